// Stand-in for Netty: InetNameResolver (DefaultNameResolver), the name resolver of one event loop.
package unnamed;

public final class ResolverContext {
    /** The loop whose promises carry the lookups' results. */
    public final Object eventLoop;

    public ResolverContext(Object eventLoop) {
        this.eventLoop = eventLoop;
    }
}
