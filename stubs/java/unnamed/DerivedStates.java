// Stand-in for Compose runtime: derivedStateOf, a state computed from other states.
package unnamed;

public class DerivedStates {
    /** The calculation runs on each read, so readers observe the states it reads. */
    public static Object derive(Labelled calculation) {
        return new Derived(calculation);
    }

    private static final class Derived implements StateRef {
        private final Labelled calculation;

        Derived(Labelled calculation) {
            this.calculation = calculation;
        }

        @Override
        public Object getValue() {
            return calculation.invoke();
        }

        @Override
        public String toString() {
            return "DerivedState(value=" + getValue() + ")";
        }
    }
}
