// Stand-in for androidx.savedstate: ViewTreeSavedStateRegistryOwner.get, the owner set on a view or its nearest ancestor (R.id.view_tree_saved_state_registry_owner).
package unnamed;

import android.view.View;
import com.welberel.z2mdash.R;

public final class SavedStateRegistryOwners {
    private SavedStateRegistryOwners() {
    }

    public static Object get(View view) {
        return LifecycleOwners.ownerTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
