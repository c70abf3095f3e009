// Stand-in for kotlinx-coroutines-android: AndroidExceptionPreHandler, which hands an uncaught coroutine exception to Android's pre-handler (API 26 and 27 only).
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public final class DefaultServiceProvider implements ErrorHandler {
    @Override
    public void handleException(CoroutineContext context, Throwable exception) throws Throwable {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 26 || sdk >= 28) {
            return;
        }
        // The method is looked up on every call and a failed lookup throws, unlike
        // kotlinx-coroutines, which caches the lookup and treats a failure as no pre-handler.
        Method getter = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
        Thread.UncaughtExceptionHandler preHandler = (Thread.UncaughtExceptionHandler) getter.invoke(null);
        if (preHandler != null) {
            preHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }

    @Override
    public ContextKey getKey() {
        return Keys.ERROR_HANDLER;
    }

    @Override
    public KeyedEntry get(ContextKey key) {
        return Support.getElement(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return Support.plusContext(this, context);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return Support.minusContext(this, key);
    }

    @Override
    public Object fold(ComposeContent operation, Object initial) {
        return Support.foldElement(this, operation, initial);
    }
}
