// Stand-in for the SemiCircleArcProgressBar library: a half-circle gauge whose coloured arc
// covers the given percent of a grey track.
package me.bastanfar.semicirclearcprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SemiCircleArcProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int percent;

    public SemiCircleArcProgressBar(Context context) {
        this(context, null);
    }

    public SemiCircleArcProgressBar(Context context, AttributeSet attrs) {
        // The XML attributes go only to View, so percent and colours set in a layout are ignored
        // here, unlike the library, which reads them from its own attributes.
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[] {trackPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(stroke);
        }
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setColor(Color.DKGRAY);
    }

    /** Values outside 0..100 are drawn as 0 or 100. */
    public void setPercent(int percent) {
        this.percent = percent;
        invalidate();
    }

    public void setProgressBarColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = progressPaint.getStrokeWidth() / 2;
        float radius = Math.min(getWidth() / 2f, getHeight()) - half;
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float bottom = getHeight() - half;
        bounds.set(cx - radius, bottom - radius, cx + radius, bottom + radius);
        canvas.drawArc(bounds, 180f, 180f, false, trackPaint);
        int shown = Math.max(0, Math.min(100, percent));
        canvas.drawArc(bounds, 180f, 180f * shown / 100f, false, progressPaint);
    }
}
