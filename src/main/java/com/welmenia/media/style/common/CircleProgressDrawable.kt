/*
 * Draws a loading ring made of a full base circle and a moving arc. The arc turns once per
 * animator cycle while its length swells and shrinks within the tail range. The animator only
 * repaints, and draw reads its fraction each frame, so nothing moves until start is called.
 */
package com.welmenia.media.style.common

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.sin

/** 加载中的圆环：底圈 + 转动的弧 */
class CircleProgressDrawable : Drawable(), Animatable {

    /**
     * These style the moving arc; the strokeSecond fields style the base circle.
     */
    var strokeWidth = 0f
    var strokeSecondWidth = 0f
    var strokeColor = 0
    var strokeSecondColor = 0

    private var tail = 0f..0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { invalidateSelf() }
    }

    /** 弧长范围（px） */
    fun setTail(min: Float, max: Float) {
        tail = min..max
    }

    fun setDuration(duration: Long) {
        animator.duration = duration
    }

    override fun draw(canvas: Canvas) {
        val progress = animator.animatedValue as? Float ?: 0f
        // Insetting by half the wider stroke keeps either stroke from being clipped at the edge of
        // the bounds.
        val inset = maxOf(strokeWidth, strokeSecondWidth) / 2
        val oval = RectF(bounds).apply { inset(inset, inset) }
        val radius = minOf(oval.width(), oval.height()) / 2
        if (radius <= 0f) return
        paint.strokeWidth = strokeSecondWidth
        paint.color = strokeSecondColor
        canvas.drawOval(oval, paint)
        // 弧长按进度在 tail 范围内伸缩
        val length = tail.start + (tail.endInclusive - tail.start) * sin(progress * PI).toFloat()
        // With tail 10..60, the length is 10 px at progress 0, peaks at 60 px at progress 0.5, and
        // falls back to 10 px.
        paint.strokeWidth = strokeWidth
        paint.color = strokeColor
        // The sweep converts arc length to degrees, with a floor of 1°. For example, length 60 and
        // radius 20 give 3 rad, about 171.9°. A start angle of −90 is twelve o'clock.
        canvas.drawArc(oval, progress * 360f - 90f, maxOf(length / radius * 180f / PI.toFloat(), 1f), false, paint)
    }

    override fun start() = animator.start()

    override fun stop() = animator.cancel()

    override fun isRunning() = animator.isRunning

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
