// Stand-in for androidx.customview.poolingcontainer: PoolingContainerListenerHolder, the listeners kept for a view.
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ListenerHolder {
    private static final WeakHashMap<View, ListenerHolder> HOLDERS = new WeakHashMap<>();

    public final ArrayList<Object> listeners = new ArrayList<>();

    /** The view's holder, made on first use. */
    public static synchronized ListenerHolder of(View view) {
        ListenerHolder holder = HOLDERS.get(view);
        if (holder == null) {
            holder = new ListenerHolder();
            HOLDERS.put(view, holder);
        }
        return holder;
    }
}
