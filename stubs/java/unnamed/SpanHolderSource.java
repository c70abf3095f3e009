// Stand-in for merged singleton objects (R8): one class for several library objects told apart by kind (e.g. 20: a traverse key of Compose UI nodes).
package unnamed;

public class SpanHolderSource {
    public final byte kind;

    public SpanHolderSource(byte kind) {
        this.kind = kind;
    }
}
