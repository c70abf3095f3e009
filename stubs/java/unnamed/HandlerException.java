// Stand-in for kotlinx.coroutines: CompletionHandlerException, thrown when a job's completion handler fails.
package unnamed;

public final class HandlerException extends RuntimeException {
    public HandlerException(String message, Throwable cause) {
        super(message, cause);
    }
}
