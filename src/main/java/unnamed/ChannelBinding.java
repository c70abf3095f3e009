/*
 * Pairs a handler with an AppController wrapped around the given channel when it is built; both
 * fields are final.
 */
package unnamed;

public final class ChannelBinding {
    public final AppController channelState;
    public final Invokable handler;

    public ChannelBinding(AnchorValue channel, Invokable handler) {
        this.channelState = new AppController(channel);
        this.handler = handler;
    }
}
