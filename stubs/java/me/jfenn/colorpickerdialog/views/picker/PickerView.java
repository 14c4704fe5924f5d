// Stand-in for the colour-picker library's PickerView: the base of the colour pickers in its
// dialog. Under the subclass's own controls (added above it) sits an alpha bar with its value; each change tells
// the listener the colour picked.
package me.jfenn.colorpickerdialog.views.picker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.picker.PickerSeekListener;

public abstract class PickerView extends LinearLayout {
    public interface OnColorPickedListener {
        void onColorPicked(PickerView picker, int color);
    }

    /** Shows the alpha value. */
    public TextView c;
    /** True while the user drags the alpha bar. */
    public boolean f;
    private final SeekBar alphaBar;
    private final LinearLayout alphaRow;
    private OnColorPickedListener listener;
    private int rgb;

    public PickerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        alphaRow = new LinearLayout(context);
        c = new TextView(context);
        alphaBar = new SeekBar(context);
        alphaBar.setMax(255);
        alphaBar.setProgress(255);
        alphaBar.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        alphaBar.setOnSeekBarChangeListener(new PickerSeekListener(this));
        alphaRow.addView(alphaBar);
        alphaRow.addView(c);
        addView(alphaRow);
    }

    public void setListener(OnColorPickedListener listener) {
        this.listener = listener;
    }

    public void setAlphaEnabled(boolean enabled) {
        alphaRow.setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (!enabled) {
            alphaBar.setProgress(255);
        }
    }

    public void setColor(int color) {
        rgb = color & 0xFFFFFF;
        if (!f) {
            alphaBar.setProgress(Color.alpha(color));
        }
    }

    public int getColor() {
        return (alphaBar.getProgress() << 24) | rgb;
    }

    /** Called by subclasses when the user picks a colour (alpha is kept). */
    protected void pickRgb(int color) {
        rgb = color & 0xFFFFFF;
        e();
    }

    /** Tells the listener the colour now picked. */
    public void e() {
        if (listener != null) {
            listener.onColorPicked(this, getColor());
        }
    }
}
