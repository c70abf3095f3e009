// Stand-in for androidx.core: the reply of ChannelTask2 kind 1 (a font request's result) posted to the caller's Handler.
package unnamed;

public final class ResultDelivery implements Runnable {
    private final ResultCallback callback;
    private final Object result;

    public ResultDelivery(byte kind, ResultCallback callback, Object result, boolean flag) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.accept(result);
    }
}
