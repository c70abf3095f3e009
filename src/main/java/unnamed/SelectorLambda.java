package unnamed;

/**
 * Key selectors of the app's lazy lists (one shrinker-merged lambda class; kind picks the role).
 * Kind 2: a broker's key in the broker list is its id.
 */
public final class SelectorLambda implements Invokable {
    public final byte kind;

    public SelectorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 2:
                return ((ClientOptions) item).id;
            default:
                throw new IllegalArgumentException("no selector of kind " + kind);
        }
    }
}
