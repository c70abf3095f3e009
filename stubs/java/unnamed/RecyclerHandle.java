// Stand-in for Netty: Recycler.Handle, gives an object back to its pool.
package unnamed;

public interface RecyclerHandle {
    void recycle(Object object);
}
