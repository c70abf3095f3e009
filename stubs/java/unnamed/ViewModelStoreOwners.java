// Stand-in for androidx.lifecycle: ViewTreeViewModelStoreOwner.get, the owner set on a view or its nearest ancestor (R.id.view_tree_view_model_store_owner).
package unnamed;

import android.view.View;
import com.welberel.z2mdash.R;

public final class ViewModelStoreOwners {
    private ViewModelStoreOwners() {
    }

    public static Object get(View view) {
        return LifecycleOwners.ownerTag(view, R.id.view_tree_view_model_store_owner);
    }
}
