package kotlinx.coroutines.scope

import kotlin.coroutines.CoroutineContext

public object JobElementSelector : (CoroutineContext.Element) -> CoroutineJobElement? {
    /**
     * Returns the element only when it is a CoroutineJobElement, otherwise null.
     */
    public override fun invoke(p1: CoroutineContext.Element): CoroutineJobElement? {
        return p1 as? CoroutineJobElement
    }
}
