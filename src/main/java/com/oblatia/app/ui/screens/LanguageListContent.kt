/*
 * Supplies the body of a LazyColumn as a plain function object: when invoked with the list scope,
 * it adds one row per entry in LocaleUtils.supportedLanguages. Tapping the row and tapping its
 * radio button both report the language code to onLanguageSelected. The button shows as selected
 * when that code equals selectedLanguage.
 */
package com.oblatia.app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.oblatia.app.utils.LocaleUtils

/** 语言列表（LambdaWrapper 12 的 LazyColumn 内容）：每种支持的语言一行单选（选中当前语言），除最后一行外各接一条分隔线。 */
class LanguageListContent(
    private val selectedLanguage: String,
    private val onLanguageSelected: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val languages = LocaleUtils.supportedLanguages
        scope.items(languages) { language ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onLanguageSelected(language.code) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Selection is a plain string comparison of codes, so if selectedLanguage matches
                // no supported code, no row appears selected.
                RadioButton(selected = selectedLanguage == language.code, onClick = { onLanguageSelected(language.code) })
                Text(language.displayName, style = MaterialTheme.typography.bodyLarge)
            }
            // Entries are compared by equality with the last element, so any entry equal to the
            // last one also gets no divider after it.
            if (language != languages.last()) {
                HorizontalDivider()
            }
        }
    }
}
