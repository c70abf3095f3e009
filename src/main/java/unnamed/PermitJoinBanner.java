package unnamed;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.List;

/**
 * The home screen's permit-join bar (a card): the permit-join label, and for the selected (broker,
 * bridge) pair, chosen with a picker when there are several, a picker of the device to join through (the bridge's routers, DispatchTask case 10) and a button that asks that bridge to permit joining for 254 s, or to stop while open
 * (DispatchLambda case 4: publishes BASE/bridge/request/permit_join, limited to the device in
 * deviceState when that is not blank). PermitJoinScreen shows it above the list while joining is
 * open, the list's first item otherwise.
 */
public final class PermitJoinBanner implements ComposeContent {
    public final List pairs;
    public final ValuePair selected;
    public final String label;
    public final boolean open;
    public final MutableStateRef groupsState;
    public final Z2mDashApplication application;
    /** The device (a router's friendly name) the join goes through; blank for the whole network. */
    public final MutableStateRef deviceState;
    /** The index of the selected pair in pairs. */
    public final DragIndexHolder selectedIndex;

    public PermitJoinBanner(List pairs, ValuePair selected, String label, boolean open, MutableStateRef groupsState,
            Z2mDashApplication application, MutableStateRef deviceState, DragIndexHolder selectedIndex) {
        this.pairs = pairs;
        this.selected = selected;
        this.label = label;
        this.open = open;
        this.groupsState = groupsState;
        this.application = application;
        this.deviceState = deviceState;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ColorPalette palette = ColorPalette.current(composer);
        long container = ColorPalette.packed(open ? palette.secondaryContainer : palette.surfaceContainerHigh);
        UiModifier cardModifier = Paddings.padding(LayoutModifiers.fillHorizontal, 16.0F, 8.0F, 0);
        // The routers (and the coordinator) the selected bridge lists in its retained bridge/devices, to limit the join to one.
        MutableStateRef messages = FlowStates.collectAsState(application.getConnectionManager().messages, composer);
        boolean selectedChanged = composer.changed(selected);
        Object routers = composer.rememberedValue();
        if (selectedChanged || routers == ComposerDefaults.EMPTY) {
            routers = selected == null ? null : DerivedStates.derive(new DispatchTask(messages, selected.first, selected.second, (byte) 10));
            composer.updateRememberedValue(routers);
        }
        List routerNames = routers == null ? EmptyList.INSTANCE : (List) ((StateRef) routers).getValue();
        String device = (String) deviceState.getValue();
        if (device != null && !device.isEmpty() && !routerNames.contains(device)) {
            // a router of another bridge (the selected one went), also when this one lists no device: the whole network, as shown
            deviceState.setValue("");
        }
        MutableStateRef[] menus = new MutableStateRef[2];
        for (int i = 0; i < 2; i++) {
            Object menu = composer.rememberedValue();
            if (menu == ComposerDefaults.EMPTY) {
                menu = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menu);
            }
            menus[i] = (MutableStateRef) menu;
        }
        SurfaceBox.content(cardModifier, ShapeSpec.rounded(12.0F), container, 0L, 0.0F, 0.0F, (c, ch) -> {
            UiComposer inner = (UiComposer) c;
            NodeEmitter.layout(inner, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, inner, 0), LayoutModifiers.fillHorizontal,
                    (c2, ch2) -> {
                        row((UiComposer) c2);
                        if (!open && pairs.size() > 1) {
                            ((UiComposer) c2).startReplaceGroup(-1320845116);
                            bridgePicker((UiComposer) c2, menus[1]);
                            ((UiComposer) c2).endGroup(false);
                        }
                        if (!open && !routerNames.isEmpty()) {
                            ((UiComposer) c2).startReplaceGroup(-1320845114);
                            routerPicker((UiComposer) c2, routerNames, menus[0]);
                            ((UiComposer) c2).endGroup(false);
                        } else {
                            ((UiComposer) c2).startReplaceGroup(-1320845115);
                            ((UiComposer) c2).endGroup(false);
                        }
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        }, composer, 0, 8 | 16 | 32);
        return Unit.INSTANCE;
    }

    /** "Join via: NAME" (or any device), a menu of the bridge's routers; the pick goes into deviceState. */
    private void routerPicker(UiComposer composer, List routerNames, MutableStateRef menuOpen) {
        String device = (String) deviceState.getValue();
        String any = StringResources.get(R.string.permit_join_any_device, composer);
        String shown = StringResources.format(R.string.permit_join_via_device,
                new Object[]{device == null || StringExt.isBlank(device) ? any : device}, composer);
        java.util.ArrayList names = new java.util.ArrayList();
        names.add("");
        names.addAll(routerNames);
        java.util.ArrayList labels = new java.util.ArrayList();
        for (Object name : names) {
            labels.add(((String) name).isEmpty() ? any : name);
        }
        picker(composer, shown, labels, menuOpen, index -> deviceState.setValue(names.get(index)));
    }

    /** "Bridge: NAME" (ClientOptions.bridgeNames), a menu of every (broker, bridge) pair; the pick selects it, for the whole network. */
    private void bridgePicker(UiComposer composer, MutableStateRef menuOpen) {
        java.util.ArrayList labels = new java.util.ArrayList();
        for (Object item : pairs) {
            ValuePair pair = (ValuePair) item;
            Object name = pair.second;
            for (Object broker : ((GroupsState) groupsState.getValue()).brokers) {
                if (((ClientOptions) broker).id.equals(pair.first)) {
                    name = ((ClientOptions) broker).bridgeNames.get(pair.second);
                }
            }
            labels.add(name);
        }
        int at = pairs.indexOf(selected);
        String shown = StringResources.format(R.string.permit_join_bridge, new Object[]{at < 0 ? "" : labels.get(at)}, composer);
        picker(composer, shown, labels, menuOpen, index -> {
            selectedIndex.setCount(index);
            deviceState.setValue("");
        });
    }

    /** A text button showing shown, and a menu of labels; picking one hands its index to onPick. */
    private static void picker(UiComposer composer, String shown, List labels, MutableStateRef menuOpen, java.util.function.IntConsumer onPick) {
        NodeEmitter.layout(composer, NodeEmitter.STACK, Paddings.padding(ModifierBase.INSTANCE, 4.0F, 0.0F, 0), (c, ch) -> {
            UiComposer box = (UiComposer) c;
            Buttons.textButton(() -> {
                menuOpen.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, null, true, null, null, null, (scope, bc, bch) -> {
                TextComposable.text(shown, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) bc, 0, 0, 262142);
                return Unit.INSTANCE;
            }, box, 0, 2 | 8 | 128);
            DropdownMenus.dropdownMenu((Boolean) menuOpen.getValue(), () -> {
                menuOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, null, (scope, mc, mch) -> {
                for (int i = 0; i < labels.size(); i++) {
                    String label = String.valueOf(labels.get(i));
                    int index = i;
                    DropdownMenus.menuItem((tc, tch) -> {
                        TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) tc, 0, 0, 262142);
                        return Unit.INSTANCE;
                    }, () -> {
                        onPick.accept(index);
                        menuOpen.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, null, null, null, true, null, null, (UiComposer) mc, 0, 4 | 8 | 16 | 32 | 64 | 128);
                }
                return Unit.INSTANCE;
            }, box, 0);
            return Unit.INSTANCE;
        });
    }

    private void row(UiComposer composer) {
        RowPolicy policy = RowPolicy.measurePolicy(Arrangements.START, JobKey.CENTER_VERTICALLY, composer, 0);
        UiModifier rowModifier = Paddings.padding(LayoutModifiers.fillHorizontal, 16.0F, 4.0F, 0);
        NodeEmitter.layout(composer, policy, rowModifier, (c, ch) -> {
            UiComposer inner = (UiComposer) c;
            TextComposable.text(label, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) inner.consume(TypeScaleLocals.LOCAL)).bodyStyle, inner, 0, 0, 131068);
            if (selected != null) {
                inner.startReplaceGroup(-1320845113);
                DispatchLambda action = new DispatchLambda(application, (String) selected.first, (String) selected.second,
                        deviceState);
                boolean start = !open;
                Labelled onClick = () -> action.invoke(start);
                String text = StringResources.get(open ? R.string.permit_join_stop : R.string.permit_join_start, inner);
                Buttons.textButton(onClick, null, true, null, null, null, (scope, bc, bch) -> {
                    TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (UiComposer) bc, 0, 0, 262142);
                    return Unit.INSTANCE;
                }, inner, 0, 2 | 8 | 128);
                inner.endGroup(false);
            } else {
                inner.startReplaceGroup(-1320701425);
                inner.endGroup(false);
            }
            return Unit.INSTANCE;
        });
    }
}
