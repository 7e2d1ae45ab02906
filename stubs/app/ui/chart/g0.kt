// Stands in for androidx.compose.animation.AnimatedVisibilityScopeImpl under its obfuscated name, typed by its
// public interface: a = the child's targetSize state.
package app.ui.chart

import androidx.compose.animation.AnimatedContentAccess

val androidx.compose.animation.AnimatedVisibilityScope.a: Any get() = AnimatedContentAccess.targetSize(this)
