// Stand-in for HiveMQ MQTT client: the unwrap of a wrapped exception (a CompletionException's cause), merged by the shrinker with other helpers.
package unnamed;

import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;

public final class Finder {
    private Finder() {
    }

    /** The cached Icons.Filled.Edit vector, built on first use by its caller (GroupActionContent). */
    public static VectorIcon editIcon;

    public static Throwable unwrap(Throwable error) {
        while ((error instanceof CompletionException || error instanceof ExecutionException) && error.getCause() != null) {
            error = error.getCause();
        }
        return error;
    }

    /** Compose UI: the lookup of a node's values: PRIMARY gives a copy of what a NodeUpdater has collected, SECONDARY nothing. */
    public static Object find(Object node, FindMode mode) {
        if (mode != FindMode.PRIMARY || !(node instanceof NodeUpdater) || ((NodeUpdater) node).updates == null) {
            return null;
        }
        return new java.util.HashMap(((NodeUpdater) node).updates);
    }

    /** Compose UI: currentValueOf, a composition local's value where a modifier node is attached, else its default. */
    public static Object lookup(Object node, LocalKey local) {
        LayoutNode layoutNode = ((ModifierNode) node).layoutNode;
        CompositionScope locals = layoutNode != null ? layoutNode.locals : null;
        return locals != null ? locals.get(local) : local.defaultValue();
    }

    /** Compose foundation: Selection.copy(handlesCrossed = handlesCrossed), the selection with its anchors kept. */
    public static Object find(Object selection, boolean handlesCrossed) {
        Selection s = (Selection) selection;
        return s.handlesCrossed == handlesCrossed ? s : new Selection(s.start, s.end, handlesCrossed);
    }

    /** Compose UI graphics: rebuilds target from a list of vector path commands (List<PathNode>.toPath). */
    public static void copyTo(java.util.List commands, PathWrapper target) {
        target.rewind();
        PathCommands.toPath(commands, target.path);
    }

    /** Compose UI geometry: a float rounded to one decimal (toStringAsFixed(1)) as text. */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0f) / 10.0f);
    }

    /** Kotlin stdlib: KClass.java, the Java class a ClassRef stands for. */
    public static Class javaClassOf(ClassRef classRef) {
        return classRef.jClass;
    }

    /** Compose UI: requireView, the host view of an attached modifier node. */
    public static android.view.View requireView(ModifierNode node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null || layoutNode.owner == null) {
            throw new IllegalStateException("Cannot get View because the Modifier node is not currently attached.");
        }
        return layoutNode.owner;
    }

    /** Kotlin stdlib: InputStream.readBytes(), the rest of a stream. */
    public static byte[] readAllBytes(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(Math.max(8192, in.available()));
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) >= 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Compose UI: LayoutCoordinates.boundsInWindow(clipBounds) as a Rect (CardState), here the
     * bounds in the ContentView; with clip, cut to each enclosing step's bounds.
     */
    public static CardState measureCard(LayoutCoordinator coordinates, boolean clip) {
        float[] b = LayoutNode.boundsInRoot(coordinates);
        if (clip) {
            for (LayoutCoordinator c = coordinates.parentCoordinator(); c != null; c = c.parentCoordinator()) {
                float[] p = LayoutNode.boundsInRoot(c);
                b[0] = Math.max(b[0], p[0]);
                b[1] = Math.max(b[1], p[1]);
                b[2] = Math.max(b[0], Math.min(b[2], p[2]));
                b[3] = Math.max(b[1], Math.min(b[3], p[3]));
            }
        }
        return new CardState(b[0], b[1], b[2], b[3]);
    }

    /** Compose Material icons: Icons.Filled.Toys (placeholder), built once. */
    public static VectorIcon icon() {
        return IconPlaceholders.placeholder("Filled.Toys");
    }
}
