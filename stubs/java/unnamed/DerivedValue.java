// Stand-in for Compose runtime: derivedStateOf, a State whose value its calculation gives on each read.
package unnamed;

public final class DerivedValue implements StateRef {
    public final Labelled calculation;

    public DerivedValue(Labelled calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
