// Stand-in for Compose UI: RulerScope, the ruler values (px) a layout provides to its children.
package unnamed;

import java.util.HashMap;

public class InsetsScope {
    public final InsetsInfo coordinates;
    public final HashMap<Object, Integer> values = new HashMap<>();

    public InsetsScope(InsetsInfo coordinates) {
        this.coordinates = coordinates;
    }

    public InsetsInfo getCoordinates() {
        return coordinates;
    }

    public void set(Object key, int value) {
        values.put(key, value);
    }
}
