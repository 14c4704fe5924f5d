/*
 * Result handed to AuthCallback on success, built from a possibly null CryptoResult.
 */
package fingerprint;

public final class AuthResult {
    public AuthResult(CryptoResult cryptoResult) {
    }
}
