// Stand-in for Netty: DefaultPromise.isDone0, whether a promise's result value means done.
package unnamed;

public final class FutureResults {
    private FutureResults() {
    }

    public static boolean isDone(Object result) {
        return result != null && result != BasePromise.UNCANCELLABLE;
    }
}
