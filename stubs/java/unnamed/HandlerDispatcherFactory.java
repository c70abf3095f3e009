// Stand-in for kotlinx-coroutines-android: AndroidDispatcherFactory.createDispatcher, a dispatcher on an async Handler of a Looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerDispatcherFactory {
    private HandlerDispatcherFactory() {
    }

    public static HandlerDispatcher createDispatcher(Looper looper) {
        return new HandlerDispatcher(Handler.createAsync(looper), false);
    }
}
