/*
 * Draws the about page as a Scaffold. Its top bar has the localized title and a back arrow that
 * calls onBack, and its body is drawn by ComposableLambdaHolder.AboutContent.
 */
package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.ui.debug.ComposableLambdaHolder
import com.oblatia.app.gplay.R

/** 关于：顶栏（返回）与 ComposableLambdaHolder.AboutContent（图标、名称、简介、版本卡片、功能卡片、版权）。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutScreen(onBack: () -> Unit) {
    // The Scaffold's inner padding is handed to AboutContent so the body can stay clear of the top
    // bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.about)) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } }
            )
        }
    ) { padding -> ComposableLambdaHolder.AboutContent(padding, currentComposer, 0) }
}
