// Stand-in for kotlinx-coroutines-android: AndroidDispatcherFactory.createDispatcher, a dispatcher on an async Handler of a Looper.
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class HandlerDispatcherFactory {
    private HandlerDispatcherFactory() {
    }

    public static HandlerDispatcher createDispatcher(Looper looper) {
        return new HandlerDispatcher(Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(looper) : asyncBelow28(looper), false);
    }

    /** Handler.createAsync is API 28; below it the hidden async constructor, else a plain Handler. */
    private static Handler asyncBelow28(Looper looper) {
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class).newInstance(looper, null, true);
        } catch (ReflectiveOperationException e) {
            return new Handler(looper);
        }
    }
}
