// Stands in for kotlinx.serialization's default (empty) descriptor builder action.
package app.defaults

object SerialDefaults {
    val builderAction = d9.y_2(null, 0)
}
