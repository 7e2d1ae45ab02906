/*
 * Invoking it only returns Unit, and the shared INSTANCE avoids a new allocation per use.
 */
package app.ui.debug

import kotlin.jvm.internal.Lambda

/** No-op callback. */
class ReturnUnitSupplier : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = ReturnUnitSupplier()
    }
}
