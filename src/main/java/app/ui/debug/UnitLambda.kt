/*
 * Shared no-argument function object whose invoke does nothing and returns Unit.
 */
package app.ui.debug

import kotlin.jvm.internal.Lambda

object UnitLambda : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit = Unit
}
