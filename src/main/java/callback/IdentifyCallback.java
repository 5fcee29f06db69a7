package callback;

/**
 * Receives the result of an image identification.
 */
public interface IdentifyCallback {
}
