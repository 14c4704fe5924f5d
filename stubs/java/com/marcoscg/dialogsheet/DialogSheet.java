// Stand-in for the DialogSheet library: a bottom-sheet dialog with a title, a message and up to
// two buttons; a button runs its listener and then closes the sheet.
package com.marcoscg.dialogsheet;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DialogSheet {
    public interface OnPositiveClickListener {
        void onClick(View view);
    }

    public interface OnNegativeClickListener {
        void onClick(View view);
    }

    private final Context context;
    private final BottomSheetDialog dialog;
    private final LinearLayout root;
    private final TextView title;
    private final TextView message;
    private final LinearLayout buttons;
    private final Button positive;
    private final Button negative;
    private boolean coloredNavigationBar;
    private int backgroundColor = Color.WHITE;

    public DialogSheet(Context context) {
        this.context = context;
        dialog = new BottomSheetDialog(context);
        int pad = dp(16);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setTextColor(Color.BLACK);
        title.setVisibility(View.GONE);
        message = new TextView(context);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        message.setTextColor(Color.DKGRAY);
        message.setPadding(0, pad / 2, 0, pad);
        message.setVisibility(View.GONE);
        buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        negative = new Button(context, null, android.R.attr.borderlessButtonStyle);
        negative.setVisibility(View.GONE);
        positive = new Button(context, null, android.R.attr.borderlessButtonStyle);
        positive.setVisibility(View.GONE);
        buttons.addView(negative);
        buttons.addView(positive);
        root.addView(title);
        root.addView(message);
        root.addView(buttons);
        // The colours here are fixed (white background, black title, dark grey message) and the
        // app theme is not read, unlike the library, which takes its colours from the theme.
        root.setBackgroundColor(backgroundColor);
        dialog.setContentView(root);
    }

    public DialogSheet setTitle(CharSequence text) {
        title.setText(text);
        title.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    public DialogSheet setTitle(int textRes) {
        return setTitle(context.getText(textRes));
    }

    public DialogSheet setMessage(CharSequence text) {
        message.setText(text);
        message.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    public DialogSheet setMessage(int textRes) {
        return setMessage(context.getText(textRes));
    }

    public DialogSheet setMessageTextColor(int color) {
        message.setTextColor(color);
        return this;
    }

    /** Paints the navigation bar in the sheet's background colour while the sheet is shown. */
    public DialogSheet setColoredNavigationBar(boolean colored) {
        coloredNavigationBar = colored;
        return this;
    }

    public DialogSheet setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public DialogSheet setPositiveButton(int textRes, OnPositiveClickListener listener) {
        bind(positive, textRes);
        positive.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
            dialog.dismiss();
        });
        return this;
    }

    public DialogSheet setNegativeButton(int textRes, OnNegativeClickListener listener) {
        bind(negative, textRes);
        negative.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
            dialog.dismiss();
        });
        return this;
    }

    public DialogSheet setBackgroundColor(int color) {
        backgroundColor = color;
        root.setBackgroundColor(color);
        return this;
    }

    public DialogSheet setButtonsColorRes(int colorRes) {
        int color = ContextCompat.getColor(context, colorRes);
        positive.setTextColor(color);
        negative.setTextColor(color);
        return this;
    }

    public void show() {
        dialog.show();
        if (coloredNavigationBar && dialog.getWindow() != null) {
            dialog.getWindow().setNavigationBarColor(backgroundColor);
        }
    }

    private void bind(Button button, int textRes) {
        button.setText(textRes);
        button.setVisibility(View.VISIBLE);
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
