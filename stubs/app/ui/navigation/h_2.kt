// Stands in for the merged lambda holder h_2 of package app.ui.navigation: U = the empty builder block that
// kotlinx.serialization's buildSerialDescriptor takes by default (the enum element descriptors get no elements).
package app.ui.navigation

object h_2 {
    @JvmField val U: (Any?) -> Any? = { Unit }
}
