/*
 * Callback that fills in a default entry label when the entry is not enabled; kind picks which
 * text is written into the shared label state.
 */
package unnamed;

public final class ModeLabelAction implements Labelled {
    public final byte kind;
    public final boolean enabled;
    public final MutableStateRef label;

    public ModeLabelAction(boolean enabled, MutableStateRef label, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        // Kind 0 writes "Sensor", kind 1 writes "Toggle" and any other value writes "Button"; when
        // enabled is true the label is left unchanged. Every branch returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                boolean sensorEnabled = this.enabled;
                MutableStateRef sensorLabel = this.label;
                if (!sensorEnabled) {
                    sensorLabel.setValue("Sensor");
                }
                return Unit.INSTANCE;
            case 1:
                boolean toggleEnabled = this.enabled;
                MutableStateRef toggleLabel = this.label;
                if (!toggleEnabled) {
                    toggleLabel.setValue("Toggle");
                }
                return Unit.INSTANCE;
            default:
                boolean buttonEnabled = this.enabled;
                MutableStateRef buttonLabel = this.label;
                if (!buttonEnabled) {
                    buttonLabel.setValue("Button");
                }
                return Unit.INSTANCE;
        }
    }
}
