// Stands in for androidx.compose.animation.AnimatedContentTransitionScopeImpl (module-internal in animation) under its
// obfuscated name, named by the public interface it implements (m.h_2 reaches its targetSizeMap from Java).
package m

typealias u_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>
