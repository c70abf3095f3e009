package unnamed;

import java.util.concurrent.Callable;

/**
 * Marker interface extending the raw Callable with no added methods.
 */
public interface CallableTask extends Callable {
}
