// Stand-in for androidx.activity: ActivityResultRegistry's CallbackAndContract, a registered key's callback and contract.
package unnamed;

public final class CallbackAndContract {
    /** Its state is a MutableStateRef holding the current Invokable that takes the parsed result. */
    public final ResultCallback callback;
    public final Codec codec;

    public CallbackAndContract(ResultCallback callback, Codec codec) {
        this.callback = callback;
        this.codec = codec;
    }
}
