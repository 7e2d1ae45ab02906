/*
 * Handles single-argument popup callbacks picked by kind: adopting new parent coordinates, storing
 * a measured content size and repositioning, or running a dismiss callback on the popup's handler
 * thread.
 */
package app.ui.compose2

import android.os.Looper
import geometry.PackedSize
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.LayoutCoordinates
import runner.CallbackRunnable

/**
 * 弹窗回调（带参数）
 */
class PopupCallbackLambda(
    val popup: PopupWrapper,
    val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The !! throws if the layout coordinates have no parent.
                val parent = (value as LayoutCoordinates).parentCoordinates()!!
                popup.updateParentCoordinates(parent)
            }

            1 -> {
                val size = (value as PackedSize).packed
                popup.popupContentSize = PackedSize(size)
                // The size is stored first so that updatePosition works from the new content size.
                popup.updatePosition()
            }

            else -> {
                // 线程切换
                val dismissCallback = value as () -> Unit
                val handler = popup.getHandler()
                // Runs inline when already on the handler's looper, and also when there is no
                // handler and the current thread has no looper. If there is no handler but the
                // thread has a looper, the callback is dropped.
                if (handler?.looper == Looper.myLooper()) {
                    dismissCallback.invoke()
                } else {
                    val handler1 = popup.getHandler()
                    if (handler1 != null) {
                        handler1.post(CallbackRunnable(dismissCallback, 6))
                    }
                }
            }
        }
    }
}
