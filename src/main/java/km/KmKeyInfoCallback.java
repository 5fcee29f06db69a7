package km;

/**
 * Receives the key info answer: success flag, message and the KmKeyInfo (or null).
 */
public interface KmKeyInfoCallback {
    void onResult(boolean isSuc, String msg, Object info);
}
