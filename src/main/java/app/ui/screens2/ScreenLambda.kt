/*
 * Renders one of thirty fixed UI fragments, chosen by an integer index, as a Compose function
 * object of type (Composer, Int) -> Unit. Each call first checks the change mask and may skip.
 * Otherwise a when over the index resolves a string resource through c4.k0_2.f0 and passes it,
 * with fixed size, weight and colour arguments, either to m5_2.b or, together with an icon, to
 * i0.j2_2.b. Index 28 instead emits its own layout node through the low-level Composer node API,
 * and index 4 builds an icon once and caches it in a shared static field. The companion object
 * holds one ready instance per index.
 */
package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import com.google.android.gms.internal.ads.nk1
import com.google.android.gms.internal.ads.p01
import com.oblatia.app.gplay.R
import com.oblatia.app.utils.ScalingFactorUtils
import app.ui.usage.m5_2
import app.ui.usage.t5_2
import app.ui.usage.u5_2
import java.util.ArrayList

/**
 * Holds nothing but the immutable index, so one instance can serve any number of call sites, and
 * all per-call data comes from the Composer passed to invoke. The opt-in permits calls to Compose
 * runtime APIs marked InternalComposeApi.
 */
@OptIn(InternalComposeApi::class)
class ScreenLambda(val index: Int) : (Composer, Int) -> Unit {

        // Emits a layout node holding the chart emoji and the yesterday-detail title.
        private fun yesterdayDetailHeader(composer: Composer) {
            // The node's inputs are gathered before startReusableNode, since the setters applied
            // through the Updater below need all of them once the node exists.
            val verticalAlignment = nk1.P
            val arrangement = s.i_2.h(12)
            val modifier = m0.k_2.b
            // The measure policy is derived from the arrangement and vertical alignment above. It
            // is one of the four values later handed to the node through the Updater.
            val measurePolicy = s.t0_2.a(arrangement, verticalAlignment, composer, 54)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            // The modifier is materialized against this composer before it is stored on the node.
            val materializedModifier = composeadapters.k_2.F(composer, modifier)
            val factory = j1.f_2.b
            // startReusableNode must come before createNode or useNode, and every path must reach
            // endNode at the bottom. Dropping either call would leave the node group unclosed in
            // the composer.
            composer.startReusableNode()
            // On first composition the composer is inserting and creates a fresh node from the
            // factory. On recomposition it reuses the node already recorded at this position.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Updater applies each value through its paired setter only when the node is new or
            // the value differs from the one remembered last time, so unchanged values cause no
            // node update on recomposition.
            val updater = Updater<j1.g_2>(composer)
            updater.set(measurePolicy, j1.f_2.e)
            updater.set(localMap, j1.f_2.d)
            updater.set(compositeKeyHash, j1.f_2.f)
            updater.set(materializedModifier, j1.f_2.c)
            // Calls made between useNode and endNode emit their content as children of this node.
            // This m5_2.b call and the title call below therefore end up inside it, in that order.
            m5_2.b(
                "\ud83d\udcca", null, 0L, p01.i0(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 3078, 0, 131062
            )
            val title = c4.k0_2.f0(R.string.yesterday_detail_title, composer)
            val titleSize = p01.i0(22)
            val titleWeight = t1.n_2.A
            // consume reads the current value of the CompositionLocal i0.a1_2.a, and the cast
            // throws ClassCastException if that local holds anything other than an i0.z0_2. The
            // title colour is field a of it.
            val colorScheme = composer.consume(i0.a1_2.a) as i0.z0_2
            m5_2.b(
                title, null, colorScheme.a, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 199680, 0, 131026
            )
            // Closes the node opened above, and must run after both child calls so that they stay
            // inside it.
            composer.endNode()
        }

        /**
         * changed carries the caller's change bits. For changed = 2, 2 and 0xb is 2, so the body
         * is skipped when the composer allows it. For changed = 3 or 0, the masked value differs
         * from 2 and the body runs.
         */
        override fun invoke(composer: Composer, changed: Int) {
            // Nothing changed and the composer allows skipping this group.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // Indices 0 to 28 each have their own branch. Any other index falls to the else
            // branch, including 29 from the companion and any negative value.
            when (index) {
                0 -> {
                    // Unlike the other branches, index 0 takes both its text style (field l of the
                    // t5_2 read from u5_2.a) and its colour (field g of the colour scheme) from
                    // composition locals. It also passes a modifier built from m0.k_2.b with 6 and
                    // 1. Either cast throws if its local holds another type.
                    val label = c4.k0_2.f0(R.string.offline_label, composer)
                    val typography = composer.consume(u5_2.a) as t5_2
                    val textStyle = typography.l
                    val colorScheme = composer.consume(i0.a1_2.a) as i0.z0_2
                    val textColor = colorScheme.g
                    m5_2.b(
                        label, androidx.compose.foundation.layout.b_2.o(m0.k_2.b, 6, 1), textColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528
                    )
                }

                // Indices 1 and 24 pass only the string and the composer, leaving every other
                // argument at 0, null or false.
                1 -> m5_2.b(
                    c4.k0_2.f0(R.string.excluded_apps_title, composer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )

                // Indices 2 and 16 and the else branch pass the same icon source,
                // play_billing.i0_2.j(), and differ only in the content-description string
                // resource.
                2 -> i0.j2_2.b(
                    com.google.android.gms.internal.play_billing.i0_2.j(),
                    c4.k0_2.f0(R.string.back_button_desc, composer), null, 0L, composer, 0, 12
                )

                3 -> i0.j2_2.b(
                    n6.f_2.h(),
                    c4.k0_2.f0(R.string.refresh_button_desc, composer), null, 0L, composer, 0, 12
                )

                4 -> i0.j2_2.b(
                        q4.a_2.m ?: run {
                                // The builder is named Filled.RestoreFromTrash and created with
                                // false as its second argument. The path steps below are applied
                                // in this exact order, so reordering or editing them changes the
                                // shape.
                                val builder = z0.d_2("Filled.RestoreFromTrash", false)
                                val pathBuilder = g.b_2(1)
                                pathBuilder.A(19.0f, 4.0f)
                                pathBuilder.w(-3.5f)
                                pathBuilder.z(-1.0f, -1.0f)
                                pathBuilder.w(-5.0f)
                                pathBuilder.z(-1.0f, 1.0f)
                                pathBuilder.x(5.0f, 4.0f)
                                pathBuilder.H(2.0f)
                                pathBuilder.w(14.0f)
                                pathBuilder.q()
                                pathBuilder.A(6.0f, 7.0f)
                                pathBuilder.H(12.0f)
                                pathBuilder.s(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                                pathBuilder.w(8.0f)
                                pathBuilder.s(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                pathBuilder.x(18.0f, 7.0f)
                                pathBuilder.x(6.0f, 7.0f)
                                pathBuilder.q()
                                pathBuilder.A(14.0f, 14.0f)
                                pathBuilder.H(4.0f)
                                pathBuilder.w(-4.0f)
                                pathBuilder.H(-4.0f)
                                pathBuilder.x(8.0f, 14.0f)
                                pathBuilder.z(4.0f, -4.0f)
                                pathBuilder.z(4.0f, 4.0f)
                                pathBuilder.w(-2.0f)
                                pathBuilder.q()
                                // pathBuilder.w is cast to ArrayList, which throws
                                // ClassCastException if it holds another type. It is passed to
                                // z0.d_2.a with the builder and the same packed colour literal
                                // that index 5 uses.
                                z0.d_2.a(
                                    builder,
                                    pathBuilder.w as ArrayList<*>,
                                    t0.x0_2(-72057594037927936L)
                                )
                                // also writes the built value into the cache before it becomes the
                                // icon argument, so the first call both stores the icon and uses
                                // it.
                                builder.b().also { q4.a_2.m = it }
                            }
                        ,
                    c4.k0_2.f0(R.string.restore_app_desc, composer), null, 0L, composer, 0, 12
                )

                // -72057594037927936L is opaque black in packed color form
                5 -> m5_2.b(
                    c4.k0_2.f0(R.string.goals_rewards_title, composer), null, -72057594037927936L, p01.i0(18),
                    null, t1.n_2.A, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026
                )

                // Indices 6, 11, 12, 18, 19 and 25 share one argument pattern: 1 in the fourteenth
                // position, with 3456 and 118774 as the trailing numbers. The other size-16 labels
                // pass 0, 0 and 131062 there.
                6 -> m5_2.b(
                    c4.k0_2.f0(R.string.unit, composer), null, 0L, p01.i0(16), null, null, null, 0L, null, null,
                    0L, 0, false, 1, 0, null, null, composer, 3072, 3456, 118774
                )

                // Indices 7 to 10, 13 to 15, 17 and 20 to 22 all use the plain size-16 form:
                // string, size and composer, with trailing 3072, 0 and 131062.
                7 -> m5_2.b(
                    c4.k0_2.f0(R.string.less_than_target, composer), null, 0L, p01.i0(16), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062
                )

                8 -> m5_2.b(
                    c4.k0_2.f0(R.string.more_than_target, composer), null, 0L, p01.i0(16), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062
                )

                9 -> m5_2.b(
                    c4.k0_2.f0(R.string.reward_content, composer), null, 0L, p01.i0(16), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062
                )

                10 -> m5_2.b(
                    c4.k0_2.f0(R.string.reward_content_placeholder, composer), null, 0L, p01.i0(16), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062
                )

                11 -> m5_2.b(
                    c4.k0_2.f0(R.string.quantity, composer), null, 0L, p01.i0(16), null, null, null, 0L, null,
                    null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3456, 118774
                )

                12 -> m5_2.b(
                    c4.k0_2.f0(R.string.unit, composer), null, 0L, p01.i0(16), null, null, null, 0L, null, null,
                    0L, 0, false, 1, 0, null, null, composer, 3072, 3456, 118774
                )

                13 -> m5_2.b(
                    c4.k0_2.f0(R.string.unit_placeholder, composer), null, 0L, p01.i0(16), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062
                )

                14 -> m5_2.b(
                    c4.k0_2.f0(R.string.frequency_unit, composer), null, 0L, p01.i0(16), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062
                )

                15 -> m5_2.b(
                    c4.k0_2.f0(R.string.punishment_action, composer), null, 0L, p01.i0(16), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062
                )

                16 -> i0.j2_2.b(
                    com.google.android.gms.internal.play_billing.i0_2.j(),
                    c4.k0_2.f0(R.string.action_back, composer), null, 0L, composer, 0, 12
                )

                17 -> m5_2.b(
                    c4.k0_2.f0(R.string.punishment_action_placeholder, composer), null, 0L, p01.i0(16), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062
                )

                // Indices 18 and 25 repeat index 11 exactly, and 19 repeats 6 and 12, so changing
                // one of these labels means changing each copy.
                18 -> m5_2.b(
                    c4.k0_2.f0(R.string.quantity, composer), null, 0L, p01.i0(16), null, null, null, 0L, null,
                    null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3456, 118774
                )

                19 -> m5_2.b(
                    c4.k0_2.f0(R.string.unit, composer), null, 0L, p01.i0(16), null, null, null, 0L, null, null,
                    0L, 0, false, 1, 0, null, null, composer, 3072, 3456, 118774
                )

                // Index 20 repeats index 13 and index 21 repeats index 14, argument for argument.
                20 -> m5_2.b(
                    c4.k0_2.f0(R.string.unit_placeholder, composer), null, 0L, p01.i0(16), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062
                )

                21 -> m5_2.b(
                    c4.k0_2.f0(R.string.frequency_unit, composer), null, 0L, p01.i0(16), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062
                )

                22 -> m5_2.b(
                    c4.k0_2.f0(R.string.default_category, composer), null, 0L, p01.i0(16), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062
                )

                // Index 23 pairs the icon from ScreenIcons.edit() with the action_edit
                // description.
                23 -> i0.j2_2.b(
                    ScreenIcons.edit(),
                    c4.k0_2.f0(R.string.action_edit, composer), null, 0L, composer, 0, 12
                )

                24 -> m5_2.b(
                    c4.k0_2.f0(R.string.edit_goal, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070
                )

                25 -> m5_2.b(
                    c4.k0_2.f0(R.string.quantity, composer), null, 0L, p01.i0(16), null, null, null, 0L, null,
                    null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3456, 118774
                )

                // Indices 26 and 27 are the only ones whose size goes through
                // ScalingFactorUtils.scaledTextSize with the composer, starting from p01.i0(14).
                // Both pass weight t1.n_2.y, where indices 5 and 28 pass t1.n_2.A.
                26 -> m5_2.b(
                    c4.k0_2.f0(R.string.home_today_stats, composer), null, 0L,
                    ScalingFactorUtils.scaledTextSize(p01.i0(14), composer), null, t1.n_2.y, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131030
                )

                27 -> m5_2.b(
                    c4.k0_2.f0(R.string.home_24h_details, composer), null, 0L,
                    ScalingFactorUtils.scaledTextSize(p01.i0(14), composer), null, t1.n_2.y, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131030
                )

                // Index 28 is the only branch that emits a layout node directly, and it relies on
                // the call order kept inside yesterdayDetailHeader.
                28 -> yesterdayDetailHeader(composer)
                else -> i0.j2_2.b(
                        com.google.android.gms.internal.play_billing.i0_2.j(),
                        c4.k0_2.f0(R.string.back_button, composer), null, 0L, composer, 0, 12
                    )
            }
        }

        companion object {
            @JvmField val offlineLabel = ScreenLambda(0)
            @JvmField val excludedAppsTitle = ScreenLambda(1)
            @JvmField val backButtonDesc = ScreenLambda(2)
            @JvmField val refreshButtonDesc = ScreenLambda(3)
            @JvmField val restoreAppDesc = ScreenLambda(4)
            @JvmField val goalsRewardsTitle = ScreenLambda(5)
            @JvmField val unitGoalRewards = ScreenLambda(6)
            @JvmField val lessThanTargetLabel = ScreenLambda(7)
            @JvmField val moreThanTargetLabel = ScreenLambda(8)
            @JvmField val rewardContentLabel = ScreenLambda(9)
            @JvmField val rewardContentPlaceholder = ScreenLambda(10)
            @JvmField val quantityPunishment = ScreenLambda(11)
            @JvmField val unitPunishment = ScreenLambda(12)
            @JvmField val unitPlaceholderPunishment = ScreenLambda(13)
            @JvmField val frequencyUnitLabel = ScreenLambda(14)
            @JvmField val punishmentActionLabel = ScreenLambda(15)
            @JvmField val actionBackLabel = ScreenLambda(16)
            @JvmField val punishmentActionPlaceholder = ScreenLambda(17)
            @JvmField val quantityReward = ScreenLambda(18)
            @JvmField val unitReward = ScreenLambda(19)
            @JvmField val unitPlaceholderReward = ScreenLambda(20)
            @JvmField val frequencyUnitReward = ScreenLambda(21)
            @JvmField val defaultCategoryLabel = ScreenLambda(22)
            @JvmField val editActionLabel = ScreenLambda(23)
            @JvmField val editGoalLabel = ScreenLambda(24)
            @JvmField val quantityGoal = ScreenLambda(25)
            @JvmField val homeTodayStats = ScreenLambda(26)
            @JvmField val home24hDetails = ScreenLambda(27)
            @JvmField val yesterdayDetailTitle = ScreenLambda(28)
            /**
             * Index 29 has no branch of its own, so it reaches the else case, which pairs the
             * shared back icon with the back_button description.
             */
            @JvmField val loginBackButton = ScreenLambda(29)
        }
    }
