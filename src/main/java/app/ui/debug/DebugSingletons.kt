/*
 * Holds the data-init list's three fixed item bodies in the (item scope, Composer, changed) form.
 * Each body is wrapped by composableLambdaInstance with its own integer key and tracking enabled,
 * and the wrapper is created once per field.
 */
package app.ui.debug

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import composeadapters.callComposable

/**
 * 数据初始化调试页列表的固定项（lazy 列表 item 的可组合 lambda）：header = 页面标题（与顶栏同一个标题 lambda），
 * loadingItem = 加载中的进度圈，resultsHeader = 操作日志标题。
 */
object DebugSingletons {
    /**
     * The item scope is dropped, while composer and changed are passed straight to the shared
     * title lambda.
     */
    private val headerBody: (LazyItemScope, Composer, Int) -> Unit = { _, composer, changed ->
        DebugDataInitLambdas.header.invoke(composer, changed)
    }
    private val loadingBody: (LazyItemScope, Composer, Int) -> Unit = { _, composer, _ ->
        callComposable(composer) {
            // The Box fills the row width and centres the spinner horizontally.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
    private val resultsHeaderBody: (LazyItemScope, Composer, Int) -> Unit = { _, composer, _ ->
        callComposable(composer) { Text("操作日志", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium) }
    }

    /**
     * Each key must stay distinct from the other two and unchanged, so that Compose matches each
     * lambda's group across recompositions.
     */
    val header = composableLambdaInstance(-1187468315, true, headerBody)
    val loadingItem = composableLambdaInstance(-1187468316, true, loadingBody)
    val resultsHeader = composableLambdaInstance(-1187468317, true, resultsHeaderBody)
}
