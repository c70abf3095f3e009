// Stand-in for Compose foundation: the item content of a lazy list of filter entries (signatures only until the foundation layer).
package unnamed;

import java.util.List;

public class ApplyLambda {
    public ApplyLambda(java.util.List list, com.welberel.z2mdash.Z2mDashApplication application, Z2mSelectableFilterInfo filterInfo, Z2mDashInitExecution first, Z2mDashInitExecution second, Z2mDashInitExecution third) {
        throw new UnsupportedOperationException("foundation");
    }
}
