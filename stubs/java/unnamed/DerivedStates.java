// Stand-in for Compose runtime: derivedStateOf (signatures only until the compose-runtime layer).
package unnamed;

public class DerivedStates {
    public static Object derive(Labelled calculation) {
        throw new UnsupportedOperationException("compose-runtime");
    }
}
