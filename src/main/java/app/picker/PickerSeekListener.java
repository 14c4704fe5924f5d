/*
 * Forwards SeekBar events to a PickerView. Each progress change writes the progress divided by 255
 * into the view's c, formatted to two decimals in the default locale, then calls its e. Its f is
 * set true at touch start and false at touch stop.
 */
package app.picker;

import android.widget.SeekBar;

import java.util.Locale;

import me.jfenn.colorpickerdialog.views.picker.PickerView;

public final class PickerSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final PickerView pickerView;

    public PickerSeekListener(PickerView pickerView) {
        super();
        this.pickerView = pickerView;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Show the alpha value as a fraction of 255
        pickerView.c.setText(String.format(Locale.getDefault(), "%.2f", progress / 255.0F));
        // Example: progress 128 gives 0.50, or 0,50 in locales with a decimal comma.
        pickerView.e();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        pickerView.f = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        pickerView.f = false;
    }

}
