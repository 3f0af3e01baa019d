/*
 * Unchecked AppException subtype carrying only a message; catch AppException to cover it.
 */
package app.exception;

public final class ShowException extends AppException {

    public ShowException(String message) {
        super(message);
    }
}
