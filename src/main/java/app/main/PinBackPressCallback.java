/*
 * Handles back presses for a PinFragment by closing the hosting activity instead of stepping back.
 */
package app.main;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import ru.melritra.connect.PinFragment;

public final class PinBackPressCallback extends OnBackPressedCallback {
    public final PinFragment pinFragment;

    public PinBackPressCallback(PinFragment pinFragment) {
        // Passing true makes the callback enabled from creation, so it intercepts back presses
        // once it is added to a dispatcher.
        super(true);
        this.pinFragment = pinFragment;
    }

    @Override
    public void handleOnBackPressed() {
        Activity activity = pinFragment.getActivity();
        // getActivity returns null while the fragment is detached, and finish is then skipped.
        if (activity != null) {
            activity.finish();
        }
    }
}
