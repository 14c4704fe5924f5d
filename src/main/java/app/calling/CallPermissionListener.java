/*
 * Handles the answer to a call-permission request made through Dexter for a SettingsFragment. When
 * permission is granted, it starts an ACTION_CALL intent to the fragment's phoneNumber; when it is
 * denied, nothing happens.
 */
package app.calling;

import android.content.Intent;
import android.net.Uri;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ru.melritra.feature.settings.ui.SettingsFragment;

/**
 * Слушатель запроса разрешения на звонок
 */
public final class CallPermissionListener implements PermissionListener {
    public final SettingsFragment fragment;

    public CallPermissionListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        final Intent intent = new Intent(Intent.ACTION_CALL);
        // The number is read at grant time rather than when the listener is built, so the
        // fragment's current value is the one dialed.
        intent.setData(Uri.parse("tel:" + fragment.phoneNumber));
        fragment.startActivity(intent);
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {

    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        if (token != null) {
            // No rationale is shown; the request continues at once when a token is given.
            token.continuePermissionRequest();
        }
    }
}
