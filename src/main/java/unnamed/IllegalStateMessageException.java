/*
 * Keeps the message in its own field and returns it from getMessage instead of passing it to the
 * superclass.
 */
package unnamed;

/** An {@link IllegalStateException} with custom message */
public final class IllegalStateMessageException extends IllegalStateException {
    public final String message;

    public IllegalStateMessageException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
