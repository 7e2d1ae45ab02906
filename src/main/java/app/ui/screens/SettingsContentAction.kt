package app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * The widget dialog's cancel (SettingsContentLambda kind 1) under its merged name: ResetDialogAction, whose mode 3
 * hides the dialog and clears its text.
 */
@Suppress("UNCHECKED_CAST")
fun SettingsContentAction(visibleState: MutableState<*>, textState: MutableState<*>, mode: Int) =
    ResetDialogAction(visibleState as MutableState<Boolean>, textState, mode)
