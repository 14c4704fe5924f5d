package app.dialog;

import android.view.View;

import com.beautycoder.pflockscreen.security.PFResult;
import com.beautycoder.pflockscreen.security.callbacks.PFPinCodeHelperCallback;
import com.marcoscg.dialogsheet.DialogSheet;

import settings.SettingsDefaults;

import ru.melritra.feature.profile.ui.services.vip.VipFragment;
import ru.melritra.feature.settings.ui.bluetooth.BluetoothSettingsFragment;

/**
 * The same object handles both the positive and negative button callbacks
 * since they have the same signature — differentiated by the {@code action} int
 * stored at construction time.
 */
public final class DialogActionHandler implements DialogSheet.OnPositiveClickListener, DialogSheet.OnNegativeClickListener, PFPinCodeHelperCallback {

    /**
     * Fixed at construction, so one instance always takes the same switch branch.
     */
    public final int action;

    public DialogActionHandler(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Any action other than 0, 1 or 2, including negative values, takes the default branch.
        switch (action) {
            case 0:
            case 1:
                break;
            case 2: {
                int state = VipFragment.STATE;
                break;
            }
            // Returning here instead of breaking has the same effect, since nothing follows the
            // switch.
            default: {
                int state = BluetoothSettingsFragment.STATE;
                return;
            }
        }
    }

    @Override
    public void onResult(PFResult result) {
        int defaultValue = SettingsDefaults.DEFAULT_VALUE;
    }
}
