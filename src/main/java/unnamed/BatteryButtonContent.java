package unnamed;

import com.welberel.z2mdash.R;

/**
 * The battery button's icon on a cluster card (HomeContent): a rechargeable cell for NiMH, a plain
 * one otherwise, described with the cluster's title and battery type.
 */
public final class BatteryButtonContent implements ComposeContent {
    public final boolean showBattery;
    public final BatteryType batteryType;
    public final String title;

    public BatteryButtonContent(boolean showBattery, BatteryType batteryType, String title) {
        this.showBattery = showBattery;
        this.batteryType = batteryType;
        this.title = title;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean nimh = batteryType == BatteryType.NIMH;
        IconPainter.icon(nimh ? IconSet.getBatteryChargingIcon() : IconSet.getBatteryIcon(),
                StringResources.format(nimh ? R.string.home_battery_nimh : R.string.home_battery_standard, new Object[]{title}, composer),
                null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
