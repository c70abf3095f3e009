// Stand-in for Netty: OpenSslX509TrustManagerWrapper's TrustManagerWrapper, may wrap the trust manager an SSL context gets.
package unnamed;

import javax.net.ssl.X509TrustManager;

public interface TrustManagerDecorator {
    X509TrustManager wrap(X509TrustManager manager);
}
