// Stand-in for Netty: HttpHeadersFactory, makes the header set of a new HTTP message.
package unnamed;

public interface HeadersFactory {
    Headers newHeaders();
}
