package app.lambdas

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import app.stats.AppDetailDialogLoader
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.ui.viewmodel.HomeViewModel
import composeadapters.callComposable
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * 首页分类内容的两个小回调: kind 15 (category, viewModel) opens the category's app-detail dialog;
 * kind 16 (context, period) is the label of a period chip. The arity follows the kind, as callers check it.
 */
class PairLambda(private val kind: Int, private val first: Any?, private val second: Any?) :
    Lambda<Unit>(if (kind == 16) 2 else 0), () -> Unit, (Composer, Int) -> Unit {

    override fun invoke() {
        val category = first as AppCategoryEntity
        val viewModel = second as HomeViewModel
        viewModel.viewModelScope.launch { AppDetailDialogLoader(category.id, viewModel, category.name).run() }
    }

    override fun invoke(composer: Composer, changed: Int) {
        val period = second as String
        callComposable(composer) { Text(period) }
    }
}
