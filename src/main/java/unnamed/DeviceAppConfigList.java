package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

/**
 * The items of DeviceAppConfigContent's lazy column (a LazyListScope block). The screen's rows are
 * not in the build yet.
 */
public final class DeviceAppConfigList implements Invokable {
    public final int position;
    public final MutableStateRef firstRef;
    public final MutableStateRef secondRef;
    public final MutableStateRef thirdRef;
    public final ScreenState screenState;
    public final ScreenActions actions;
    public final Z2mDashApplication application;
    public final String text;

    public DeviceAppConfigList(int position, MutableStateRef firstRef, MutableStateRef secondRef, MutableStateRef thirdRef,
            ScreenState screenState, ScreenActions actions, Z2mDashApplication application, String text) {
        this.position = position;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.thirdRef = thirdRef;
        this.screenState = screenState;
        this.actions = actions;
        this.application = application;
        this.text = text;
    }

    @Override
    public Object invoke(Object listScope) {
        throw new UnsupportedOperationException("screens");
    }
}
