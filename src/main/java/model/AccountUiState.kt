/*
 * A plain value holder whose only logic is hasContent.
 */
package model

/** 账户卡片顶部的状态提示（如登录、同步的结果）；有提示文字时才显示。 */
data class AccountUiState(val message: String?) {
    /**
     * null and "" give false; " " gives true.
     */
    val hasContent: Boolean get() = !message.isNullOrEmpty()
}
