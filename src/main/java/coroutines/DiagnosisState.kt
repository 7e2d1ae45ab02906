package coroutines

/** 诊断结果：总体状态（正常 / 警告 / 错误 / 未知）、详情文本、是否已完成。 */
data class DiagnosisState(val status: String, val details: String, val completed: Boolean)
