// Stand-in for Compose foundation: the default-value factories of its boolean composition locals (merged Function0 lambdas; kind 26: off).
package unnamed;

public final class ProviderLambda implements Labelled {
    public final byte kind;

    public ProviderLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
