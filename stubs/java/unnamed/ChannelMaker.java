// Stand-in for Netty: the channel factory HiveMQ picks; kind 1 = native (epoll) channels, 0 = NIO.
package unnamed;

public final class ChannelMaker {
    public final byte kind;

    public ChannelMaker(byte kind) {
        this.kind = kind;
    }
}
