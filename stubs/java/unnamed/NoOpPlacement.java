// Stand-in for Compose UI: the empty placement block of a layout that has no children to place.
package unnamed;

public final class NoOpPlacement implements Invokable {
    public static final NoOpPlacement INSTANCE = new NoOpPlacement((byte) 0);

    /** The shrinker-merged lambda kind of the call site; every kind places nothing. */
    public final byte kind;

    public NoOpPlacement(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placer) {
        return Unit.INSTANCE;
    }
}
