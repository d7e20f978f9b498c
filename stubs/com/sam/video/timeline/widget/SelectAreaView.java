// Stand-in for the timeline library's select area (com.sam.video.timeline.widget, not served): the chosen span
// [startTime, endTime] drawn over the timeline with a handle at each end; dragging a handle goes to the change
// listener (listener.SelectAreaDragHandler), which moves the span. Reports the span length as text ("2.5s").
package com.sam.video.timeline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.sam.video.timeline.listener.SelectAreaDragHandler;

import java.util.Locale;

public class SelectAreaView extends View implements TimeLineChild {
    public interface OnTextTimeChangeListener {
        void onTextTimeChange(String text);
    }

    /** Touch state; time is the playhead time the drag sees. */
    public static class EventHandle {
        public long time;
    }

    private final EventHandle eventHandle = new EventHandle();
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleWidth;
    private TimeLineValue value;
    private long startTime, endTime;
    private int offsetStart, offsetEnd;
    private SelectAreaDragHandler listener;
    private OnTextTimeChangeListener textListener;
    private int dragging; // 0 none, 1 left handle, 2 right handle
    private float lastX, pendingPx;

    public SelectAreaView(Context context) { this(context, null); }

    public SelectAreaView(Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public SelectAreaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handleWidth = 12 * getResources().getDisplayMetrics().density;
        areaPaint.setStyle(Paint.Style.STROKE);
        areaPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        areaPaint.setColor(Color.WHITE);
        handlePaint.setColor(Color.WHITE);
    }

    public EventHandle getEventHandle() { return eventHandle; }
    @Nullable public TimeLineValue getTimeLineValue() { return value; }
    public long getStartTime() { return startTime; }
    public long getEndTime() { return endTime; }
    public void setStartTime(long time) { startTime = time; timeChanged(); }
    public void setEndTime(long time) { endTime = time; timeChanged(); }
    public void setOffsetStart(int px) { offsetStart = px; invalidate(); }
    public void setOffsetEnd(int px) { offsetEnd = px; invalidate(); }
    public void setOnTextTimeChangeListener(OnTextTimeChangeListener l) { textListener = l; }

    public void setOnChangeListener(@Nullable SelectAreaDragHandler l) {
        listener = l;
        if (l != null) l.area = this;
    }

    /** Length of the span in seconds, one decimal. */
    public String getTime() {
        return String.format(Locale.US, "%.1fs", (endTime - startTime) / 1000f);
    }

    private void timeChanged() {
        if (textListener != null) textListener.onTextTimeChange(getTime());
        invalidate();
    }

    @Override
    public void onTimeLineChanged(@Nullable TimeLineValue value, boolean scroll) {
        this.value = value;
        if (value != null) eventHandle.time = value.getTime();
        invalidate();
    }

    private float timeToX(long time) {
        return getWidth() / 2f + value.time2px(time - value.getTime());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (value == null) return;
        float left = timeToX(startTime) + offsetStart, right = timeToX(endTime) - offsetEnd;
        float stroke = areaPaint.getStrokeWidth() / 2;
        canvas.drawRect(left, stroke, right, getHeight() - stroke, areaPaint);
        canvas.drawRect(left - handleWidth, 0, left, getHeight(), handlePaint);
        canvas.drawRect(right, 0, right + handleWidth, getHeight(), handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (value == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float left = timeToX(startTime) + offsetStart, right = timeToX(endTime) - offsetEnd, x = event.getX();
                dragging = x >= left - handleWidth * 2 && x <= left + handleWidth ? 1
                        : x >= right - handleWidth && x <= right + handleWidth * 2 ? 2 : 0;
                if (dragging == 0) return false;
                lastX = x;
                pendingPx = 0;
                eventHandle.time = value.getTime();
                if (listener != null) listener.onPress();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                pendingPx += event.getX() - lastX;
                lastX = event.getX();
                long distance = value.px2time(pendingPx);
                if (distance == 0) return true;
                pendingPx -= value.time2px(distance);
                boolean left = dragging == 1;
                if (listener != null) {
                    listener.onMove(left ? distance : 0, left ? 0 : distance, left);
                } else if (left) {
                    setStartTime(Math.max(0, Math.min(startTime + distance, endTime - value.getMinSpan())));
                } else {
                    setEndTime(Math.max(startTime + value.getMinSpan(), Math.min(endTime + distance, value.getDuration())));
                }
                timeChanged();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0 && listener != null) listener.onRelease();
                dragging = 0;
                return true;
        }
        return dragging != 0;
    }
}
