/*
 * Unchecked base exception for the app, carrying only a message.
 */
package app.exception;

public class AppException extends RuntimeException {

    public AppException(String message) {
        super(message);
    }
}
