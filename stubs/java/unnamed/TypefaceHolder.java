// Stand-in for an unclear library: the suspending resume that ContinuationImpl is the frame of.
package unnamed;

public class TypefaceHolder {
    /** Object pool role (Netty ObjectPool/Recycler): makes objects through creator, takes them back through their handle. */
    public final ObjectCreator creator;
    private final java.util.concurrent.ConcurrentLinkedDeque<Object> free = new java.util.concurrent.ConcurrentLinkedDeque<>();

    public TypefaceHolder() {
        this.creator = null;
    }

    public TypefaceHolder(ObjectCreator creator) {
        this.creator = creator;
    }

    /** A recycled object, or a new one made by the creator with a handle that recycles it here. */
    public Object get() {
        Object pooled = free.pollFirst();
        if (pooled != null) {
            return pooled;
        }
        return creator.newObject(object -> {
            if (free.size() < 256) {
                free.offerFirst(object);
            }
        });
    }

    /** Yields to the context's dispatcher once, then completes with argument (its frame, ContinuationImpl, resumed carries the value). */
    public Object resume(Object argument, Continuation continuation) {
        if (continuation instanceof ContinuationImpl && (((ContinuationImpl) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationImpl frame = (ContinuationImpl) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return Producers.yieldTo(new ContinuationImpl(this, continuation), argument);
    }

    /** HiveMQ MQTT client role (Mqtt5ClientReconnectorView): the reconnect context a disconnected listener sees. */
    public Object reconnector;

    public TypefaceHolder(Object reconnector, byte kind) {
        this.creator = null;
        this.reconnector = reconnector;
    }

    /** Compose UI graphics role (kind 25): holds ShaderBrush's cached shader in content; set tells whether one was put. */
    public Object content;
    public boolean set;

    public TypefaceHolder(byte kind, boolean set) {
        this.creator = null;
        this.set = set;
    }
}
