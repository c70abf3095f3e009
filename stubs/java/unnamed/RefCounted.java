// Stand-in for Netty: ReferenceCounted, the reference count contract of buffers and pooled chunks.
package unnamed;

public interface RefCounted {
    /** The current count; 0 means released. */
    int refCnt();

    /** Drops one reference; true when the count reached 0 and the object was freed. */
    boolean release();

    RefCounted touch();

    RefCounted touch(Object hint);
}
