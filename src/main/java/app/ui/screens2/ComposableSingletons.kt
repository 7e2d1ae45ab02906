/*
 * Holds twenty-three prebuilt three-argument lambdas that draw small pieces of Compose UI: plain
 * text labels for buttons and four multi-part info cards. Each instance carries one fixed index.
 * invoke casts the arguments and sends indices 10, 13, 19 and 20 to drawCardContent and every
 * other index to drawButtonContent, and both of those branch on the same index again to pick a
 * body. Every body first tests the changed bits against the composer's skipping flag and can jump
 * straight to the group end, otherwise it runs between optional trace events. The card bodies
 * build their layout nodes step by step, while the button bodies make a single text call. The one
 * piece of state shared across calls is the person icon held in a static field after its first
 * build.
 */
package app.ui.screens2

import androidx.compose.runtime.Applier
import composeadapters.ComposablesKt
import androidx.compose.runtime.Composer
import composeadapters.ComposerKt
import composeadapters.Updater

import com.google.android.gms.internal.ads.nk1
import com.google.android.gms.internal.ads.p01
import com.google.android.gms.internal.ads.yz
import com.google.android.gms.internal.play_billing.i0_2

import app.ui.usage.CardText
import app.ui.usage.ColorSchemeLocal
import app.ui.usage.TextComposables
import app.ui.usage.ThemeColors

import com.oblatia.app.gplay.R
import composition.BoolHashHelper
import graphics.ColorConstants
import graphics.SolidBrush
import icons.TimeIcons
import kotlin.jvm.internal.Lambda
import layout.BoxPolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import layout.DefaultButtonScope
import layout.RowPolicy
import layout.Spacing
import layout.StackLayout
import modifier.ModifierCompanion
import node.NodeSetters
import resources.StringResources
import text.TextWeights
import vector.ImageVectorBuilder
import androidx.compose.ui.graphics.vector.PathNode
import vector.VectorDefaults

// Composable bodies shared by several screens; index picks which body runs.
class ComposableSingletons(@JvmField val index: Int) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * This is the lambda entry point. p1 must be the scope, p2 the Composer and p3 a Number
     * carrying the changed bits. A value of the wrong type throws ClassCastException at the cast,
     * before any composition work starts. For example, index 19 matches its own branch and runs
     * drawCardContent with a ColumnScope. Index 22, or any value above 21 or below 0, falls to
     * else and runs drawButtonContent with a RowScope.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (index) {
            // Indices 0 to 9 all take this same route; which label appears is decided later by the
            // when inside drawButtonContent.
            0 -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            1 -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            2 -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            3 -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            4 -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            5 -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            6 -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            7 -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            8 -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            9 -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            // Index 10 is the first of the four card indices, so its p1 must be a ColumnScope;
            // passing a RowScope here fails the cast.
            10 -> this.drawCardContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            11 -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            12 -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            13 -> this.drawCardContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            14 -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            15 -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            16 -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            17 -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            18 -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            19 -> this.drawCardContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            20 -> this.drawCardContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            // Index 21 is routed exactly like else, but drawButtonContent gives it its own case,
            // while 22 is drawn by that method's else branch.
            21 -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            else -> this.drawButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
        }
    }

    // Content of the card lambdas; skips when nothing changed.
    fun drawCardContent(scope: ColumnScope, composer: Composer, changed: Int) {
        // This alignment is read once, before the branch. Indices 13, 19 and 20 pass it to their
        // column policy; index 10 builds its policy another way and does not use it.
        val horizontalAlignment = nk1.R
        // Every modifier chain in this method starts from this same base value, so the padding or
        // size of one branch does not carry into another.
        val modifier = ModifierCompanion.INSTANCE
        // Only indices 10, 13, 19 and 20 reach this method through invoke, and 20 has no case of
        // its own, so it is drawn by else.
        when (index) {
            10 -> {
                // 0x51 (81) keeps bits 0, 4 and 6 of changed, and skipping needs the result to be
                // exactly 16 and composer.skipping to be true. With changed = 16 the masked value
                // is 16, so a skipping composer jumps to the group end. With changed = 17 it is
                // 17, so the body runs even while the composer is skipping.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // The start and end trace calls are guarded by the same isTraceInProgress
                        // test, so they stay paired; the matching end is the last step of this
                        // branch.
                        ComposerKt.traceEventStart(694177026, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda-48.<anonymous> (SettingsScreen.kt:1550)")
                    }
                    val fillModifier = androidx.compose.foundation.layout.c_2.c
                    // This card gets its measure policy from StackLayout, not from BoxPolicy as
                    // the other cards do, which is why horizontalAlignment plays no part here.
                    val boxPolicy = StackLayout.policyFor(nk1.J, false)
                    // The key hash and local map are read before startReusableNode, so they
                    // describe the position where the node is placed. They are then written into
                    // the node through the setters below.
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier is resolved against this composer before the node opens, and
                    // the result is applied last, through setModifier.
                    val materialized = composeadapters.k_2.F(composer, fillModifier)
                    val nodeFactory = NodeSetters.factory
                    // The applier check runs before any node is started, so a mismatched applier
                    // is handled before the node tree is touched.
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    // Everything emitted between here and endNode becomes content of this node,
                    // including the icon and the text drawn by CardText.draw.
                    composer.startReusableNode()
                    // On the first composition a new node is made from the factory. On later ones
                    // the existing node is reused, and only the setters below refresh its values.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    // Setter order is measure policy, local map, key hash, then modifier; every
                    // node built in this file follows the same order.
                    Updater.set_impl_2(nodeComposer, boxPolicy, NodeSetters.setMeasurePolicy)
                    Updater.set_impl_2(nodeComposer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only when the node is being inserted or the
                    // remembered value differs. A first composition always writes it, and a later
                    // pass with the same hash leaves the node unchanged.
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                        BoolHashHelper.applyKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                    }
                    Updater.set_impl_2(nodeComposer, materialized, NodeSetters.setModifier)
                    // The person outline icon is built once and cached.
                    var icon = i0_2.l
                    // The field stays null only until the first build. After that, every call and
                    // every instance reuses the stored vector and skips the whole path
                    // construction.
                    if (icon == null) {
                        val builder = ImageVectorBuilder("Filled.PersonOutline", false)
                        val fillType = VectorDefaults.fillType
                        val colorConstant = ColorConstants.defaultValue
                        val brush = SolidBrush(-72057594037927936L)
                        val path = yz.l(1, 12.0f, 5.9f)
                        // These four curves trace an inner ring of radius 2.1 around (12, 8). The
                        // third ends at the absolute point (9.9, 8.0), and the fourth moves by
                        // (2.1, -2.1) back to (12, 5.9).
                        path.curveToRelative(1.16f, 0.0f, 2.1f, 0.94f, 2.1f, 2.1f)
                        path.reflectiveCurveToRelative(-0.94f, 2.1f, -2.1f, 2.1f)
                        path.reflectiveCurveTo(9.9f, 9.16f, 9.9f, 8.0f)
                        path.reflectiveCurveToRelative(0.94f, -2.1f, 2.1f, -2.1f)
                        (path.nodes as ArrayList<Any?>).add(PathNode.RelativeMoveTo(0.0f, 9.0f))
                        // This traces the inner body outline: (18.1, 17.0), then (18.1, 18.1),
                        // then across to (5.9, 18.1), up to (5.9, 17.0), and a curve back to (12,
                        // 14.9).
                        path.curveToRelative(2.97f, 0.0f, 6.1f, 1.46f, 6.1f, 2.1f)
                        path.verticalLineToRelative(1.1f)
                        path.lineTo(5.9f, 18.1f)
                        path.lineTo(5.9f, 17.0f)
                        path.curveToRelative(0.0f, -0.64f, 3.13f, -2.1f, 6.1f, -2.1f)
                        // This outer head contour is a circle of radius 4 around (12, 8). Starting
                        // at (12, 4), the four curves end at (8, 8), (12, 12), (16, 8) and (12, 4)
                        // in turn.
                        path.moveTo(12.0f, 4.0f)
                        path.curveTo(9.79f, 4.0f, 8.0f, 5.79f, 8.0f, 8.0f)
                        path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
                        path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
                        path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f)
                        path.close()
                        // This outer body contour runs from (12, 13) by a curve to (4, 17), down 3
                        // to (4, 20), across 16 to (20, 20), up 3 to (20, 17), and curves back to
                        // (12, 13).
                        path.moveTo(12.0f, 13.0f)
                        path.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
                        path.verticalLineToRelative(3.0f)
                        path.horizontalLineToRelative(16.0f)
                        path.verticalLineToRelative(-3.0f)
                        path.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
                        path.close()
                        // All four contours go into one path with a single brush, so the inner and
                        // outer shapes are filled together.
                        ImageVectorBuilder.addPath(builder, path.nodes as ArrayList<Any?>, brush)
                        icon = builder.build()
                        i0_2.l = icon
                    }
                    // The label is loaded inside the node, so it is looked up again on each
                    // composition of this body and follows resource changes.
                    val notLoggedInText = StringResources.load(R.string.account_not_logged_in, composer)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    // The cast expects the colour-scheme local to provide a ThemeColors; any other
                    // provided type throws here.
                    val colors = composer.consume(ColorSchemeLocal.local) as ThemeColors
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    val tint = colors.secondaryColor
                    // The icon, the label, a modifier derived from the base with 24f, and the
                    // secondary colour as tint all go into one CardText.draw call. That call emits
                    // inside the node opened above.
                    CardText.draw(icon, notLoggedInText, androidx.compose.foundation.layout.c_2.m(modifier, 24f), tint, composer, 384, 0)
                    // This closes the node opened before the icon build. It must match that
                    // startReusableNode, or later siblings would be nested in the wrong parent.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            13 -> {
                // Same skip test as the other bodies: the masked changed value must equal 16 and
                // the composer must be skipping.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(108550867, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda-50.<anonymous> (SettingsScreen.kt:1690)")
                    }
                    // The column is padded by 12f, and the other column cards use 20f and 16f in
                    // the same call.
                    val padded = androidx.compose.foundation.layout.b_2.n(modifier, 12f)
                    // The column is arranged from the top and aligned horizontally with the value
                    // read at the start of the method.
                    val columnPolicy = BoxPolicy.policyFor(Spacing.columnTop, horizontalAlignment, composer, 0)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composeadapters.k_2.F(composer, padded)
                    val nodeFactory = NodeSetters.factory
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    Updater.set_impl_2(nodeComposer, columnPolicy, NodeSetters.setMeasurePolicy)
                    Updater.set_impl_2(nodeComposer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                        BoolHashHelper.applyKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                    }
                    Updater.set_impl_2(nodeComposer, materialized, NodeSetters.setModifier)
                    val title = StringResources.load(R.string.account_upgrade_reminder, composer)
                    // The title passes 14 and the body below passes 13 to the same size call, so
                    // the title reads one step larger.
                    val titleSize = p01.i0(14)
                    val titleWeight = TextWeights.titleWeight
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    // The local is read once here and used for both the title and body colour
                    // lookups.
                    val colorLocal = ColorSchemeLocal.local
                    val titleColors = composer.consume(colorLocal) as ThemeColors
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // The title uses the theme accent colour and titleWeight. The body below gets
                    // the secondary colour and no weight.
                    TextComposables.draw(title, null, titleColors.accentColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
                    // The body text comes back from this call, which is given the base modifier,
                    // 4f and the body string resource id.
                    val body = yz.o(modifier, 4f, composer, 6, R.string.account_upgrade_reminder_text, composer)
                    val bodySize = p01.i0(13)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val bodyColors = composer.consume(colorLocal) as ThemeColors
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    TextComposables.draw(body, null, bodyColors.secondaryColor, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                    // This ends the column node, and with it both text calls, which were emitted
                    // as its children.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            19 -> {
                // Same skip test as the other bodies; this is the one card that emits nested rows
                // inside its column.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1876886871, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$TaskReminderScreenKt.lambda-3.<anonymous> (TaskReminderScreen.kt:186)")
                    }
                    val padded = androidx.compose.foundation.layout.b_2.n(modifier, 20f)
                    val columnPolicy = BoxPolicy.policyFor(Spacing.columnTop, horizontalAlignment, composer, 0)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composeadapters.k_2.F(composer, padded)
                    val nodeFactory = NodeSetters.factory
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    // The setters are kept in locals so that the header row below can pass the
                    // same objects without reading NodeSetters again.
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Updater.set_impl_2(nodeComposer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    Updater.set_impl_2(nodeComposer, localMap, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                        BoolHashHelper.applyKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Updater.set_impl_2(nodeComposer, materialized, setModifier)
                    // Header row: icon and title.
                    val headerAlignment = nk1.P
                    val headerModifier = androidx.compose.foundation.layout.b_2.q(modifier, 0.0f, 0.0f, 0.0f, 16f, 7)
                    val headerPolicy = RowPolicy.policyFor(Spacing.rowStart, headerAlignment, composer, 48)
                    // This key hash is read after the column node has started, so it reflects the
                    // header's position inside the column rather than the column's own.
                    val headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val headerLocalMap = composer.currentCompositionLocalMap
                    val headerMaterialized = composeadapters.k_2.F(composer, headerModifier)
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    // The header row is started while the column node is still open, which makes
                    // the row a child of the column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Here a single BoolHashHelper.setUpNode call takes the measure policy and
                    // local map together with their setters, where other nodes use two
                    // Updater.set_impl_2 calls. Its result is the composer used for the key hash
                    // and modifier steps.
                    val headerComposer = BoolHashHelper.setUpNode(composer, headerPolicy, setMeasurePolicy, headerLocalMap, setLocalMap)
                    if (headerComposer.inserting || headerComposer.rememberedValue() != headerKeyHash) {
                        BoolHashHelper.applyKeyHash(headerKeyHash, headerComposer, headerKeyHash, setKeyHash)
                    }
                    Updater.set_impl_2(headerComposer, headerMaterialized, setModifier)
                    val reminderIcon = TimeIcons.reminderIcon()
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 24f)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colorLocal = ColorSchemeLocal.local
                    val iconColors = composer.consume(colorLocal) as ThemeColors
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // The reminder icon goes in with null as the second argument, where the
                    // not-logged-in card passes its label. It is sized from 24f and tinted with
                    // the accent colour.
                    CardText.draw(reminderIcon, null, iconModifier, iconColors.accentColor, composer, 432, 0)
                    // The same 8f gap is used twice: once between the icon and the title, and once
                    // as padding on each bullet in the list below.
                    val gap = 8f
                    androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.p(modifier, gap), composer, 6)
                    val title = StringResources.load(R.string.reminder_explanation_title, composer)
                    // The heading passes 18 to the size call, larger than the 16 used for the list
                    // lines, and uses headingWeight with the heading colour.
                    val titleSize = p01.i0(18)
                    val titleWeight = TextWeights.headingWeight
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val titleColors = composer.consume(colorLocal) as ThemeColors
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    TextComposables.draw(title, null, titleColors.headingColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
                    // This closes only the header row. The icon, gap and title end up inside it,
                    // and everything after this is emitted into the column.
                    composer.endNode()
                    // All six strings are loaded every time this body runs, before the group
                    // opens. Their order in the list is the order of the rows on screen.
                    val explanations = listOf(
                        StringResources.load(R.string.morning_reminder_explanation, composer),
                        StringResources.load(R.string.evening_reminder_explanation, composer),
                        StringResources.load(R.string.only_enabled_categories_reminded, composer),
                        StringResources.load(R.string.early_open_app_reminder, composer),
                        StringResources.load(R.string.completed_tasks_no_repeat, composer),
                        StringResources.load(R.string.notification_permission_tip, composer)
                    )
                    // The loop's rows are emitted inside this replaceable group. It opens after
                    // the header row has ended, so the header is not part of it.
                    composer.startReplaceableGroup(1263801000)
                    // One bullet row per explanation line.
                    for (line in explanations) {
                        val itemModifier = androidx.compose.foundation.layout.b_2.p(modifier, 0.0f, 4f, 1)
                        val itemAlignment = nk1.O
                        // Item rows use the same start arrangement as the header but a different
                        // vertical alignment value.
                        val itemPolicy = RowPolicy.policyFor(Spacing.rowStart, itemAlignment, composer, 48)
                        val itemKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                        val itemLocalMap = composer.currentCompositionLocalMap
                        val itemMaterialized = composeadapters.k_2.F(composer, itemModifier)
                        val itemFactory = NodeSetters.factory
                        if (composer.applier !is Applier<*>) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(itemFactory)
                        } else {
                            composer.useNode()
                        }
                        val itemComposer = Updater.constructor_impl(composer)
                        Updater.set_impl_2(itemComposer, itemPolicy, NodeSetters.setMeasurePolicy)
                        Updater.set_impl_2(itemComposer, itemLocalMap, NodeSetters.setLocalMap)
                        val itemSetKeyHash = NodeSetters.setKeyHash
                        if (itemComposer.inserting || itemComposer.rememberedValue() != itemKeyHash) {
                            BoolHashHelper.applyKeyHash(itemKeyHash, itemComposer, itemKeyHash, itemSetKeyHash)
                        }
                        Updater.set_impl_2(itemComposer, itemMaterialized, NodeSetters.setModifier)
                        // The shared instance is used as a RowScope only to reach weight for the
                        // line text below.
                        val rowScope = DefaultButtonScope.INSTANCE
                        val bulletSize = p01.i0(16)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val itemColorLocal = ColorSchemeLocal.local
                        // The colour scheme is read twice per row, once for the bullet and once
                        // for the line, so six rows make twelve lookups, each wrapped in its own
                        // trace pair.
                        val bulletColors = composer.consume(itemColorLocal) as ThemeColors
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                        val bulletColor = bulletColors.accentColor
                        // The bullet is a literal character in the accent colour at size 16. Its
                        // modifier adds the 8f gap as spacing before the text.
                        TextComposables.draw("•", androidx.compose.foundation.layout.b_2.q(modifier, 0.0f, 2f, gap, 0.0f, 9), bulletColor, bulletSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056)
                        val lineSize = p01.i0(16)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val lineColors = composer.consume(itemColorLocal) as ThemeColors
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                        val lineColor = lineColors.secondaryColor
                        // A line height of 22 is passed for the explanation text, so wrapped lines
                        // are spaced more widely than the 16 font size alone would give.
                        val lineHeight = p01.i0(22)
                        // weight(1f) gives the text all the row width left after the bullet, so a
                        // long explanation wraps inside the row instead of pushing past its edge.
                        TextComposables.draw(line, with(rowScope) { modifier.weight(1.0f) }, lineColor, lineSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130032)
                        // This closes the row node opened at the top of this pass before the next
                        // string starts a new row.
                        composer.endNode()
                    }
                    // The boolean result of finishGroup decides whether the closing trace event is
                    // sent, in the place where the other bodies test isTraceInProgress.
                    if (BoolHashHelper.finishGroup(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            else -> {
                // Index 20 lands here, along with any index that reaches this method without a
                // case of its own.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1548459463, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$WidgetSettingsScreenKt.lambda-3.<anonymous> (WidgetSettingsScreen.kt:161)")
                    }
                    // The column is padded by 16f and uses the same top arrangement and alignment
                    // as the other column cards.
                    val padded = androidx.compose.foundation.layout.b_2.n(modifier, 16f)
                    val columnPolicy = BoxPolicy.policyFor(Spacing.columnTop, horizontalAlignment, composer, 0)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composeadapters.k_2.F(composer, padded)
                    val nodeFactory = NodeSetters.factory
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    Updater.set_impl_2(nodeComposer, columnPolicy, NodeSetters.setMeasurePolicy)
                    Updater.set_impl_2(nodeComposer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                        BoolHashHelper.applyKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                    }
                    Updater.set_impl_2(nodeComposer, materialized, NodeSetters.setModifier)
                    val title = StringResources.load(R.string.widget_usage_hint_title, composer)
                    val titleSize = p01.i0(16)
                    val titleWeight = TextWeights.titleWeight
                    // The title passes 0L in the colour slot, while the hint below passes the
                    // theme's secondary colour. Its modifier includes an 8f value before the hint.
                    TextComposables.draw(title, androidx.compose.foundation.layout.b_2.q(modifier, 0.0f, 0.0f, 0.0f, 8f, 7), 0L, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131028)
                    val hint = StringResources.load(R.string.widget_usage_hint, composer)
                    val hintSize = p01.i0(14)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colors = composer.consume(ColorSchemeLocal.local) as ThemeColors
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // The hint uses size 14 with a line height of 20, which spaces wrapped lines
                    // more widely than the title.
                    TextComposables.draw(hint, null, colors.secondaryColor, hintSize, null, null, null, 0L, null, null, p01.i0(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130034)
                    // This closes the column node, so the title and the hint both end up as its
                    // children.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
        }
    }

    // Label content of the button lambdas; skips when nothing changed.
    fun drawButtonContent(scope: RowScope, composer: Composer, changed: Int) {
        // Only the RowScope indices reach this method through invoke. Its else catches 22 and any
        // index outside 0 to 21.
        when (index) {
            0 -> {
                // The same 0x51 mask applies here: changed = 16 on a skipping composer skips the
                // label, while changed = 17 draws it again.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1750271743, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda-31.<anonymous> (SettingsScreen.kt:1008)")
                    }
                    // Most labels follow this shape: a string resource, size 16, and no colour or
                    // modifier, leaving the button to decide the rest.
                    TextComposables.draw(StringResources.load(R.string.action_confirm, composer), null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1985545281, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda-32.<anonymous> (SettingsScreen.kt:1018)")
                    }
                    // Indices 1 and 7 load the same action_cancel resource, so they draw identical
                    // labels.
                    TextComposables.draw(StringResources.load(R.string.action_cancel, composer), null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            2 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1519548517, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda-35.<anonymous> (SettingsScreen.kt:1195)")
                    }
                    TextComposables.draw(StringResources.load(R.string.backup_done, composer), null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            3 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(170408314, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda-37.<anonymous> (SettingsScreen.kt:1176)")
                    }
                    // The backup labels at indices 3 and 4 pass 14 to the size call instead of 16,
                    // so they draw smaller than the other button labels.
                    TextComposables.draw(StringResources.load(R.string.backup_manual_backup, composer), null, 0L, p01.i0(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            4 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1444975261, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda-38.<anonymous> (SettingsScreen.kt:1186)")
                    }
                    TextComposables.draw(StringResources.load(R.string.backup_restore_data, composer), null, 0L, p01.i0(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            5 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2147352464, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda-39.<anonymous> (SettingsScreen.kt:1330)")
                    }
                    // The text is a literal rather than a string resource, so it does not change
                    // with the device locale as the resource-based labels do.
                    TextComposables.draw("确定", null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            6 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1671910450, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda-4.<anonymous> (SettingsScreen.kt:565)")
                    }
                    // Indices 6 and 14 both load settings_action_setup, so their labels are
                    // identical even though they sit in different cases.
                    TextComposables.draw(StringResources.load(R.string.settings_action_setup, composer), null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            7 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1717694158, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda-40.<anonymous> (SettingsScreen.kt:1340)")
                    }
                    TextComposables.draw(StringResources.load(R.string.action_cancel, composer), null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            8 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1927471592, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda-46.<anonymous> (SettingsScreen.kt:1505)")
                    }
                    TextComposables.draw(StringResources.load(R.string.account_edit_profile, composer), null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            9 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-333872127, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda-47.<anonymous> (SettingsScreen.kt:1517)")
                    }
                    TextComposables.draw(StringResources.load(R.string.account_logout, composer), null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            11 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1331141592, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda-49.<anonymous> (SettingsScreen.kt:1593)")
                    }
                    TextComposables.draw(StringResources.load(R.string.account_login_register, composer), null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            12 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1040704781, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda-5.<anonymous> (SettingsScreen.kt:597)")
                    }
                    TextComposables.draw(StringResources.load(R.string.settings_action_manage, composer), null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            14 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(541647284, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda-6.<anonymous> (SettingsScreen.kt:628)")
                    }
                    TextComposables.draw(StringResources.load(R.string.settings_action_setup, composer), null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            15 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2123999349, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda-7.<anonymous> (SettingsScreen.kt:658)")
                    }
                    TextComposables.draw(StringResources.load(R.string.settings_action_debug, composer), null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            16 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-588615882, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda-8.<anonymous> (SettingsScreen.kt:692)")
                    }
                    TextComposables.draw(StringResources.load(R.string.settings_action_reset, composer), null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            17 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1433043156, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$SettingsScreenKt.lambda-9.<anonymous> (SettingsScreen.kt:725)")
                    }
                    TextComposables.draw(StringResources.load(R.string.check_update, composer), null, 0L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            18 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1437913186, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$StatsScreenKt.lambda-1.<anonymous> (StatsScreen.kt:1443)")
                    }
                    val confirmText = StringResources.load(R.string.dialog_confirm, composer)
                    val colorConstant = ColorConstants.defaultValue
                    // This label passes a fixed colour literal instead of a theme colour, so it
                    // keeps the same colour whichever colour scheme is active.
                    TextComposables.draw(confirmText, null, -41812232476033024L, p01.i0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            21 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1944352358, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$WidgetSettingsScreenKt.lambda-4.<anonymous> (WidgetSettingsScreen.kt:227)")
                    }
                    // This label also uses a literal string, and it passes 0L in the size slot
                    // where most labels pass a computed size.
                    TextComposables.draw("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            else -> {
                // Index 22 lands here, and so does any index above 21 or below 0 that invoke
                // routes to this method.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-50018472, changed, -1, "com.oblatia.app.ui.screens.ComposableSingletons\$WidgetSettingsScreenKt.lambda-5.<anonymous> (WidgetSettingsScreen.kt:237)")
                    }
                    TextComposables.draw("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
        }
    }

    /**
     * These are the only instances shown, one for each index from 0 to 22, with no two sharing an
     * index. The field names may not match what the bodies draw, so check the branch for the index
     * before relying on a name.
     */
    companion object {
        @JvmField val confirmTextButton = ComposableSingletons(0)
        @JvmField val cancelTextButton = ComposableSingletons(1)
        @JvmField val backupDoneTextButton = ComposableSingletons(2)
        @JvmField val manualBackupButton = ComposableSingletons(3)
        @JvmField val restoreDataButton = ComposableSingletons(4)
        /**
         * Index 5 draws a literal string rather than a resource, whatever this field name
         * suggests.
         */
        @JvmField val confirmDialogButton = ComposableSingletons(5)
        @JvmField val setupActionButton = ComposableSingletons(6)
        @JvmField val cancelEditTextButton = ComposableSingletons(7)
        @JvmField val editProfileButton = ComposableSingletons(8)
        @JvmField val logoutButton = ComposableSingletons(9)
        /**
         * This is the first card instance, so callers must invoke it with a ColumnScope as the
         * first argument.
         */
        @JvmField val notLoggedInCard = ComposableSingletons(10)
        @JvmField val loginRegisterButton = ComposableSingletons(11)
        @JvmField val manageButton = ComposableSingletons(12)
        @JvmField val upgradeReminderCard = ComposableSingletons(13)
        /**
         * Index 14 draws the same settings_action_setup label as index 6.
         */
        @JvmField val setupSecondButton = ComposableSingletons(14)
        @JvmField val debugButton = ComposableSingletons(15)
        @JvmField val resetButton = ComposableSingletons(16)
        @JvmField val checkUpdateButton = ComposableSingletons(17)
        /**
         * Index 18 draws the dialog_confirm label in a fixed colour rather than a theme colour.
         */
        @JvmField val statsConfirmButton = ComposableSingletons(18)
        @JvmField val taskReminderCard = ComposableSingletons(19)
        @JvmField val widgetUsageHintCard = ComposableSingletons(20)
        @JvmField val widgetConfirmButton = ComposableSingletons(21)
        /**
         * Index 22 has no case of its own anywhere; it is drawn through the else branch of invoke
         * and then of drawButtonContent.
         */
        @JvmField val widgetCancelButton = ComposableSingletons(22)
    }
}
