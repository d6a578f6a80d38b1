/*
 * Shows a black scanner area that draws a white square frame while scanning is marked active.
 * startCamera only reports an open-camera error to the delegate; no code shown here calls
 * onScanQRCodeSuccess. The flashlight calls do nothing, and the spot and stop calls just toggle
 * the frame flag and redraw. onDestroy stops and then drops the delegate, so later calls reach no
 * one.
 */
package com.braralin.supplychain3.widget.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for the camera scanner view (the camera is a device): it shows a dark preview area
 * with the scan frame, and opening the camera reports to the Delegate that no camera is available,
 * so no code is ever recognised.
 */
public abstract class QRCodeView extends RelativeLayout {

    private Delegate mDelegate;
    private boolean mShowScanRect;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default; clearing this flag is what lets the scan frame
        // appear.
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(BGAQRCodeUtil.dp2px(context, 2));
        mPaint.setColor(Color.WHITE);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        if (mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        stopSpot();
    }

    public void startSpot() {
        showScanRect();
    }

    public void startSpotAndShowRect() {
        startSpot();
    }

    public void stopSpot() {
        mShowScanRect = false;
        invalidate();
    }

    public void showScanRect() {
        mShowScanRect = true;
        invalidate();
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShowScanRect) {
            // The frame is a centred square 60% of the shorter side: a 1000x600 view gets a
            // 360-pixel square starting at (320, 120).
            float size = Math.min(getWidth(), getHeight()) * 0.6f;
            float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
            canvas.drawRect(left, top, left + size, top + size, mPaint);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
