// Stand-in for Compose UI: the merge policies of semantics keys, (parentValue, childValue) -> merged value.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DefaultSettings implements ComposeContent {
    /** 10: the parent's value wins, else the child's; 11: lists are joined, parent first. */
    public final byte kind;

    public DefaultSettings(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        if (kind == 11 && parentValue != null && childValue != null) {
            ArrayList<Object> joined = new ArrayList<>((List<?>) parentValue);
            joined.addAll((List<?>) childValue);
            return joined;
        }
        return parentValue != null ? parentValue : childValue;
    }
}
