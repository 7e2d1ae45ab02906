// Stands in for androidx.compose.runtime.Updater as the lowered code names it (constructor_impl, set_impl,
// set_impl_2 and the JVM names constructor-impl / set-impl, which Kotlin source cannot call on the value class).
// set is the runtime's own Updater.set: on insert or when the remembered value differs, remember it and apply it.
package composeadapters

import androidx.compose.runtime.Composer

object Updater {
    @JvmStatic
    fun constructor_impl(composer: Composer): Composer = composer

    @JvmStatic
    @JvmName("constructorImplDashed")
    fun `constructor-impl`(composer: Composer): Composer = composer

    @JvmStatic
    fun <T, V> set_impl(composer: Composer, value: V, block: T.(V) -> Unit) = set(composer, value, block)

    @JvmStatic
    fun <T, V> set_impl_2(composer: Composer, value: V, block: T.(V) -> Unit) = set(composer, value, block)

    @JvmStatic
    @JvmName("setImplDashed")
    fun <T, V> `set-impl`(composer: Composer, value: V, block: T.(V) -> Unit) = set(composer, value, block)

    private fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
