/*
 * Unchecked AppException subtype carrying only a message; catch AppException to cover it.
 */
package app.exception;

public final class InitException extends AppException {

    public InitException(String message) {
        super(message);
    }
}
