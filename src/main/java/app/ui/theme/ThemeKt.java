/*
 * Supplies the app's Compose theme: a color scheme built once when the class loads, and a
 * composable entry point that derives typography from the current ResponsiveDimensions and wraps
 * the caller's content. AppTheme reads the dimensions from the composition and turns their six
 * font sizes into fifteen text styles. Outside edit mode it registers a side effect on the host
 * View, then passes the scheme, the styles and the content to l2_2.a. Every call ends its restart
 * group and, when a scope is returned, registers a CategoriesRefreshLambda holding the same
 * arguments.
 */
package app.ui.theme;

import a2.m_2;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ime.DispatchLambda;

import com.google.android.gms.internal.ads.p01;

import i0.a1_2;
import app.ui.usage.l2_2;
import app.ui.usage.t5_2;
import i0.z0_2;

import j8.e_2;

import composeadapters.h0_2;

import t0.v_2;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import t1.g_2;
import t1.n_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThemeKt {

    /**
     * Built once in the static block and passed to l2_2.a on every AppTheme call.
     */
    public static final z0_2 colorScheme;

    static {
        // One base color from v_2.d fills several slots next to the three ThemeColors values;
        // a1_2.e takes all its arguments by position, so their order must stay as written.
        long baseColor = v_2.d;
        colorScheme = a1_2.e(ThemeColors.primaryColor, baseColor, ThemeColors.secondaryColor, baseColor,
                ThemeColors.tertiaryColor, baseColor, baseColor, -64146474732093440L, baseColor,
                -64146474732093440L, -1978055778107392L, -51433715133317120L, -517732);
    }

    /**
     * changed carries the caller's per-argument bits and defaults marks omitted arguments: bit 1
     * for darkTheme, bit 2 for dynamicColor and bit 4 for content.
     */
    public static final void AppTheme(boolean darkTheme, boolean dynamicColor, e_2 content, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        // Opens a restart group under a fixed key; both the skipping and the running path reach
        // endRestartGroup below, which keeps the groups balanced.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1248207503);
        // When content was defaulted, dirty gets the 384 bits. Otherwise, if the caller left the
        // 896 bits at zero, they are filled with 256 or 128 depending on what changedInstance
        // reports for content.
        if ((defaults & 4) != 0) {
            dirty = changed | 384;
        } else if ((changed & 896) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(content) ? 256 : 128) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless dirty's 641 bits equal exactly 128 while the composer allows
        // skipping. For example, 128 with the other 641 bits clear and getSkipping true goes to
        // skipToGroupEnd.
        if ((dirty & 641) != 128 || !composerStartRestartGroup.getSkipping()) {
            // Defaulted flags become false here, and the lambda registered at the end captures
            // these reassigned values.
            darkTheme = (defaults & 1) != 0 ? false : darkTheme;
            dynamicColor = (defaults & 2) != 0 ? false : dynamicColor;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1248207503, dirty, -1, "com.example.app.ui.theme.AppTheme (Theme.kt:48)");
            }

            // Typography scaled from the current responsive font sizes
            composerStartRestartGroup.startReplaceableGroup(2034897355);
            // The replaceable group opened above is closed by endReplaceableGroup once the
            // typography is built, so any code added between them stays inside that group.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2034897355, 0, -1,
                        "com.example.app.ui.theme.getResponsiveTypography (Type.kt:81)");
            }
            // Read with the same composer, so the typography follows whatever ResponsiveDimensions
            // the composition supplies at this point.
            ResponsiveDimensions dimensions = ResponsiveDimensionsKt.getResponsiveDimensions(composerStartRestartGroup);
            FontFamily fontFamily = g_2.a;
            FontWeight normalWeight = n_2.x;

            long displayLargeSize = dimensions.fontSizeXXLarge;
            p01.R(displayLargeSize);
            long displayLargeUnit = m_2.b(displayLargeSize);
            // Line height is m_2.d of the size times a per-style factor, passed with the size's
            // own m_2.b to p01.n0; an m_2.d value of 40 gives 40 × 1.12 = 44.8.
            long displayLargeLineHeight = p01.n0(m_2.d(displayLargeSize) * 1.12F, displayLargeUnit);
            // displayLarge is the only style with negative spacing; non-zero spacings go through
            // p01.g0 and zero spacings through p01.i0.
            long displayLargeSpacing = p01.g0(-0.25);
            h0_2 displayLarge = new h0_2(0L, displayLargeSize, normalWeight, fontFamily, displayLargeSpacing, 0, displayLargeLineHeight, 16645977);

            long displayMediumSize = dimensions.fontSizeXLarge;
            p01.R(displayMediumSize);
            long displayMediumUnit = m_2.b(displayMediumSize);
            long displayMediumLineHeight = p01.n0(m_2.d(displayMediumSize) * 1.15F, displayMediumUnit);
            long displayMediumSpacing = p01.i0(0);
            h0_2 displayMedium = new h0_2(0L, displayMediumSize, normalWeight, fontFamily, displayMediumSpacing, 0, displayMediumLineHeight, 16645977);

            long displaySmallSize = dimensions.fontSizeLarge;
            p01.R(displaySmallSize);
            long displaySmallUnit = m_2.b(displaySmallSize);
            long displaySmallLineHeight = p01.n0(m_2.d(displaySmallSize) * 1.22F, displaySmallUnit);
            long displaySmallSpacing = p01.i0(0);
            h0_2 displaySmall = new h0_2(0L, displaySmallSize, normalWeight, fontFamily, displaySmallSpacing, 0, displaySmallLineHeight, 16645977);

            long headlineLargeSize = dimensions.fontSizeXLarge;
            p01.R(headlineLargeSize);
            long headlineLargeUnit = m_2.b(headlineLargeSize);
            long headlineLargeLineHeight = p01.n0(m_2.d(headlineLargeSize) * 1.25F, headlineLargeUnit);
            long headlineLargeSpacing = p01.i0(0);
            h0_2 headlineLarge = new h0_2(0L, headlineLargeSize, normalWeight, fontFamily, headlineLargeSpacing, 0, headlineLargeLineHeight, 16645977);

            long headlineMediumSize = dimensions.fontSizeLarge;
            p01.R(headlineMediumSize);
            long headlineMediumUnit = m_2.b(headlineMediumSize);
            long headlineMediumLineHeight = p01.n0(m_2.d(headlineMediumSize) * 1.29F, headlineMediumUnit);
            long headlineMediumSpacing = p01.i0(0);
            h0_2 headlineMedium = new h0_2(0L, headlineMediumSize, normalWeight, fontFamily, headlineMediumSpacing, 0, headlineMediumLineHeight, 16645977);

            long headlineSmallSize = dimensions.fontSizeMedium;
            p01.R(headlineSmallSize);
            long headlineSmallUnit = m_2.b(headlineSmallSize);
            long headlineSmallLineHeight = p01.n0(m_2.d(headlineSmallSize) * 1.33F, headlineSmallUnit);
            long headlineSmallSpacing = p01.i0(0);
            h0_2 headlineSmall = new h0_2(0L, headlineSmallSize, normalWeight, fontFamily, headlineSmallSpacing, 0, headlineSmallLineHeight, 16645977);

            long titleLargeSize = dimensions.fontSizeLarge;
            p01.R(titleLargeSize);
            long titleLargeUnit = m_2.b(titleLargeSize);
            long titleLargeLineHeight = p01.n0(m_2.d(titleLargeSize) * 1.27F, titleLargeUnit);
            long titleLargeSpacing = p01.i0(0);
            h0_2 titleLarge = new h0_2(0L, titleLargeSize, normalWeight, fontFamily, titleLargeSpacing, 0, titleLargeLineHeight, 16645977);

            // Used by titleMedium, titleSmall and the three label styles; every other style uses
            // normalWeight.
            FontWeight mediumWeight = n_2.y;

            long titleMediumSize = dimensions.fontSizeMedium;
            p01.R(titleMediumSize);
            long titleMediumUnit = m_2.b(titleMediumSize);
            long titleMediumLineHeight = p01.n0(m_2.d(titleMediumSize) * 1.5F, titleMediumUnit);
            long titleMediumSpacing = p01.g0(0.15);
            h0_2 titleMedium = new h0_2(0L, titleMediumSize, mediumWeight, fontFamily, titleMediumSpacing, 0, titleMediumLineHeight, 16645977);

            long titleSmallSize = dimensions.fontSizeSmall;
            p01.R(titleSmallSize);
            long titleSmallUnit = m_2.b(titleSmallSize);
            long titleSmallLineHeight = p01.n0(m_2.d(titleSmallSize) * 1.43F, titleSmallUnit);
            long titleSmallSpacing = p01.g0(0.1);
            h0_2 titleSmall = new h0_2(0L, titleSmallSize, mediumWeight, fontFamily, titleSmallSpacing, 0, titleSmallLineHeight, 16645977);

            long bodyLargeSize = dimensions.fontSizeMedium;
            p01.R(bodyLargeSize);
            long bodyLargeUnit = m_2.b(bodyLargeSize);
            long bodyLargeLineHeight = p01.n0(m_2.d(bodyLargeSize) * 1.5F, bodyLargeUnit);
            long bodyLargeSpacing = p01.g0(0.5);
            h0_2 bodyLarge = new h0_2(0L, bodyLargeSize, normalWeight, fontFamily, bodyLargeSpacing, 0, bodyLargeLineHeight, 16645977);

            long bodyMediumSize = dimensions.fontSizeSmall;
            p01.R(bodyMediumSize);
            long bodyMediumUnit = m_2.b(bodyMediumSize);
            long bodyMediumLineHeight = p01.n0(m_2.d(bodyMediumSize) * 1.43F, bodyMediumUnit);
            long bodyMediumSpacing = p01.g0(0.25);
            h0_2 bodyMedium = new h0_2(0L, bodyMediumSize, normalWeight, fontFamily, bodyMediumSpacing, 0, bodyMediumLineHeight, 16645977);

            long bodySmallSize = dimensions.fontSizeXSmall;
            p01.R(bodySmallSize);
            long bodySmallUnit = m_2.b(bodySmallSize);
            long bodySmallLineHeight = p01.n0(m_2.d(bodySmallSize) * 1.33F, bodySmallUnit);
            long bodySmallSpacing = p01.g0(0.4);
            h0_2 bodySmall = new h0_2(0L, bodySmallSize, normalWeight, fontFamily, bodySmallSpacing, 0, bodySmallLineHeight, 16645977);

            long labelLargeSize = dimensions.fontSizeSmall;
            p01.R(labelLargeSize);
            long labelLargeUnit = m_2.b(labelLargeSize);
            long labelLargeLineHeight = p01.n0(m_2.d(labelLargeSize) * 1.43F, labelLargeUnit);
            long labelLargeSpacing = p01.g0(0.1);
            h0_2 labelLarge = new h0_2(0L, labelLargeSize, mediumWeight, fontFamily, labelLargeSpacing, 0, labelLargeLineHeight, 16645977);

            long labelMediumSize = dimensions.fontSizeXSmall;
            p01.R(labelMediumSize);
            long labelMediumUnit = m_2.b(labelMediumSize);
            long labelMediumLineHeight = p01.n0(m_2.d(labelMediumSize) * 1.33F, labelMediumUnit);
            long labelMediumSpacing = p01.g0(0.5);
            h0_2 labelMedium = new h0_2(0L, labelMediumSize, mediumWeight, fontFamily, labelMediumSpacing, 0, labelMediumLineHeight, 16645977);

            // The smallest label is scaled down from the extra-small font size
            long labelSmallBase = dimensions.fontSizeXSmall;
            p01.R(labelSmallBase);
            long labelSmallSizeUnit = m_2.b(labelSmallBase);
            // Unlike the others, labelSmall's size is not a field but 0.91 of fontSizeXSmall,
            // while its line height scales the unscaled base by 1.45. An m_2.d value of 12 gives a
            // size of 10.92 and a line height of 17.4.
            long labelSmallSize = p01.n0(m_2.d(labelSmallBase) * 0.91F, labelSmallSizeUnit);
            p01.R(labelSmallBase);
            long labelSmallLineHeightUnit = m_2.b(labelSmallBase);
            long labelSmallLineHeight = p01.n0(m_2.d(labelSmallBase) * 1.45F, labelSmallLineHeightUnit);
            long labelSmallSpacing = p01.g0(0.5);
            h0_2 labelSmall = new h0_2(0L, labelSmallSize, mediumWeight, fontFamily, labelSmallSpacing, 0, labelSmallLineHeight, 16645977);

            // The fifteen styles are passed by position from display to label, large to small;
            // swapping two arguments would silently give one role another's style.
            t5_2 responsiveTypography = new t5_2(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                    headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge,
                    labelMedium, labelSmall);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composerStartRestartGroup.endReplaceableGroup();

            // The host View comes from the LocalView composition local.
            View view = (View) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalView());
            composerStartRestartGroup.startReplaceableGroup(-1386281203);
            // In edit mode no side effect is registered, but the replaceable group is still opened
            // and closed so group structure stays the same in both cases.
            if (!view.isInEditMode()) {
                EffectsKt.SideEffect(new DispatchLambda(view, 14), composerStartRestartGroup, 0);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // dirty is shifted three places left and masked with 7168, which moves its 896 content
            // bits into that range before 6 is added for the call.
            l2_2.a(colorScheme, null, responsiveTypography, content, composerStartRestartGroup, ((dirty << 3) & 7168) | 6, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing inside the group is recomposed, and darkTheme and dynamicColor keep the
            // values the caller passed.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The lambda receives changed and defaults as they arrived rather than dirty, together
            // with the darkTheme and dynamicColor values after defaulting.
            scopeUpdateScopeEndRestartGroup.updateScope(new CategoriesRefreshLambda(darkTheme, dynamicColor, content, changed, defaults));
        }
    }
}
