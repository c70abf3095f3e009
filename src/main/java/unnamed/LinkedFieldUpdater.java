package unnamed;

/**
 * The sensor's JSON-field callback in the panel editor (PanelContent): stores the field and fills in
 * the label, unit, icon and decimals that Zigbee2MQTT's property name suggests, where they are still
 * empty or still hold what the previous field suggested.
 */
public final class LinkedFieldUpdater implements ValueCallback {
    public final MutableStateRef field;
    public final MutableStateRef label;
    public final MutableStateRef unit;
    public final MutableStateRef icon;
    public final MutableStateRef decimals;

    public LinkedFieldUpdater(MutableStateRef field, MutableStateRef label, MutableStateRef unit, MutableStateRef icon, MutableStateRef decimals) {
        this.field = field;
        this.label = label;
        this.unit = unit;
        this.icon = icon;
        this.decimals = decimals;
    }

    @Override
    public Object invoke(Object value) {
        String old = StateText.stringOf(field);
        String next = (String) value;
        field.setValue(next);
        String oldName = old.isEmpty() ? "" : SensorDiscovery.displayName(old);
        if (StringExt.isBlank(StateText.stringOf(label)) || StateText.stringOf(label).equals(oldName)) {
            label.setValue(next.isEmpty() ? "" : SensorDiscovery.displayName(next));
        }
        if (StringExt.isBlank(StateText.stringOf(unit)) || StateText.stringOf(unit).equals(SensorDiscovery.unitFor(old))) {
            unit.setValue(SensorDiscovery.unitFor(next));
        }
        if (icon.getValue() == null || icon.getValue() == Icon.GAUGE || icon.getValue() == SensorDiscovery.iconFor(old)) {
            icon.setValue(SensorDiscovery.iconFor(next));
        }
        if (StringExt.isBlank(StateText.stringOf(decimals)) || StateText.stringOf(decimals).equals(decimalsFor(old))) {
            decimals.setValue(decimalsFor(next));
        }
        return Unit.INSTANCE;
    }

    /** The decimals suggested for a field: 1 for a temperature, else 0, as the decimals migration leaves them. */
    private static String decimalsFor(String field) {
        return StringExt.contains(field, "temperature", true) ? "1" : "0";
    }
}
