// Stand-in for Kotlin stdlib: generateSequence's next function that ignores the previous value and asks its seed again.
package unnamed;

public final class TaggedFunction implements Invokable {
    public final Labelled seed;
    public final byte kind;

    public TaggedFunction(Labelled seed, byte kind) {
        this.seed = seed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object previous) {
        return seed.invoke();
    }
}
