package app.stats

/** 登录方式：密码或短信验证码 */
enum class LoginType {
    PASSWORD,
    SMS_CODE
}
