package com.oblatia.app.ui.screens2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.debug.AppItemContent
import com.oblatia.app.data.entity.AppInfoEntity

// The debug apps screen's row cards under the names the item lambdas call (also imported as screens.AppItem and
// categories.AppCategoryItem).

/** 调试应用列表的一行（AppItemContent 的调试行）；点击交给 onClick */
@Composable
fun AppItem(app: AppInfoEntity, onClick: () -> Any?) {
    Card(modifier = Modifier.fillMaxWidth(), content = AppItemContent(app) { onClick() }.content)
}

/** 已排除应用的一行（AppItemContent 的排除行）；点击交给 onClick */
@Composable
fun AppCategoryItem(app: AppInfoEntity, onClick: () -> Any?) {
    Card(modifier = Modifier.fillMaxWidth(), content = AppItemContent({ onClick() }, app).content)
}
