// Stand-in for Netty: SocketUtils' privileged name lookups (kind 1: InetAddress.getByName).
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.PrivilegedExceptionAction;

public final class HostLookupAction implements PrivilegedExceptionAction {
    public final String hostname;
    public final byte kind;

    public HostLookupAction(String hostname, byte kind) {
        this.hostname = hostname;
        this.kind = kind;
    }

    @Override
    public Object run() throws UnknownHostException {
        switch (kind) {
            case 1:
                return InetAddress.getByName(hostname);
            default:
                return InetAddress.getAllByName(hostname);
        }
    }
}
