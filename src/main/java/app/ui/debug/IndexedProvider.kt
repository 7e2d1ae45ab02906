package app.ui.debug

import com.oblatia.app.ui.theme.ThemeDefaults

/**
 * 按索引返回固定值的无参函数：
 * 索引 0–4 返回 Unit，索引 5 返回新的 ThemeDefaults 实例，其余返回 null。
 */
class IndexedProvider(
    val index: Int
) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0, 1, 2, 3, 4 -> Unit

        // Each call builds a fresh instance, so two calls never return the same object.
        5 -> ThemeDefaults()

        else -> null
    }

    /**
     * SIX falls into the else branch and yields null.
     */
    companion object {
        /** 索引 0 */
        val ZERO = IndexedProvider(0)

        /** 索引 1 */
        val ONE = IndexedProvider(1)

        /** 索引 2 */
        val TWO = IndexedProvider(2)

        /** 索引 3 */
        val THREE = IndexedProvider(3)

        /** 索引 4 */
        val FOUR = IndexedProvider(4)

        /** 索引 5 */
        val FIVE = IndexedProvider(5)

        /** 索引 6 */
        val SIX = IndexedProvider(6)
    }
}
