package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.Map;

/**
 * A group's sticky header in the home list (LazyItemScope.(Int) -> Unit): an opaque full-width
 * surface in the background colour, so tiles scrolling under it stay hidden, holding the group's
 * header card (DeviceCardContent, built from the same values).
 */
public final class DeviceHeader implements QuadFunction {
    public final DeviceCardContent card;

    public DeviceHeader(MutableStateRef firstState, MutableStateRef secondState, MutableStateRef thirdState, Item item,
            NavController navController, DeviceSection section, CoroutineScopeHolder primaryBus, CoroutineScopeHolder secondaryBus,
            Z2mDashApplication app, String itemKey, Map valueMap, boolean dimmed, boolean highlighted, boolean selected) {
        this.card = new DeviceCardContent(firstState, secondState, thirdState, item, navController, section, primaryBus, secondaryBus,
                app, itemKey, valueMap, dimmed, highlighted, selected);
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        long background = ColorPalette.packed(ColorPalette.current(composer).background);
        SurfaceBox.content(LayoutModifiers.fillHorizontal, null, background, 0L, 0.0F, 0.0F, card, composer, 0, 2 | 8 | 16 | 32);
        return Unit.INSTANCE;
    }
}
