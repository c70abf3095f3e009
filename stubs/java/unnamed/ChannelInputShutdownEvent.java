// Stand-in for Netty: ChannelInputShutdownEvent, the user event told when the channel's input is shut.
package unnamed;

public final class ChannelInputShutdownEvent {
    public static final ChannelInputShutdownEvent INSTANCE = new ChannelInputShutdownEvent();

    private ChannelInputShutdownEvent() {
    }

    @Override
    public String toString() {
        return "ChannelInputShutdownEvent";
    }
}
