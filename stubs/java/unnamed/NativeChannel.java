// Stand-in for Netty: EpollSocketChannel; without epoll on this platform it is the NIO socket channel.
package unnamed;

public final class NativeChannel extends NioSocketChannel {
}
