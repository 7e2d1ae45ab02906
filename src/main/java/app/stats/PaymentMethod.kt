package app.stats

/** 支付方式 */
enum class PaymentMethod {
    GOOGLE_PLAY,
    ALIPAY
}
