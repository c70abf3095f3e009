/*
 * Abstract modifier node class that exposes one shared static SpanHolderSource instance.
 */
package unnamed;

public abstract class AbstractCodecHolder extends ModifierNode implements Node {
    public static final SpanHolderSource codec = new SpanHolderSource((byte) 20);
}
