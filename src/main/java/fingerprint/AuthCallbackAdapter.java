/*
 * Adapts the platform fingerprint authentication callback to the app's AuthCallback. Error,
 * failure and help events pass straight through with the same arguments, while success converts
 * the platform result into an AuthResult first.
 */
package fingerprint;

import android.hardware.fingerprint.FingerprintManager;

public final class AuthCallbackAdapter extends FingerprintManager.AuthenticationCallback {
    public final AuthCallback delegate;

    public AuthCallbackAdapter(AuthCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        this.delegate.onAuthenticationError(i, charSequence);
    }

    @Override
    public final void onAuthenticationFailed() {
        this.delegate.onAuthenticationFailed();
    }

    @Override
    public final void onAuthenticationHelp(int i, CharSequence charSequence) {
        this.delegate.onAuthenticationHelp(i, charSequence);
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // toCryptoResult returns null when there is no crypto object or it carries no cipher,
        // signature or MAC, so AuthResult may receive null.
        AuthResult authResult = new AuthResult(FingerprintHelper.toCryptoResult(FingerprintHelper.toCryptoObject(result)));
        this.delegate.onAuthenticationSucceeded(authResult);
    }
}
