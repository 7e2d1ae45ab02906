// Stands in for the type of ComposeUiNode.Companion's setters (a Function2 of node and value) under the invented
// name app.ui.usage.UpdateBlock, as the lowered code types the composite-key-hash setter.
package app.ui.usage

typealias UpdateBlock = (Nothing, Int) -> Unit
