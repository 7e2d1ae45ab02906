/*
 * Groups three drawing callbacks behind one sealed function type, and each one casts its untyped
 * argument to the scope or layout object it needs. ImageClip applies an offset, draws a bitmap and
 * reverses the offset in a finally block. RowsDraw fills a shared float array with per-character
 * boxes for one paragraph, then advances the shared IntRef and FloatRef. Because of that,
 * successive calls over several paragraphs append their boxes one after another and carry the
 * vertical offset along. HourlyEnergyDraw derives a rounded y-axis maximum from 24 hourly sums,
 * then draws axes, ticks, grid lines and stacked bars.
 */
package app.ui.lambda

import android.graphics.Paint
import android.util.Log
import com.google.android.gms.internal.ads.p01
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * 绘制相关的Lambda函数。
 * 不同的绘制逻辑由各个子类实现。
 */
sealed class ChartDrawLambda : (Any) -> Unit {
    /**
     * 图片平移绘制Lambda。
     * 先绘制内容，再按偏移量平移画布绘制图片，最后恢复平移。
     *
     * @param offset 偏移量
     * @param bitmap 位图
     */
    class ImageClip(
        val offset: androidx.compose.ui.geometry.Rect,
        val bitmap: ObjectRef<t0.g_2>,
        val colorFilter: Long,
        val filterQuality: androidx.compose.ui.graphics.ColorFilter,
    ) : ChartDrawLambda() {
        override fun invoke(p1: Any) {
            val scope = (p1 as androidx.compose.ui.graphics.drawscope.ContentDrawScope) as androidx.compose.ui.graphics.drawscope.ContentDrawScope
            scope.a()
            val dx = offset.a
            val dy = offset.b
            val canvasScope = scope.v
            val translation = canvasScope.w.a
            // The finally block passes the negated dx and dy to the same call, so the pair stays
            // balanced even if l0 throws and later drawing does not inherit the shift.
            translation.e(dx, dy)
            try {
                androidx.compose.ui.graphics.drawscope.DrawScope.l0(scope, bitmap.element, 0L, colorFilter, 0L, 0.0f, filterQuality, 0, 890)
            } finally {
                canvasScope.w.a.e(-dx, -dy)
            }
        }
    }

    /**
     * 文本范围边界框Lambda。
     * 把段落中位于文本范围内的每个字符的边界框（左、上、右、下）写入数组，
     * 然后加上已累计的纵向偏移，并累加当前段落的高度。
     *
     * @param range 文本范围
     * @param array 输出数组
     * @param arrayStart 数组写入起始位置
     * @param yOffset 累计的纵向偏移
     */
    class RowsDraw(
        val range: Long,
        val array: FloatArray,
        val arrayStart: IntRef,
        val yOffset: FloatRef,
    ) : ChartDrawLambda() {
        override fun invoke(input: Any) {
            val layoutInfo = input as o1.p_2

            // The requested range is clamped to this paragraph: the start is the larger of
            // layoutInfo.b and the range start, and the end is the smaller of layoutInfo.c and the
            // range end; both then go through layoutInfo.b to form finalRange.
            val lineHeightStart = if (layoutInfo.b > o1.g0.f(range)) layoutInfo.b else o1.g0.f(range)
            val lineHeightEnd = if (layoutInfo.c >= o1.g0.e(range)) o1.g0.e(range) else layoutInfo.c

            val finalRange = c4.k0_2.p(layoutInfo.b(lineHeightStart), layoutInfo.b(lineHeightEnd))
            var arrayIndex = arrayStart.element
            val textLayoutWrapper = layoutInfo.a as o1.a_2
            val startOffset = o1.g0.f(finalRange)
            val endOffset = o1.g0.e(finalRange)
            val textLayoutResult = textLayoutWrapper.d
            val textLength = textLayoutResult.j().length
            // These checks reject a range that is negative, empty, reversed or past the text, and
            // an array without four free floats per character from arrayStart; for example a
            // 40-float array with arrayStart 8 accepts at most 8 characters.
            if (startOffset < 0) throw IllegalArgumentException("startOffset must be > 0".toString())
            if (startOffset >= textLength) throw IllegalArgumentException("startOffset must be less than text length".toString())
            if (endOffset <= startOffset) throw IllegalArgumentException("endOffset must be greater than startOffset".toString())
            if (endOffset > textLength) throw IllegalArgumentException("endOffset must be smaller or equal to text length".toString())
            if (array.size - arrayIndex < (endOffset - startOffset) * 4) throw IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4".toString())
            val lineStart = textLayoutResult.f(startOffset)
            val lineEnd = textLayoutResult.f(endOffset - 1)
            val positionCache = p1.l_2(textLayoutResult)
            for (lineIndex in lineStart..lineEnd) {
                val currentLine = textLayoutResult.f
                val currentLineStart = currentLine.getLineStart(lineIndex)
                val currentLineEnd = textLayoutResult.e(lineIndex)
                // Only the part of the range that falls on this line is visited, so a range
                // spanning several lines writes each character exactly once.
                val absoluteStart = maxOf(startOffset, currentLineStart)
                val absoluteEnd = minOf(endOffset, currentLineEnd)
                val lineTop = textLayoutResult.g(lineIndex)
                val lineBottom = textLayoutResult.d(lineIndex)
                // 段落方向 1 表示从左到右
                val isLtrLine = currentLine.getParagraphDirection(lineIndex) == 1
                val isRtlLine = !isLtrLine

                for (charIndex in absoluteStart until absoluteEnd) {
                    val isRtlChar = currentLine.isRtlCharAt(charIndex)
                    val charLeft: Float
                    val charRight: Float
                    // Which side gets charIndex and which gets charIndex + 1 follows the
                    // character's own direction, while the last flag passed to positionCache.a is
                    // true only when the character's direction matches the line's.
                    if (isLtrLine && !isRtlChar) {
                        charLeft = positionCache.a(charIndex, false, false, true)
                        charRight = positionCache.a(charIndex + 1, true, true, true)
                    } else if (isLtrLine && isRtlChar) {
                        charRight = positionCache.a(charIndex, false, false, false)
                        charLeft = positionCache.a(charIndex + 1, true, true, false)
                    } else if (isRtlLine && isRtlChar) {
                        charRight = positionCache.a(charIndex, false, false, true)
                        charLeft = positionCache.a(charIndex + 1, true, true, true)
                    } else {
                        charLeft = positionCache.a(charIndex, false, false, false)
                        charRight = positionCache.a(charIndex + 1, true, true, false)
                    }
                    // Each character takes four consecutive slots in left, top, right, bottom
                    // order, with top and bottom being lineTop and lineBottom, shared by every
                    // character on the line.
                    array[arrayIndex] = charLeft
                    array[arrayIndex + 1] = lineTop
                    array[arrayIndex + 2] = charRight
                    array[arrayIndex + 3] = lineBottom
                    arrayIndex += 4
                }
            }

            // The second pass shifts slots +1 and +3 of each group by yOffset; with arrayStart 8
            // and o1.g0.d(finalRange) equal to 3, loopEnd is 20 and slots 9, 11, 13, 15, 17 and 19
            // are shifted.
            val loopEnd = o1.g0.d(finalRange) * 4 + arrayStart.element
            for (indexCounter in arrayStart.element until loopEnd step 4) {
                array[indexCounter + 1] += yOffset.element
                array[indexCounter + 3] += yOffset.element
            }
            // Advancing arrayStart and adding textLayoutWrapper.b() to yOffset lets the next call
            // append after these boxes and carry the accumulated offset forward.
            arrayStart.element = loopEnd
            yOffset.element = textLayoutWrapper.b() + yOffset.element
        }
    }

    /**
     * 每小时柱状图绘制Lambda。
     * 用于绘制两组每小时分钟数的堆叠柱状图。
     *
     * @param label 日志标签
     * @param primaryMinutes 第一组每小时分钟数
     * @param secondaryMinutes 第二组每小时分钟数（以半透明颜色叠加在上方）
     * @param barColor 柱状图颜色
     */
    class HourlyEnergyDraw(
        val label: String,
        val primaryMinutes: List<Int>,
        val secondaryMinutes: List<Int>,
        val barColor: Long,
    ) : ChartDrawLambda() {
        override fun invoke(p1: Any) {
            val scope = p1 as androidx.compose.ui.graphics.drawscope.DrawScope
            val chartWidth = s0.f_2.d(scope.c()) - scope.x(60f)
            val chartHeight = s0.f_2.b(scope.c()) - scope.x(35f)
            val left = scope.x(50f)
            val top = scope.x(5f)
            val bottom = chartHeight + top
            val right = left + chartWidth
            // Hours missing from either list count as zero and entries beyond index 23 are
            // ignored, so the chart always has 24 slots.
            val hourlyTotals = (0 until 24).map { hour ->
                (primaryMinutes.getOrNull(hour) ?: 0) + (secondaryMinutes.getOrNull(hour) ?: 0)
            }
            val maxMinutes = hourlyTotals.maxOrNull() ?: 0
            val nonZeroHours = hourlyTotals.withIndex()
                .filter { it.value > 0 }
                .map { "${it.index}h:${it.value}min" }
            Log.d("HourlyBarChart", "[$label] 每小时数据: $nonZeroHours")
            Log.d("HourlyBarChart", "[$label] 数据最大值: ${maxMinutes}分钟")
            // With no data the axis tops out at 60. Otherwise it takes the first ladder value at
            // least 120 percent of the maximum, so 100 gives 120. When that exceeds 1440, the
            // maximum is rounded up to a multiple of 60, so 1300 gives 1320. Either way yMax is at
            // least maxMinutes, so no stacked bar rises above chartHeight.
            val yMax = if (maxMinutes == 0) {
                60
            } else {
                val colorsList = listOf(15, 30, 45, 60, 90, 120, 150, 180, 240, 300, 360, 480, 600, 720, 900, 1200, 1440)
                val yValue = (maxMinutes * 1.2f).toInt()
                // 这里如果找不到则按照60的倍数向上取整
                colorsList.firstOrNull { it >= yValue } ?: ((maxMinutes + 59) / 60 * 60)
            }
            Log.d("HourlyBarChart", "[$label] Y轴最大值: ${yMax}分钟 (数据最大值: ${maxMinutes}分钟)")
            // 坐标轴
            androidx.compose.ui.graphics.drawscope.DrawScope.o(scope, -72057594037927936L, s8.g0.k(left, top), s8.g0.k(left, bottom), scope.x(2f), 0, null, 496)
            androidx.compose.ui.graphics.drawscope.DrawScope.o(scope, -72057594037927936L, s8.g0.k(left, bottom), s8.g0.k(right, bottom), scope.x(2f), 0, null, 496)
            // Y轴刻度、网格线和标签
            for (step in 0..5) {
                // Integer division splits yMax into five steps, so 90 gives labels 0, 18, 36, 54,
                // 72 and 90, and 15 gives 0, 3, 6, 9, 12 and 15.
                val tickValue = yMax * step / 5
                val yPos = bottom - step * chartHeight / 5f
                androidx.compose.ui.graphics.drawscope.DrawScope.o(scope, -72057594037927936L, s8.g0.k(left - scope.x(5f), yPos), s8.g0.k(left, yPos), scope.x(1f), 0, null, 496)
                // The step-0 grid line is skipped because it would lie exactly on the horizontal
                // axis drawn at bottom.
                if (step > 0) {
                    androidx.compose.ui.graphics.drawscope.DrawScope.o(scope, t0.v_2.c, s8.g0.k(left, yPos), s8.g0.k(right, yPos), scope.x(0.5f), 0, null, 496)
                }
                val canvas = t0.d_2.a(scope.z().a())
                canvas.drawText(tickValue.toString(), left - scope.x(10f), scope.x(4f) + yPos, Paint().apply {
                    color = -7829368
                    textSize = scope.Z(p01.i0(16))
                    textAlign = Paint.Align.RIGHT
                })
            }
            val slotWidth = chartWidth / 24.0f
            val barWidth = 0.6f * slotWidth
            for (hour in 0 until 24) {
                // Each hour gets chartWidth / 24, and its bar is 60 percent of that, centred by a
                // 20 percent margin; with chartWidth 480, hour 3 starts at left + 64 and is 12
                // wide.
                val barLeft = (slotWidth - barWidth) / 2f + (hour * slotWidth + left)
                // Only even hours get a tick and a label, giving labels 0 through 22, and the
                // vertical grid line is left out for hour 0.
                if (hour % 2 == 0) {
                    // 每两小时绘制一个X轴刻度和标签
                    val barCenter = barWidth / 2f + barLeft
                    androidx.compose.ui.graphics.drawscope.DrawScope.o(scope, -72057594037927936L, s8.g0.k(barCenter, bottom), s8.g0.k(barCenter, scope.x(5f) + bottom), scope.x(1f), 0, null, 496)
                    val canvas = t0.d_2.a(scope.z().a())
                    canvas.drawText(hour.toString(), barCenter, scope.x(20f) + bottom, Paint().apply {
                        color = -7829368
                        textSize = scope.Z(p01.i0(16))
                        textAlign = Paint.Align.CENTER
                    })
                    if (hour > 0) {
                        androidx.compose.ui.graphics.drawscope.DrawScope.o(scope, t0.v_2.c, s8.g0.k(barCenter, top), s8.g0.k(barCenter, bottom), scope.x(0.5f), 0, null, 496)
                    }
                }
                val primaryValue = primaryMinutes.getOrNull(hour) ?: 0
                val secondaryValue = secondaryMinutes.getOrNull(hour) ?: 0
                if (primaryValue + secondaryValue > 0) {
                    val maxValue = yMax.toFloat()
                    // Heights scale linearly against yMax, and the secondary rectangle starts at
                    // bottom - primaryHeight - secondaryHeight so that it sits directly on the
                    // primary one; primary 30 and secondary 15 under yMax 60 fill three quarters
                    // of chartHeight.
                    val primaryHeight = primaryValue / maxValue * chartHeight
                    val secondaryHeight = secondaryValue / maxValue * chartHeight
                    if (primaryValue > 0) {
                        androidx.compose.ui.graphics.drawscope.DrawScope.A(scope, barColor, s8.g0.k(barLeft, bottom - primaryHeight), composeadapters.k_2.j(barWidth, primaryHeight), 120)
                    }
                    if (secondaryValue > 0) {
                        androidx.compose.ui.graphics.drawscope.DrawScope.A(scope, t0.v_2.b(barColor, 0.5f), s8.g0.k(barLeft, bottom - primaryHeight - secondaryHeight), composeadapters.k_2.j(barWidth, secondaryHeight), 120)
                    }
                }
            }
        }
    }

}
