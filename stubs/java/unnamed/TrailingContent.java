// Stand-in for Netty: LastHttpContent, the last part of an HTTP message with its trailing headers.
package unnamed;

public interface TrailingContent extends RefCounted {
    Headers getHeaders();

    @Override
    TrailingContent touch();

    @Override
    TrailingContent touch(Object hint);
}
