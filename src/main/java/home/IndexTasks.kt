package home

import com.oblatia.app.ui.viewmodel.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The two blocks ActionLambda 5 launches in HomeViewModel's scope, picked by a Boolean state, with the index the
 * callback receives. No HomeViewModel method is known to take this index for the enabled or the disabled case,
 * so neither block changes anything. The continuation argument is the lowered call's and is unused.
 */
@Suppress("UNUSED_PARAMETER")
fun EnabledIndexTask(index: Int, model: HomeViewModel, continuation: Continuation<Unit>?): suspend CoroutineScope.() -> Unit = {}

@Suppress("UNUSED_PARAMETER")
fun DisabledIndexTask(index: Int, model: HomeViewModel, continuation: Continuation<Unit>?): suspend CoroutineScope.() -> Unit = {}
