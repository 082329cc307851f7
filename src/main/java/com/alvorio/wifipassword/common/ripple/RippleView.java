package com.alvorio.wifipassword.common.ripple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.RippleGestureListener;
import unnamed.RippleRedrawTask;

/**
 * 点击时从触摸点扩散水波纹的布局：轻触波纹后点击，长按波纹后在抬起时长按点击
 */
public class RippleView extends RelativeLayout {
    private static final int FRAME_INTERVAL = 10;
    private static final int RIPPLE_DURATION = 400;

    private final Handler handler = new Handler();
    private final Runnable redrawTask = new RippleRedrawTask(this);
    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x;
    private float y;
    private int frame;
    private boolean rippling;
    private boolean longPressed;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(0x33000000);
        gestureDetector = new GestureDetector(context, new RippleGestureListener(this));
    }

    public static void setLongPressed(RippleView view, boolean longPressed) {
        view.longPressed = longPressed;
    }

    public void startRipple(MotionEvent event) {
        x = event.getX();
        y = event.getY();
        frame = 0;
        rippling = true;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!rippling) {
            return;
        }
        if (frame * FRAME_INTERVAL > RIPPLE_DURATION) {
            rippling = false;
            return;
        }
        float radius = Math.max(getWidth(), getHeight()) * frame * FRAME_INTERVAL / (float) RIPPLE_DURATION;
        canvas.drawCircle(x, y, radius, paint);
        frame++;
        handler.postDelayed(redrawTask, FRAME_INTERVAL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            longPressed = false;
        }
        // true only for a tap's up; after a long press the up ends the long click instead.
        if (gestureDetector.onTouchEvent(event)) {
            startRipple(event);
            performClick();
        } else if (event.getAction() == MotionEvent.ACTION_UP && longPressed) {
            performLongClick();
        }
        return true;
    }
}
