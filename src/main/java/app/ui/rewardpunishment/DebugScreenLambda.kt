/*
 * Renders one of thirty Compose content bodies, chosen by screenIndex. Indices 0–2 hand
 * screenContent and a RewardPunishmentDialogs content to l6.a_2.h. Indices 4, 7, 9, 12, 14, 19 and
 * 28 hand a debug header to i0.x_2.b, and every other index hands a debug body to c4.k0_2.j. The
 * untyped two-argument invoke casts its arguments and passes them to the typed overload, which
 * makes the actual selection. Each path first asks the Composer whether it may skip; otherwise it
 * emits its call, wrapped in Compose trace events while tracing is on. Each header path calls yz.g
 * with screenContent, the body index just below its own and that body's trace key, and the two
 * constructor fields are the only state.
 */
package app.ui.rewardpunishment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.debug.DebugAppsLambdas
import app.ui.debug.DebugCategoriesLambdas
import app.ui.debug.DebugDataCollectionLambdas
import app.ui.debug.DebugDataInitLambdas
import app.ui.debug.DebugGoalsLambdas
import app.ui.debug.DebugMainLambdas
import app.ui.debug.DebugPieChartTestLambdas
import app.ui.debug.DebugRewardPunishmentMonthLambdas
import app.ui.debug.DebugRewardPunishmentUserLambdas
import app.ui.debug.DebugRewardPunishmentWeekLambdas
import app.ui.debug.DebugScalingFactorLambdas
import app.ui.debug.DebugSessionsLambdas
import app.ui.debug.DebugSettingsLambdas
import app.ui.debug.DebugSummaryTablesLambdas
import app.ui.debug.DebugSummaryUsageMonthLambdas
import app.ui.debug.DebugSummaryUsageUserLambdas
import app.ui.debug.DebugSummaryUsageWeekLambdas
import app.ui.debug.DebugTimerSessionsLambdas
import app.ui.debug.DebugUnifiedUpdateLambdas
import app.ui.debug.DebugUsageLambdas
import kotlin.jvm.internal.Lambda
import com.google.android.gms.internal.ads.yz

/**
 * Composable lambda bodies of the reward/punishment dialogs and the debug screens,
 * selected by [screenIndex].
 */
class DebugScreenLambda(
    @JvmField val screenContent: j8.a_2<*>,
    @JvmField val screenIndex: Int
) : Lambda<Any?>(2), j8.e_2<Any?, Any?, Any?> {
    /**
     * Untyped entry point for the two-argument arity declared in the superclass constructor. It
     * performs no selection of its own: it converts both arguments and delegates. It then returns
     * the value it read from b8.x_2.a before dispatching.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // This value is read once, before any branch runs, and is returned unchanged whichever
        // index is selected. The typed overload contributes nothing to it.
        val result = b8.x_2.a
        // Every arm of this when, including else, makes the identical delegating call. The real
        // choice by screenIndex is made again inside the typed overload, so this switch does not
        // filter out any index.
        when (screenIndex) {
            // The casts run before any composition work. A composer that is not a Composer, or a
            // changed value that is null or not a Number, throws here and emits nothing. A Long or
            // Double changed value is truncated by toInt.
            0 -> invoke(composer as Composer, (changed as Number).toInt())
            1 -> invoke(composer as Composer, (changed as Number).toInt())
            2 -> invoke(composer as Composer, (changed as Number).toInt())
            3 -> invoke(composer as Composer, (changed as Number).toInt())
            4 -> invoke(composer as Composer, (changed as Number).toInt())
            5 -> invoke(composer as Composer, (changed as Number).toInt())
            6 -> invoke(composer as Composer, (changed as Number).toInt())
            7 -> invoke(composer as Composer, (changed as Number).toInt())
            8 -> invoke(composer as Composer, (changed as Number).toInt())
            9 -> invoke(composer as Composer, (changed as Number).toInt())
            10 -> invoke(composer as Composer, (changed as Number).toInt())
            11 -> invoke(composer as Composer, (changed as Number).toInt())
            12 -> invoke(composer as Composer, (changed as Number).toInt())
            13 -> invoke(composer as Composer, (changed as Number).toInt())
            14 -> invoke(composer as Composer, (changed as Number).toInt())
            15 -> invoke(composer as Composer, (changed as Number).toInt())
            16 -> invoke(composer as Composer, (changed as Number).toInt())
            17 -> invoke(composer as Composer, (changed as Number).toInt())
            18 -> invoke(composer as Composer, (changed as Number).toInt())
            19 -> invoke(composer as Composer, (changed as Number).toInt())
            20 -> invoke(composer as Composer, (changed as Number).toInt())
            21 -> invoke(composer as Composer, (changed as Number).toInt())
            22 -> invoke(composer as Composer, (changed as Number).toInt())
            23 -> invoke(composer as Composer, (changed as Number).toInt())
            24 -> invoke(composer as Composer, (changed as Number).toInt())
            25 -> invoke(composer as Composer, (changed as Number).toInt())
            26 -> invoke(composer as Composer, (changed as Number).toInt())
            27 -> invoke(composer as Composer, (changed as Number).toInt())
            28 -> invoke(composer as Composer, (changed as Number).toInt())
            else -> invoke(composer as Composer, (changed as Number).toInt())
        }
        // The result does not depend on the branch taken or on anything emitted.
        return result
    }

    // Each branch skips when the composer reports nothing changed, otherwise emits its body.
    fun invoke(composer: Composer, changed: Int) {
        // Both fields are copied into locals up front, and every branch below reads these locals.
        // Since the fields are vals, the copies always match the fields for the duration of the
        // call.
        val screenIndex = this@DebugScreenLambda.screenIndex
        val screenContent = this@DebugScreenLambda.screenContent
        // Index 0 is the info dialog, 1 punishment details, 2 reward details, and 3–28 the debug
        // screens in the order shown. Any value outside 0–28, including a negative one, falls
        // through to the usage-screen body in else. That path is never rejected.
        when (screenIndex) {
            0 -> {
                // The mask keeps only the bits worth 1, 2 and 8, and the branch skips only when
                // the result is exactly 2. Example: changed = 2 or 6 gives 2 and can skip, changed
                // = 3 gives 3 and emits, and changed = 10 gives 10 and emits. Even a result of 2
                // emits when composer.skipping is false.
                if ((changed and 11) == 2 && composer.skipping) {
                    // Skipping leaves this group's previously composed output in place. No trace
                    // event is opened, because tracing lives only in the else arm.
                    composer.skipToGroupEnd()
                } else {
                    // The start is guarded by the same check as the matching end, so nothing is
                    // traced while tracing is off and emission is otherwise unaffected.
                    if (isTraceInProgress()) {
                        // The first argument is this branch's trace key, which is distinct across
                        // branches. The raw changed value is recorded with it, and the string
                        // labels the event as the InfoDialog content.
                        traceEventStart(
                            664226346,
                            changed,
                            -1,
                            "com.example.app.ui.components.InfoDialog.<anonymous> (RewardPunishmentSummaryCard.kt:1268)"
                        )
                    }
                    // screenContent goes first, and the info content from RewardPunishmentDialogs
                    // goes in the slot after the eight fixed null/false arguments. The two
                    // trailing integers are the same for all three dialog branches, so only the
                    // content and trace data tell them apart.
                    l6.a_2.h(
                        screenContent,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        RewardPunishmentDialogs.info,
                        composer,
                        805306368,
                        510
                    )
                    // The end comes after the call so that the trace event spans the whole
                    // emission. Moving it before the call would leave the call untraced.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Identical in shape to index 0; only the trace key and label and the dialog content
            // change.
            1 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1746023437,
                            changed,
                            -1,
                            "com.example.app.ui.components.PunishmentDetailsDialog.<anonymous> (RewardPunishmentSummaryCard.kt:1233)"
                        )
                    }
                    // Same argument list as the info dialog, with punishmentDetails as the
                    // content.
                    l6.a_2.h(
                        screenContent,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        RewardPunishmentDialogs.punishmentDetails,
                        composer,
                        805306368,
                        510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Third and last dialog branch; like 0 and 1, it uses l6.a_2.h rather than the debug
            // calls.
            2 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -43240081,
                            changed,
                            -1,
                            "com.example.app.ui.components.RewardDetailsDialog.<anonymous> (RewardPunishmentSummaryCard.kt:1172)"
                        )
                    }
                    // rewardDetails replaces the content; the trailing integers stay at the shared
                    // dialog values.
                    l6.a_2.h(
                        screenContent,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        RewardPunishmentDialogs.rewardDetails,
                        composer,
                        805306368,
                        510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Body half of the apps pair. Its trace key 1868984842 is also passed by the header at
            // index 4 when that header builds its third argument.
            3 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1868984842,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugAppsScreen.<anonymous>.<anonymous> (DebugAppsScreen.kt:81)"
                        )
                    }
                    // Every body branch makes this same call: screenContent, null, false, null,
                    // null, then its own body lambda, the composer, and the shared 196608 and 30.
                    // Only the lambda differs.
                    c4.k0_2.j(
                        screenContent, null, false, null, null, DebugAppsLambdas.body, composer, 196608, 30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Header half of the apps pair; it emits through i0.x_2.b instead of c4.k0_2.j.
            4 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1196632764,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugAppsScreen.<anonymous> (DebugAppsScreen.kt:73)"
                        )
                    }
                    // The third argument comes from yz.g called with screenContent, index 3 and
                    // key 1868984842, the same index and trace key as the body branch above.
                    // Changing either here without changing branch 3 breaks that match. 390 and
                    // 250 are shared by the headers at 7, 9, 19 and 28.
                    i0.x_2.b(
                        DebugAppsLambdas.header,
                        null,
                        yz.g(screenContent, 3, composer, 1868984842, true),
                        null,
                        0.0f,
                        null,
                        null,
                        composer,
                        390,
                        250
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Categories has only this body branch in the class; no index here builds it through
            // yz.g.
            5 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -134426918,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugCategoriesScreen.<anonymous>.<anonymous> (DebugCategoriesScreen.kt:49)"
                        )
                    }
                    // Same body call as the other body branches, with the categories body lambda.
                    c4.k0_2.j(
                        screenContent, null, false, null, null, DebugCategoriesLambdas.body, composer, 196608, 30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Body half of the data-collection pair; index 7 refers to it by index 6 and key
            // -516751199.
            6 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -516751199,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugDataCollectionScreen.<anonymous>.<anonymous> (DebugDataCollectionScreen.kt:67)"
                        )
                    }
                    // The data-collection body lambda fills the sixth slot; all other arguments
                    // match the shared body call.
                    c4.k0_2.j(
                        screenContent,
                        null,
                        false,
                        null,
                        null,
                        DebugDataCollectionLambdas.body,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Header half of the data-collection pair, built like the apps header.
            7 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1061616473,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugDataCollectionScreen.<anonymous> (DebugDataCollectionScreen.kt:64)"
                        )
                    }
                    // Worked pairing: yz.g gets 6 and -516751199, the same index and trace key as
                    // the branch just above. The trailing integers match the apps header.
                    i0.x_2.b(
                        DebugDataCollectionLambdas.header,
                        null,
                        yz.g(screenContent, 6, composer, -516751199, true),
                        null,
                        0.0f,
                        null,
                        null,
                        composer,
                        390,
                        250
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Body half of the data-init pair, referenced from index 9.
            8 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1622713390,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugDataInitScreen.<anonymous>.<anonymous> (DebugDataInitScreen.kt:33)"
                        )
                    }
                    // Shared body call with the data-init body lambda.
                    c4.k0_2.j(
                        screenContent, null, false, null, null, DebugDataInitLambdas.body, composer, 196608, 30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Header half of the data-init pair.
            9 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -457132020,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugDataInitScreen.<anonymous> (DebugDataInitScreen.kt:30)"
                        )
                    }
                    // The pair link is index 8 with key -1622713390, which matches the data-init
                    // body branch.
                    i0.x_2.b(
                        DebugDataInitLambdas.header,
                        null,
                        yz.g(screenContent, 8, composer, -1622713390, true),
                        null,
                        0.0f,
                        null,
                        null,
                        composer,
                        390,
                        250
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Goals body; like categories, no header index in this class points at it.
            10 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1794573790,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugGoalsScreen.<anonymous>.<anonymous> (DebugGoalsScreen.kt:50)"
                        )
                    }
                    // Shared body call with the goals body lambda.
                    c4.k0_2.j(
                        screenContent, null, false, null, null, DebugGoalsLambdas.body, composer, 196608, 30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Body half of the main-screen pair; index 12 refers to it by index 11 and key
            // -995504114.
            11 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -995504114,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugMainScreen.<anonymous>.<anonymous> (DebugMainScreen.kt:253)"
                        )
                    }
                    // Shared body call with the main body lambda.
                    c4.k0_2.j(
                        screenContent, null, false, null, null, DebugMainLambdas.body, composer, 196608, 30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Main-screen header. Unlike the plain headers, it reads colors from the composition
            // and passes a seventh argument built from them.
            12 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            366871444,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugMainScreen.<anonymous> (DebugMainScreen.kt:237)"
                        )
                    }
                    // Held in a local so the arguments can be prepared in order before the single
                    // i0.x_2.b call.
                    val title = DebugMainLambdas.header
                    // Built before the color reads, with the same index 11 and key -995504114 as
                    // the main body branch.
                    val navigationIcon = yz.g(screenContent, 11, composer, -995504114, true)
                    i0.s5_2.a
                    // Nested trace pair for the color read, labelled as the MaterialTheme
                    // colorScheme getter. It is recorded with changed 0, not this branch's changed
                    // value.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718,
                            0,
                            -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                        )
                    }
                    // Kept in a local so that both color reads below consume the same
                    // CompositionLocal key.
                    val colorSchemeLocal = i0.a1_2.a
                    // Consuming a CompositionLocal through the composer records the read for this
                    // composition. The cast throws if the local yields anything other than
                    // i0.z0_2.
                    val colorScheme = composer.consume(colorSchemeLocal) as i0.z0_2
                    // This closes the inner color-read event before any further work, so the inner
                    // event nests inside the branch's own event.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // Taken from the first read and passed later as the first argument to
                    // i0.s5_2.b.
                    val barColor = colorScheme.p
                    // A second, separately traced read of the same local, wrapped in its own
                    // start/end pair.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718,
                            0,
                            -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                        )
                    }
                    // Only field q of this second read is used, as the second argument to
                    // i0.s5_2.b.
                    val secondColorScheme = composer.consume(colorSchemeLocal) as i0.z0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // Unlike the plain headers, the seventh argument is non-null: i0.s5_2.b built
                    // from barColor and secondColorScheme.q with trailing 0 and 22. The last
                    // integer is 186 rather than 250.
                    i0.x_2.b(
                        title,
                        null,
                        navigationIcon,
                        null,
                        0.0f,
                        null,
                        i0.s5_2.b(barColor, secondColorScheme.q, composer, 0, 22),
                        composer,
                        390,
                        186
                    )
                    // Closes the outer main-header event, which was opened before both nested
                    // color-read events.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Body half of the pie-chart pair; index 14 refers to it by 13 and key 1846231393.
            13 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1846231393,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugPieChartTestScreen.<anonymous>.<anonymous> (DebugPieChartTestScreen.kt:55)"
                        )
                    }
                    // Shared body call with the pie-chart body lambda.
                    c4.k0_2.j(
                        screenContent,
                        null,
                        false,
                        null,
                        null,
                        DebugPieChartTestLambdas.body,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Pie-chart header. It follows the main header's pattern but with a single color read.
            14 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1768933273,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugPieChartTestScreen.<anonymous> (DebugPieChartTestScreen.kt:39)"
                        )
                    }
                    // Title for i0.x_2.b, taken from the pie-chart header lambda.
                    val title = DebugPieChartTestLambdas.header
                    // Index 13 and key 1846231393 match the pie-chart body branch just above.
                    val navigationIcon = yz.g(screenContent, 13, composer, 1846231393, true)
                    i0.s5_2.a
                    // Traced like the main header's color reads, again recorded with changed 0.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718,
                            0,
                            -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                        )
                    }
                    // A single read; the CompositionLocal is passed directly instead of through a
                    // local.
                    val colorScheme = composer.consume(i0.a1_2.a) as i0.z0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The seventh argument is i0.s5_2.b with field c of the color read and 0L,
                    // trailing 0 and 30. The main header instead passes two colors with 0 and 22.
                    // Both headers end with 390 and 186.
                    i0.x_2.b(
                        title,
                        null,
                        navigationIcon,
                        null,
                        0.0f,
                        null,
                        i0.s5_2.b(colorScheme.c, 0L, composer, 0, 30),
                        composer,
                        390,
                        186
                    )
                    // Closes the pie-chart header's outer event after the nested color-read event
                    // has already ended.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Month reward/punishment debug body; no header index in this class targets it.
            15 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            783228753,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugRewardPunishmentMonthScreen.<anonymous>.<anonymous> (DebugRewardPunishmentMonthScreen.kt:48)"
                        )
                    }
                    // Shared body call with the month body lambda.
                    c4.k0_2.j(
                        screenContent,
                        null,
                        false,
                        null,
                        null,
                        DebugRewardPunishmentMonthLambdas.body,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // User-level reward/punishment debug body, also without a paired header here.
            16 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1106753165,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugRewardPunishmentUserScreen.<anonymous>.<anonymous> (DebugRewardPunishmentUserScreen.kt:50)"
                        )
                    }
                    // Shared body call with the user body lambda.
                    c4.k0_2.j(
                        screenContent,
                        null,
                        false,
                        null,
                        null,
                        DebugRewardPunishmentUserLambdas.body,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Week reward/punishment debug body; its shape matches the month and user branches.
            17 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1190708947,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugRewardPunishmentWeekScreen.<anonymous>.<anonymous> (DebugRewardPunishmentWeekScreen.kt:48)"
                        )
                    }
                    // Shared body call with the week body lambda.
                    c4.k0_2.j(
                        screenContent,
                        null,
                        false,
                        null,
                        null,
                        DebugRewardPunishmentWeekLambdas.body,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Body half of the scaling-factor pair; index 19 refers to it by 18 and key
            // -1828415889.
            18 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1828415889,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugScalingFactorScreen.<anonymous>.<anonymous> (DebugScalingFactorScreen.kt:44)"
                        )
                    }
                    // Shared body call with the scaling-factor body lambda.
                    c4.k0_2.j(
                        screenContent,
                        null,
                        false,
                        null,
                        null,
                        DebugScalingFactorLambdas.body,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Scaling-factor header, built the same way as the apps header.
            19 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1373117451,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugScalingFactorScreen.<anonymous> (DebugScalingFactorScreen.kt:36)"
                        )
                    }
                    // The pair link is 18 with -1828415889, which matches the branch just above.
                    // The trailing 390 and 250 match the other plain headers.
                    i0.x_2.b(
                        DebugScalingFactorLambdas.header,
                        null,
                        yz.g(screenContent, 18, composer, -1828415889, true),
                        null,
                        0.0f,
                        null,
                        null,
                        composer,
                        390,
                        250
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Sessions body, with no header branch in this class.
            20 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1254776201,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugSessionsScreen.<anonymous>.<anonymous> (DebugSessionsScreen.kt:53)"
                        )
                    }
                    // Shared body call with the sessions body lambda.
                    c4.k0_2.j(
                        screenContent, null, false, null, null, DebugSessionsLambdas.body, composer, 196608, 30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Settings body, with no header branch in this class.
            21 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            981520293,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugSettingsScreen.<anonymous>.<anonymous> (DebugSettingsScreen.kt:41)"
                        )
                    }
                    // Shared body call with the settings body lambda.
                    c4.k0_2.j(
                        screenContent, null, false, null, null, DebugSettingsLambdas.body, composer, 196608, 30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Summary-tables body, with no header branch in this class.
            22 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1380600503,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugSummaryTablesScreen.<anonymous>.<anonymous> (DebugSummaryTablesScreen.kt:45)"
                        )
                    }
                    // Shared body call with the summary-tables body lambda.
                    c4.k0_2.j(
                        screenContent,
                        null,
                        false,
                        null,
                        null,
                        DebugSummaryTablesLambdas.body,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Month summary-usage body, with no header branch in this class.
            23 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            200179651,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugSummaryUsageMonthScreen.<anonymous>.<anonymous> (DebugSummaryUsageMonthScreen.kt:47)"
                        )
                    }
                    // Shared body call with the month summary-usage body lambda.
                    c4.k0_2.j(
                        screenContent,
                        null,
                        false,
                        null,
                        null,
                        DebugSummaryUsageMonthLambdas.body,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // User summary-usage body; its shape matches the month and week variants.
            24 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1705033133,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugSummaryUsageUserScreen.<anonymous>.<anonymous> (DebugSummaryUsageUserScreen.kt:48)"
                        )
                    }
                    // Shared body call with the user summary-usage body lambda.
                    c4.k0_2.j(
                        screenContent,
                        null,
                        false,
                        null,
                        null,
                        DebugSummaryUsageUserLambdas.body,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Week summary-usage body, with no header branch in this class.
            25 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1410606029,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugSummaryUsageWeekScreen.<anonymous>.<anonymous> (DebugSummaryUsageWeekScreen.kt:47)"
                        )
                    }
                    // Shared body call with the week summary-usage body lambda.
                    c4.k0_2.j(
                        screenContent,
                        null,
                        false,
                        null,
                        null,
                        DebugSummaryUsageWeekLambdas.body,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Timer-sessions body, with no header branch in this class.
            26 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -82883616,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugTimerSessionsScreen.<anonymous>.<anonymous> (DebugTimerSessionsScreen.kt:45)"
                        )
                    }
                    // Shared body call with the timer-sessions body lambda.
                    c4.k0_2.j(
                        screenContent,
                        null,
                        false,
                        null,
                        null,
                        DebugTimerSessionsLambdas.body,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Body half of the unified-update pair; index 28 refers to it by 27 and key
            // -1141439947.
            27 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1141439947,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugUnifiedUpdateScreen.<anonymous>.<anonymous> (DebugUnifiedUpdateScreen.kt:38)"
                        )
                    }
                    // Shared body call with the unified-update body lambda.
                    c4.k0_2.j(
                        screenContent,
                        null,
                        false,
                        null,
                        null,
                        DebugUnifiedUpdateLambdas.body,
                        composer,
                        196608,
                        30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Highest explicit index. It is the unified-update header, built like the other plain
            // headers.
            28 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1009150651,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugUnifiedUpdateScreen.<anonymous> (DebugUnifiedUpdateScreen.kt:35)"
                        )
                    }
                    // yz.g gets 27 and -1141439947, which match the unified-update body branch.
                    // The remaining arguments are the plain-header set ending in 390 and 250.
                    i0.x_2.b(
                        DebugUnifiedUpdateLambdas.header,
                        null,
                        yz.g(
                            screenContent,
                            27,
                            composer,
                            -1141439947,
                            true
                        ),
                        null,
                        0.0f,
                        null,
                        null,
                        composer,
                        390,
                        250
                    )
                    // Closes the unified-update header's event after its single i0.x_2.b call.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> {
                // Catch-all for every index outside 0–28, which renders the usage body. A mistyped
                // or new index lands here silently instead of failing.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Even on the fallback path the label names the usage screen, so trace output
                    // does not reveal which out-of-range index was passed.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1587714241,
                            changed,
                            -1,
                            "com.example.app.ui.debug.DebugUsageScreen.<anonymous>.<anonymous> (DebugUsageScreen.kt:62)"
                        )
                    }
                    // Shared body call with the usage body lambda, and the last of the body
                    // branches.
                    c4.k0_2.j(
                        screenContent, null, false, null, null, DebugUsageLambdas.body, composer, 196608, 30
                    )
                    // Matches the guarded start above, so traced composition stays balanced on the
                    // fallback path too.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
