/*
 * One class stores either of two argument sets in untyped fields, tagged by variant. invoke casts
 * the fields back and renders GoalCategoryCard for variant 0 or UserProfileCard otherwise. The
 * casts hold only because each constructor stores values of the types its branch expects.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.oblatia.app.data.entity.UserEntity

import app.model.UserStats
import app.stats.GoalCategoryItem as CategoryGoalData

import java.time.LocalDate

class ScreenContentWrapper2 private constructor(
    val variant: Int,
    val payload: Any?,
    val data: Any?,
    val state: Any?,
    val onCallbackB: Function<*>,
    val onCallbackC: Function<*>,
    val onCallbackD: Function<*>,
    val content: Function<*>,
    val count: Int,
    val flags: Int
) {
    /**
     * Profile form: it stores variant 1 with the modifier as payload, user as data and stats as
     * state. Its flags argument lands in count and defaults in flags.
     */
    constructor(
        modifier: Modifier,
        user: UserEntity,
        stats: UserStats,
        onCallbackB: () -> Unit,
        onCallbackC: () -> Unit,
        onCallbackD: () -> Unit,
        content: () -> Unit,
        flags: Int,
        defaults: Int
    ) : this(1, modifier, user, stats, onCallbackB, onCallbackC, onCallbackD, content, flags, defaults)

    /**
     * Category-goal form: it stores variant 0, keeping categoryGoal as payload and the map as
     * data.
     */
    constructor(
        categoryGoal: CategoryGoalData,
        count: Int,
        data: Map<*, *>,
        state: Function1<*, *>,
        onCallbackB: Function1<*, *>,
        onCallbackC: Function1<*, *>,
        onCallbackD: Function1<*, *>,
        content: Function2<*, *, *>,
        flags: Int
    ) : this(0, categoryGoal, data, state, onCallbackB, onCallbackC, onCallbackD, content, count, flags)

    @Composable
    fun invoke(value: Any, flags: Any) {
        when (variant) {
            // The generic parts of these casts, the map's key and value types and the function
            // parameter types, are unchecked at runtime. A mismatch would surface only when a
            // value is used.
            0 -> GoalCategoryCard(
                payload as CategoryGoalData,
                count,
                data as Map<Int, Boolean>,
                state as (Any?) -> Unit,
                onCallbackB as (Any?) -> Unit,
                onCallbackC as (Any?) -> Unit,
                onCallbackD as (Any?) -> Unit,
                content as (Any?, Any?) -> Unit
            )
            else -> UserProfileCard(
                payload as Modifier,
                data as UserEntity,
                state as UserStats,
                onCallbackB as () -> Unit,
                onCallbackC as () -> Unit,
                onCallbackD as () -> Unit,
                content as () -> Unit
            )
        }
    }
}
