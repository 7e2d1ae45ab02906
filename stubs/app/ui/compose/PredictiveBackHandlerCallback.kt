// Stands in for activity-compose's PredictiveBackHandlerCallback (file-private there) under the name the code gives
// it, by the OnBackPressedCallback it extends (all the code does with it is register and remove it).
package app.ui.compose

typealias PredictiveBackHandlerCallback = androidx.activity.OnBackPressedCallback
