/*
 * Base for drawable content. Its draw method applies alpha, color filter and layout direction only
 * when they differ from the cached values, then shrinks the drawing area to drawSize, calls onDraw
 * and undoes the shrink. A subclass that returns true from applyColorFilter handles the filter
 * itself. Otherwise the filter goes on a lazily created Paint, and onDraw runs inside a saved
 * layer that uses it.
 */
package app.ui.painter

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import app.util.StringResources

/**
 * 绘制器抽象类
 * 用于定义绘制逻辑的基类
 */
public abstract class Painter {
    public abstract val intrinsicSize: Long

    public abstract fun applyAlpha(alpha: Float)

    public open fun applyColorFilter(colorFilter: ColorFilter?): Boolean = false

    public var paint: Paint? = null

    public var hasColorFilter: Boolean = false

    public var alpha: Float = 1.0F

    public var colorFilter: ColorFilter? = null

    public var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    public abstract fun onDraw(drawScope: DrawScope)

    public fun draw(
        drawScope: DrawScope,
        drawSize: Size,
        alpha: Float,
        colorFilter: ColorFilter?,
    ) {
        if (this.alpha != alpha) {
            applyAlpha(alpha)
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    paint?.colorFilter = null
                    hasColorFilter = false
                } else {
                    val paint = this.paint ?: Paint().also { this.paint = it }
                    paint.colorFilter = colorFilter
                    hasColorFilter = true
                }
            }
            this.colorFilter = colorFilter
        }
        val currentLayoutDirection: LayoutDirection = drawScope.layoutDirection
        if (layoutDirection != currentLayoutDirection) {
            layoutDirection = currentLayoutDirection
        }
        // The right and bottom insets are the leftover space: a 100 by 80 scope with drawSize 60
        // by 50 gives 40 and 30, leaving a 60 by 50 area at the top left.
        val scaleFactor: Float = drawScope.size.width - drawSize.width
        val scaleFactor2: Float = drawScope.size.height - drawSize.height

        drawScope.drawContext.transform.inset(0.0f, 0.0f, scaleFactor, scaleFactor2)
        try {
            // Zero alpha or an empty size skips onDraw, and the outer finally still removes the
            // inset even when onDraw throws.
            if (alpha > 0.0f && drawSize.width > 0.0f && drawSize.height > 0.0f) {
                if (hasColorFilter) {
                    val intersectRect: Rect = StringResources.rect(0L, composeadapters.k_2.j(drawSize.width, drawSize.height))
                    val canvas: Canvas = drawScope.drawContext.canvas
                    val paint = this.paint ?: Paint().also { this.paint = it }
                    // Restoring in finally keeps the canvas save stack balanced if onDraw fails.
                    try {
                        canvas.saveLayer(intersectRect, paint)
                        onDraw(drawScope)
                    } finally {
                        canvas.restore()
                    }
                } else {
                    onDraw(drawScope)
                }
            }
        } finally {
            drawScope.drawContext.transform.inset(-0.0f, -0.0f, -scaleFactor, -scaleFactor2)
        }
    }
}
