// Stand-in for Material3: semantics blocks (Function1 on SemanticsReceiver) with a captured value: kind 6 a dropdown anchor (role DropdownList, click runs the Labelled), kind 7 a gate's focus state.
package unnamed;

import java.util.Collections;

public final class CapturingLambda implements Invokable {
    public final Object value;
    public final byte kind;

    public CapturingLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        SemanticsReceiver receiver = (SemanticsReceiver) arg;
        switch (kind) {
            case 6:
                Labelled onExpandedChange = (Labelled) value;
                receiver.set(SemanticsKeys.ROLE, NodeRole.DropdownList);
                receiver.set(SemanticsKeys.ON_CLICK, new AccessibilityAction(null, onExpandedChange::invoke));
                return Unit.INSTANCE;
            case 7:
                receiver.set(SemanticsKeys.FOCUSED, Boolean.valueOf(((FeatureGate) value).isActive()));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("CapturingLambda kind " + kind);
        }
    }
}
