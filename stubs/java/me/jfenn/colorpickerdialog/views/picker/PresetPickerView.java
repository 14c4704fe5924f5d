// Stand-in for the colour-picker library's PresetPickerView: a row of swatches of the preset
// colours; a tap picks that colour.
package me.jfenn.colorpickerdialog.views.picker;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

public class PresetPickerView extends PickerView {
    private final LinearLayout swatches;

    public PresetPickerView(Context context) {
        super(context);
        swatches = new LinearLayout(context);
        addView(swatches, 0);
    }

    public void setPresets(int[] colors) {
        swatches.removeAllViews();
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        int margin = size / 8;
        for (int color : colors) {
            View swatch = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            swatch.setBackground(circle);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            swatch.setLayoutParams(params);
            swatch.setOnClickListener(v -> pickRgb(color));
            swatches.addView(swatch);
        }
    }
}
