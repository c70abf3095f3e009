/*
 * Runnable that stores an owner, a code narrowed to a byte and a payload, and when run passes the
 * code and payload to the owner's callback.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

    public final DispatchSource owner;
    public final byte code;
    public final Object payload;

    public DispatchRunnable(DispatchSource owner, int code, Object payload) {
        this.owner = owner;
        this.code = (byte) code;
        this.payload = payload;
    }

    @Override
    public void run() {
        ((DispatchCallback) owner.callback).onDispatch(code, payload);
    }
}
