// Stand-in for HiveMQ MQTT client: the unwrap of a wrapped exception (a CompletionException's cause), merged by the shrinker with other helpers.
package unnamed;

import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;

public final class Finder {
    private Finder() {
    }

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

    /** Compose foundation: the value derived from a selection (signature only until the foundation layer). */
    public static Object find(Object selection, boolean flag) {
        throw new UnsupportedOperationException("foundation");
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
}
