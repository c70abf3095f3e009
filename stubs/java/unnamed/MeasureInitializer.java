// Stand-in for Compose UI graphics: a lazy initializer (kind 5: the PathMeasure of a trimmed vector path).
package unnamed;

public final class MeasureInitializer implements Labelled {
    public final byte kind;

    public MeasureInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new PathMeasureHolder();
    }
}
