/*
 * Gives the debug screens one top bar: a Material 3 Scaffold whose title and back icon are
 * caller-supplied (Composer, Int) functions, invoked with the current composer and 0. onBack is
 * wired to the icon button. The body receives the Scaffold's padding and must apply it itself.
 */
package com.oblatia.app.ui.debug

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** 调试页共用的顶栏：标题和返回按钮取自各页的内容片段（(Composer, Int) 形式）。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DebugScaffold(
    title: (Composer, Int) -> Any?,
    backIcon: (Composer, Int) -> Any?,
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { title(currentComposer, 0) },
                navigationIcon = { IconButton(onClick = onBack) { backIcon(currentComposer, 0) } }
            )
        },
        content = content
    )
}
