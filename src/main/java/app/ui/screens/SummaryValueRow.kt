package app.ui.screens

import androidx.compose.runtime.Composer
import app.ui.common.InfoRow
import composeadapters.callComposable

/** 汇总表的一行：编号和数值（lowered: composer, changed） */
fun SummaryValueRow(id: Int, value: Long, composer: Composer, changed: Int) =
    callComposable(composer) { InfoRow("#$id", value.toString()) }
