// Stand-in for HiveMQ MQTT client: the whenComplete steps of the async client's futures (kind 0 subscribe, 1 disconnect, 2 connect, 4 SUBACK error mapping): pass the outcome on.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.function.BiConsumer;

public final class FutureCompleter implements BiConsumer {
    public final CompletableFuture target;
    public final byte kind;

    public FutureCompleter(CompletableFuture target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object result, Object error) {
        if (error != null) {
            Throwable cause = (Throwable) error;
            if (cause instanceof CompletionException && cause.getCause() != null) {
                cause = cause.getCause();
            }
            target.completeExceptionally(cause);
        } else {
            target.complete(result);
        }
    }
}
