/*
 * A view that draws a bitmap loaded from a file path, lets one finger drag it and two fingers
 * pinch-zoom it, and accumulates a rotation angle. Position and size live in offsetX/offsetY,
 * scale and rotation. onDraw combines them into a matrix that rotates about the bitmap centre,
 * scales, then translates, and copies the resulting drawn bounds into CropLimits' static fields.
 * onLayout records the view size, which setImageBitmap uses to fit the image to the width, so
 * images should be loaded after layout. On finger lift, the scale is pulled back into [minScale,
 * maxScale].
 */
package com.welsalia.kjzl.photocrop.view;

import utils.PathUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cropsize.CropLimits;

import java.io.File;
import java.io.FileInputStream;
import java.util.Objects;

public class ZoomImageView extends View {

    /**
     * Used by minScale so that the shorter image side never draws smaller than 100px; e.g. a
     * 2000x1000 bitmap gives max(0.05, 0.1) = 0.1, or 200x100.
     */
    public final float fitSize = 100f;//裁剪范围
    public float touchX = 0f;
    public float offsetX, offsetY;//X,Y轴偏移量
    /**
     * -1 marks that no previous point has been recorded for the current drag.
     */
    public float lastTouchX = -1, lastTouchY = -1;//触摸当前坐标点
    public float viewWidth, viewHeight;//view的宽度/高度
    public float bitmapWidth, bitmapHeight;//图片的宽度/高度
    public float scale = 1f;//图片比例
    public float minScale;//最小缩放比例
    public final float maxScale = 100f;//最大缩放比例
    public float scaledWidth, scaledHeight;//缩放后图片的宽度/高度
    public float rotation = 0f;
    public Bitmap bitmap;
    /**
     * Set to 1 when one of two fingers lifts, so the remaining finger cannot drag until ACTION_UP
     * resets it to 0.
     */
    public int pointerUpFlag = 0;
    public Matrix matrix;//矩阵
    public float pinchStartDistance = 0f;//手指间初始距离
    public float pinchCenterX, pinchCenterY;//缩放中心点坐标
    public boolean hasImage = false;
    /**
     * Decided on ACTION_DOWN and ACTION_POINTER_DOWN; moves are ignored while it is false.
     */
    public boolean touchInBounds = false;//是否支持触摸

    public ZoomImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Requires at least two pointers; e.g. pointers at (0,0) and (30,40) are 50 apart.
     */
    public static float pointerSpacing(MotionEvent event) {
        float x = (event.getX(1) - event.getX(0));
        float y = (event.getY(1) - event.getY(0));
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Depends on viewWidth and viewHeight from onLayout for fitting.
     */
    public final void loadImage(String url) {
        scale = 1f;
        setImageBitmap(url);
    }

    private void setImageBitmap(Uri uri) {

    }

    private void setImageBitmap(String url) {
        if (PathUtils.isValidPath(url)) {
            hasImage = true;
            File file = new File(url);
            if (file.exists()) {
                Uri muri = Uri.parse(url);
                // Size in KB, left at 1 if reading the size fails; the estimate comes from
                // available() on a fresh stream.
                int fileSize = 1;
                try {
                    long size = 0;
                    if (file.exists()) {
                        FileInputStream filestream = new FileInputStream(file);
                        size = filestream.available();
                    }
                    fileSize = (int) (size / 1024);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                int sampleSize = 1;
                // Files of 1000 KB or less decode at full size. Otherwise each pass divides the
                // size and raises the factor; e.g. 5000 KB gives 5000/2 = 2500 (factor 3), then
                // 2500/3 = 833 (factor 4), so inSampleSize is 4.
                if (fileSize > 1000) {
                    sampleSize = 2;
                    while (fileSize >= 1000) {
                        fileSize = fileSize / sampleSize;
                        sampleSize++;
                    }
                }
                options.inSampleSize = sampleSize;
                bitmap = BitmapFactory.decodeFile(muri.getPath(), options);
            } else {
                bitmap = null;
            }
            // A failed decode clears hasImage, so onDraw and onTouchEvent skip the view.
            if (bitmap == null) {
                hasImage = false;
                return;
            }
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
            matrix = new Matrix();

            // Fits the width, then centres vertically; e.g. a 1080x1600 view and a 2160x1440
            // bitmap give scale 0.5, offsetX 0 and offsetY (1600 - 720) / 2 = 440.
            scale = viewWidth / bitmapWidth;
            //确定图片的中心位置
            offsetX = (viewWidth - bitmap.getWidth() * scale) / 2f;
            offsetY = (viewHeight - bitmap.getHeight() * scale) / 2F;

            minScale = Math.max(fitSize / bitmapWidth, fitSize / bitmapHeight);
            if (isOutOfScaleRange()) {
                clampScale();
                // Recentres after clamping, replacing whatever offsets clampScale produced.
                offsetX = (viewWidth - bitmap.getWidth() * scale) / 2f;
                offsetY = (viewHeight - bitmap.getHeight() * scale) / 2F;
            }
            invalidate();
        } else {
            hasImage = false;
        }
    }

    public void setRotate(float degree) {
        // Accumulates without wrapping; two calls with 90 give 180, four give 360.
        rotation += degree;
        invalidate();
    }

    public Float getRotationAngle() {
        return rotation;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Stored here for setImageBitmap's fit-to-width calculation.
        viewWidth = getWidth();
        viewHeight = getHeight();
        Objects.toString(bitmap);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasImage) {
            // Recorded on each draw; the touch hit tests use these sizes with offsetX/offsetY and
            // do not account for rotation.
            scaledWidth = bitmapWidth * scale;
            scaledHeight = bitmapHeight * scale;
            matrix.reset();
            // Rotation is about the bitmap's own centre before scaling, so a 200x100 bitmap turned
            // 90 degrees maps to bounds 100 wide and 200 tall, still centred on (100,50) before
            // scale and offset.
            matrix.postRotate(rotation, bitmapWidth / 2f, bitmapHeight / 2f);
            matrix.postScale(scale, scale);
            matrix.postTranslate(offsetX, offsetY);
            // The drawn bounds are shared through CropLimits on each draw, rotation included, so
            // the cells are cut from the picture as it is shown.
            RectF drawn = new RectF(0, 0, bitmapWidth, bitmapHeight);
            matrix.mapRect(drawn);
            CropLimits.offsetX = drawn.left;
            CropLimits.offsetY = drawn.top;
            CropLimits.imageWidth = drawn.width();
            CropLimits.imageHeight = drawn.height();
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!hasImage) {
            // Events are still consumed when there is no image.
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP: //抬起手指
                lastTouchX = -1; //复位 lastTouchX，准备下次滑动
                lastTouchY = -1;
                pointerUpFlag = 0;
                // Scale may leave its range during a pinch and is only clamped once the gesture
                // ends.
                if (isOutOfScaleRange()) { //缩放超出范围时，恢复到范围内
                    clampScale();
                }
                break;

            case MotionEvent.ACTION_MOVE: //滑动图片
                int fingerCount = event.getPointerCount();// 手指数量
                if (fingerCount == 1 && pointerUpFlag == 0 && touchInBounds) {    //如果是单指,单指移动
                    float x = event.getX();  // get X
                    float y = event.getY();  // get Y

                    // The first move only records the point, so it contributes a zero offset.
                    if (lastTouchX == -1 || lastTouchY == -1) {  //如果是第一次滑动，lastTouch尚未设置值
                        lastTouchX = x; //获取点击的坐标
                        lastTouchY = y;
                    }

                    float diffX = x - lastTouchX; //本次点击，与上次点击之间的距离
                    float diffY = y - lastTouchY;

                    offsetX += diffX;        //图片偏移
                    offsetY += diffY;

                    lastTouchX = x;  //记录本次坐标
                    lastTouchY = y;

                    invalidate(); //重绘
                }
                //单指只能移动不能缩放，双指只能缩放不能移动
                else if (fingerCount == 2 && touchInBounds) { //如果是双指缩放
                    float x0 = event.getX(0);
                    float y0 = event.getY(0);
                    float x1 = event.getX(1);
                    float y1 = event.getY(1);

                    pinchCenterX = (x0 + x1) / 2; //两个手指的中心坐标
                    pinchCenterY = (y0 + y1) / 2;

                    float pinchStopDistance = pointerSpacing(event); //本次事件中两个手指的距离

                    if (Math.abs(pinchStopDistance - pinchStartDistance) > 1.0f) { //防抖动，距离小于1，不触发缩放

                        // The new offset keeps the image point under the pinch centre fixed; e.g.
                        // offset 100, centre 300, scaling 2 gives 2*100 - 300 = -100, and the
                        // image point that sat at 300 is drawn at -100 + 2*200 = 300 again.
                        float scaling = pinchStopDistance / pinchStartDistance;  //缩放的倍数

                        scale *= scaling; //计算当前比例

                        offsetX = scaling * offsetX + (1 - scaling) * pinchCenterX;  //计算当前偏移量，参考公式y=kx+b
                        offsetY = scaling * offsetY + (1 - scaling) * pinchCenterY;

                        // The baseline moves only when the threshold is passed, so sub-pixel
                        // drifts add up until they exceed 1.
                        pinchStartDistance = pinchStopDistance; //赋值当前距离
                        invalidate();
                    }
                }
                break;

            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                float touchY = event.getY();
                // Inclusive bounds test against the drawn box from the last onDraw.
                if ((offsetX <= touchX && touchX <= offsetX + scaledWidth) && (offsetY <= touchY && touchY <= offsetY + scaledHeight)) {
                    touchInBounds = true;
                } else {
                    touchInBounds = false;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP: //当有多个手指触碰时，抬起一个手指
                pointerUpFlag = 1;
                if (isOutOfScaleRange()) { //缩放超出范围时，以两指中点作为偏移
                    offsetX = (event.getX(1) + event.getX(0)) / 2;
                    offsetY = (event.getY(1) + event.getY(0)) / 2;
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN: //当有多个手指触碰时，按下一个手指
                // The baseline for the pinch ratio, measured between pointers 0 and 1; either of
                // them inside the image enables the pinch.
                pinchStartDistance = pointerSpacing(event);  //开始缩放时，计算两个点之间的距离,event在这里是两个点
                if ((offsetX <= event.getX(0) && event.getX(0) <= offsetX + scaledWidth) && (offsetY <= event.getY(0) && event.getY(0) <= offsetY + scaledHeight) ||
                        (offsetX <= event.getX(1) && event.getX(1) <= offsetX + scaledWidth) && (offsetY <= event.getY(1) && event.getY(1) <= offsetY + scaledHeight)) {
                    touchInBounds = true;
                } else {
                    touchInBounds = false;
                }
                break;
        }
        return true; //返回true，以接收后续触摸事件
    }

    public final boolean isOutOfScaleRange() {
        // maxScale is fixed at 100 and minScale is set per image in setImageBitmap.
        return scale > maxScale || scale < minScale;
    }

    //将缩放比恢复范围范围
    public final void clampScale() {
        // bitmap must be non-null here; both callers run only once an image has loaded.
        if (scale < minScale) {
            scale = minScale;
        } else if (scale > maxScale) {
            scale = maxScale;
        }

        final float offsetScaledX = scale * bitmap.getWidth();
        final float offsetScaledY = scale * bitmap.getHeight();
        // Shifts each offset left and up by half the clamped drawn size; e.g. a 1000px-wide bitmap
        // clamped to 0.1 moves offsetX by 50.
        offsetX = offsetX - offsetScaledX / 2; //恢复最大最小缩放时，以中心点缩放
        offsetY = offsetY - offsetScaledY / 2;
        invalidate();
    }
}
