// Stand-in for androidx.customview.poolingcontainer: PoolingContainerListenerHolder, the listeners kept for a view.
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ListenerHolder {
    public final ArrayList<Object> listeners = new ArrayList<>();

    /** The view's holder: nothing in this tree adds a listener, so each view's holder is an empty one. */
    public static ListenerHolder of(View view) {
        return new ListenerHolder();
    }
}
