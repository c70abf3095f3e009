// Stand-in for Compose runtime: a float state (mutableFloatStateOf) (signatures only until the compose-runtime layer).
package unnamed;

public class FloatState {
    public FloatState(float value) {
        throw new UnsupportedOperationException("compose-runtime");
    }

    public float getFloat() {
        throw new UnsupportedOperationException("compose-runtime");
    }
}
