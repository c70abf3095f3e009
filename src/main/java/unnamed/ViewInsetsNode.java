/*
 * An insets node that ties its lifetime to a per-view ViewInsetsHolder. Attaching looks up and
 * attaches the view's holder, copies its system insets when they differ, and keeps the holder.
 * Detaching decrements the holder's attach count. When the count reaches zero, detaching clears
 * the view's insets listener and callback and removes the attach-state listener.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

public final class ViewInsetsNode extends InsetsNodeBase {
    public ViewInsetsHolder insetsController;
    public InsetsBounds boundsHolder;

    @Override
    public final void onAttach() {
        View view = Finder.requireView(this);
        // touches the holder registry so it is initialised
        WeakHashMap holders = ViewInsetsHolder.HOLDERS;
        ViewInsetsHolder holder = InsetsHolders.forView(view);
        holder.attach(view);
        // Dereferencing boundsHolder makes a null value fail here with a NullPointerException.
        this.boundsHolder.getClass();
        InsetsData insets = holder.systemInsets;
        // onInsetsChanged runs only on an actual change, so equal insets trigger nothing.
        if (!Objects2.areEqual(insets, this.currentInsets)) {
            this.currentInsets = insets;
            onInsetsChanged();
        }
        // Kept so that onDetach releases this holder. A node that was never attached has null
        // here, and its detach skips the release.
        this.insetsController = holder;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View view = Finder.requireView(this);
        ViewInsetsHolder holder = this.insetsController;
        if (holder != null) {
            int count = holder.attachCount - 1;
            holder.attachCount = count;
            // The view-level listeners are removed only when the decremented count reaches zero.
            if (count == 0) {
                Field field = ViewCompatFields.tagField;
                InsetsListenerSetter.setListener(view, null);
                InsetsListenerCompat.setCallback(view, null);
                view.removeOnAttachStateChangeListener(holder.attachListener);
            }
        }
        super.onDetach();
    }

    public ViewInsetsNode(IntrinsicMeasurable insets) {
        super(insets);
    }
}
