/*
 * Adapts a categories view model into a no-argument callback that calls its handleAction when
 * invoked.
 */
package app.ui.screens2

import com.oblatia.app.ui.viewmodel.CategoriesViewModel

private class CategoriesActionCallback(
    private val viewModel: CategoriesViewModel,
    private val variant: Int,
): () -> Unit {
    /**
     * All four branches of the nested when call handleAction, so every variant value leads to the
     * same call.
     */
    override fun invoke() { when (variant) {
        0 -> when (variant) {
            0 -> viewModel.handleAction()
            else -> viewModel.handleAction() }
        else -> when (variant) {
            0 -> viewModel.handleAction()
            else -> viewModel.handleAction()
        }
    }
    }
}
