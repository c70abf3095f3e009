package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

/** Clicks on the application's repository, by kind: 16 the trailing action beside the select-all button (its screen comes with the screens layer). */
public final class AppActions implements Labelled {
    public final Z2mDashApplication application;
    public final MutableStateRef state;
    public final byte kind;

    public AppActions(Z2mDashApplication application, MutableStateRef state, byte kind) {
        this.application = application;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("screens");
    }
}
