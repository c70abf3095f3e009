package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

/**
 * A dialog's text buttons (DispatchLambda2 kinds 9 and 10). Kind 8 (Save): names the group being
 * built: the state's pending name is replaced by this name, trimmed. Kind 9 (Delete): takes the list
 * entry out of the state's list. Both leave the app's saved configuration untouched.
 */
public final class AppStateAction implements Labelled {
    public final Z2mDashApplication app;
    public final Object target;
    public final MutableStateRef state;
    public final byte kind;

    public AppStateAction(Z2mDashApplication app, Object target, MutableStateRef state, byte kind) {
        this.app = app;
        this.target = target;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            state.setValue(((String) target).trim());
        } else {
            Object value = state.getValue();
            if (value instanceof java.util.List) {
                java.util.ArrayList list = new java.util.ArrayList((java.util.List) value);
                list.remove(target);
                state.setValue(list);
            }
        }
        return Unit.INSTANCE;
    }
}
