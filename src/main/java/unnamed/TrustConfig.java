/*
 * Value pair of an optional TrustManagerFactory and a timeout in milliseconds, equal when both
 * match. DEFAULT has no factory and a timeout of 10000 ms.
 */
package unnamed;

import java.util.Objects;

import javax.net.ssl.TrustManagerFactory;

public final class TrustConfig {
    public static final TrustConfig DEFAULT = new TrustConfig(null, 10000);
    public final TrustManagerFactory trustManagers;
    public final int timeoutMillis;

    public TrustConfig(TrustManagerFactory trustManagers, int timeoutMillis) {
        this.trustManagers = trustManagers;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrustConfig)) {
            return false;
        }
        TrustConfig that = (TrustConfig) obj;
        Object trustManagers = this.trustManagers;
        TrustManagerFactory otherTrustManagers = that.trustManagers;
        int timeoutMillis = this.timeoutMillis;
        int otherTimeoutMillis = that.timeoutMillis;
        // Objects.equals makes two null factories compare equal, so any config with a null factory
        // and a 10000 ms timeout equals DEFAULT.
        return Objects.equals(trustManagers, otherTrustManagers) && timeoutMillis == otherTimeoutMillis;
    }

    @Override
    public int hashCode() {
        // A null factory contributes 0. The factory hash is scaled by 29791, which is 31 cubed,
        // before HashUtil combines it with the timeout.
        return HashUtil.getHashCode(timeoutMillis, (trustManagers != null ? trustManagers.hashCode() : 0) * 29791, 31);
    }
}
