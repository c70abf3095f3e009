/*
 * Applies an autofill value to a semantics node's toggleable state. A toggle value sets the node
 * On or Off and returns true; any other value returns false and leaves the node as is. Both kind
 * branches run the same code.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillToggleHandler implements Invokable {
    public final byte kind;
    public final SemanticsReceiver semanticsNode;

    public AutofillToggleHandler(SemanticsReceiver semanticsNode, byte kind) {
        this.kind = kind;
        this.semanticsNode = semanticsNode;
    }

    @Override
    public final Object invoke(Object autofillParams) {
        Boolean bool = null;
        switch (this.kind) {
            case 0:
                AutofillParams params = (AutofillParams) autofillParams;
                AutofillValue value = params.value;
                // isToggle is checked first because AutofillValue.getToggleValue throws for values
                // that are not toggles.
                if (value.isToggle()) {
                    bool = value.getToggleValue();
                }
                if (bool != null) {
                    SemanticsWriters.setToggleableState(this.semanticsNode, bool.booleanValue() ? ToggleState.On : ToggleState.Off);
                    return true;
                }
                return false;
            default:
                AutofillParams params2 = (AutofillParams) autofillParams;
                AutofillValue value2 = params2.value;
                if (value2.isToggle()) {
                    bool = value2.getToggleValue();
                }
                if (bool != null) {
                    SemanticsWriters.setToggleableState(this.semanticsNode, bool.booleanValue() ? ToggleState.On : ToggleState.Off);
                    return true;
                }
                return false;
        }
    }
}
