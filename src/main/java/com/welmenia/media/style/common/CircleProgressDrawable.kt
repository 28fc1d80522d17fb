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
import kotlin.math.min
import kotlin.math.sin

/** 加载中的圆环 */
class CircleProgressDrawable : Drawable(), Animatable {

    var strokeWidth = 0f
    var strokeSecondWidth = 0f
    var strokeColor = 0
    var strokeSecondColor = 0

    private var tailMin = 0f
    private var tailMax = 0f
    private var progress = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidateSelf()
        }
    }

    /** 弧长范围（px） */
    fun setTail(min: Float, max: Float) {
        tailMin = min
        tailMax = max
    }

    fun setDuration(duration: Long) {
        animator.duration = duration
    }

    override fun draw(canvas: Canvas) {
        val inset = maxOf(strokeWidth, strokeSecondWidth) / 2
        oval.set(bounds)
        oval.inset(inset, inset)
        val radius = min(oval.width(), oval.height()) / 2
        if (radius <= 0f) return
        paint.strokeWidth = strokeSecondWidth
        paint.color = strokeSecondColor
        canvas.drawOval(oval, paint)
        val tail = tailMin + (tailMax - tailMin) * sin(progress * PI).toFloat()
        val sweep = maxOf(tail / radius * 180f / PI.toFloat(), 1f)
        paint.strokeWidth = strokeWidth
        paint.color = strokeColor
        canvas.drawArc(oval, progress * 360f - 90f, sweep, false, paint)
    }

    override fun start() = animator.start()

    override fun stop() = animator.cancel()

    override fun isRunning() = animator.isRunning

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
