/*
 * Provides the shared frame for the debug table screens. DebugTableScaffold puts a title, a back
 * button and optional actions in a Material 3 top bar, and DebugPiece draws the title and icon
 * pieces, which are stored as plain two-argument functions.
 */
package com.oblatia.app.ui.debug

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** 画一个以 (Composer, Int) 形式存放的片段（标题、返回图标等）。 */
@Composable
internal fun DebugPiece(piece: Function2<Any?, Any?, Any?>) {
    // Calls the piece with the current composer so it draws into the caller's composition; the
    // second argument is always 0.
    piece(currentComposer, 0)
}

/** 调试表页面的框架：顶栏标题、返回按钮和内容。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DebugTableScaffold(
    title: Function2<Any?, Any?, Any?>,
    backIcon: Function2<Any?, Any?, Any?>,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    // content receives the Scaffold's inner padding and must apply it itself.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { DebugPiece(title) },
                navigationIcon = { IconButton(onClick = onBack) { DebugPiece(backIcon) } },
                actions = actions
            )
        },
        content = content
    )
}
