// Stand-in for androidx.core: a callback paired with the Handler it is called on (CallbackWithHandler's dispatch to the callback's thread).
package unnamed;

public final class DispatchSource {
    /** The DispatchCallback to tell. */
    public final Object callback;
    public final android.os.Handler handler;

    public DispatchSource(Object callback, android.os.Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    /** Posts code and payload to the callback on the handler's thread. */
    public void dispatch(int code, Object payload) {
        handler.post(new DispatchRunnable(this, code, payload));
    }
}
