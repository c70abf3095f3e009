package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One "controls" entry of a device's app-config as ConfigText.parse reads it: its keys and values
 * (a map, as Modes reads controls), and the cluster ("device") it names for its panel, null when
 * it names none.
 */
public final class ValueInfo extends LinkedHashMap {
    public final String device;

    public ValueInfo(Map values) {
        super(values);
        Object cluster = values.get("cluster");
        this.device = cluster == null ? null : cluster.toString();
    }
}
