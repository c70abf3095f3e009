// Stand-in for Netty: ConnectTimeoutException, a connect that did not complete in time.
package unnamed;

import java.net.ConnectException;

public final class ConnectTimeoutException extends ConnectException {
    public ConnectTimeoutException(String message) {
        super(message);
    }
}
