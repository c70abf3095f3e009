// Stand-in for androidx.lifecycle: SavedStateViewModelFactory, a back-stack entry's default factory (SavedStateHandles from its arguments).
package unnamed;

import android.os.Bundle;

public class StoreOwner implements InstanceFactory {
    /** The entry's arguments, used when the extras carry none. */
    public final Bundle defaultArgs;

    public StoreOwner(Bundle defaultArgs) {
        this.defaultArgs = defaultArgs;
    }

    @Override
    public ManagedInstance create(Class cls) {
        return create(cls, null);
    }

    @Override
    public ManagedInstance create(Class cls, CreationExtras extras) {
        if (cls == MutableSavedStateHandle.class) {
            Bundle args = extras != null ? (Bundle) extras.get(ExtraKey.DEFAULT_ARGS) : null;
            return new MutableSavedStateHandle(new SavedValues(args != null ? args : defaultArgs));
        }
        return InstanceCreator.create(cls);
    }
}
