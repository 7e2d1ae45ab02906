/*
 * Creates a callback that passes the captured value to onValue when invoked.
 */
package app.ui.rewardpunishment

internal fun Text(value: String, onValue: (String) -> Unit): () -> Unit = { onValue(value) }
