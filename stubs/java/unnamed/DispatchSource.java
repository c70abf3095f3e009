// Stand-in for androidx.core: CallbackWithHandler, of which DispatchRunnable reads only the callback (nothing here posts through its Handler).
package unnamed;

public final class DispatchSource {
    /** The DispatchCallback to tell. */
    public Object callback;
}
