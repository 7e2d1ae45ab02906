/*
 * Singleton no-argument function whose invoke does nothing and returns Unit.
 */
package app.ui.debug

import kotlin.jvm.internal.Lambda

object EmptyLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
