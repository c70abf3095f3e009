// Stand-in for Compose foundation: the border draw blocks that fill a path after the content (kind 10 a path outline, 9 a rounded border path).
package unnamed;

public class DrawTask implements Invokable {
    public final Object shape;
    public final Brush brush;
    public final byte kind;

    public DrawTask(Object shape, Brush brush, byte kind) {
        this.shape = shape;
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        DrawScope scope = (DrawScope) arg;
        scope.drawContent();
        PathWrapper path = kind == 10 ? ((PathOutline) shape).path : (PathWrapper) shape;
        scope.drawPath(path, brush, 1.0F, FillStyle.INSTANCE);
        return Unit.INSTANCE;
    }
}
