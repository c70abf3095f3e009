// Stand-in for Compose foundation: the item content of a lazy list of filter entries (SwitchTask kind 2); the entry row itself is app UI of the screens layer.
package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;
import java.util.List;

public class ApplyLambda implements QuadFunction {
    public final List list;
    public final Z2mDashApplication application;
    public final Z2mSelectableFilterInfo filterInfo;
    public final Z2mDashInitExecution first;
    public final Z2mDashInitExecution second;
    public final Z2mDashInitExecution third;

    public ApplyLambda(List list, Z2mDashApplication application, Z2mSelectableFilterInfo filterInfo, Z2mDashInitExecution first,
                       Z2mDashInitExecution second, Z2mDashInitExecution third) {
        this.list = list;
        this.application = application;
        this.filterInfo = filterInfo;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** (item scope, index, composer, changed): composes the row of list[index]. */
    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        throw new UnsupportedOperationException("screens");
    }
}
