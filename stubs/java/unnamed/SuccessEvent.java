// Stand-in for Netty: ChannelInputShutdownReadComplete, the user event told after the input was shut at end of stream.
package unnamed;

public final class SuccessEvent {
    public static final SuccessEvent INSTANCE = new SuccessEvent();

    private SuccessEvent() {
    }

    @Override
    public String toString() {
        return "ChannelInputShutdownReadComplete";
    }
}
