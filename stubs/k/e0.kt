// Stands in for androidx.collection.MutableScatterMap under its R8 name k.e0 (AnimatedContent's targetSizeMap).
package k

typealias e0 = androidx.collection.MutableScatterMap<Any?, Any?>
