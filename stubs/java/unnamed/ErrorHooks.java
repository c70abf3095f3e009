// Stand-in for RxJava: RxJavaPlugins.onError, reports an error that has no observer to go to.
package unnamed;

public final class ErrorHooks {
    private ErrorHooks() {
    }

    public static void onError(Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null && !(error instanceof java.util.concurrent.RejectedExecutionException)) {
            handler.uncaughtException(thread, error);
        } else {
            error.printStackTrace();
        }
    }
}
