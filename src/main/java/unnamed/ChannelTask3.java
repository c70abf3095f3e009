/*
 * Runnable that calls one stored message on a handler context when it runs; the kind byte picks
 * the method: 0 calls r0, and every other value calls a0.
 */
package unnamed;

import io.netty.channel.AbstractChannelHandlerContext;

public final class ChannelTask3 implements Runnable {
    public final byte kind;
    public final Object message;
    public final AbstractChannelHandlerContext channel;

    public ChannelTask3(final AbstractChannelHandlerContext channel, final Object message, byte kind) {
        this.kind = kind;
        this.channel = channel;
        this.message = message;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        AbstractChannelHandlerContext channel = this.channel;
        Object message = this.message;
        switch (kind) {
            case 0:
                channel.r0(message);
                break;
            // Every kind other than 0 lands here, not only kind 1.
            default:
                channel.a0(message);
                break;
        }
    }
}
