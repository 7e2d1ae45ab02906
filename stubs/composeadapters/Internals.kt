// Stands in for the runtime's @PublishedApi internal top-level functions updateChangedFlags and invalidApplier,
// which Kotlin source outside the runtime cannot call; both hand on to the real ones.
package composeadapters

fun updateChangedFlags(flags: Int): Int = RecomposeScopeImplKt.updateChangedFlags(flags)

fun invalidApplier() = ComposablesKt.invalidApplier()
