package app.lambdas

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.compose6.ComposeLambda
import com.oblatia.app.data.entity.AppCategoryEntity
import composeadapters.callComposable
import kotlin.jvm.internal.Lambda

/**
 * 首页分类内容的两个小回调: kind 15 (category, viewModel) opens the category's app-detail dialog
 * (ComposeLambda's category click of the same kind: 总使用 lists every app);
 * kind 16 (context, period) is the label of a period chip. The arity follows the kind, as callers check it.
 */
class PairLambda(private val kind: Int, private val first: Any?, private val second: Any?) :
    Lambda<Unit>(if (kind == 16) 2 else 0), () -> Unit, (Composer, Int) -> Unit {

    override fun invoke() {
        val category = first as AppCategoryEntity
        ComposeLambda(kind, category, second).invoke(category.id, category.name)
    }

    override fun invoke(composer: Composer, changed: Int) {
        val period = second as String
        callComposable(composer) { Text(period) }
    }
}
