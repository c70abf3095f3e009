/*
 * IllegalArgumentException subtype, so unchecked, carrying a message and optionally a cause.
 */
package unnamed;

/**
 * Exception indicating a validation failure.
 */
public class ValidationException extends IllegalArgumentException {
    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
