// Stand-in for Compose foundation: draws a border path or fill (signatures only until the foundation layer).
package unnamed;

public class DrawTask {
    public DrawTask(Object shape, Brush brush, byte kind) {
        throw new UnsupportedOperationException("foundation");
    }
}
