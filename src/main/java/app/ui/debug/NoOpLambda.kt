/*
 * Singleton no-argument function with an empty invoke that returns Unit.
 */
package app.ui.debug

import kotlin.jvm.internal.Lambda

object NoOpLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
