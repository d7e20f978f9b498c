/*
 * Draws a circular progress ring with a grey track, a sweep-gradient arc from startColor to
 * endColor, a filled dot at the top where the arc begins, and a centred percentage label. Styled
 * attributes are read once in the constructor into final fields and prebuilt paints. onMeasure
 * sizes the view to the ring's diameter unless it is given an exact size. onDraw recomputes the
 * arc bounds and gradient from the current size on every pass. Progress and max are locals of
 * onDraw, fixed at 0 and 100.
 */
package com.bradelio.liveling.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welsalia.kjzl.photocrop.view.BaseDialog;
import com.bradelio.liveling.R;

public class CirclePercentBar extends View {

    /**
     * 进度条的宽度
     */
    public final int strokeWidth;
    /**
     * 半径
     */
    public final int radius;
    /**
     * 单位文字
     */
    public final String unit = "%";
    /**
     * 渐变起始颜色
     */
    public final int startColor;
    /**
     * 渐变终止颜色
     */
    public final int endColor;
    /**
     * 填充圆点
     */
    public Paint fillPaint;
    /**
     * 环形路径
     */
    public Paint trackPaint;
    /**
     * 进度条
     */
    public Paint progressPaint;
    /**
     * 数值
     */
    public Paint textPaint;
    /**
     * 圆弧区域
     */
    public RectF arcBounds;
    /**
     * Reused by onDraw to measure the label without allocating on every frame.
     */
    public Rect textBounds;

    public CirclePercentBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePercentBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePercentBar, defStyleAttr, 0);
        int progressColor = a.getColor(R.styleable.CirclePercentBar_progressColor, 0xff0000);
        // 设置进度条的宽度，默认为20dp
        strokeWidth = a.getDimensionPixelSize(R.styleable.CirclePercentBar_progressStrokeWidth, BaseDialog.dpToPx(context, 20));
        //文字颜色（读取后未使用）与文字大小，大小默认为20dp
        int textColor = a.getColor(R.styleable.CirclePercentBar_textColor,
                0x0000ff);
        int textSize = a.getDimensionPixelSize(R.styleable.CirclePercentBar_textSize,
                BaseDialog.dpToPx(context, 20));
        // radius is the outer radius: onDraw insets the arc by half the stroke, so the stroke's
        // outer edge lands on it.
        radius = a.getDimensionPixelSize(R.styleable.CirclePercentBar_radius,
                BaseDialog.dpToPx(context, 100));
        //设置渐变色起始相关的属性
        startColor = a.getColor(R.styleable.CirclePercentBar_gradient_start,
                ContextCompat.getColor(context,
                        R.color.indicator_selected));
        //设置渐变色终止相关的属性
        endColor = a.getColor(R.styleable.CirclePercentBar_gradient_end,
                ContextCompat.getColor(context,
                        R.color.custom_darkgray_cccccc));
        // Recycling comes after the last attribute read; the TypedArray must not be read after
        // this.
        a.recycle();
        // 初始化画笔
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //填充样式，用于绘制起始圆点
        fillPaint.setStyle(Paint.Style.FILL);
        // The dot uses startColor so it matches the colour at the beginning of the gradient arc.
        fillPaint.setColor(startColor);
        // 环形路径画笔
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置为始终画线
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.custom_gray));
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置为始终画线
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(textSize);

        // 初始化圆环的位置和大小
        arcBounds = new RectF();
        // 初始化文本的边界
        textBounds = new Rect();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first, but setMeasuredDimension below replaces its result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize;
        int heightSize;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthVal = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightVal = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY takes the given size; otherwise the diameter is wanted, capped under AT_MOST.
        // With a 200 px radius the width wraps to 400, or to 300 under an AT_MOST limit of 300.
        if (widthMode == MeasureSpec.EXACTLY) {
            widthSize = widthVal;
        } else {
            widthSize = radius * 2;
            if (widthMode == MeasureSpec.AT_MOST) {
                widthSize = Math.min(widthSize, widthVal);
            }
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            heightSize = heightVal;
        } else {
            heightSize = radius * 2;
            if (heightMode == MeasureSpec.AT_MOST) {
                heightSize = Math.min(heightSize, heightVal);
            }
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * The canvas is turned -90 degrees about the centre so angle 0 of both drawArc and the
     * gradient sits at twelve o'clock. It is turned back before the dot and text, which use plain
     * coordinates. The arc box is inset by half the stroke: a 400 px wide view with a 200 px
     * radius and a 40 px stroke gets left 20 and right 380, so the stroke spans 0 to 40.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // progress is used directly as the sweep in degrees, while the label shows it as a
        // percentage of max; at 0 the arc is empty and the label reads 0%.
        int progress = 0;
        int max = 100;
        // 旋转画布，进度从-90度开始绘制
        canvas.rotate(-90, getWidth() / 2, getHeight() / 2);
        // 获取进度条的范围
        arcBounds.set(getWidth() / 2 - radius + strokeWidth / 2, getHeight() / 2 - radius + strokeWidth / 2,
                getWidth() / 2 + radius - strokeWidth / 2, getHeight() / 2 + radius - strokeWidth / 2);

        // 边框圆
        canvas.drawArc(arcBounds, 0, 360, false, trackPaint);
        // 绘制渐变色的进度条
        SweepGradient sweepGradient = new SweepGradient(getWidth() / 2, getHeight() / 2, startColor, endColor);
        // The gradient is rebuilt around the current centre on each draw, and because the canvas
        // is still rotated, its start colour begins at the top where the dot sits.
        progressPaint.setShader(sweepGradient);
        // 绘制进度条
        canvas.drawArc(arcBounds, 0, progress, false, progressPaint);


        // 恢复画布旋转
        canvas.rotate(90, getWidth() / 2, getHeight() / 2);
        // 绘制进度条的起始点小圆点
        canvas.drawCircle(getWidth() / 2, getHeight() / 2 - radius + strokeWidth / 2, strokeWidth / 2, fillPaint);

        // 绘制进度文本
        String text = String.valueOf(((int) (((float) progress) / max * 100))) + unit;
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Half the measured text width left of centre, e.g. a 400 px wide view with 60 px wide
        // text starts at x 170.
        int x = (int) (getWidth() / 2 - textBounds.width() / 2);
        // Putting the baseline half the text height below centre roughly centres the label
        // vertically; e.g. a 400 px tall view with 30 px high bounds draws at y 215.
        int y = (int) (getHeight() / 2 + textBounds.height() / 2);
        canvas.drawText(text, x, y, textPaint);

    }
}
