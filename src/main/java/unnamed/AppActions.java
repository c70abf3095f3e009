package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

/**
 * Clicks of a screen's top bar, by kind: 16 the close action beside the select-all button (ScreenLambda case 7,
 * icon StaticContents.TRAILING): clears the screen's state (null = closed), as StateSensorUpdater's mode 1 clears
 * its dialog's state.
 */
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
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
