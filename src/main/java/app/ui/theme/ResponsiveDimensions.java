/*
 * Holds one immutable set of UI measurements: spacing, padding, icon and chart sizes, stroke
 * widths and text sizes, all set once through a single constructor. Float fields carry lengths,
 * and every long field carries a text size, handled with m_2, Long.hashCode and appendTextUnit
 * instead of the float helpers. Two values are not passed in: barWidthRatio is fixed at 0.6 and
 * barChartConfig is derived from chartAxisStrokeWidth. equals, hashCode and toString walk every
 * field in declaration order, so a new field has to be added to the constructor and all three
 * methods. ThemeKt reads the six fontSize fields to build its typography.
 */
package app.ui.theme;

import a2.e_2;
import a2.m_2;

import hashing.BoolHashHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no setters and only final fields, so a different measurement means building a new instance
 * rather than changing an existing one.
 */
public final class ResponsiveDimensions {

    /**
     * The five spacing steps run from XSmall to XLarge; the constructor does not check that they
     * grow, so an out-of-order set is stored exactly as given.
     */
    public final float spacingXSmall;

    public final float spacingSmall;

    public final float spacingMedium;

    public final float spacingLarge;

    public final float spacingXLarge;

    /**
     * Padding has four steps starting at Small, with no XSmall step as spacing has.
     */
    public final float paddingSmall;

    public final float paddingMedium;

    public final float paddingLarge;

    public final float paddingXLarge;

    public final float iconSizeSmall;

    public final float iconSizeMedium;

    public final float iconSizeLarge;

    public final float buttonHeight;

    public final float cardElevation;

    public final float cornerRadius;

    /**
     * chartHeight, pieChartHeight and barChartHeight, like hourlyBarChartHeight and
     * lineChartHeight further down, are independent values; none is computed from another, so
     * changing one leaves the rest as they are.
     */
    public final float chartHeight;

    public final float pieChartHeight;

    public final float barChartHeight;

    /**
     * Text sizes are longs, not floats: equals compares them with m_2.a, hashCode uses
     * Long.hashCode and toString uses appendTextUnit. A new text-size field declared as float
     * would take the e_2.a and appendDimension path instead.
     */
    public final long fontSizeXSmall;

    /**
     * ThemeKt builds titleSmall, bodyMedium and labelLarge from this size, and bodySmall,
     * labelMedium and labelSmall from fontSizeXSmall, with labelSmall at 0.91 of it.
     */
    public final long fontSizeSmall;

    public final long fontSizeMedium;

    /**
     * ThemeKt uses fontSizeLarge for displaySmall, headlineMedium and titleLarge, and
     * fontSizeMedium for headlineSmall, titleMedium and bodyLarge.
     */
    public final long fontSizeLarge;

    public final long fontSizeXLarge;

    /**
     * In ThemeKt this largest size feeds only displayLarge, while fontSizeXLarge feeds both
     * displayMedium and headlineLarge.
     */
    public final long fontSizeXXLarge;

    public final float strokeWidthThin;

    public final float strokeWidthMedium;

    public final float strokeWidthThick;

    /**
     * The three chart text sizes are separate from the six general sizes, so retuning
     * fontSizeSmall or any other general size does not move chart axis labels.
     */
    public final long chartAxisLabelFontSize;

    public final long chartAxisTitleFontSize;

    public final long chartMinLabelFontSize;

    public final float chartAxisLabelToAxisDistance;

    public final float chartAxisTitleWidth;

    public final float chartXAxisLabelTopPadding;

    public final float chartVerticalOffset;

    public final float chartSpacingBetween;

    public final float chartContainerPadding;

    /**
     * Besides being stored, this value picks the argument given to barChartConfig in the
     * constructor, so changing it can change barChartConfig too.
     */
    public final float chartAxisStrokeWidth;

    /**
     * Stored independently of chartGridLineStroke; setting one has no effect on the other.
     */
    public final float chartGridStrokeWidth;

    public final float hourlyBarChartHeight;

    public final float lineChartHeight;

    public final float yAxisLabelColumnWidth;

    public final float chartYAxisLabelOffset;

    /**
     * Canvas padding has top, bottom and end values only; there is no start field.
     */
    public final float chartCanvasPaddingTop;

    public final float chartCanvasPaddingBottom;

    public final float chartCanvasPaddingEnd;

    /**
     * Never taken from the caller: every instance holds 0.6, so although equals, hashCode and
     * toString include it, it never makes two instances differ.
     */
    public final float barWidthRatio;

    /**
     * Independent of chartXAxisLabelTopPadding; the two are separate constructor arguments and
     * neither is derived from the other.
     */
    public final float xAxisLabelPaddingTop;

    public final float xAxisLabelPaddingEnd;

    public final float xAxisTickLength;

    public final float yAxisTickLength;

    /**
     * These three line strokes are separate from chartAxisStrokeWidth and chartGridStrokeWidth;
     * only chartAxisStrokeWidth affects barChartConfig.
     */
    public final float chartGridLineStroke;

    public final float chartAxisLineStroke;

    public final float chartTickLineStroke;

    /**
     * Always built by the constructor and therefore never null, which lets hashCode call
     * barChartConfig.hashCode() without a null check.
     */
    public final BarChartConfig barChartConfig;

    /**
     * Takes every field except barWidthRatio and barChartConfig, in field declaration order. The
     * arguments are positional and most are floats, so two swapped values at a call site compile
     * without complaint. No value is checked or clamped: zero, negative and NaN are stored as
     * given.
     */
    public ResponsiveDimensions(float spacingXSmall, float spacingSmall, float spacingMedium, float spacingLarge,
                                float spacingXLarge, float paddingSmall, float paddingMedium, float paddingLarge,
                                float paddingXLarge, float iconSizeSmall, float iconSizeMedium, float iconSizeLarge,
                                float buttonHeight, float cardElevation, float cornerRadius,
                                float chartHeight, float pieChartHeight, float barChartHeight,
                                long fontSizeXSmall, long fontSizeSmall, long fontSizeMedium,
                                long fontSizeLarge, long fontSizeXLarge, long fontSizeXXLarge,
                                float strokeWidthThin, float strokeWidthMedium, float strokeWidthThick,
                                long chartAxisLabelFontSize, long chartAxisTitleFontSize,
                                long chartMinLabelFontSize, float chartAxisLabelToAxisDistance,
                                float chartAxisTitleWidth, float chartXAxisLabelTopPadding,
                                float chartVerticalOffset, float chartSpacingBetween,
                                float chartContainerPadding, float chartAxisStrokeWidth,
                                float chartGridStrokeWidth,
                                float hourlyBarChartHeight, float lineChartHeight, float yAxisLabelColumnWidth,
                                float chartYAxisLabelOffset,
                                float chartCanvasPaddingTop, float chartCanvasPaddingBottom,
                                float chartCanvasPaddingEnd,
                                float xAxisLabelPaddingTop, float xAxisLabelPaddingEnd,
                                float xAxisTickLength, float yAxisTickLength,
                                float chartGridLineStroke, float chartAxisLineStroke, float chartTickLineStroke) {
        // Reads the parameter rather than the field, so it works even though
        // this.chartAxisStrokeWidth is assigned later. The test is strict: 2.0 gives 1f, exactly
        // 1.5 gives 0.8f, and NaN also gives 0.8f because any comparison with NaN is false.
        this.barChartConfig = new BarChartConfig(chartAxisStrokeWidth > 1.5f ? 1f : 0.8f);
        this.spacingXSmall = spacingXSmall;
        this.spacingSmall = spacingSmall;
        this.spacingMedium = spacingMedium;
        this.spacingLarge = spacingLarge;
        this.spacingXLarge = spacingXLarge;
        this.paddingSmall = paddingSmall;
        this.paddingMedium = paddingMedium;
        this.paddingLarge = paddingLarge;
        this.paddingXLarge = paddingXLarge;
        this.iconSizeSmall = iconSizeSmall;
        this.iconSizeMedium = iconSizeMedium;
        this.iconSizeLarge = iconSizeLarge;
        this.buttonHeight = buttonHeight;
        this.cardElevation = cardElevation;
        this.cornerRadius = cornerRadius;
        this.chartHeight = chartHeight;
        this.pieChartHeight = pieChartHeight;
        this.barChartHeight = barChartHeight;
        this.fontSizeXSmall = fontSizeXSmall;
        this.fontSizeSmall = fontSizeSmall;
        this.fontSizeMedium = fontSizeMedium;
        this.fontSizeLarge = fontSizeLarge;
        this.fontSizeXLarge = fontSizeXLarge;
        this.fontSizeXXLarge = fontSizeXXLarge;
        this.strokeWidthThin = strokeWidthThin;
        this.strokeWidthMedium = strokeWidthMedium;
        this.strokeWidthThick = strokeWidthThick;
        this.chartAxisLabelFontSize = chartAxisLabelFontSize;
        this.chartAxisTitleFontSize = chartAxisTitleFontSize;
        this.chartMinLabelFontSize = chartMinLabelFontSize;
        this.chartAxisLabelToAxisDistance = chartAxisLabelToAxisDistance;
        this.chartAxisTitleWidth = chartAxisTitleWidth;
        this.chartXAxisLabelTopPadding = chartXAxisLabelTopPadding;
        this.chartVerticalOffset = chartVerticalOffset;
        this.chartSpacingBetween = chartSpacingBetween;
        this.chartContainerPadding = chartContainerPadding;
        this.chartAxisStrokeWidth = chartAxisStrokeWidth;
        this.chartGridStrokeWidth = chartGridStrokeWidth;
        this.hourlyBarChartHeight = hourlyBarChartHeight;
        this.lineChartHeight = lineChartHeight;
        this.yAxisLabelColumnWidth = yAxisLabelColumnWidth;
        this.chartYAxisLabelOffset = chartYAxisLabelOffset;
        this.chartCanvasPaddingTop = chartCanvasPaddingTop;
        this.chartCanvasPaddingBottom = chartCanvasPaddingBottom;
        this.chartCanvasPaddingEnd = chartCanvasPaddingEnd;
        // A literal and not a parameter, so no caller can change the bar width ratio through this
        // constructor.
        this.barWidthRatio = 0.6F;
        this.xAxisLabelPaddingTop = xAxisLabelPaddingTop;
        this.xAxisLabelPaddingEnd = xAxisLabelPaddingEnd;
        this.xAxisTickLength = xAxisTickLength;
        this.yAxisTickLength = yAxisTickLength;
        this.chartGridLineStroke = chartGridLineStroke;
        this.chartAxisLineStroke = chartAxisLineStroke;
        this.chartTickLineStroke = chartTickLineStroke;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; null or any other type fails the instanceof check and
        // returns false.
        if (this == obj) return true;
        if (!(obj instanceof ResponsiveDimensions)) return false;
        ResponsiveDimensions other = (ResponsiveDimensions) obj;
        // Fields are compared in declaration order and the && chain stops at the first mismatch.
        // Float lengths go through e_2.a and long text sizes through m_2.a; barWidthRatio alone
        // uses Float.compare, under which 0.0f and -0.0f differ and NaN equals NaN. barChartConfig
        // is compared last with Intrinsics.areEqual, which delegates to its equals.
        return e_2.a(spacingXSmall, other.spacingXSmall) &&
               e_2.a(spacingSmall, other.spacingSmall) &&
               e_2.a(spacingMedium, other.spacingMedium) &&
               e_2.a(spacingLarge, other.spacingLarge) &&
               e_2.a(spacingXLarge, other.spacingXLarge) &&
               e_2.a(paddingSmall, other.paddingSmall) &&
               e_2.a(paddingMedium, other.paddingMedium) &&
               e_2.a(paddingLarge, other.paddingLarge) &&
               e_2.a(paddingXLarge, other.paddingXLarge) &&
               e_2.a(iconSizeSmall, other.iconSizeSmall) &&
               e_2.a(iconSizeMedium, other.iconSizeMedium) &&
               e_2.a(iconSizeLarge, other.iconSizeLarge) &&
               e_2.a(buttonHeight, other.buttonHeight) &&
               e_2.a(cardElevation, other.cardElevation) &&
               e_2.a(cornerRadius, other.cornerRadius) &&
               e_2.a(chartHeight, other.chartHeight) &&
               e_2.a(pieChartHeight, other.pieChartHeight) &&
               e_2.a(barChartHeight, other.barChartHeight) &&
               m_2.a(fontSizeXSmall, other.fontSizeXSmall) &&
               m_2.a(fontSizeSmall, other.fontSizeSmall) &&
               m_2.a(fontSizeMedium, other.fontSizeMedium) &&
               m_2.a(fontSizeLarge, other.fontSizeLarge) &&
               m_2.a(fontSizeXLarge, other.fontSizeXLarge) &&
               m_2.a(fontSizeXXLarge, other.fontSizeXXLarge) &&
               e_2.a(strokeWidthThin, other.strokeWidthThin) &&
               e_2.a(strokeWidthMedium, other.strokeWidthMedium) &&
               e_2.a(strokeWidthThick, other.strokeWidthThick) &&
               m_2.a(chartAxisLabelFontSize, other.chartAxisLabelFontSize) &&
               m_2.a(chartAxisTitleFontSize, other.chartAxisTitleFontSize) &&
               m_2.a(chartMinLabelFontSize, other.chartMinLabelFontSize) &&
               e_2.a(chartAxisLabelToAxisDistance, other.chartAxisLabelToAxisDistance) &&
               e_2.a(chartAxisTitleWidth, other.chartAxisTitleWidth) &&
               e_2.a(chartXAxisLabelTopPadding, other.chartXAxisLabelTopPadding) &&
               e_2.a(chartVerticalOffset, other.chartVerticalOffset) &&
               e_2.a(chartSpacingBetween, other.chartSpacingBetween) &&
               e_2.a(chartContainerPadding, other.chartContainerPadding) &&
               e_2.a(chartAxisStrokeWidth, other.chartAxisStrokeWidth) &&
               e_2.a(chartGridStrokeWidth, other.chartGridStrokeWidth) &&
               e_2.a(hourlyBarChartHeight, other.hourlyBarChartHeight) &&
               e_2.a(lineChartHeight, other.lineChartHeight) &&
               e_2.a(yAxisLabelColumnWidth, other.yAxisLabelColumnWidth) &&
               e_2.a(chartYAxisLabelOffset, other.chartYAxisLabelOffset) &&
               e_2.a(chartCanvasPaddingTop, other.chartCanvasPaddingTop) &&
               e_2.a(chartCanvasPaddingBottom, other.chartCanvasPaddingBottom) &&
               e_2.a(chartCanvasPaddingEnd, other.chartCanvasPaddingEnd) &&
               Float.compare(barWidthRatio, other.barWidthRatio) == 0 &&
               e_2.a(xAxisLabelPaddingTop, other.xAxisLabelPaddingTop) &&
               e_2.a(xAxisLabelPaddingEnd, other.xAxisLabelPaddingEnd) &&
               e_2.a(xAxisTickLength, other.xAxisTickLength) &&
               e_2.a(yAxisTickLength, other.yAxisTickLength) &&
               e_2.a(chartGridLineStroke, other.chartGridLineStroke) &&
               e_2.a(chartAxisLineStroke, other.chartAxisLineStroke) &&
               e_2.a(chartTickLineStroke, other.chartTickLineStroke) &&
               Intrinsics.areEqual(barChartConfig, other.barChartConfig);
    }

    @Override
    public int hashCode() {
        // Folds each field into result with the multiply-by-31 step, in the same field order as
        // equals, and int overflow simply wraps. For the first two fields the value is 31 ×
        // Float.hashCode(spacingXSmall) + Float.hashCode(spacingSmall). Any field added to or
        // removed from equals has to be matched here to keep equal objects hashing alike.
        int result = Float.hashCode(spacingXSmall);
        result = 31 * result + Float.hashCode(spacingSmall);
        result = 31 * result + Float.hashCode(spacingMedium);
        result = 31 * result + Float.hashCode(spacingLarge);
        result = 31 * result + Float.hashCode(spacingXLarge);
        result = 31 * result + Float.hashCode(paddingSmall);
        result = 31 * result + Float.hashCode(paddingMedium);
        result = 31 * result + Float.hashCode(paddingLarge);
        result = 31 * result + Float.hashCode(paddingXLarge);
        result = 31 * result + Float.hashCode(iconSizeSmall);
        result = 31 * result + Float.hashCode(iconSizeMedium);
        result = 31 * result + Float.hashCode(iconSizeLarge);
        result = 31 * result + Float.hashCode(buttonHeight);
        result = 31 * result + Float.hashCode(cardElevation);
        result = 31 * result + Float.hashCode(cornerRadius);
        result = 31 * result + Float.hashCode(chartHeight);
        result = 31 * result + Float.hashCode(pieChartHeight);
        result = 31 * result + Float.hashCode(barChartHeight);
        // Long.hashCode mixes the upper and lower 32 bits of each text-size value, so sizes that
        // differ only in the upper half still change the hash.
        result = 31 * result + Long.hashCode(fontSizeXSmall);
        result = 31 * result + Long.hashCode(fontSizeSmall);
        result = 31 * result + Long.hashCode(fontSizeMedium);
        result = 31 * result + Long.hashCode(fontSizeLarge);
        result = 31 * result + Long.hashCode(fontSizeXLarge);
        result = 31 * result + Long.hashCode(fontSizeXXLarge);
        result = 31 * result + Float.hashCode(strokeWidthThin);
        result = 31 * result + Float.hashCode(strokeWidthMedium);
        result = 31 * result + Float.hashCode(strokeWidthThick);
        result = 31 * result + Long.hashCode(chartAxisLabelFontSize);
        result = 31 * result + Long.hashCode(chartAxisTitleFontSize);
        result = 31 * result + Long.hashCode(chartMinLabelFontSize);
        result = 31 * result + Float.hashCode(chartAxisLabelToAxisDistance);
        result = 31 * result + Float.hashCode(chartAxisTitleWidth);
        result = 31 * result + Float.hashCode(chartXAxisLabelTopPadding);
        result = 31 * result + Float.hashCode(chartVerticalOffset);
        result = 31 * result + Float.hashCode(chartSpacingBetween);
        result = 31 * result + Float.hashCode(chartContainerPadding);
        result = 31 * result + Float.hashCode(chartAxisStrokeWidth);
        result = 31 * result + Float.hashCode(chartGridStrokeWidth);
        result = 31 * result + Float.hashCode(hourlyBarChartHeight);
        result = 31 * result + Float.hashCode(lineChartHeight);
        result = 31 * result + Float.hashCode(yAxisLabelColumnWidth);
        result = 31 * result + Float.hashCode(chartYAxisLabelOffset);
        result = 31 * result + Float.hashCode(chartCanvasPaddingTop);
        result = 31 * result + Float.hashCode(chartCanvasPaddingBottom);
        result = 31 * result + Float.hashCode(chartCanvasPaddingEnd);
        // Adds the same term for every instance, since barWidthRatio is always 0.6.
        result = 31 * result + Float.hashCode(barWidthRatio);
        result = 31 * result + Float.hashCode(xAxisLabelPaddingTop);
        result = 31 * result + Float.hashCode(xAxisLabelPaddingEnd);
        result = 31 * result + Float.hashCode(xAxisTickLength);
        result = 31 * result + Float.hashCode(yAxisTickLength);
        result = 31 * result + Float.hashCode(chartGridLineStroke);
        result = 31 * result + Float.hashCode(chartAxisLineStroke);
        result = 31 * result + Float.hashCode(chartTickLineStroke);
        // Safe to call directly because the constructor always assigns barChartConfig.
        result = 31 * result + barChartConfig.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The builder starts with the class name and the first label. Each helper call then gets a
        // field value and the label of the field after it, so labels run one step ahead of values.
        StringBuilder builder = new StringBuilder("ResponsiveDimensions(spacingXSmall=");
        BoolHashHelper.appendDimension(spacingXSmall, builder, ", spacingSmall=");
        BoolHashHelper.appendDimension(spacingSmall, builder, ", spacingMedium=");
        BoolHashHelper.appendDimension(spacingMedium, builder, ", spacingLarge=");
        BoolHashHelper.appendDimension(spacingLarge, builder, ", spacingXLarge=");
        BoolHashHelper.appendDimension(spacingXLarge, builder, ", paddingSmall=");
        BoolHashHelper.appendDimension(paddingSmall, builder, ", paddingMedium=");
        BoolHashHelper.appendDimension(paddingMedium, builder, ", paddingLarge=");
        BoolHashHelper.appendDimension(paddingLarge, builder, ", paddingXLarge=");
        BoolHashHelper.appendDimension(paddingXLarge, builder, ", iconSizeSmall=");
        BoolHashHelper.appendDimension(iconSizeSmall, builder, ", iconSizeMedium=");
        BoolHashHelper.appendDimension(iconSizeMedium, builder, ", iconSizeLarge=");
        BoolHashHelper.appendDimension(iconSizeLarge, builder, ", buttonHeight=");
        BoolHashHelper.appendDimension(buttonHeight, builder, ", cardElevation=");
        BoolHashHelper.appendDimension(cardElevation, builder, ", cornerRadius=");
        BoolHashHelper.appendDimension(cornerRadius, builder, ", chartHeight=");
        BoolHashHelper.appendDimension(chartHeight, builder, ", pieChartHeight=");
        BoolHashHelper.appendDimension(pieChartHeight, builder, ", barChartHeight=");
        BoolHashHelper.appendDimension(barChartHeight, builder, ", fontSizeXSmall=");
        // From here the six text sizes switch to appendTextUnit, which matches their long type;
        // the call for fontSizeXXLarge hands over the label for the first stroke width, after
        // which appendDimension resumes.
        BoolHashHelper.appendTextUnit(fontSizeXSmall, builder, ", fontSizeSmall=");
        BoolHashHelper.appendTextUnit(fontSizeSmall, builder, ", fontSizeMedium=");
        BoolHashHelper.appendTextUnit(fontSizeMedium, builder, ", fontSizeLarge=");
        BoolHashHelper.appendTextUnit(fontSizeLarge, builder, ", fontSizeXLarge=");
        BoolHashHelper.appendTextUnit(fontSizeXLarge, builder, ", fontSizeXXLarge=");
        BoolHashHelper.appendTextUnit(fontSizeXXLarge, builder, ", strokeWidthThin=");
        BoolHashHelper.appendDimension(strokeWidthThin, builder, ", strokeWidthMedium=");
        BoolHashHelper.appendDimension(strokeWidthMedium, builder, ", strokeWidthThick=");
        BoolHashHelper.appendDimension(strokeWidthThick, builder, ", chartAxisLabelFontSize=");
        BoolHashHelper.appendTextUnit(chartAxisLabelFontSize, builder, ", chartAxisTitleFontSize=");
        BoolHashHelper.appendTextUnit(chartAxisTitleFontSize, builder, ", chartMinLabelFontSize=");
        BoolHashHelper.appendTextUnit(chartMinLabelFontSize, builder, ", chartAxisLabelToAxisDistance=");
        BoolHashHelper.appendDimension(chartAxisLabelToAxisDistance, builder, ", chartAxisTitleWidth=");
        BoolHashHelper.appendDimension(chartAxisTitleWidth, builder, ", chartXAxisLabelTopPadding=");
        BoolHashHelper.appendDimension(chartXAxisLabelTopPadding, builder, ", chartVerticalOffset=");
        BoolHashHelper.appendDimension(chartVerticalOffset, builder, ", chartSpacingBetween=");
        BoolHashHelper.appendDimension(chartSpacingBetween, builder, ", chartContainerPadding=");
        BoolHashHelper.appendDimension(chartContainerPadding, builder, ", chartAxisStrokeWidth=");
        BoolHashHelper.appendDimension(chartAxisStrokeWidth, builder, ", chartGridStrokeWidth=");
        BoolHashHelper.appendDimension(chartGridStrokeWidth, builder, ", hourlyBarChartHeight=");
        BoolHashHelper.appendDimension(hourlyBarChartHeight, builder, ", lineChartHeight=");
        BoolHashHelper.appendDimension(lineChartHeight, builder, ", yAxisLabelColumnWidth=");
        BoolHashHelper.appendDimension(yAxisLabelColumnWidth, builder, ", chartYAxisLabelOffset=");
        BoolHashHelper.appendDimension(chartYAxisLabelOffset, builder, ", chartCanvasPaddingTop=");
        BoolHashHelper.appendDimension(chartCanvasPaddingTop, builder, ", chartCanvasPaddingBottom=");
        BoolHashHelper.appendDimension(chartCanvasPaddingBottom, builder, ", chartCanvasPaddingEnd=");
        BoolHashHelper.appendDimension(chartCanvasPaddingEnd, builder, ", barWidthRatio=");
        // barWidthRatio is a plain float ratio, so it is appended directly and the next label is
        // appended by itself before the helper chain resumes.
        builder.append(barWidthRatio);
        builder.append(", xAxisLabelPaddingTop=");
        BoolHashHelper.appendDimension(xAxisLabelPaddingTop, builder, ", xAxisLabelPaddingEnd=");
        BoolHashHelper.appendDimension(xAxisLabelPaddingEnd, builder, ", xAxisTickLength=");
        BoolHashHelper.appendDimension(xAxisTickLength, builder, ", yAxisTickLength=");
        BoolHashHelper.appendDimension(yAxisTickLength, builder, ", chartGridLineStroke=");
        BoolHashHelper.appendDimension(chartGridLineStroke, builder, ", chartAxisLineStroke=");
        BoolHashHelper.appendDimension(chartAxisLineStroke, builder, ", chartTickLineStroke=");
        BoolHashHelper.appendDimension(chartTickLineStroke, builder, ", barChartConfig=");
        // The last helper call already wrote ", barChartConfig=", so the output ends with
        // barChartConfig's own toString text followed by the closing parenthesis.
        return builder.append(barChartConfig).append(')').toString();
    }
}
