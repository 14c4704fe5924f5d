// Stand-in for the dxloadingbutton library's LoadingButton: a button that, while a request runs,
// shows a turning arc in place of its text, then a tick or a cross, until reset() brings the text back.
package com.dx.dxloadingbutton.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class LoadingButton extends AppCompatButton {
    private static final int IDLE = 0;
    private static final int LOADING = 1;
    private static final int DONE = 2;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private CharSequence idleText;
    private int state = IDLE;
    private float arcStart;

    public LoadingButton(Context context) {
        this(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Hides the text and turns an arc until loadingSuccessful(), loadingFailed() or reset(). */
    public void startLoading() {
        if (state == IDLE) {
            idleText = getText();
        }
        state = LOADING;
        setText("");
        setEnabled(false);
        invalidate();
    }

    public void loadingSuccessful() {
        finish("\u2713");
    }

    public void loadingFailed() {
        finish("\u2715");
    }

    /** Back to the text the button had before startLoading(). */
    public void reset() {
        if (state != IDLE) {
            setText(idleText);
        }
        state = IDLE;
        setEnabled(true);
        invalidate();
    }

    private void finish(CharSequence mark) {
        if (state == IDLE) {
            idleText = getText();
        }
        state = DONE;
        setText(mark);
        setEnabled(true);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state != LOADING) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        arcPaint.setColor(getCurrentTextColor());
        canvas.drawArc(arcBounds, arcStart, 270f, false, arcPaint);
        arcStart = (arcStart + 12f) % 360f;
        postInvalidateOnAnimation();
    }
}
