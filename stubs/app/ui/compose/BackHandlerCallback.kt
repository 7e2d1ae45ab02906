// Stands in for activity-compose's BackHandler callback (an anonymous OnBackPressedCallback there) under the name the
// code gives it: the OnBackPressedCallback itself.
package app.ui.compose

typealias BackHandlerCallback = androidx.activity.OnBackPressedCallback
