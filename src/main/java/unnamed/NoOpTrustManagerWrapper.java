/*
 * A TrustManagerDecorator whose wrap returns the given trust manager unchanged.
 */
package unnamed;

import javax.net.ssl.X509TrustManager;

public final class NoOpTrustManagerWrapper implements TrustManagerDecorator {
    @Override // unnamed.TrustManagerDecorator
    public final X509TrustManager wrap(X509TrustManager tm) {
        return tm;
    }
}
