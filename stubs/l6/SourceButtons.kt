// Stands in for material3's TextButton(onClick, content) in source form under l6.a_2.h, for source-form callers that
// name it with named arguments (SettingsContent imports it as a_2); the content is a lowered RowScope lambda.
package l6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

object SourceButtons {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun h(onClick: () -> Unit, content: Function3<*, *, *, *>) =
        TextButton(onClick = onClick, content = content as @Composable RowScope.() -> Unit)
}
