package app.ui.screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import app.ui.debug.DebugScreenLambdas
import composeadapters.asColor
import composeadapters.callComposable

// The diagnosis report card's rows (debug ScreenContentLambda kind 0), lowered; CoroutineHelpers hands on to them.

/** “名称: 值”一行，值用给定颜色加粗（总体状态） */
fun diagnosisStatusRow(changed: Int, composer: Composer, color: Long, label: String, value: String) = callComposable(composer) {
    Row {
        Text("$label: ")
        Text(value, color = color.asColor(), fontWeight = FontWeight.Bold)
    }
}

/** 设备注意事项（与诊断页下方卡片的内容相同） */
fun diagnosisNotes(composer: Composer, changed: Int) = callComposable(composer) { Column(content = DebugScreenLambdas.DIAGNOSIS_CARD) }
