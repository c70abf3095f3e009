// Stand-in for Netty: AbstractUnsafe's register task (kind 0), run on the loop the channel registers with.
package unnamed;

public final class RegistrationTask implements Runnable {
    public final ChannelInternals internals;
    public final ChannelResult promise;
    public final byte kind;

    public RegistrationTask(ChannelInternals internals, ChannelResult promise, byte kind) {
        this.internals = internals;
        this.promise = promise;
        this.kind = kind;
    }

    @Override
    public void run() {
        internals.register(promise);
    }
}
