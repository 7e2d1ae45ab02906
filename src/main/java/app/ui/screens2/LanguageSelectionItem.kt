/*
 * Draws one language row, a radio button and the language's display name. It takes the composer
 * and changed flag explicitly and runs through callComposable.
 */
package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.oblatia.app.utils.LocaleUtils
import composeadapters.callComposable

/** 语言列表的一行（单选按钮 + 语言名），lowered 调用形式；与 LanguageSettingsScreen 的行相同。 */
fun LanguageSelectionItem(language: LocaleUtils.Language, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer) {
        // Both the row and the radio button call onClick, so a tap anywhere on the row selects the
        // language.
        Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = onClick)
            Text(language.displayName, style = MaterialTheme.typography.bodyLarge)
        }
    }
