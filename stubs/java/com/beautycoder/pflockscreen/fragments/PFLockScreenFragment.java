// Stand-in for the PFLockScreen library's lock-screen fragment, in its create-a-code mode: a
// keypad, dots for the digits typed, a next button once the code is complete and, with
// validation on, a second entry that must match before the listener gets the code. In its
// login mode (mode 1) the code typed is checked against the one kept; the login listener hears
// when it matched, and a wrong one is asked again.
package com.beautycoder.pflockscreen.fragments;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beautycoder.pflockscreen.PFFLockScreenConfiguration;

public class PFLockScreenFragment extends Fragment {
    public interface OnPFLockScreenCodeCreateListener {
        void onCodeCreated(String encodedCode);
    }

    public interface OnPFLockScreenLoginListener {
        void onCodeInputSuccessful();
    }

    private PFFLockScreenConfiguration configuration;
    private OnPFLockScreenCodeCreateListener codeCreateListener;
    private OnPFLockScreenLoginListener loginListener;
    private String encodedPinCode;
    private final StringBuilder code = new StringBuilder();
    private String firstCode;
    private TextView title;
    private TextView dots;
    private Button next;

    public void setConfiguration(PFFLockScreenConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setCodeCreateListener(OnPFLockScreenCodeCreateListener listener) {
        this.codeCreateListener = listener;
    }

    public void setEncodedPinCode(String encodedPinCode) {
        this.encodedPinCode = encodedPinCode;
    }

    public void setLoginListener(OnPFLockScreenLoginListener listener) {
        this.loginListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Made again with the activity, it has neither configuration nor listeners: the screen
        // that owns it puts up a new one, and this one leaves.
        if (configuration == null) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
            return new View(requireContext());
        }
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        title = new TextView(requireContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setGravity(Gravity.CENTER);
        dots = new TextView(requireContext());
        dots.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        dots.setGravity(Gravity.CENTER);
        GridLayout keypad = new GridLayout(requireContext());
        keypad.setColumnCount(3);
        for (int digit = 1; digit <= 9; digit++) {
            keypad.addView(digitButton(digit));
        }
        Button left = new Button(requireContext());
        left.setText(configuration.leftButton);
        left.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        keypad.addView(left);
        keypad.addView(digitButton(0));
        Button delete = new Button(requireContext());
        delete.setText("\u232b");
        delete.setOnClickListener(v -> {
            if (code.length() > 0) {
                code.deleteCharAt(code.length() - 1);
                refresh();
            }
        });
        keypad.addView(delete);
        next = new Button(requireContext());
        next.setText(configuration.nextButton);
        next.setOnClickListener(v -> onNext());
        root.addView(title);
        root.addView(dots);
        root.addView(keypad);
        root.addView(next);
        refresh();
        return root;
    }

    private Button digitButton(int digit) {
        Button button = new Button(requireContext());
        button.setText(String.valueOf(digit));
        button.setOnClickListener(v -> {
            if (code.length() < configuration.codeLength) {
                code.append(digit);
                refresh();
            }
        });
        return button;
    }

    private void onNext() {
        String entered = code.toString();
        code.setLength(0);
        if (configuration.mode == 1) {
            // A wrong code is cleared and asked again.
            if (loginListener != null && entered.equals(encodedPinCode)) {
                loginListener.onCodeInputSuccessful();
            }
        } else if (configuration.newCodeValidation && firstCode == null) {
            // First entry: ask for the same code again.
            firstCode = entered;
        } else if (!configuration.newCodeValidation || firstCode.equals(entered)) {
            firstCode = null;
            if (codeCreateListener != null) {
                codeCreateListener.onCodeCreated(entered);
            }
        } else {
            // The second entry differs: start over from the first one.
            firstCode = null;
        }
        refresh();
    }

    private void refresh() {
        title.setText(firstCode == null ? configuration.title : configuration.newCodeValidationTitle);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < configuration.codeLength; i++) {
            shown.append(i < code.length() ? '\u25cf' : '\u25cb');
        }
        dots.setText(shown);
        next.setVisibility(code.length() == configuration.codeLength ? View.VISIBLE : View.INVISIBLE);
    }
}
