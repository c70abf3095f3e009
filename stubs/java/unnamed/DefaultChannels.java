// Stand-in for Netty: the reflective channel factory of NioSocketChannel.
package unnamed;

public final class DefaultChannels {
    private DefaultChannels() {
    }

    public static NetChannel newChannel() {
        return new NioSocketChannel();
    }
}
