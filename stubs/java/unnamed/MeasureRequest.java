// Stand-in for Compose UI: a measure request: constraints, source, range and payload (signatures only until the compose-ui layer).
package unnamed;

public class MeasureRequest {
    public Object source;

    public int start;

    public int end;

    public Object payload;

    public MeasureRequest(Object constraints, Object source, int start, int end, Object payload) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
