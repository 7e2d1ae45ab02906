/*
 * Emits one layout node as a column child when invoked by the composer, unless the skip check lets
 * it jump straight to the group end. The node is started as reusable, either created on insertion
 * or reused from the slot, and then given its measure policy, composition locals, key hash and
 * modifier in that order. Its children come next: the label text, a spacer and the category text,
 * followed by endNode. The label comes from label and sizes.labelSize, and the category text from
 * entity.name localized with context, drawn in color at sizes.nameSize.
 */
package app.ui.rewardpunishment

import android.content.Context

import androidx.compose.runtime.Applier
import composeadapters.ComposablesKt
import androidx.compose.runtime.Composer
import composeadapters.Updater

import com.google.android.gms.internal.ads.nk1
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.utils.AdaptiveFontSizes
import com.oblatia.app.utils.AdaptiveSpacing
import com.oblatia.app.utils.DateLocalizer

import app.ui.usage.m5_2

/** Card content of a category chip: label, spacer and localized category name in a row. */
class CategoryChipContent(
    val spacing: AdaptiveSpacing,
    val label: String,
    val sizes: AdaptiveFontSizes,
    val context: Context,
    val entity: AppCategoryEntity,
    val selected: Boolean,
    val color: Long
) : Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        scope: androidx.compose.foundation.layout.ColumnScope,
        composer: Composer,
        parameter: Int
    ) {
        // The body is skipped only when the bits 0x51 of parameter equal exactly 16 and the
        // composer reports skipping. For example, 16 masks to 16 and may skip, while 17 masks to
        // 17 and always runs the body.
        if ((parameter and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // chipModifier is the base of both the padded node modifier below and the spacer's
            // modifier, and spacing.horizontal feeds both of them.
            val chipModifier = m0.k_2.b
            val chipBoxModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.c_2.f(chipModifier),
                spacing.horizontal,
                spacing.vertical
            )

            s.t0_2.a(
                s.i_2.e,
                nk1.P,
                composer,
                54
            ).let { measurePolicy ->
                val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(
                    composer,
                    0
                )

                val localMap = composer.currentCompositionLocalMap

                val momentumModifier = composeadapters.k_2.F(
                    composer,
                    chipBoxModifier
                )

                val nodeConstructor = j1.f_2.b

                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                // startReusableNode pairs with the endNode at the end of this block. Every setter
                // in between applies to the node picked here, which is newly created while
                // inserting and otherwise the existing one.
                composer.startReusableNode()

                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }

                val nodeComposer = Updater.constructor_impl(composer)
                Updater.set_impl_2(
                    nodeComposer,
                    measurePolicy,
                    j1.f_2.e
                )
                Updater.set_impl_2(
                    nodeComposer,
                    localMap,
                    j1.f_2.d
                )

                val setKeyHash = j1.f_2.f

                // The key hash is written only on first insertion or when the remembered value
                // differs from compositeKeyHash, so an unchanged hash causes no write on
                // recomposition.
                if (
                    nodeComposer.inserting ||
                    nodeComposer.rememberedValue() != compositeKeyHash
                ) {
                    k.j_2.x(
                        compositeKeyHash,
                        nodeComposer,
                        compositeKeyHash,
                        setKeyHash
                    )
                }

                Updater.set_impl_2(
                    nodeComposer,
                    momentumModifier,
                    j1.f_2.c
                )

                m5_2.b(
                    label, null, 0L, sizes.labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131062
                )

                androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.layout.c_2.p(
                        chipModifier,
                        spacing.horizontal
                    ),
                    composer,
                    0
                )

                // selected switches the sixth argument from t1.n_2.y to t1.n_2.z; the localized
                // name is the only text that gets the caller's color.
                m5_2.b(
                    DateLocalizer.localizeCategoryName(
                        context,
                        entity.name
                    ),
                    null, color, sizes.nameSize, null, if (selected) t1.n_2.z else t1.n_2.y, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120786
                )

                composer.endNode()
            }
        }
    }
}
