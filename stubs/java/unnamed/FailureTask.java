// Stand-in for androidx.core: CallbackWithHandler's failure dispatch (signatures only until the compose-ui layer).
package unnamed;

public class FailureTask implements Runnable {
    public FailureTask(TypefaceCallback callback, int reason) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
