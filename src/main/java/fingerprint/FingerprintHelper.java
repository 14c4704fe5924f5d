/*
 * Static helpers around the platform FingerprintManager: obtaining it, querying hardware and
 * enrollment, starting authentication, and converting between the platform CryptoObject and the
 * app's CryptoResult. Several take Object and cast inside, so callers can pass platform types
 * without naming them; passing the wrong type throws ClassCastException.
 */
package fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintHelper {
    private FingerprintHelper() {
    }

    /**
     * Forwards every argument unchanged to FingerprintManager.authenticate; fm must be a
     * FingerprintManager, cb an AuthenticationCallback and crypto a CryptoObject or null.
     */
    public static void authenticate2(Object fm, Object crypto, CancellationSignal cancel, int flags, Object cb, Handler handler) {
        ((FingerprintManager) fm).authenticate((FingerprintManager.CryptoObject) crypto, cancel, flags,
                (FingerprintManager.AuthenticationCallback) cb, handler);
    }

    /**
     * Returns the CryptoObject attached to the result, which may be null; toCryptoResult accepts
     * that.
     */
    public static FingerprintManager.CryptoObject toCryptoObject(Object result) {
        return ((FingerprintManager.AuthenticationResult) result).getCryptoObject();
    }

    public static FingerprintManager getFingerprintManager(Context context) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // On API 23 the service is returned directly; above 23 the device must also report the
        // fingerprint feature. Below 23, or without the feature, the result is null.
        if (sdkVersion == 23) {
            return context.getSystemService(FingerprintManager.class);
        }
        if (sdkVersion > 23) {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager.hasSystemFeature("android.hardware.fingerprint")) {
                return context.getSystemService(FingerprintManager.class);
            }
        }
        return null;
    }

    public static boolean hasEnrolledFingerprints2(Object fm) {
        return ((FingerprintManager) fm).hasEnrolledFingerprints();
    }

    public static boolean isHardwareDetected2(Object fm) {
        return ((FingerprintManager) fm).isHardwareDetected();
    }

    /**
     * Takes the first non-null of cipher, signature and MAC, in that order; a null CryptoObject,
     * or one with none of them, gives null.
     */
    public static CryptoResult toCryptoResult(Object crypto) {
        FingerprintManager.CryptoObject cryptObj = (FingerprintManager.CryptoObject) crypto;
        if (cryptObj == null) {
            return null;
        }
        if (cryptObj.getCipher() != null) {
            return new CryptoResult(cryptObj.getCipher());
        }
        if (cryptObj.getSignature() != null) {
            return new CryptoResult(cryptObj.getSignature());
        }
        if (cryptObj.getMac() != null) {
            return new CryptoResult(cryptObj.getMac());
        }
        return null;
    }

    /**
     * Reverse of toCryptoResult with the same cipher, signature, MAC precedence; null input or a
     * CryptoResult holding none of them yields null.
     */
    public static FingerprintManager.CryptoObject fromCryptoResult(CryptoResult cryptoResult) {
        FingerprintManager.CryptoObject cryptoObject = null;
        if (cryptoResult == null) {
            return null;
        }
        Cipher cipher = cryptoResult.cipher;
        if (cipher != null) {
            return new FingerprintManager.CryptoObject(cipher);
        }
        Signature signature = cryptoResult.signature;
        if (signature != null) {
            return new FingerprintManager.CryptoObject(signature);
        }
        Mac mac = cryptoResult.mac;
        if (mac != null) {
            return new FingerprintManager.CryptoObject(mac);
        }
        return cryptoObject;
    }
}
