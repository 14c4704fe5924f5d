package fingerprint;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * The crypto primitive an authentication is bound to: exactly one of cipher, signature or mac is
 * set.
 */
public final class CryptoResult {
    public final Cipher cipher;
    public final Signature signature;
    public final Mac mac;

    public CryptoResult(Cipher cipher) {
        this.cipher = cipher;
        this.signature = null;
        this.mac = null;
    }

    public CryptoResult(Signature signature) {
        this.cipher = null;
        this.signature = signature;
        this.mac = null;
    }

    public CryptoResult(Mac mac) {
        this.cipher = null;
        this.signature = null;
        this.mac = mac;
    }
}
