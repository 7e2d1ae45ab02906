/*
 * Renders one of four pieces of the reward and punishment details dialogs, chosen by index, from a
 * single RewardPunishmentSummaryData. Each branch emits exactly one layout node using the same
 * sequence: start a reusable node, create or reuse it, set its measure policy, locals, key hash
 * and modifier, emit the child texts and spacers, and end the node. The header branches join a
 * formatted date with a localized category name, and the statistics branches format counts and
 * totals through string resources. Callers must keep index and summary fixed per instance, since
 * both are read on every recomposition.
 */
package app.ui.rewardpunishment

import androidx.compose.runtime.Applier
import composeadapters.ComposablesKt
import androidx.compose.runtime.Composer
import composeadapters.Updater
import composeadapters.AndroidCompositionLocals_androidKt

import com.google.android.gms.internal.ads.nk1
import com.google.android.gms.internal.ads.p01
import com.oblatia.app.gplay.R
import com.oblatia.app.utils.DateLocalizer

import app.ui.usage.m5_2

import app.stats.RewardPunishmentSummaryData

/**
 * Content of the reward and punishment details dialogs.
 * 0: punishment header row, 1: punishment statistics column,
 * 2: reward header row, else: reward statistics column.
 */
class DetailsDialogContent(
    val summary: RewardPunishmentSummaryData,
    val index: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, parameter: Int) {
        // Skips only when the bits 0xb of parameter equal exactly 2 and the composer is skipping.
        // For example, 2 masks to 2 and may skip, while 3 masks to 3 and always renders. The early
        // return keeps the when block from emitting anything after skipToGroupEnd.
        if ((parameter and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // These values are read once and shared by all branches: selectedDate goes to the column
        // branches, selectedTime to the row branches, and dialogKey to every modifier and spacer.
        val selectedDate = nk1.R
        val selectedTime = nk1.P
        val dialogKey = m0.k_2.b
        val detailsSummary = summary

        // Any index other than 0, 1 or 2 falls through to the reward statistics column; for
        // example, 3 or -1 render the same as a reward column.
        when (index) {
            // Row: icon, spacer, date and category
            0 -> s.t0_2.a(
                s.i_2.a,
                selectedTime,
                composer,
                48
            ).let { measurePolicy ->
                val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(
                    composer,
                    0
                )

                val localMap = composer.currentCompositionLocalMap

                // The node modifier is derived from dialogKey and the composer before the node
                // starts, and is applied last among the node properties.
                val momentumModifier = composeadapters.k_2.F(composer, dialogKey)

                val nodeConstructor = j1.f_2.b

                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                // This must be matched by the endNode at the end of the branch. A missing or extra
                // endNode would leave the node tree unbalanced for the siblings that follow.
                composer.startReusableNode()

                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }

                val nodeComposer = Updater.constructor_impl(composer)
                Updater.set_impl_2(nodeComposer, measurePolicy, j1.f_2.e)
                Updater.set_impl_2(
                    nodeComposer,
                    localMap,
                    j1.f_2.d
                )

                val setKeyHash = j1.f_2.f

                // Writes the hash only when the node is new or the remembered value no longer
                // equals compositeKeyHash, which avoids a redundant write on every recomposition.
                if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                    k.j_2.x(compositeKeyHash, nodeComposer, compositeKeyHash, setKeyHash)
                }

                Updater.set_impl_2(
                    nodeComposer,
                    momentumModifier,
                    j1.f_2.c
                )

                // The punishment header glyph is drawn at p01.i0(20), a larger size than the
                // p01.i0(16) used by every other text in this class.
                m5_2.b(
                    "⚡", null, 0L, p01.i0(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3078, 0, 131062
                )

                // A horizontal gap of 8f separates the glyph from the date text; the column
                // branches use 4f gaps between stacked lines instead.
                androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.layout.c_2.p(
                        dialogKey,
                        8f
                    ),
                    composer,
                    6
                )

                // The local context is consumed twice, once for each DateLocalizer call. The
                // result has the form "formatted period · localized category", joined by a middle
                // dot with a space on each side.
                val dateText = DateLocalizer.formatDate(
                    composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                    detailsSummary.period
                ) + " · " + DateLocalizer.localizeCategoryName(
                    composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                    detailsSummary.categoryName
                )

                m5_2.b(
                    dateText, null, 0L, p01.i0(16), null, t1.n_2.A, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131030
                )
                // Closes the header row's node. Nothing may be emitted after this line inside the
                // branch, or it would land outside the row.
                composer.endNode()
            }

            // Column: punishment counts, content and total
            1 -> s.p_2.a(
                s.i_2.c,
                selectedDate,
                composer,
                0
            ).let { measurePolicy ->
                val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(
                    composer,
                    0
                )

                // The composition local map is captured before the node starts, so the node
                // receives the locals in effect at this call site.
                val localMap = composer.currentCompositionLocalMap

                val momentumModifier = composeadapters.k_2.F(composer, dialogKey)

                val nodeConstructor = j1.f_2.b

                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()

                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }

                val nodeComposer = Updater.constructor_impl(composer)
                Updater.set_impl_2(nodeComposer, measurePolicy, j1.f_2.e)
                Updater.set_impl_2(
                    nodeComposer,
                    localMap,
                    j1.f_2.d
                )

                val setKeyHash = j1.f_2.f

                if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                    k.j_2.x(compositeKeyHash, nodeComposer, compositeKeyHash, setKeyHash)
                }

                Updater.set_impl_2(
                    nodeComposer,
                    momentumModifier,
                    j1.f_2.c
                )

                // The first two lines use c4.k0_2.g0 with a one-element argument array. For
                // example, an expectedPunishCount of 3 fills the single placeholder of
                // expected_punishments_count with 3.
                m5_2.b(
                    c4.k0_2.g0(
                        R.string.expected_punishments_count,
                        arrayOf(detailsSummary.expectedPunishCount),
                        composer
                    ),
                    null, 0L, p01.i0(16), null, t1.n_2.y, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131030
                )

                // Each 4f spacer between lines uses the c_2.g variant, while the row branches use
                // c_2.p for their 8f gap, which keeps the spacing direction tied to the layout
                // type.
                androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.layout.c_2.g(
                        dialogKey,
                        4f
                    ),
                    composer,
                    6
                )

                m5_2.b(
                    c4.k0_2.g0(
                        R.string.completed_punishments_count,
                        arrayOf(detailsSummary.punishCount),
                        composer
                    ),
                    null, 0L, p01.i0(16), null, t1.n_2.y, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131030
                )

                androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.layout.c_2.g(
                        dialogKey,
                        4f
                    ),
                    composer,
                    6
                )

                // punishContent is shown through DateLocalizer with no resource prefix, unlike the
                // reward branch, which prepends the reward_content label.
                m5_2.b(
                    DateLocalizer.localizePunishmentContent(
                        composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                        detailsSummary.punishContent
                    ),
                    null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131062
                )

                androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.layout.c_2.g(
                        dialogKey,
                        4f
                    ),
                    composer,
                    6
                )

                // Built by plain concatenation of the resource text, ": " and punishTotal. For
                // example, a total of 5 yields the total_completed text followed by ": 5".
                val completedText =
                    c4.k0_2.f0(
                        R.string.total_completed,
                        composer
                    ) + ": " + detailsSummary.punishTotal

                // Unlike the other lines in this column, this total line passes a non-zero third
                // argument and a different set of flag values.
                m5_2.b(
                    completedText, null, -124244813938688L, p01.i0(16), null, t1.n_2.A, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026
                )

                // Ends the punishment column node that this branch started.
                composer.endNode()
            }

            // Row: icon, spacer, date and category
            2 -> s.t0_2.a(
                s.i_2.a,
                selectedTime,
                composer,
                48
            ).let { measurePolicy ->
                val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(
                    composer,
                    0
                )

                // The reward header repeats the punishment header's node sequence exactly; only
                // the glyph differs.
                val localMap = composer.currentCompositionLocalMap

                val momentumModifier = composeadapters.k_2.F(composer, dialogKey)

                val nodeConstructor = j1.f_2.b

                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()

                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }

                val nodeComposer = Updater.constructor_impl(composer)
                Updater.set_impl_2(nodeComposer, measurePolicy, j1.f_2.e)
                Updater.set_impl_2(
                    nodeComposer,
                    localMap,
                    j1.f_2.d
                )

                val setKeyHash = j1.f_2.f

                if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                    k.j_2.x(compositeKeyHash, nodeComposer, compositeKeyHash, setKeyHash)
                }

                Updater.set_impl_2(
                    nodeComposer,
                    momentumModifier,
                    j1.f_2.c
                )

                // The reward header uses a gift glyph in place of the punishment header's
                // lightning glyph, and all other arguments are the same.
                m5_2.b(
                    "🎁", null, 0L, p01.i0(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3078, 0, 131062
                )

                androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.layout.c_2.p(
                        dialogKey,
                        8f
                    ),
                    composer,
                    6
                )

                // The reward header text is built the same way as the punishment header text, from
                // the same period and categoryName fields.
                val rewardDateText = DateLocalizer.formatDate(
                    composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                    detailsSummary.period
                ) + " · " + DateLocalizer.localizeCategoryName(
                    composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                    detailsSummary.categoryName
                )

                // Drawn with t1.n_2.A in the sixth argument, the same value given to the
                // punishment header date text and to both totals.
                m5_2.b(
                    rewardDateText, null, 0L, p01.i0(16), null, t1.n_2.A, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 199680, 0, 131030
                )
                // Closes the reward header row; the header and statistics for a dialog come from
                // separate invocations with different index values.
                composer.endNode()
            }
            // Column: reward counts, content and total
            else -> s.p_2.a(
                s.i_2.c,
                selectedDate,
                composer,
                0
            ).let { measurePolicy ->
                val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(
                    composer,
                    0
                )

                // The else branch is the reward counterpart of branch 1, but it has an extra
                // spacer-separated line for the reward content.
                val localMap = composer.currentCompositionLocalMap

                val momentumModifier = composeadapters.k_2.F(composer, dialogKey)

                val nodeConstructor = j1.f_2.b

                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()

                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }

                val nodeComposer = Updater.constructor_impl(composer)
                Updater.set_impl_2(nodeComposer, measurePolicy, j1.f_2.e)
                Updater.set_impl_2(
                    nodeComposer,
                    localMap,
                    j1.f_2.d
                )

                val setKeyHash = j1.f_2.f

                if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                    k.j_2.x(compositeKeyHash, nodeComposer, compositeKeyHash, setKeyHash)
                }

                Updater.set_impl_2(
                    nodeComposer,
                    momentumModifier,
                    j1.f_2.c
                )

                // expectedRewardCount and rewardCount are each wrapped in a one-element array to
                // fill their format resources, just as the punishment counts are.
                m5_2.b(
                    c4.k0_2.g0(
                        R.string.expected_rewards_count,
                        arrayOf(detailsSummary.expectedRewardCount),
                        composer
                    ),
                    null, 0L, p01.i0(16), null, t1.n_2.y, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131030
                )

                androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.layout.c_2.g(
                        dialogKey,
                        4f
                    ),
                    composer,
                    6
                )

                // The completed count comes from rewardCount, while the total further down comes
                // from rewardTotal, so the two can differ.
                m5_2.b(
                    c4.k0_2.g0(
                        R.string.completed_rewards_count,
                        arrayOf(detailsSummary.rewardCount),
                        composer
                    ),
                    null, 0L, p01.i0(16), null, t1.n_2.y, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131030
                )

                androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.layout.c_2.g(
                        dialogKey,
                        4f
                    ),
                    composer,
                    6
                )

                // The text is the reward_content label, then ": ", then the localized
                // rewardContent, so a blank content string still shows the label and the colon.
                val rewardContentText =
                    c4.k0_2.f0(
                        R.string.reward_content,
                        composer
                    ) + ": " + DateLocalizer.localizeRewardContent(
                        composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                        detailsSummary.rewardContent
                    )

                m5_2.b(
                    rewardContentText, null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3072, 0, 131062
                )

                androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.layout.c_2.g(
                        dialogKey,
                        4f
                    ),
                    composer,
                    6
                )

                // Formed like the punishment total: the total_obtained text, then ": ", then
                // rewardTotal with Kotlin's default string conversion.
                val obtainedText =
                    c4.k0_2.f0(
                        R.string.total_obtained,
                        composer
                    ) + ": " + detailsSummary.rewardTotal

                // This line differs from the punishment total only in its text and its third
                // argument.
                m5_2.b(
                    obtainedText, null, -50472737675673600L, p01.i0(16), null, t1.n_2.A, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026
                )

                // Ends the reward column node, and with it the only node that this branch emits.
                composer.endNode()
            }
        }
    }
}
