// Stand-in for Netty: the holder of the shared bit helper instance.
package unnamed;

public final class IntBitsHolder {
    public static final IntBits instance = new IntBits();

    private IntBitsHolder() {
    }
}
