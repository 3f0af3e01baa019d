/*
 * Unchecked AppException subtype carrying only a message; catch AppException to cover it.
 */
package app.exception;

public final class LoadException extends AppException {

    public LoadException(String message) {
        super(message);
    }
}
