// Stand-in for Netty: NetUtil's network interface list, read when the resolver is first used.
package unnamed;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

public final class Networks {
    /** The host's interfaces (empty when they cannot be listed). */
    public static final Enumeration interfaces = list();

    private Networks() {
    }

    private static Enumeration list() {
        try {
            Enumeration found = NetworkInterface.getNetworkInterfaces();
            return found != null ? found : Collections.emptyEnumeration();
        } catch (Exception e) {
            return Collections.emptyEnumeration();
        }
    }
}
