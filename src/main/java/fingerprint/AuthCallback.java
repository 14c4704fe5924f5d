package fingerprint;

/**
 * Receives the outcome of a fingerprint authentication; AuthCallbackAdapter forwards the platform's
 * callbacks here. Each method does nothing unless overridden.
 */
public abstract class AuthCallback {
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
    }

    public void onAuthenticationFailed() {
    }

    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
    }

    public void onAuthenticationSucceeded(AuthResult result) {
    }
}
