// Stand-in for androidx.core: the receiver of a DispatchSource's posted code and payload.
package unnamed;

public interface DispatchCallback {
    void onDispatch(byte code, Object payload);
}
