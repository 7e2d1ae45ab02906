/*
 * Bundles thirty Compose content lambdas into one class, with the companion holding one shared
 * instance per index, from lambda0 to lambda29. A caller treats an instance as a two-argument
 * function. The generic invoke casts its arguments to a Composer and an Int, forwards them to the
 * typed invoke, and returns b8.x_2.a. The typed invoke picks a body by index; each body first
 * checks whether the composer may skip, and otherwise runs its call between paired traceEventStart
 * and traceEventEnd calls while a trace is recorded. Branch 21 also keeps state across calls in
 * composeadapters.k_2.g, which holds a vector built on first use.
 */
package app.ui.debug

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.android.gms.internal.ads.p01
import com.google.android.gms.internal.play_billing.i0_2
import com.oblatia.app.gplay.R
import app.ui.usage.m5_2
import app.ui.usage.t5_2
import app.ui.usage.u5_2
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda bodies of several screens in one class; [index] selects the body that runs.
 */
class ComposableSingletons(@JvmField val index: Int) : Lambda<Any?>(2), j8.e_2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val lambda0 = ComposableSingletons(0)
        @JvmField
        val lambda1 = ComposableSingletons(1)
        @JvmField
        val lambda2 = ComposableSingletons(2)
        @JvmField
        val lambda3 = ComposableSingletons(3)
        @JvmField
        val lambda4 = ComposableSingletons(4)
        @JvmField
        val lambda5 = ComposableSingletons(5)
        @JvmField
        val lambda6 = ComposableSingletons(6)
        @JvmField
        val lambda7 = ComposableSingletons(7)
        @JvmField
        val lambda8 = ComposableSingletons(8)
        @JvmField
        val lambda9 = ComposableSingletons(9)
        @JvmField
        val lambda10 = ComposableSingletons(10)
        @JvmField
        val lambda11 = ComposableSingletons(11)
        @JvmField
        val lambda12 = ComposableSingletons(12)
        @JvmField
        val lambda13 = ComposableSingletons(13)
        @JvmField
        val lambda14 = ComposableSingletons(14)
        @JvmField
        val lambda15 = ComposableSingletons(15)
        @JvmField
        val lambda16 = ComposableSingletons(16)
        @JvmField
        val lambda17 = ComposableSingletons(17)
        @JvmField
        val lambda18 = ComposableSingletons(18)
        @JvmField
        val lambda19 = ComposableSingletons(19)
        @JvmField
        val lambda20 = ComposableSingletons(20)
        @JvmField
        val lambda21 = ComposableSingletons(21)
        @JvmField
        val lambda22 = ComposableSingletons(22)
        @JvmField
        val lambda23 = ComposableSingletons(23)
        @JvmField
        val lambda24 = ComposableSingletons(24)
        @JvmField
        val lambda25 = ComposableSingletons(25)
        @JvmField
        val lambda26 = ComposableSingletons(26)
        @JvmField
        val lambda27 = ComposableSingletons(27)
        @JvmField
        val lambda28 = ComposableSingletons(28)
        /**
         * Index 29 has no case of its own in either invoke. It runs both else branches, as any
         * index outside 0..28 would.
         */
        @JvmField
        val lambda29 = ComposableSingletons(29)
    }

    /**
     * This is the entry point for callers that hold the object as a two-argument function. o must
     * be a Composer and o2 any Number; a null or a value of another type makes the cast throw
     * before any body runs. o2 is narrowed with toInt, so a Long keeps only its low 32 bits.
     */
    override fun invoke(o: Any?, o2: Any?): Any? {
        // This value is returned whichever branch runs, because the composable bodies produce no
        // value of their own.
        val result = b8.x_2.a
        // Every case below, including else, does the same cast and forward, so the index only
        // matters inside the typed invoke. A new index needs no case here as long as else keeps
        // forwarding.
        return when (index) {
            0 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            1 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            2 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            3 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            4 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            5 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            6 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            7 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            8 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            9 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            10 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            11 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            12 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            13 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            14 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            15 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            16 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            17 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            18 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            19 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            20 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            21 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            22 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            23 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            24 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            25 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            26 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            27 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            28 -> {
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
            else -> {
                // This is reached for index 29 and for any unmatched index, such as -1 or 30; the
                // typed invoke then sends those to its else body as well.
                invoke(o as Composer, (o2 as Number).toInt())
                result
            }
        }
    }

    /**
     * Runs the body selected by index for one composition pass. Each branch masks changed with 0xb
     * and skips only when the result is 2 and composer.skipping is true. For example, changed = 2
     * gives 2 and 0xb = 2, so the branch may skip, while changed = 3 gives 3 and the body runs.
     */
    @OptIn(InternalComposeApi::class)
    fun invoke(composer: Composer, changed: Int) {
        // The index is fixed per instance, so one object always runs the same body. The integer
        // key and the string passed to traceEventStart in each branch identify that body in a
        // recorded trace.
        when (index) {
            0 -> {
                // skipToGroupEnd makes the composer keep what this group emitted last time instead
                // of running the body again. The same test opens every branch below, so a change
                // to the skip rule has to be made in each one.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The start is guarded by isTraceInProgress, and so is the traceEventEnd
                    // below, so starts and ends pair up within one pass; an unpaired call would
                    // leave the trace unbalanced.
                    if (isTraceInProgress()) {
                        traceEventStart(193643834, changed, -1,
                            "com.oblatia.app.ui.debug.ComposableSingletons\$DebugSummaryTablesScreenKt.lambda-2.<anonymous> (DebugSummaryTablesScreen.kt:46)")
                    }
                    // Passes i0_2.j() and the result of c4.k0_2.f0 for R.string.debug_back, and
                    // the value right after composer is 0. Branches 2, 4, 6, 8, 11, 19 and 29 pass
                    // a string literal instead of a computed description and use 48 there, so copy
                    // the trailing integers from a branch with the same argument shape when
                    // changing an argument.
                    i0.j2_2.b(i0_2.j(), c4.k0_2.f0(R.string.debug_back, composer), null, 0L, composer, 0, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-2020766843, changed, -1,
                            "com.oblatia.app.ui.debug.ComposableSingletons\$DebugSummaryUsageMonthScreenKt.lambda-1.<anonymous> (DebugSummaryUsageMonthScreen.kt:45)")
                    }
                    // Branches 1, 3, 5, 7, 10 and 18 pass only a title literal plus defaults and
                    // use 6 right after composer with 131070 last. Branches 12 and 27, whose title
                    // is computed, use 0 there. Branches that set more arguments carry other last
                    // values, such as 131058 in branch 9 and 131038 in branch 14.
                    m5_2.b("📈 月使用汇总表调试", null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(18466630, changed, -1,
                            "com.oblatia.app.ui.debug.ComposableSingletons\$DebugSummaryUsageMonthScreenKt.lambda-2.<anonymous> (DebugSummaryUsageMonthScreen.kt:48)")
                    }
                    // Same call shape as branch 0 but with a literal description, which is why 48
                    // follows composer here.
                    i0.j2_2.b(i0_2.j(), "返回", null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-831367531, changed, -1,
                            "com.oblatia.app.ui.debug.ComposableSingletons\$DebugSummaryUsageUserScreenKt.lambda-1.<anonymous> (DebugSummaryUsageUserScreen.kt:46)")
                    }
                    // Has the title-only shape, so the trailing integers match branch 1. The trace
                    // string naming the screen file is the only link in this code between index 3
                    // and that screen.
                    m5_2.b("📅 日使用汇总表调试", null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(766283414, changed, -1,
                            "com.oblatia.app.ui.debug.ComposableSingletons\$DebugSummaryUsageUserScreenKt.lambda-2.<anonymous> (DebugSummaryUsageUserScreen.kt:49)")
                    }
                    // This back body and those at indices 2, 6, 8, 11 and 29 are separate copies
                    // that differ only in trace key and name, so changing one leaves the others
                    // unchanged.
                    i0.j2_2.b(i0_2.j(), "返回", null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-536940427, changed, -1,
                            "com.oblatia.app.ui.debug.ComposableSingletons\$DebugSummaryUsageWeekScreenKt.lambda-1.<anonymous> (DebugSummaryUsageWeekScreen.kt:45)")
                    }
                    // Index 5 passes the title literal for the week screen named in its trace
                    // string, and index 6 is its back body.
                    m5_2.b("📊 周使用汇总表调试", null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            6 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1060710518, changed, -1,
                            "com.oblatia.app.ui.debug.ComposableSingletons\$DebugSummaryUsageWeekScreenKt.lambda-2.<anonymous> (DebugSummaryUsageWeekScreen.kt:48)")
                    }
                    // Same call as indices 2 and 4; only the trace key and name tell them apart.
                    i0.j2_2.b(i0_2.j(), "返回", null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(789526946, changed, -1,
                            "com.oblatia.app.ui.debug.ComposableSingletons\$DebugTimerSessionsScreenKt.lambda-1.<anonymous> (DebugTimerSessionsScreen.kt:43)")
                    }
                    // Indices 7, 8 and 9 all carry the timer sessions screen name in their trace
                    // strings. They share no state with each other.
                    m5_2.b("线下活动表调试", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            8 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1269840285, changed, -1,
                            "com.oblatia.app.ui.debug.ComposableSingletons\$DebugTimerSessionsScreenKt.lambda-2.<anonymous> (DebugTimerSessionsScreen.kt:46)")
                    }
                    // Back body for the screen traced by index 7, with the same literal and 48
                    // pairing as the other literal back bodies.
                    i0.j2_2.b(i0_2.j(), "返回", null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            9 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(362568339, changed, -1,
                            "com.oblatia.app.ui.debug.ComposableSingletons\$DebugTimerSessionsScreenKt.lambda-6.<anonymous> (DebugTimerSessionsScreen.kt:299)")
                    }
                    // p01.i0 is called with 10 on each run, and its result goes in the fourth
                    // argument slot.
                    val fontSize = p01.i0(10)
                    // t0.v_2.d fills the third slot and fontSize the fourth. With both set, the
                    // trailing integers become 3462 and 131058 instead of the 6 and 131070 of a
                    // title-only call.
                    m5_2.b("线下活动", null, t0.v_2.d, fontSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3462, 0, 131058)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            10 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1628513673, changed, -1,
                            "com.oblatia.app.ui.debug.ComposableSingletons\$DebugUnifiedUpdateScreenKt.lambda-1.<anonymous> (DebugUnifiedUpdateScreen.kt:36)")
                    }
                    // Title-only call for the update screen named in the trace string, with the
                    // usual 6 and 131070.
                    m5_2.b("统一更新服务调试", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            11 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(2104702072, changed, -1,
                            "com.oblatia.app.ui.debug.ComposableSingletons\$DebugUnifiedUpdateScreenKt.lambda-2.<anonymous> (DebugUnifiedUpdateScreen.kt:39)")
                    }
                    // Back body paired with index 10.
                    i0.j2_2.b(i0_2.j(), "返回", null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            12 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-741266301, changed, -1,
                            "com.oblatia.app.ui.debug.ComposableSingletons\$DebugUsageScreenKt.lambda-1.<anonymous> (DebugUsageScreen.kt:60)")
                    }
                    // The title is a fixed prefix concatenated with the result of c4.k0_2.f0 for
                    // R.string.debug_usage_screen_title, built again on each run. Because the
                    // title is computed, 0 follows composer.
                    m5_2.b("📊 " + c4.k0_2.f0(R.string.debug_usage_screen_title, composer), null, 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            13 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1284199356, changed, -1,
                            "com.oblatia.app.ui.debug.ComposableSingletons\$DebugUsageScreenKt.lambda-2.<anonymous> (DebugUsageScreen.kt:63)")
                    }
                    // Same call as branch 0, also keyed by R.string.debug_back, but traced under a
                    // different screen's name.
                    i0.j2_2.b(i0_2.j(), c4.k0_2.f0(R.string.debug_back, composer), null, 0L, composer, 0, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            14 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1738193823, changed, -1,
                            "com.oblatia.app.ui.debug.ComposableSingletons\$DebugUsageScreenKt.lambda-5.<anonymous> (DebugUsageScreen.kt:266)")
                    }
                    // t1.n_2.A fills the sixth slot, which raises the value after composer to
                    // 196614 and lowers the last value to 131038 compared with a title-only call.
                    // Branches 22 and 28 pass the same t1.n_2.A in that slot.
                    m5_2.b("🔍 诊断结果", null, 0L, 0L, null, t1.n_2.A, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            15 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1052032390, changed, -1,
                            "com.oblatia.app.ui.offlinetimer.ComposableSingletons\$OfflineTimerScreenKt.lambda-1.<anonymous> (OfflineTimerScreen.kt:72)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            16 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(549640357, changed, -1,
                            "com.oblatia.app.ui.offlinetimer.ComposableSingletons\$OfflineTimerScreenKt.lambda-2.<anonymous> (OfflineTimerScreen.kt:75)")
                    }
                    // Uses R.string.back_button, a different key from the R.string.debug_back of
                    // branches 0 and 13 and the R.string.back of branch 21, so each description
                    // can be changed on its own.
                    i0.j2_2.b(i0_2.j(), c4.k0_2.f0(R.string.back_button, composer), null, 0L, composer, 0, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            17 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-36418437, changed, -1,
                            "com.oblatia.app.ui.offlinetimer.ComposableSingletons\$OfflineTimerScreenKt.lambda-3.<anonymous> (OfflineTimerScreen.kt:325)")
                    }
                    // The text, color and font size are all read on each run before the call. The
                    // second argument is built by androidx.compose.foundation.layout.b_2.o from
                    // m0.k_2.b with 8 and 2.
                    val text = c4.k0_2.f0(R.string.timer_running, composer)
                    val color = t0.v_2.d
                    val fontSize = p01.i0(16)
                    // With the second, third and fourth slots set, the trailing integers are 3504
                    // and 131056. Compared with branch 9, which leaves the second slot at null,
                    // both integers differ.
                    m5_2.b(text, androidx.compose.foundation.layout.b_2.o(m0.k_2.b, 8, 2), color, fontSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            18 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1839871424, changed, -1,
                            "com.oblatia.app.ui.permissions.ComposableSingletons\$UsagePermissionScreenKt.lambda-1.<anonymous> (UsagePermissionScreen.kt:50)")
                    }
                    // Title-only call for the permission screen named in the trace string.
                    m5_2.b("应用使用权限", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            19 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1900167679, changed, -1,
                            "com.oblatia.app.ui.permissions.ComposableSingletons\$UsagePermissionScreenKt.lambda-2.<anonymous> (UsagePermissionScreen.kt:53)")
                    }
                    // Unlike the other back bodies, this one passes u7.z1_2.E0() rather than
                    // i0_2.j() as the first argument, so the two can differ independently.
                    i0.j2_2.b(u7.z1_2.E0(), "返回", null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            20 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-428767209, changed, -1,
                            "com.oblatia.app.ui.screens.ComposableSingletons\$AboutScreenKt.lambda-1.<anonymous> (AboutScreen.kt:34)")
                    }
                    // The order is text first, then the theme read, then the call. The nested
                    // trace around consume opens after the outer one and must close before the
                    // outer traceEventEnd so that the events stay nested.
                    val text = c4.k0_2.f0(R.string.about, composer)
                    if (isTraceInProgress()) {
                        traceEventStart(-942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)")
                    }
                    // composer.consume returns the value currently provided for u5_2.a at this
                    // point in the tree, so the result follows whatever an enclosing provider
                    // sets.
                    val typography: t5_2 = composer.consume(u5_2.a)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // typography.g goes in the seventeenth slot. Setting it changes the last
                    // integer from 131070 to 65534, and the computed title keeps 0 after composer.
                    m5_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.g,
                        composer, 0, 0, 65534)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            21 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(193360024, changed, -1,
                            "com.oblatia.app.ui.screens.ComposableSingletons\$AboutScreenKt.lambda-2.<anonymous> (AboutScreen.kt:41)")
                    }
                    // Back arrow icon, built once and cached
                    var arrowBack: androidx.compose.ui.graphics.vector.ImageVector? = composeadapters.k_2.g
                    // The field is read once into a local. When it is null, the vector is built
                    // and written back, so later runs of this branch reuse the stored object for
                    // as long as the field holds it.
                    if (arrowBack == null) {
                        val builder = z0.d_2("Filled.ArrowBack", false)
                        val pathFillType = z0.b0_2.a
                        val strokeCap = t0.v_2.j
                        val fill = t0.x0_2(-72057594037927936L)
                        // g.b_2(1) creates the object that the following calls are made on, in the
                        // order shown. path.q() is the last of them before the list in path.w is
                        // used.
                        val path = g.b_2(1)
                        path.A(20.0f, 11.0f)
                        path.v(7.83f)
                        path.z(5.59f, -5.59f)
                        path.x(12.0f, 4.0f)
                        path.z(-8.0f, 8.0f)
                        path.z(8.0f, 8.0f)
                        path.z(1.41f, -1.41f)
                        path.x(7.83f, 13.0f)
                        path.v(20.0f)
                        path.H(-2.0f)
                        path.q()
                        // path.w is cast to ArrayList, so any other type there would throw at this
                        // point. The list and the fill value go to z0.d_2.a with the builder
                        // before builder.b() yields the ImageVector.
                        z0.d_2.a(builder, path.w as ArrayList<*>, fill)
                        arrowBack = builder.b()
                        composeadapters.k_2.g = arrowBack
                    }
                    // Whether freshly built or taken from the cache, the same arrowBack is passed
                    // together with the text for R.string.back.
                    i0.j2_2.b(arrowBack, c4.k0_2.f0(R.string.back, composer), null, 0L, composer, 0, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            22 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1634679295, changed, -1,
                            "com.oblatia.app.ui.screens.ComposableSingletons\$CategoriesScreenKt.lambda-1.<anonymous> (CategoriesScreen.kt:68)")
                    }
                    // p01.i0(18) fills the fourth slot and t1.n_2.A the sixth, giving 199680 and
                    // 131030 as trailing integers. Compare branch 14, which sets only the sixth
                    // slot and uses 196614 and 131038.
                    m5_2.b(c4.k0_2.f0(R.string.categories_management_title, composer), null, 0L,
                        p01.i0(18), null, t1.n_2.A, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199680, 0, 131030)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            23 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-282638905, changed, -1,
                            "com.oblatia.app.ui.screens.ComposableSingletons\$CategoriesScreenKt.lambda-2.<anonymous> (CategoriesScreen.kt:77)")
                    }
                    // Computed description from R.string.back_button_desc, so 0 follows composer
                    // as in branch 0.
                    i0.j2_2.b(i0_2.j(), c4.k0_2.f0(R.string.back_button_desc, composer), null, 0L, composer,
                        0, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            24 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1057807085, changed, -1,
                            "com.oblatia.app.ui.screens.ComposableSingletons\$CategoriesScreenKt.lambda-3.<anonymous> (CategoriesScreen.kt:87)")
                    }
                    // Passes q4.a_2.q() as the first argument. Branch 25 passes the same value and
                    // also sets a color.
                    i0.j2_2.b(q4.a_2.q(), c4.k0_2.f0(R.string.excluded_apps_title, composer),
                        null, 0L, composer, 0, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            25 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1695801803, changed, -1,
                            "com.oblatia.app.ui.screens.ComposableSingletons\$CategoriesScreenKt.lambda-4.<anonymous> (CategoriesScreen.kt:376)")
                    }
                    val icon = q4.a_2.q()
                    val description = c4.k0_2.f0(R.string.exclude_app, composer)
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    // Reads the value provided for i0.a1_2.a inside its own nested trace, which
                    // closes before the outer one.
                    val colorScheme: i0.z0_2 = composer.consume(i0.a1_2.a)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // colorScheme.w fills the fourth slot, so the last integer is 4 here instead
                    // of the 12 used by every other i0.j2_2.b call in this class.
                    i0.j2_2.b(icon, description, null, colorScheme.w, composer, 0, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            26 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1234549392, changed, -1,
                            "com.oblatia.app.ui.screens.ComposableSingletons\$CategoriesScreenKt.lambda-5.<anonymous> (CategoriesScreen.kt:387)")
                    }
                    // Passes u7.r2_2.r0() with the text for R.string.edit_category, in the usual
                    // four-argument shape with 0 and 12.
                    i0.j2_2.b(u7.r2_2.r0(), c4.k0_2.f0(R.string.edit_category, composer), null,
                        0L, composer, 0, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            27 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-2082272853, changed, -1,
                            "com.oblatia.app.ui.screens.ComposableSingletons\$CategoriesScreenKt.lambda-7.<anonymous> (CategoriesScreen.kt:468)")
                    }
                    // Computed title with no other argument set, so 0 follows composer and 131070
                    // comes last, as in branch 12.
                    m5_2.b(c4.k0_2.f0(R.string.select_category, composer), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            28 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-753426740, changed, -1,
                            "com.oblatia.app.ui.screens.ComposableSingletons\$DailyUsageScreenKt.lambda-1.<anonymous> (DailyUsageScreen.kt:80)")
                    }
                    // fontWeight is taken before the typography is read. Both go into the call, in
                    // the sixth and seventeenth slots.
                    val fontWeight = t1.n_2.A
                    if (isTraceInProgress()) {
                        traceEventStart(-942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)")
                    }
                    val typography: t5_2 = composer.consume(u5_2.a)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // With the sixth and seventeenth slots set and a literal title, the trailing
                    // integers are 196614, the same as branch 14, and 65502. Branch 20, which sets
                    // only the seventeenth slot and computes its title, uses 0 and 65534.
                    m5_2.b("📊 每日使用汇总", null, 0L, 0L, null, fontWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, typography.g, composer, 196614, 0, 65502)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // This branch serves index 29, the last companion instance, and any other index
                // not listed above.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(151925227, changed, -1,
                            "com.oblatia.app.ui.screens.ComposableSingletons\$DailyUsageScreenKt.lambda-2.<anonymous> (DailyUsageScreen.kt:88)")
                    }
                    // This is the last of the literal back bodies, with the 48 and 12 pairing
                    // shared by indices 2, 4, 6, 8, 11 and 19.
                    i0.j2_2.b(i0_2.j(), "返回", null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
