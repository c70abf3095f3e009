/*
 * Exception base that keeps the constructor's message in a final field and returns it from
 * getMessage.
 */
package unnamed;

public abstract class ErrorWithMessage extends ValidationException {
    public final String message;

    public ErrorWithMessage(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
