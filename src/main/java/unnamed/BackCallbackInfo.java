/*
 * A value object that pairs a back callback with an optional lifecycle owner. Equality, hashing
 * and text are all built from both fields.
 */
package unnamed;

public final class BackCallbackInfo extends CallbackInfoBase {
    public final BackCallback callback;
    public final LifecycleSource owner;

    public BackCallbackInfo(BackCallback callback, LifecycleSource owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackCallbackInfo)) {
            return false;
        }
        BackCallbackInfo backCallbackInfo = (BackCallbackInfo) obj;
        if (!Objects2.areEqual(this.callback, backCallbackInfo.callback)) {
            return false;
        }
        return Objects2.areEqual(this.owner, backCallbackInfo.owner);
    }

    @Override
    public final int hashCode() {
        // callback is dereferenced directly, so it must be non-null, while owner may be null and
        // then adds 0. E.g. with a null owner the hash is callback.hashCode() * 31.
        int hashCode = this.callback.hashCode() * 31;
        LifecycleSource owner = this.owner;
        return hashCode + (owner == null ? 0 : owner.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
