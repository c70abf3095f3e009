// Stand-in for an unclear library: the suspending produce that ProducerContinuation is the frame of.
package unnamed;

public final class Producers {
    private Producers() {
    }

    public static Object produce(Object first, Object second, Continuation continuation) {
        throw new UnsupportedOperationException("other");
    }
}
