// Stand-in for androidx.core: the reply of ChannelTask2 kind 1 posted to the caller's Handler (signatures only until the compose-ui layer).
package unnamed;

public final class ResultDelivery implements Runnable {
    public ResultDelivery(byte kind, ResultCallback callback, Object result, boolean flag) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
