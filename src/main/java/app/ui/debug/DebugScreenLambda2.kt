/*
 * Holds thirty shared composable content blocks for the debug screens, each a two-argument
 * function of a Composer and a change mask, and the index given at construction picks which block
 * runs. Callers take the ready-made instances from the companion and call them through the generic
 * Function2 bridge, which casts its arguments and forwards to the typed invoke. Every block first
 * checks whether the composer may skip it; otherwise it opens a trace section when tracing is on,
 * emits its UI and closes the section. Most blocks draw a single Text or Icon. Two emit a layout
 * node holding a bold title and a themed subtitle, and one draws a right chevron whose vector is
 * built on first use and kept in a static field.
 */
package app.ui.debug

import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import composeadapters.Updater
import composeadapters.currentCompositeKeyHash
import composeadapters.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.usage.CardText
import app.ui.usage.ColorScheme
import app.ui.usage.ColorSchemeLocal
import app.ui.usage.TextComposables
import app.ui.usage.UpdateBlock
import com.google.android.gms.internal.ads.bi1
import com.google.android.gms.internal.ads.nk1
import com.google.android.gms.internal.ads.p01
import com.google.android.gms.internal.ads.yz
import com.google.android.gms.internal.play_billing.i0_2
import com.oblatia.app.gplay.R
import composition.BoolHashHelper
import graphics.ChartColors
import graphics.ColorFill
import kotlin.jvm.internal.Lambda
import composeadapters.k_2
import layout.Arrangement
import layout.BoxPolicy
import node.ComposableSingletons
import resources.StringResources
import text.FontWeight
import ui.ModifierCompanion
import util.Equality
import vector.ImageVectorBuilder
import vector.VectorDefaults

/**
 * Composable content pieces of the debug screens; [index] selects which piece is drawn.
 */
class DebugScreenLambda2(
    val index: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * One shared instance per index from 0 to 29, so callers reuse the same lambda object on every
     * composition instead of allocating a new one. Index 29 has no explicit branch and is served
     * by the else branch of the typed invoke.
     */
    companion object {
        val lambda0 = DebugScreenLambda2(0)
        val lambda1 = DebugScreenLambda2(1)
        val lambda2 = DebugScreenLambda2(2)
        val lambda3 = DebugScreenLambda2(3)
        val lambda4 = DebugScreenLambda2(4)
        val lambda5 = DebugScreenLambda2(5)
        val lambda6 = DebugScreenLambda2(6)
        val lambda7 = DebugScreenLambda2(7)
        val lambda8 = DebugScreenLambda2(8)
        val lambda9 = DebugScreenLambda2(9)
        val lambda10 = DebugScreenLambda2(10)
        val lambda11 = DebugScreenLambda2(11)
        val lambda12 = DebugScreenLambda2(12)
        val lambda13 = DebugScreenLambda2(13)
        val lambda14 = DebugScreenLambda2(14)
        val lambda15 = DebugScreenLambda2(15)
        val lambda16 = DebugScreenLambda2(16)
        val lambda17 = DebugScreenLambda2(17)
        val lambda18 = DebugScreenLambda2(18)
        val lambda19 = DebugScreenLambda2(19)
        val lambda20 = DebugScreenLambda2(20)
        val lambda21 = DebugScreenLambda2(21)
        val lambda22 = DebugScreenLambda2(22)
        val lambda23 = DebugScreenLambda2(23)
        val lambda24 = DebugScreenLambda2(24)
        val lambda25 = DebugScreenLambda2(25)
        val lambda26 = DebugScreenLambda2(26)
        val lambda27 = DebugScreenLambda2(27)
        val lambda28 = DebugScreenLambda2(28)
        val lambda29 = DebugScreenLambda2(29)
    }

    /**
     * Generic entry point used when the block is called as a plain Function2. p1 must be a
     * Composer and p2 a Number, which is narrowed with toInt; a value of any other type, or null,
     * makes the cast throw before any UI is emitted. It returns Unit so callers expecting a value
     * still get one.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke((p1 as Composer), (p2 as Number).toInt())
        return Unit
    }

    /**
     * Draws the block chosen by index into the given composer. changed carries the caller's change
     * bits: bit 0 forces a run, and the pattern checked at the top of each branch decides whether
     * the whole body may be skipped. The result is only the UI emitted into the composer; nothing
     * is returned.
     */
    fun invoke(composer: Composer, changed: Int) {
        // Read once per call and used only by the two branches that build a layout node, where it
        // is handed to rememberMeasurePolicy together with Arrangement.top.
        val alignment: androidx.compose.ui.Alignment.Horizontal = nk1.R;
        // Base modifier: branches 8 and 11 materialize it into their layout node, and branch 10
        // derives the chevron's modifier from it through b_2.n.
        val modifier: ModifierCompanion = ModifierCompanion.empty
        // Indexes 0 to 28 have their own branch; every other value, 29 as well as out-of-range
        // ones such as -1 or 30, falls to else and draws the summary tables title.
        when (index) {
            // Skip rule worked through: with changed = 2, 2 and 0xb is 2, so if the composer
            // reports skipping the group ends at once and nothing is drawn. With changed = 1
            // (force bit) or changed = 10, the masked value is 1 or 10, so the body always runs.
            // The same test opens every branch.
            0 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                // Tracing costs nothing when off, because both the start and the end are guarded
                // by isTraceInProgress. Each branch uses its own key and label, and the skip path
                // opens no section, so it must close none.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1946156760,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugCategoriesScreenKt.lambda-1.<anonymous> (DebugCategoriesScreen.kt:47)"
                    )
                }
                // The title is a surrogate-pair symbol, a space and the category screen title
                // resource joined into one string. changed is 0 for this text because it is
                // resolved from resources during composition, unlike the literal titles further
                // down, which pass 6. default 131070 sets every bit from 1 to 16, leaving each
                // argument after text to its default, so the null and zero values passed here are
                // not used.
                TextComposables.Text(
                    text = "\uD83C\uDFA8 " + StringResources.stringResource(
                        R.string.debug_app_categories_screen_title,
                        composer
                    ),
                    modifier = null,
                    color = 0L,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 0,
                    conditional = 0,
                    default = 131070
                )
                // Closes the section opened at the top of this branch; start and end are tested
                // against the same condition so the two stay balanced.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Back icon for the categories screen; apart from its trace key it matches branches 3,
            // 9, 26 and 28.
            1 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1711727863,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugCategoriesScreenKt.lambda-2.<anonymous> (DebugCategoriesScreen.kt:50)"
                    )
                }
                // The vector comes from i0_2.j() and the content description from the back string
                // resource. default 12 is 4 + 8, bits 2 and 3, so modifier and tint keep their
                // defaults and the null and 0L passed for them are ignored. changed is 0 because
                // the description is looked up at composition time.
                CardText.Icon(
                    i0_2.j(),
                    StringResources.stringResource(R.string.debug_back, composer),
                    null,
                    0L,
                    composer,
                    0,
                    12
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Title of the data collection screen, taken directly from its string resource with no
            // prefix symbol.
            2 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1025530013,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugDataCollectionScreenKt.lambda-1.<anonymous> (DebugDataCollectionScreen.kt:65)"
                    )
                }
                // Same argument pattern as the categories title: text resolved at composition, so
                // changed 0, and every later argument left to its default through 131070.
                TextComposables.Text(
                    text = StringResources.stringResource(
                        R.string.debug_data_collection_screen_title,
                        composer
                    ),
                    modifier = null,
                    color = 0L,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 0,
                    conditional = 0,
                    default = 131070
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Back icon for the data collection screen, built from the same vector and resource
            // string as the other resource-based back icons.
            3 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1341915300,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugDataCollectionScreenKt.lambda-2.<anonymous> (DebugDataCollectionScreen.kt:68)"
                    )
                }
                CardText.Icon(
                    i0_2.j(),
                    StringResources.stringResource(R.string.debug_back, composer),
                    null,
                    0L,
                    composer,
                    0,
                    12
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Title of the data initialisation screen, given as a string literal rather than a
            // resource.
            4 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1073104848,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugDataInitScreenKt.lambda-1.<anonymous> (DebugDataInitScreen.kt:31)"
                    )
                }
                // changed is 6 here and not 0: the text slot marks the literal as unchanging, the
                // same encoding the chevron icon below uses for its literal description. The rest
                // of the call matches the resource-based titles.
                TextComposables.Text(
                    text = "数据初始化调试",
                    modifier = null,
                    color = 0L,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 6,
                    conditional = 0,
                    default = 131070
                )
                // Ends this branch's trace section.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Back icon for the data initialisation screen, described by a literal string instead
            // of the back resource.
            5 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1609780207,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugDataInitScreenKt.lambda-2.<anonymous> (DebugDataInitScreen.kt:34)"
                    )
                }
                // Positional call: vector, literal description, null modifier, 0L tint, changed 48
                // and default 12. 48 flags the literal description slot, and 12 keeps modifier and
                // tint at their defaults, as in the resource-based back icons.
                CardText.Icon(i0_2.j(), "返回", null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Title of the goals screen, again a plain literal drawn with default styling.
            6 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        171412964,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugGoalsScreenKt.lambda-1.<anonymous> (DebugGoalsScreen.kt:48)"
                    )
                }
                // Identical to the data initialisation title except for its text, so changed is 6
                // and default 131070 as well.
                TextComposables.Text(
                    text = "目标奖罚配置调试",
                    modifier = null,
                    color = 0L,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 6,
                    conditional = 0,
                    default = 131070
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Literal-described back icon for the goals screen; its arguments match branch 5.
            7 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -371520091,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugGoalsScreenKt.lambda-2.<anonymous> (DebugGoalsScreen.kt:51)"
                    )
                }
                CardText.Icon(i0_2.j(), "返回", null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Header of the main debug screen: unlike the other branches it emits its own layout
            // node, with a bold title and a smaller subtitle as children.
            8 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1976458928,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugMainScreenKt.lambda-1.<anonymous> (DebugMainScreen.kt:239)"
                    )
                }
                // The measure policy is built from Arrangement.top and the alignment read at the
                // start of the call, and is remembered by the composer, so recompositions with the
                // same inputs reuse it.
                val measurePolicy: androidx.compose.ui.layout.MeasurePolicy =
                    BoxPolicy.rememberMeasurePolicy(Arrangement.top, alignment, composer, 0)
                // The composite key hash, the composition locals and the materialized modifier are
                // all captured before the node is started, then written into the node by the
                // Updater calls below.
                val currentCompositeKeyHash = currentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                // k_2.F receives the composer and the empty base modifier, and its result is what
                // the node receives as its modifier.
                val materializeModifier = k_2.F(composer, modifier)
                val nodeFactory = ComposableSingletons.nodeFactory;
                // Checks the applier type before any node is created; the call that follows is
                // made only when the check fails.
                if (composer.applier !is Applier<*>) invalidApplier()
                // startReusableNode opens the node that endNode closes at the end of this branch;
                // the two Text calls in between become its children, so this pairing must be kept.
                composer.startReusableNode()
                // On first composition (inserting) a new node is made from the shared factory; on
                // recomposition the existing node is reused and only the setters below update it.
                if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                // The Updater wraps the composer so the setters can write into the current node.
                val constructorImpl_impl = Updater.constructor_impl(composer)
                val update = ComposableSingletons.setMeasurePolicy;
                // Measure policy first, then composition locals, then key hash, then modifier;
                // each setter pairs a value with the matching shared update block.
                Updater.set_impl_2(constructorImpl_impl, measurePolicy, update)
                val update2 = ComposableSingletons.setCompositionLocals;
                Updater.set_impl_2(constructorImpl_impl, currentCompositionLocalMap, update2)
                val update3: UpdateBlock = ComposableSingletons.setCompositeKeyHash;
                // The key hash is written only when the node is being inserted or when the
                // remembered value differs. On first composition inserting is true and it is
                // stored; on a later pass with the same hash both tests fail and the write is
                // skipped.
                if (constructorImpl_impl.inserting || !Equality.areEqual(
                        constructorImpl_impl.rememberedValue(),
                        currentCompositeKeyHash
                    )
                ) {
                    BoolHashHelper.updateCompositeKey(
                        currentCompositeKeyHash,
                        constructorImpl_impl,
                        currentCompositeKeyHash,
                        update3
                    )
                }
                // The modifier is set last, after the key hash.
                val update4 = ComposableSingletons.setModifier;
                Updater.set_impl_2(constructorImpl_impl, materializeModifier, update4)
                // Bold 20-size title from the debug center title resource. changed 199680 is
                // 196608 + 3072, flagging the fontWeight and fontSize slots as fixed. default
                // 131030 is 131070 minus 8 and 32, clearing exactly the bits for fontSize
                // (parameter 3) and fontWeight (parameter 5), the two arguments passed explicitly.
                TextComposables.Text(
                    text = StringResources.stringResource(
                        R.string.debug_db_debug_center_title,
                        composer
                    ),
                    modifier = null,
                    color = 0L,
                    fontSize = p01.i0(20),
                    fontStyle = null,
                    fontWeight = FontWeight.bold,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 199680,
                    conditional = 0,
                    default = 131030
                )
                // The subtitle string is resolved before the theme is read, so both lookups happen
                // in the same composition pass as the title.
                val stringResource = StringResources.stringResource(
                    R.string.debug_db_debug_center_subtitle,
                    composer
                );
                // Subtitle size comes from p01.i0 with 12, against 20 for the title above.
                val subtitleSize = p01.i0(12)

                // Nested trace section around the color scheme read; it is opened and closed
                // inside the outer section of this branch, so the two stay properly nested.
                if (isTraceInProgress()) traceEventStart(
                    -561618718,
                    0,
                    -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                )
                // Reads the color scheme provided to this part of the composition; the cast throws
                // if the local holds a value of another type.
                val colorScheme = composer.consume(ColorSchemeLocal.localColorScheme) as ColorScheme;
                if (isTraceInProgress()) traceEventEnd()
                // The subtitle is drawn in the scheme's onSurface color, so it follows the active
                // theme.
                val subtitleColor = colorScheme.onSurface;
                // changed 3072 flags only the fixed fontSize; color is read from the theme during
                // composition and the text from a resource, so their slots stay 0. default 131058
                // is 131070 minus 4 and 8, so color and fontSize are used as passed and everything
                // else defaults.
                TextComposables.Text(
                    text = stringResource,
                    modifier = null,
                    color = subtitleColor,
                    fontSize = subtitleSize,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 3072,
                    conditional = 0,
                    default = 131058
                );
                // Closes the node opened by startReusableNode; without it the two Texts would not
                // be attached as this node's children and the composer's node stack would be left
                // unbalanced.
                composer.endNode();
                // The outer trace section closes only after the node, so the whole header falls
                // inside it.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Back icon for the main debug screen, same arguments as the other resource-described
            // back icons.
            9 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1643157551,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugMainScreenKt.lambda-2.<anonymous> (DebugMainScreen.kt:254)"
                    )
                }
                CardText.Icon(
                    i0_2.j(),
                    StringResources.stringResource(R.string.debug_back, composer),
                    null,
                    0L,
                    composer,
                    0,
                    12
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Trailing chevron used by the main debug screen's entries, tinted from the theme.
            10 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1254164003,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugMainScreenKt.lambda-3.<anonymous> (DebugMainScreen.kt:503)"
                    )
                }
                // The chevron icon is built once and cached.
                var imageVector = bi1.f;
                // Only the first call finds bi1.f empty and builds the vector; the vector is
                // stored in a static field, so every later call, from this instance or any other,
                // reuses it.
                if (imageVector == null) {
                    // The builder is named Filled.ChevronRight; the false argument is passed as
                    // given.
                    val builder = ImageVectorBuilder("Filled.ChevronRight", false);
                    // Default fill type and the mode from ChartColors are fetched here alongside
                    // the fill color.
                    val fillType = VectorDefaults.defaultFillType
                    val mode = ChartColors.defaultMode
                    val fill = ColorFill(-72057594037927936L);
                    // yz.m takes 1 and four coordinates and returns the builder that the following
                    // segments are added to.
                    val pathBuilder = yz.m(1, 10.0f, 6.0f, 8.59f, 7.41f);
                    pathBuilder.lineTo(13.17f, 12.0f);
                    // Tracing the outline: from (13.17, 12) the relative step (-4.58, 4.59)
                    // reaches (8.59, 16.59), then a line goes to (10, 18) and the relative step
                    // (6, -6) ends at (16, 12) before close. Both points at y = 12 lie on the
                    // right, which gives the right-pointing tip.
                    pathBuilder.lineToRelative(-4.58f, 4.59f);
                    pathBuilder.lineTo(10.0f, 18.0f);
                    pathBuilder.lineToRelative(6.0f, -6.0f);
                    pathBuilder.close();
                    // The finished path nodes are added with the solid fill, and build turns the
                    // builder into the image vector that is cached below.
                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
                    imageVector = builder.build();
                    // Storing the vector here is what lets the next call skip the whole build.
                    bi1.f = imageVector
                }
                // Nested trace section for the color scheme read, closed before the icon is drawn.
                if (isTraceInProgress()) traceEventStart(
                    -561618718,
                    0,
                    -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                );
                val colorScheme = composer.consume(ColorSchemeLocal.localColorScheme) as ColorScheme;
                if (isTraceInProgress()) traceEventEnd();
                // changed = 432 is 48 + 384, that is 6 << 3 for the literal description and 6 << 6
                // for the modifier. The tint is read from the theme during composition, so its
                // slot stays 0. default = 0 passes every argument explicitly.
                CardText.Icon(
                    imageVector = imageVector,
                    contentDescription = "进入",
                    modifier = b_2.n(modifier, 8),
                    tint = colorScheme.onSurface,
                    composer = composer,
                    changed = 432,
                    default = 0
                )
                // Closes the outer section opened when this branch started.
                if (isTraceInProgress()) traceEventEnd();
            }

            // Header of the pie chart test screen: same node layout as the main debug header, but
            // both texts are literals.
            11 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1275959587,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugPieChartTestScreenKt.lambda-1.<anonymous> (DebugPieChartTestScreen.kt:41)"
                    )
                }
                // Same top arrangement and alignment as the main debug header, remembered in this
                // branch's own position in the composition.
                val measurePolicy2 = BoxPolicy.rememberMeasurePolicy(
                    Arrangement.top,
                    alignment,
                    composer,
                    0
                );
                // Captured before the node starts, as in the main debug header, then written by
                // the setters below.
                val currentCompositeKeyHash2 = currentCompositeKeyHash(composer, 0);
                val currentCompositionLocalMap2 = composer.currentCompositionLocalMap;
                val materializeModifier2 = k_2.F(composer, modifier);
                val nodeFactory2 = ComposableSingletons.nodeFactory;
                if (composer.applier !is Applier<*>) invalidApplier()
                composer.startReusableNode();
                // Creates the node on first composition and reuses it otherwise, as in the other
                // node branch.
                if (composer.inserting) composer.createNode(nodeFactory2) else composer.useNode();
                val constructorImpl_impl2 = Updater.constructor_impl(composer);
                Updater.set_impl_2(
                    constructorImpl_impl2,
                    measurePolicy2,
                    ComposableSingletons.setMeasurePolicy
                );
                Updater.set_impl_2(
                    constructorImpl_impl2,
                    currentCompositionLocalMap2,
                    ComposableSingletons.setCompositionLocals
                );
                val update5: UpdateBlock = ComposableSingletons.setCompositeKeyHash;
                // The key hash is rewritten only on insertion or when it no longer matches the
                // remembered value.
                if (constructorImpl_impl2.inserting || !Equality.areEqual(
                        constructorImpl_impl2.rememberedValue(),
                        currentCompositeKeyHash2
                    )
                ) {
                    BoolHashHelper.updateCompositeKey(
                        currentCompositeKeyHash2,
                        constructorImpl_impl2,
                        currentCompositeKeyHash2,
                        update5
                    )
                }
                val update6 = ComposableSingletons.setModifier;
                Updater.set_impl_2(constructorImpl_impl2, materializeModifier2, update6);
                // Literal bold title at size 20: changed 199686 is 199680 + 6, the extra 6
                // flagging the literal text; default 131030 again leaves only fontSize and
                // fontWeight set by the caller.
                TextComposables.Text(
                    text = "PieChart组件测试",
                    modifier = null,
                    color = 0L,
                    fontSize = p01.i0(20),
                    fontStyle = null,
                    fontWeight = FontWeight.bold,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 199686,
                    conditional = 0,
                    default = 131030
                )
                // Subtitle size is read before the color scheme, matching the order in the main
                // debug header.
                val subtitleSize2 = p01.i0(12);
                if (isTraceInProgress()) traceEventStart(
                    -561618718,
                    0,
                    -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                );
                val colorScheme2 = composer.consume(ColorSchemeLocal.localColorScheme) as ColorScheme;
                if (isTraceInProgress()) traceEventEnd();
                // Literal subtitle in onSurface color: changed 3078 is 3072 + 6, the fixed
                // fontSize plus the literal text, while the theme-derived color slot stays 0;
                // default 131058 keeps color and fontSize as passed.
                TextComposables.Text(
                    text = "Refactored PieChart Test",
                    modifier = null,
                    color = colorScheme2.onSurface,
                    fontSize = subtitleSize2,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 3078,
                    conditional = 0,
                    default = 131058
                );
                // Ends the node so both texts are attached to it, then the branch's trace section
                // closes.
                composer.endNode();
                if (isTraceInProgress()) traceEventEnd()
            }

            // Literal-described back icon for the pie chart test screen.
            12 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        178916,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugPieChartTestScreenKt.lambda-2.<anonymous> (DebugPieChartTestScreen.kt:56)"
                    )
                }
                CardText.Icon(i0_2.j(), "返回", null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Title of the monthly summary screen: a surrogate-pair symbol prefix written directly
            // into the literal.
            13 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -403748589,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugRewardPunishmentMonthScreenKt.lambda-1.<anonymous> (DebugRewardPunishmentMonthScreen.kt:46)"
                    )
                }
                // Because the whole string, prefix included, is a literal, changed is 6, unlike
                // branch 0, whose prefixed title is built from a resource and passes 0.
                TextComposables.Text(
                    text = "\uD83C\uDFC6 月奖罚汇总表调试",
                    modifier = null,
                    color = 0L,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 6,
                    conditional = 0,
                    default = 131070
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Literal-described back icon for the monthly summary screen, same arguments as branch
            // 5.
            14 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1566034988,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugRewardPunishmentMonthScreenKt.lambda-2.<anonymous> (DebugRewardPunishmentMonthScreen.kt:49)"
                    )
                }
                CardText.Icon(i0_2.j(), "返回", null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Title of the per-user daily record screen, a literal with a symbol prefix drawn with
            // default styling.
            15 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1049887819,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugRewardPunishmentUserScreenKt.lambda-1.<anonymous> (DebugRewardPunishmentUserScreen.kt:48)"
                    )
                }
                TextComposables.Text(
                    text = "\uD83C\uDFAF 日奖罚记录表调试",
                    modifier = null,
                    color = 0L,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 6,
                    conditional = 0,
                    default = 131070
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Literal-described back icon for the daily record screen.
            16 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -751656266,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugRewardPunishmentUserScreenKt.lambda-2.<anonymous> (DebugRewardPunishmentUserScreen.kt:51)"
                    )
                }
                CardText.Icon(i0_2.j(), "返回", null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Title of the weekly summary screen, a literal with a symbol prefix.
            17 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1247574293,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugRewardPunishmentWeekScreenKt.lambda-1.<anonymous> (DebugRewardPunishmentWeekScreen.kt:46)"
                    )
                }
                TextComposables.Text(
                    text = "\uD83C\uDF81 周奖罚汇总表调试",
                    modifier = null,
                    color = 0L,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 6,
                    conditional = 0,
                    default = 131070
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Literal-described back icon for the weekly summary screen.
            18 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1545805846,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugRewardPunishmentWeekScreenKt.lambda-2.<anonymous> (DebugRewardPunishmentWeekScreen.kt:49)"
                    )
                }
                CardText.Icon(i0_2.j(), "返回", null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // First of four small status labels (branches 19 to 22) that differ only in their
            // literal text and trace key.
            19 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1873594164,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugRewardsScreenKt.lambda-3.<anonymous> (DebugRewardsScreen.kt:134)"
                    )
                }
                // Size 10 text: changed 3078 flags the literal text and fixed fontSize, and
                // default 131062 is 131070 minus 8, so only fontSize is taken from the call.
                TextComposables.Text(
                    text = "目标达成",
                    modifier = null,
                    color = 0L,
                    fontSize = p01.i0(10),
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 3078,
                    conditional = 0,
                    default = 131062
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Second status label, same arguments as branch 19 with a different literal.
            20 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        329278475,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugRewardsScreenKt.lambda-4.<anonymous> (DebugRewardsScreen.kt:139)"
                    )
                }
                TextComposables.Text(
                    text = "目标未达成",
                    modifier = null,
                    color = 0L,
                    fontSize = p01.i0(10),
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 3078,
                    conditional = 0,
                    default = 131062
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Third status label, same size and masks as the previous two.
            21 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -465866595,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugRewardsScreenKt.lambda-5.<anonymous> (DebugRewardsScreen.kt:146)"
                    )
                }
                TextComposables.Text(
                    text = "奖励已执行",
                    modifier = null,
                    color = 0L,
                    fontSize = p01.i0(10),
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 3078,
                    conditional = 0,
                    default = 131062
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Fourth status label; like the others it leaves color and weight to the Text
            // defaults.
            22 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -489557444,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugRewardsScreenKt.lambda-6.<anonymous> (DebugRewardsScreen.kt:153)"
                    )
                }
                TextComposables.Text(
                    text = "惩罚已执行",
                    modifier = null,
                    color = 0L,
                    fontSize = p01.i0(10),
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 3078,
                    conditional = 0,
                    default = 131062
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Title of the scaling factor screen: a literal drawn bold at the default size.
            23 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -103807567,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugScalingFactorScreenKt.lambda-1.<anonymous> (DebugScalingFactorScreen.kt:38)"
                    )
                }
                // changed 196614 is 196608 + 6, the fixed fontWeight plus the literal text;
                // default 131038 is 131070 minus 32, so only fontWeight is taken from the call.
                TextComposables.Text(
                    text = "缩放因子调试",
                    modifier = null,
                    color = 0L,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = FontWeight.bold,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 196614,
                    conditional = 0,
                    default = 131038
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Literal-described back icon for the scaling factor screen.
            24 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2063353038,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugScalingFactorScreenKt.lambda-2.<anonymous> (DebugScalingFactorScreen.kt:45)"
                    )
                }
                CardText.Icon(i0_2.j(), "返回", null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Title of the sessions screen: a symbol prefix joined to the sessions title resource.
            25 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2137270517,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugSessionsScreenKt.lambda-1.<anonymous> (DebugSessionsScreen.kt:51)"
                    )
                }
                // Since part of the text comes from a resource, changed is 0 even though the
                // prefix is a literal, the same as branch 0.
                TextComposables.Text(
                    text = "⏱\uFE0F " + StringResources.stringResource(
                        R.string.debug_sessions_screen_title,
                        composer
                    ),
                    modifier = null,
                    color = 0L,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 0,
                    conditional = 0,
                    default = 131070
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Back icon for the sessions screen, described by the back resource.
            26 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        563991124,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugSessionsScreenKt.lambda-2.<anonymous> (DebugSessionsScreen.kt:54)"
                    )
                }
                CardText.Icon(
                    i0_2.j(),
                    StringResources.stringResource(R.string.debug_back, composer),
                    null,
                    0L,
                    composer,
                    0,
                    12
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Title of the settings screen, taken from its string resource with no prefix.
            27 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        78599715,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugSettingsScreenKt.lambda-1.<anonymous> (DebugSettingsScreen.kt:39)"
                    )
                }
                TextComposables.Text(
                    text = StringResources.stringResource(
                        R.string.debug_app_settings_screen_title,
                        composer
                    ),
                    modifier = null,
                    color = 0L,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 0,
                    conditional = 0,
                    default = 131070
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Back icon for the settings screen, the last of the resource-described back icons.
            28 -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1494679678,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugSettingsScreenKt.lambda-2.<anonymous> (DebugSettingsScreen.kt:42)"
                    )
                }
                CardText.Icon(
                    i0_2.j(),
                    StringResources.stringResource(R.string.debug_back, composer),
                    null,
                    0L,
                    composer,
                    0,
                    12
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            else -> if (((changed and 0xb) == 2) && composer.skipping) composer.skipToGroupEnd() else {
                // Reached for index 29 and for any index outside 0 to 28; it draws the summary
                // tables title.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2041956231,
                        changed,
                        -1,
                        "com.oblatia.app.ui.debug.ComposableSingletons\$DebugSummaryTablesScreenKt.lambda-1.<anonymous> (DebugSummaryTablesScreen.kt:43)"
                    )
                }
                // Resource title with default styling: changed 0 and default 131070, as for the
                // other resource-based titles.
                TextComposables.Text(
                    text = StringResources.stringResource(
                        R.string.debug_summary_tables_screen_title,
                        composer
                    ),
                    modifier = null,
                    color = 0L,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 0,
                    conditional = 0,
                    default = 131070
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
