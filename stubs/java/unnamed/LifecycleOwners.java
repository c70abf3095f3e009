// Stand-in for androidx.lifecycle: ViewTreeLifecycleOwner.get, the owner set on a view or its nearest ancestor (R.id.view_tree_lifecycle_owner).
package unnamed;

import android.view.View;
import android.view.ViewParent;
import com.welberel.z2mdash.R;

public final class LifecycleOwners {
    private LifecycleOwners() {
    }

    public static Object get(View view) {
        return ownerTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** The tag tagId set on view or its nearest ancestor view (the view-tree owner lookup of androidx), or null. */
    public static Object ownerTag(View view, int tagId) {
        for (Object v = view; v instanceof View; ) {
            Object owner = ((View) v).getTag(tagId);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ((View) v).getParent();
            v = parent;
        }
        return null;
    }
}
