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

    /** Compose UI: the lookup of a node's value (signature only until the compose-ui layer). */
    public static Object find(Object node, FindMode mode) {
        throw new UnsupportedOperationException("compose-ui");
    }

    /** Compose foundation: the value derived from a selection (signature only until the foundation layer). */
    public static Object find(Object selection, boolean flag) {
        throw new UnsupportedOperationException("foundation");
    }
}
