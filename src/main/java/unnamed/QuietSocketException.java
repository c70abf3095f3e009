/*
 * Socket exception that never records a stack trace, which makes instances cheaper to create.
 */
package unnamed;

import java.net.SocketException;

public final class QuietSocketException extends SocketException {
    public QuietSocketException(String message) {
        super(message);
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
