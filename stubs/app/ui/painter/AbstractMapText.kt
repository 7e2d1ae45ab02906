// Stands in for kotlin.collections.AbstractMap's private toString(entry): "key=value", the map itself as "(this Map)".
package app.ui.painter

fun AbstractMap<*, *>.toString(entry: Map.Entry<*, *>): String =
    (if (entry.key === this) "(this Map)" else entry.key.toString()) + "=" +
        (if (entry.value === this) "(this Map)" else entry.value.toString())
