// Stand-in for Compose UI: a measure request: constraints, source, range and payload.
package unnamed;

public class MeasureRequest {
    public Object constraints;
    public Object source;
    public int start;
    public int end;
    public Object payload;

    public MeasureRequest(Object constraints, Object source, int start, int end, Object payload) {
        this.constraints = constraints;
        this.source = source;
        this.start = start;
        this.end = end;
        this.payload = payload;
    }
}
