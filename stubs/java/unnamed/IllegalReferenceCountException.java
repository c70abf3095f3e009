// Stand-in for Netty: IllegalReferenceCountException, thrown on access to or release of a freed object.
package unnamed;

public final class IllegalReferenceCountException extends IllegalStateException {
    public IllegalReferenceCountException(int refCnt) {
        super("refCnt: " + refCnt);
    }

    public IllegalReferenceCountException(int refCnt, int increment) {
        super("refCnt: " + refCnt + ", " + (increment > 0 ? "increment: " + increment : "decrement: " + -increment));
    }
}
