// Stand-in for Netty: OpenSslException's error code contract.
package unnamed;

public interface SslErrorCode {
    int getCode();
}
