// Stand-in for Netty: PoolThreadCache; no thread caches are kept here, buffers only carry the reference.
package unnamed;

public final class ThreadBufferCache {
}
