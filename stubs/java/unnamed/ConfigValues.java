// Stand-in for Compose runtime: the shared default set of configuration values (a key-value map).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ConfigValues {
    public static final ConfigValues DEFAULT = new ConfigValues(Collections.emptyMap());

    public final Map<Object, Object> values;

    public ConfigValues(Map<Object, Object> values) {
        this.values = values;
    }
}
