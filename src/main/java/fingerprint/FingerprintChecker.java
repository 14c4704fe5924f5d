/*
 * Answers two questions about the device behind a Context: whether fingerprint hardware is present
 * and whether any fingerprint is enrolled. Both return false below API 23 or when
 * FingerprintHelper yields no FingerprintManager, and otherwise ask that manager.
 */
package fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

public final class FingerprintChecker {
    public final Context context;

    private FingerprintChecker(Context context) {
        this.context = context;
    }

    /**
     * Only way to construct an instance; the Context is kept for later lookups of the manager.
     */
    public static FingerprintChecker create(Context context) {
        return new FingerprintChecker(context);
    }

    /**
     * Checks enrollment alone, without a separate hardware check.
     */
    public final boolean isFingerprintAvailable() {
        int sdkVersion = Build.VERSION.SDK_INT;
        boolean result = false;
        // FingerprintManager exists only from API 23, so older devices get false without touching
        // it.
        if (sdkVersion >= 23) {
            FingerprintManager fingerprintManager = FingerprintHelper.getFingerprintManager(this.context);
            if (fingerprintManager != null) {
                if (FingerprintHelper.hasEnrolledFingerprints2(fingerprintManager)) {
                    result = true;
                }
            }
        }
        return result;
    }

    public final boolean isHardwareAvailable() {
        int sdkVersion = Build.VERSION.SDK_INT;
        boolean result = false;
        if (sdkVersion >= 23) {
            FingerprintManager fingerprintManager = FingerprintHelper.getFingerprintManager(this.context);
            if (fingerprintManager != null) {
                if (FingerprintHelper.isHardwareDetected2(fingerprintManager)) {
                    result = true;
                }
            }
        }
        return result;
    }
}
