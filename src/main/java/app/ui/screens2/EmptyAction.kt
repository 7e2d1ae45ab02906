/*
 * Supplies a lambda that does nothing, for places that require an action.
 */
package app.ui.screens2

@Suppress("FunctionName")
private fun EmptyAction(): () -> Unit = {}
