/*
 * Holds the data-init page's state as read-only values; copyDefault lets a caller pass all five
 * fields at once and keep chosen ones from an existing state.
 */
package debugdata

/** 数据初始化调试页状态：默认分类数、用户分类数、应用数和最近的日志。 */
data class DataInitUiState(
    val isLoading: Boolean,
    val defaultCategoryCount: Int,
    val userCategoryCount: Int,
    val appCount: Int,
    @JvmField val logs: List<Any?>
) {
    /**
     * Example: mask 6 (binary 110) keeps state's defaultCategoryCount and userCategoryCount and
     * takes isLoading, appCount and logs from the arguments; mask 0 takes all five arguments.
     */
    companion object {
        /** copy 的 Java 形式：mask 里置位的字段保留原值（位 0..4 依次对应五个字段）。 */
        @JvmStatic
        fun copyDefault(
            state: DataInitUiState,
            isLoading: Boolean,
            defaultCategoryCount: Int,
            userCategoryCount: Int,
            appCount: Int,
            logs: List<Any?>,
            mask: Int
        ) = DataInitUiState(
            if (mask and 1 != 0) state.isLoading else isLoading,
            if (mask and 2 != 0) state.defaultCategoryCount else defaultCategoryCount,
            if (mask and 4 != 0) state.userCategoryCount else userCategoryCount,
            if (mask and 8 != 0) state.appCount else appCount,
            if (mask and 16 != 0) state.logs else logs
        )
    }
}
