/*
 * Holds two mutable state cells: current starts at the constructor argument, while initial always
 * starts at false whatever the argument.
 */
package unnamed;

public final class BooleanStatePair implements BooleanValue {

    public final ParcelableMutableState current;
    public final ParcelableMutableState initial;

    public BooleanStatePair(boolean initial) {
        this.current = StateFactory.mutableStateOf(initial);
        this.initial = StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
