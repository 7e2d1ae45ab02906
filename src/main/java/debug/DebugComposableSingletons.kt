/*
 * @JvmField puts the holder in a static field, so Java and Kotlin callers reach the same value.
 */
package debug

import app.ui.debug.ComposableLambdaHolder

/** 调试页共用的可组合内容：buttonContent 是每日使用详情对话框的确认按钮文字。 */
object DebugComposableSingletons {
    @JvmField val buttonContent: ComposableLambdaHolder = ComposableLambdaHolder.UsageDialogConfirmButton
}
