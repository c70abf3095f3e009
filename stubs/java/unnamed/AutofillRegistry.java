// Stand-in for Compose UI: AutofillTree, the autofill nodes of a host view by id.
package unnamed;

import java.util.LinkedHashMap;

public final class AutofillRegistry {
    public final LinkedHashMap<Integer, Object> children = new LinkedHashMap<>();
}
