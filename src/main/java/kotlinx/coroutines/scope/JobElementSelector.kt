package kotlinx.coroutines.scope

import kotlin.coroutines.CoroutineContext

public object JobElementSelector : (CoroutineContext.Element) -> kotlinx.coroutines.Job? {
    /**
     * Returns the element only when it is a kotlinx.coroutines.Job, otherwise null.
     */
    public override fun invoke(p1: CoroutineContext.Element): kotlinx.coroutines.Job? {
        return p1 as? kotlinx.coroutines.Job
    }
}
