// Stand-in for Netty: ObjectPool.ObjectCreator, makes a pooled object bound to its recycler handle.
package unnamed;

public interface ObjectCreator {
    Object newObject(RecyclerHandle handle);
}
