// Stand-in for Compose foundation: a constant that LazyLayout reads before adding the prefetch-state modifier (its value is not used).
package unnamed;

public final class FieldConstants {
    public static final int DEFAULT = 0;

    private FieldConstants() {
    }
}
