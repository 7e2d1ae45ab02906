/*
 * Picks a set of layout and text dimensions for the current screen from inside a Compose
 * composition. getResponsiveDimensions reads the configured screen width and the display density
 * from composition locals and sorts each into a bucket. The width bucket then selects one of three
 * hard-coded tables. Within that table, the density bucket sets a multiplier for the scaled
 * spacing values and picks the per-density text sizes. getLocalResponsiveDimensions wraps that
 * same call in one more group, so both must be called from composable code with the current
 * Composer. Each call builds a new ResponsiveDimensions, and nothing is cached or shared between
 * calls.
 */
package app.ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.google.android.gms.internal.ads.p01;

import app.ui.debug.IndexedProvider;

import errors.CoroutineFailure;

/**
 * Abstract and holding only static members, so callers use it without creating an instance.
 */
public abstract class ResponsiveDimensionsKt {

    static {
        // Runs once when the class is initialized, which happens before either getter's first call
        // completes.
        CompositionLocalKt.staticCompositionLocalOf(IndexedProvider.Companion.getFIVE());
    }

    /**
     * Gives the same result as getResponsiveDimensions, but inside an extra replaceable group with
     * its own key. The value is computed fresh on each call rather than read from a provided
     * composition local.
     */
    public static final ResponsiveDimensions getLocalResponsiveDimensions(Composer composer) {
        // The fixed key identifies this group to the Composer. The matching endReplaceableGroup
        // below must run before returning, or the group nesting seen by the Composer is left
        // unbalanced.
        composer.startReplaceableGroup(1771668796);
        // Tracing is guarded so it costs only a flag check when no composition trace is being
        // recorded. The string is just the label shown in the trace.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1771668796, 0, -1, "com.example.app.ui.theme.<get-LocalResponsiveDimensions> (Dimensions.kt:706)");
        }
        // Delegates all the work, so any change to the buckets or tables is made in
        // getResponsiveDimensions alone.
        ResponsiveDimensions responsiveDimensions = getResponsiveDimensions(composer);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes this method's group after the nested call has closed all of its own groups,
        // keeping the nesting in order.
        composer.endReplaceableGroup();
        return responsiveDimensions;
    }

    /**
     * Works in three stages: classify the width, classify the density, then select and fill a
     * table. The first two stages each run in their own nested group. Because it consumes
     * LocalConfiguration and LocalDensity, a change in either (for example a rotation that changes
     * screenWidthDp) makes the calling composition read them again and get a new object.
     */
    public static final ResponsiveDimensions getResponsiveDimensions(Composer composer) {
        // Outer group for the whole computation. It stays open until just before the return at the
        // end of the method.
        composer.startReplaceableGroup(-483469720);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-483469720, 0, -1, "com.example.app.ui.theme.getResponsiveDimensions (Dimensions.kt:298)");
        }
        // Nested group for the width classification. It closes before the density group opens, so
        // the two groups are siblings and never overlap.
        composer.startReplaceableGroup(-1178542400);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1178542400, 0, -1, "com.example.app.ui.theme.getScreenSize (Dimensions.kt:267)");
        }
        // Width breakpoints in dp: below 600 is small, below 840 is medium, otherwise large.
        float screenWidth = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp;
        // screenWidthDp is an int widened to float, so Float.compare sees whole numbers. For
        // example, 599 gives Small, exactly 600 gives Medium because compare returns 0, 839 is
        // still Medium, and 840 gives Large.
        ScreenSize screenSize = Float.compare(screenWidth, 600) < 0 ? ScreenSize.Small : Float.compare(screenWidth, 840) < 0 ? ScreenSize.Medium : ScreenSize.Large;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Ends the width group before the density group opens, so the two stay siblings inside the
        // outer group.
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-632019900);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632019900, 0, -1, "com.example.app.ui.theme.getScreenDensity (Dimensions.kt:282)");
        }
        // The density value is pixels per dp, so a screen drawing three pixels for each dp reports
        // 3.0.
        float density = composer.consume(CompositionLocalsKt.getLocalDensity()).getDensity();
        ScreenDensity screenDensity;
        // Every bound is exclusive, so a value equal to a bound moves up a bucket: 1.0 is Low, 1.5
        // is Medium, 2.0 is High, 3.0 is XHigh, and 4.0 or more is XXHigh.
        if (density < 1.5F) {
            screenDensity = ScreenDensity.Low;
        } else if (density < 2.0F) {
            screenDensity = ScreenDensity.Medium;
        } else if (density < 3.0F) {
            screenDensity = ScreenDensity.High;
        } else if (density < 4.0F) {
            screenDensity = ScreenDensity.XHigh;
        } else {
            screenDensity = ScreenDensity.XXHigh;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Ends the density group. From here on, no more nested groups are opened, so only the
        // outer group remains.
        composer.endReplaceableGroup();
        // Each of the three cases assigns this before breaking, and the default throws, so it is
        // always set when the switch completes.
        ResponsiveDimensions responsiveDimensions;
        // Branches on the enum's declaration position, not on the constant itself, so reordering
        // ScreenSize constants would change which table each size receives. An ordinal other than
        // 0, 1 or 2 reaches the default and throws CoroutineFailure.
        switch (screenSize.ordinal()) {
            case 0: {
                // Lower densities get a larger scale factor.
                float scale;
                // The scale falls by 0.1 per density ordinal, from 1.2 at ordinal 0 to 0.8 at
                // ordinal 4. At ordinal 2 the values equal their base numbers. Every density
                // switch in this method relies on ScreenDensity's declaration order in the same
                // way.
                switch (screenDensity.ordinal()) {
                    case 0:
                        scale = 1.2F;
                        break;
                    case 1:
                        scale = 1.1F;
                        break;
                    case 2:
                        scale = 1.0F;
                        break;
                    case 3:
                        scale = 0.9F;
                        break;
                    case 4:
                        scale = 0.8F;
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                // Each spacing value is its base number times scale. With scale 0.8, scaled140
                // becomes 112 and scaled43 becomes about 34.4, subject to float rounding. Some
                // base numbers are kept in raw variables so they can also be passed unscaled near
                // the end of the constructor call.
                float raw2 = 2;
                float scaled2 = raw2 * scale;
                float raw5 = 5;
                float scaled5 = raw5 * scale;
                float raw8 = 8;
                float scaled8 = raw8 * scale;
                float scaled12 = 12 * scale;
                float raw16 = 16;
                float scaled16 = raw16 * scale;
                float scaled11 = 11 * scale;
                float scaled20 = 20 * scale;
                float scaled32 = 32 * scale;
                float scaled43 = 43 * scale;
                float scaled140 = 140 * scale;
                float scaled180 = 180 * scale;
                float scaled120 = 120 * scale;
                long extraSmallTextSize;
                // Text sizes come from p01.i0 with a whole number chosen per density ordinal. In
                // this table the extra-small, small and medium switches pass the same number in
                // all five cases, so only the larger sizes actually vary with density.
                switch (screenDensity.ordinal()) {
                    case 0:
                        extraSmallTextSize = p01.i0(12);
                        break;
                    case 1:
                        extraSmallTextSize = p01.i0(12);
                        break;
                    case 2:
                        extraSmallTextSize = p01.i0(12);
                        break;
                    case 3:
                        extraSmallTextSize = p01.i0(12);
                        break;
                    case 4:
                        extraSmallTextSize = p01.i0(12);
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                long smallTextSize;
                switch (screenDensity.ordinal()) {
                    case 0:
                        smallTextSize = p01.i0(12);
                        break;
                    case 1:
                        smallTextSize = p01.i0(12);
                        break;
                    case 2:
                        smallTextSize = p01.i0(12);
                        break;
                    case 3:
                        smallTextSize = p01.i0(12);
                        break;
                    case 4:
                        smallTextSize = p01.i0(12);
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                long mediumTextSize;
                switch (screenDensity.ordinal()) {
                    case 0:
                        mediumTextSize = p01.i0(16);
                        break;
                    case 1:
                        mediumTextSize = p01.i0(16);
                        break;
                    case 2:
                        mediumTextSize = p01.i0(16);
                        break;
                    case 3:
                        mediumTextSize = p01.i0(16);
                        break;
                    case 4:
                        mediumTextSize = p01.i0(16);
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                long largeTextSize;
                // Large, extra-large and huge sizes drop by one per ordinal step. Large goes 20,
                // 19, 18, 17, 16 from ordinal 0 to 4, and huge goes from 28 down to 24.
                switch (screenDensity.ordinal()) {
                    case 0:
                        largeTextSize = p01.i0(20);
                        break;
                    case 1:
                        largeTextSize = p01.i0(19);
                        break;
                    case 2:
                        largeTextSize = p01.i0(18);
                        break;
                    case 3:
                        largeTextSize = p01.i0(17);
                        break;
                    case 4:
                        largeTextSize = p01.i0(16);
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                long extraLargeTextSize;
                switch (screenDensity.ordinal()) {
                    case 0:
                        extraLargeTextSize = p01.i0(24);
                        break;
                    case 1:
                        extraLargeTextSize = p01.i0(23);
                        break;
                    case 2:
                        extraLargeTextSize = p01.i0(22);
                        break;
                    case 3:
                        extraLargeTextSize = p01.i0(21);
                        break;
                    case 4:
                        extraLargeTextSize = p01.i0(20);
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                long hugeTextSize;
                switch (screenDensity.ordinal()) {
                    case 0:
                        hugeTextSize = p01.i0(28);
                        break;
                    case 1:
                        hugeTextSize = p01.i0(27);
                        break;
                    case 2:
                        hugeTextSize = p01.i0(26);
                        break;
                    case 3:
                        hugeTextSize = p01.i0(25);
                        break;
                    case 4:
                        hugeTextSize = p01.i0(24);
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                float raw1;
                // raw1 is assigned inside the expression, so the plain 1 can be passed again,
                // unscaled, as the final constructor argument.
                float scaled1 = (raw1 = 1) * scale;
                float scaled3 = 3 * scale;
                // These three sizes ignore both density and scale, so they are identical on every
                // screen that reaches this table.
                long primaryFixedTextSize = p01.i0(18);
                long secondaryFixedTextSize = p01.i0(16);
                long tertiaryFixedTextSize = p01.i0(18);
                float rawHalf;
                // The constructor is positional with dozens of float and long parameters, so this
                // order is the only link between a value and its slot. The same variable fills
                // several slots, as scaled12 and scaled16 do. Arguments are evaluated left to
                // right, so rawHalf is assigned inside its scaled product before the later plain
                // rawHalf argument reads it. From 95 onward, nothing is multiplied by scale, so
                // those slots stay the same at every density.
                responsiveDimensions = new ResponsiveDimensions(scaled2, scaled5, scaled8, scaled12, scaled16, scaled11, scaled12, scaled16, scaled20, scaled16, scaled20, scaled32, scaled43, scaled2, scaled8, scaled140, scaled180, scaled120, extraSmallTextSize, smallTextSize,
                        mediumTextSize, largeTextSize, extraLargeTextSize, hugeTextSize, scaled1, scaled2, scaled3, primaryFixedTextSize, secondaryFixedTextSize, tertiaryFixedTextSize, 6 * scale, 28 * scale, scaled12, 7 * scale, 18 * scale, scaled16, scaled2,
                        (rawHalf = (float) 0.5) * scale, 240 * scale, 160 * scale, 45 * scale, 95, raw8, 4, raw16, raw8, raw16, raw5, raw5, rawHalf, raw2,
                        raw1);
                break;
            }
            case 1: {
                // Lower densities get a larger scale factor.
                float scale;
                // Uses the same density steps as the ordinal 0 table but starts 0.1 higher: 1.3 at
                // ordinal 0 down to 0.9 at ordinal 4. Values equal their base numbers at ordinal
                // 3.
                switch (screenDensity.ordinal()) {
                    case 0:
                        scale = 1.3F;
                        break;
                    case 1:
                        scale = 1.2F;
                        break;
                    case 2:
                        scale = 1.1F;
                        break;
                    case 3:
                        scale = 1.0F;
                        break;
                    case 4:
                        scale = 0.9F;
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                // Base numbers here are larger than in the ordinal 0 table. At scale 1.3,
                // scaled200 is 260 and scaled36 is about 46.8.
                float scaled3 = 3 * scale;
                float scaled6 = 6 * scale;
                float scaled12 = 12 * scale;
                float scaled18 = 18 * scale;
                float scaled24 = 24 * scale;
                float raw16 = 16;
                float scaled16 = raw16 * scale;
                float scaled20 = 20 * scale;
                float scaled36 = 36 * scale;
                float scaled43 = 43 * scale;
                float scaled4 = 4 * scale;
                float scaled160 = 160 * scale;
                float scaled200 = 200 * scale;
                float scaled140 = 140 * scale;
                long extraSmallTextSize;
                switch (screenDensity.ordinal()) {
                    case 0:
                        extraSmallTextSize = p01.i0(12);
                        break;
                    case 1:
                        extraSmallTextSize = p01.i0(12);
                        break;
                    case 2:
                        extraSmallTextSize = p01.i0(12);
                        break;
                    case 3:
                        extraSmallTextSize = p01.i0(12);
                        break;
                    case 4:
                        extraSmallTextSize = p01.i0(12);
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                long smallTextSize;
                switch (screenDensity.ordinal()) {
                    case 0:
                        smallTextSize = p01.i0(12);
                        break;
                    case 1:
                        smallTextSize = p01.i0(12);
                        break;
                    case 2:
                        smallTextSize = p01.i0(12);
                        break;
                    case 3:
                        smallTextSize = p01.i0(12);
                        break;
                    case 4:
                        smallTextSize = p01.i0(12);
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                long mediumTextSize;
                // Unlike the ordinal 0 table, medium text varies with density here: 19, 18, 17,
                // then 16 for both ordinals 3 and 4. Extra-small and small still stay at 12
                // throughout.
                switch (screenDensity.ordinal()) {
                    case 0:
                        mediumTextSize = p01.i0(19);
                        break;
                    case 1:
                        mediumTextSize = p01.i0(18);
                        break;
                    case 2:
                        mediumTextSize = p01.i0(17);
                        break;
                    case 3:
                        mediumTextSize = p01.i0(16);
                        break;
                    case 4:
                        mediumTextSize = p01.i0(16);
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                long largeTextSize;
                // Large, extra-large and huge each start two above the ordinal 0 table and drop by
                // one per step. For example, large runs from 22 down to 18.
                switch (screenDensity.ordinal()) {
                    case 0:
                        largeTextSize = p01.i0(22);
                        break;
                    case 1:
                        largeTextSize = p01.i0(21);
                        break;
                    case 2:
                        largeTextSize = p01.i0(20);
                        break;
                    case 3:
                        largeTextSize = p01.i0(19);
                        break;
                    case 4:
                        largeTextSize = p01.i0(18);
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                long extraLargeTextSize;
                switch (screenDensity.ordinal()) {
                    case 0:
                        extraLargeTextSize = p01.i0(26);
                        break;
                    case 1:
                        extraLargeTextSize = p01.i0(25);
                        break;
                    case 2:
                        extraLargeTextSize = p01.i0(24);
                        break;
                    case 3:
                        extraLargeTextSize = p01.i0(23);
                        break;
                    case 4:
                        extraLargeTextSize = p01.i0(22);
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                long hugeTextSize;
                switch (screenDensity.ordinal()) {
                    case 0:
                        hugeTextSize = p01.i0(30);
                        break;
                    case 1:
                        hugeTextSize = p01.i0(29);
                        break;
                    case 2:
                        hugeTextSize = p01.i0(28);
                        break;
                    case 3:
                        hugeTextSize = p01.i0(27);
                        break;
                    case 4:
                        hugeTextSize = p01.i0(26);
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                float raw1;
                float scaled1 = (raw1 = 1) * scale;
                float raw2;
                float scaled2;
                // The chained assignment sets raw2, scaled2 and secondaryScaled2 in one step, so
                // both scaled names hold the same product and raw2 keeps the plain 2 for the last
                // arguments.
                float secondaryScaled2 = scaled2 = (raw2 = 2) * scale;
                // The first fixed size is 16 here, while the other two tables use 18 in the same
                // slot.
                long primaryFixedTextSize = p01.i0(16);
                long secondaryFixedTextSize = p01.i0(16);
                long tertiaryFixedTextSize = p01.i0(18);
                float raw5 = 5;
                float rawHalf;
                // Same positional layout as the ordinal 0 table, filled from this table's scaled
                // values. In the unscaled tail, 2.5 takes the slot where that table passes 4, and
                // raw5 takes the slot where it passes raw8 a second time. The remaining tail
                // entries match.
                responsiveDimensions = new ResponsiveDimensions(scaled3, scaled6, scaled12, scaled18, scaled24, scaled12, scaled16, scaled20, scaled24, scaled16, scaled20, scaled36, scaled43, scaled4, scaled12, scaled160, scaled200, scaled140, extraSmallTextSize, smallTextSize,
                        mediumTextSize, largeTextSize, extraLargeTextSize, hugeTextSize, scaled1, secondaryScaled2, scaled4, primaryFixedTextSize, secondaryFixedTextSize, tertiaryFixedTextSize, scaled6, 32 * scale, 10 * scale, 7 * scale, scaled20, scaled20, scaled2,
                        (rawHalf = (float) 0.5) * scale, 240 * scale, scaled160, 45 * scale, 95, 8, (float) 2.5, raw16, raw5, raw16, raw5, raw5,
                        rawHalf, raw2, raw1);
                break;
            }
            case 2: {
                // Lower densities get a larger scale factor.
                float scale;
                // The scale runs from 1.4 at ordinal 0 down to 1.0 at ordinal 4. Here the highest
                // density ordinal is the one that uses base numbers unchanged.
                switch (screenDensity.ordinal()) {
                    case 0:
                        scale = 1.4F;
                        break;
                    case 1:
                        scale = 1.3F;
                        break;
                    case 2:
                        scale = 1.2F;
                        break;
                    case 3:
                        scale = 1.1F;
                        break;
                    case 4:
                        scale = 1.0F;
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                // This table has the largest base numbers. At scale 1.4, scaled56 is about 78.4
                // and scaled240 is 336.
                float raw4 = 4;
                float scaled4 = raw4 * scale;
                float raw8 = 8;
                float scaled8 = raw8 * scale;
                float raw16 = 16;
                float scaled16 = raw16 * scale;
                float scaled24 = 24 * scale;
                float scaled32 = 32 * scale;
                float scaled20 = 20 * scale;
                float scaled40 = 40 * scale;
                float scaled56 = 56 * scale;
                float scaled6 = 6 * scale;
                float scaled200 = 200 * scale;
                float scaled240 = 240 * scale;
                float scaled180 = 180 * scale;
                long extraSmallTextSize;
                // Every text size in this table is at least 16. Extra-small is 16 at all
                // densities, and small goes 18, 17, then 16 for ordinals 2 to 4.
                switch (screenDensity.ordinal()) {
                    case 0:
                        extraSmallTextSize = p01.i0(16);
                        break;
                    case 1:
                        extraSmallTextSize = p01.i0(16);
                        break;
                    case 2:
                        extraSmallTextSize = p01.i0(16);
                        break;
                    case 3:
                        extraSmallTextSize = p01.i0(16);
                        break;
                    case 4:
                        extraSmallTextSize = p01.i0(16);
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                long smallTextSize;
                switch (screenDensity.ordinal()) {
                    case 0:
                        smallTextSize = p01.i0(18);
                        break;
                    case 1:
                        smallTextSize = p01.i0(17);
                        break;
                    case 2:
                        smallTextSize = p01.i0(16);
                        break;
                    case 3:
                        smallTextSize = p01.i0(16);
                        break;
                    case 4:
                        smallTextSize = p01.i0(16);
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                long mediumTextSize;
                // Medium, large, extra-large and huge each fall by one per ordinal step. For
                // example, huge runs from 32 at ordinal 0 to 28 at ordinal 4.
                switch (screenDensity.ordinal()) {
                    case 0:
                        mediumTextSize = p01.i0(20);
                        break;
                    case 1:
                        mediumTextSize = p01.i0(19);
                        break;
                    case 2:
                        mediumTextSize = p01.i0(18);
                        break;
                    case 3:
                        mediumTextSize = p01.i0(17);
                        break;
                    case 4:
                        mediumTextSize = p01.i0(16);
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                long largeTextSize;
                switch (screenDensity.ordinal()) {
                    case 0:
                        largeTextSize = p01.i0(24);
                        break;
                    case 1:
                        largeTextSize = p01.i0(23);
                        break;
                    case 2:
                        largeTextSize = p01.i0(22);
                        break;
                    case 3:
                        largeTextSize = p01.i0(21);
                        break;
                    case 4:
                        largeTextSize = p01.i0(20);
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                long extraLargeTextSize;
                switch (screenDensity.ordinal()) {
                    case 0:
                        extraLargeTextSize = p01.i0(28);
                        break;
                    case 1:
                        extraLargeTextSize = p01.i0(27);
                        break;
                    case 2:
                        extraLargeTextSize = p01.i0(26);
                        break;
                    case 3:
                        extraLargeTextSize = p01.i0(25);
                        break;
                    case 4:
                        extraLargeTextSize = p01.i0(24);
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                long hugeTextSize;
                switch (screenDensity.ordinal()) {
                    case 0:
                        hugeTextSize = p01.i0(32);
                        break;
                    case 1:
                        hugeTextSize = p01.i0(31);
                        break;
                    case 2:
                        hugeTextSize = p01.i0(30);
                        break;
                    case 3:
                        hugeTextSize = p01.i0(29);
                        break;
                    case 4:
                        hugeTextSize = p01.i0(28);
                        break;
                    default:
                        throw new CoroutineFailure(null);
                }
                float raw1;
                // As in the other tables, raw1 captures the plain 1 for reuse as the final,
                // unscaled argument.
                float scaled1 = (raw1 = 1) * scale;
                float scaled3 = 3 * scale;
                float raw5 = 5;
                float scaled5 = raw5 * scale;
                long primaryFixedTextSize = p01.i0(18);
                long secondaryFixedTextSize = p01.i0(16);
                long tertiaryFixedTextSize = p01.i0(18);
                float raw2;
                float rawHalf;
                // raw2 is assigned inside (raw2 = 2) * scale, which comes before the plain raw2
                // near the end, so left-to-right evaluation gives that later argument the value 2.
                // Moving the plain use ahead of the assignment would not compile, because Java
                // requires the variable to be definitely assigned before it is read. scaled240
                // fills the slot where the other tables pass 240 * scale.
                responsiveDimensions = new ResponsiveDimensions(scaled4, scaled8, scaled16, scaled24, scaled32, scaled16, scaled20, scaled24, scaled32, scaled24, scaled32, scaled40, scaled56, scaled6, scaled16, scaled200, scaled240, scaled180, extraSmallTextSize, smallTextSize,
                        mediumTextSize, largeTextSize, extraLargeTextSize, hugeTextSize, scaled1, scaled3, scaled5, primaryFixedTextSize, secondaryFixedTextSize, tertiaryFixedTextSize, scaled6, 36 * scale, scaled16, 7 * scale, scaled24, scaled24,
                        (raw2 = 2) * scale, (rawHalf = (float) 0.5) * scale, scaled240, 220 * scale, 45 * scale, 95, raw8, raw4, raw16, raw8, raw16, raw5,
                        raw5, rawHalf, raw2, raw1);
                break;
            }
            default:
                // Reached only for a screen size ordinal above 2. The method then throws instead
                // of returning a value.
                throw new CoroutineFailure(null);
        }
        // Closes the outer trace event and group opened at entry, matching the guarded start at
        // the top of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        // Returns the object built by whichever case ran. Each case constructs it with new, so
        // callers never share an instance.
        return responsiveDimensions;
    }
}
