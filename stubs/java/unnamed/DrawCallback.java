// Stand-in for Compose UI graphics: a draw callback a draw scope runs; kind 28 draws only the content.
package unnamed;

public class DrawCallback implements Invokable {
    public final byte kind;

    public DrawCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 28) {
            throw new IllegalArgumentException("draw callback kind " + kind);
        }
        ((DrawScope) scope).drawContent();
        return Unit.INSTANCE;
    }
}
