package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;
import java.util.List;

/**
 * The item content of a lazy list of filter entries (SwitchTask kind 2): the row of list[index], its text as a
 * list item.
 */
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
    public Object invoke(Object itemScope, Object index, Object third, Object changed) {
        UiComposer composer = (UiComposer) third;
        Object item = list.get((Integer) index);
        composer.startMovableGroup(-1520462131, item);
        ListItems.item((c, ch) -> {
            TextComposable.text(String.valueOf(item), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, null, null, null, null, null, composer, 0, 2 | 8 | 16 | 32 | 64);
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
