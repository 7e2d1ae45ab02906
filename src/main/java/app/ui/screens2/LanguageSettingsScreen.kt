/*
 * Builds the language settings page: a Scaffold with a back arrow, an explanation card, one
 * selectable row per supported language and, after a switch, a highlighted notice card. The
 * current choice comes from the view model's uiState. Tapping a row hands that language's code to
 * ActionLambda mode 6 along with the view model and the context. The notice appears once uiState
 * reports languageChanged. Content adapts the explicit-composer call form to Screen.
 */
package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.content.Context
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.lambdas.ActionLambda
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.screens.LanguageSettingsViewModel
import com.oblatia.app.utils.LocaleUtils
import composeadapters.callComposable

/**
 * 语言设置：说明卡片、LocaleUtils.supportedLanguages 列表（选中当前语言），切换后显示重启提示。
 */
object LanguageSettingsScreen {
    // 路由表中的调用形式（onBack, modifier, 视图模型或 null, composer, changed, default）
    @JvmStatic
    fun Content(onBack: () -> Unit, modifier: Modifier, viewModel: LanguageSettingsViewModel?, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) { if (viewModel != null) Screen(onBack, modifier, viewModel) else Screen(onBack, modifier) }

    /**
     * Screen reads LocalContext once for selectLanguage and collects uiState on each
     * recomposition. When Content passes a null view model, Screen's default viewModel() supplies
     * one from the current ViewModelStoreOwner.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Screen(onBack: () -> Unit, modifier: Modifier = Modifier, viewModel: LanguageSettingsViewModel = viewModel()) {
        val context = LocalContext.current
        val uiState = viewModel.uiState.collectAsState().value
        Scaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.main_language)) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } }
                )
            }
        ) { padding ->
            LazyColumn(
                modifier = Modifier.padding(padding).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                item { Card(modifier = Modifier.fillMaxWidth(), content = cardContent(ComposableLambda2.LAMBDA_0)) }
                // Rows follow the order of LocaleUtils.supportedLanguages. A row's radio is on
                // only when its code equals uiState.currentLanguage, so if no code matches, none
                // is selected.
                items(LocaleUtils.supportedLanguages) { language ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { selectLanguage(viewModel, context, language.code) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Row and radio share selectLanguage, so tapping either does the same.
                        // Picking the already current language still calls ActionLambda.
                        RadioButton(selected = uiState.currentLanguage == language.code, onClick = { selectLanguage(viewModel, context, language.code) })
                        Text(language.displayName, style = MaterialTheme.typography.bodyLarge)
                    }
                }
                // The notice card is appended last and only while uiState.languageChanged holds.
                // Its primaryContainer color sets it apart from the explanation card.
                if (uiState.languageChanged) {
                    item {
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
                            content = cardContent(ComposableLambda2.LAMBDA_1)
                        )
                    }
                }
            }
        }
    }

    // 选择语言：ActionLambda 6（保存 app_language、语言变化时清缓存、通知、刷新 Widget，更新界面状态）
    private fun selectLanguage(viewModel: LanguageSettingsViewModel, context: Context, code: String) =
        ActionLambda(6, viewModel, context).invoke(code)

    /**
     * cardContent does an unchecked cast of a three-argument function to ColumnScope composable
     * content. The argument must really have that shape or the call fails at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private fun cardContent(content: Function3<*, *, *, *>) = content as @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit
}
