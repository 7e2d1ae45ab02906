// Stands in for the runtime's @PublishedApi internal top-level functions updateChangedFlags and invalidApplier (and the
// lowered currentCompositeKeyHash getter),
// which Kotlin source outside the runtime cannot call; both hand on to the real ones.
package composeadapters

fun updateChangedFlags(flags: Int): Int = RecomposeScopeImplKt.updateChangedFlags(flags)

fun invalidApplier() = ComposablesKt.invalidApplier()

/** The runtime's currentCompositeKeyHash (a @Composable getter) in its lowered form (composer, changed). */
fun currentCompositeKeyHash(composer: androidx.compose.runtime.Composer, changed: Int): Int = composer.compoundKeyHash
