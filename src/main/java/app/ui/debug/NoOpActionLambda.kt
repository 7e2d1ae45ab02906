/*
 * Singleton no-argument function; calling invoke has no effect and returns Unit.
 */
package app.ui.debug

import kotlin.jvm.internal.Lambda

object NoOpActionLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
