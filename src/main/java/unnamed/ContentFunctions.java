package unnamed;

import android.content.Context;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.LinkedHashMap;

/**
 * The root content MainActivity sets: the app's theme around its navigation graph. The back stack
 * starts at "home"; while no broker is configured the welcome screen goes on top of it, and saving
 * the first broker pops "welcome" inclusive (NavigationAction), so home shows.
 */
public final class ContentFunctions {
    public static final ComposeContent mainContent = (c, changed) -> {
        MaterialThemes.theme((inner, innerChanged) -> {
            app((UiComposer) inner);
            return Unit.INSTANCE;
        }, (UiComposer) c);
        return Unit.INSTANCE;
    };

    private ContentFunctions() {
    }

    static void app(UiComposer composer) {
        Z2mDashApplication application = (Z2mDashApplication) ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getApplicationContext();
        NavController navController = NavHosts.rememberController(composer);
        LinkedHashMap destinations = new LinkedHashMap();
        // The root's destinations: welcome; home (PermitJoinScreen's scaffold with DashboardScreen), whose
        // menu leads to the broker list and form, the group form, the panel editor, alerts, backup,
        // discover and the message log.
        destinations.put("welcome", (ConfirmDialogHost) (entry, c, changed) -> {
            welcome((UiComposer) c, navController, application);
            return Unit.INSTANCE;
        });
        destinations.put("home", (ConfirmDialogHost) (entry, c, changed) -> {
            home((UiComposer) c, navController, application, (Item) entry);
            return Unit.INSTANCE;
        });
        destinations.put("brokers", (ConfirmDialogHost) (entry, c, changed) -> {
            BrokerScreens.list((UiComposer) c, navController, application);
            return Unit.INSTANCE;
        });
        destinations.put("broker", (ConfirmDialogHost) (entry, c, changed) -> {
            BrokerScreens.form((UiComposer) c, navController, application, null);
            return Unit.INSTANCE;
        });
        destinations.put("broker/{id}", (ConfirmDialogHost) (entry, c, changed) -> {
            BrokerScreens.form((UiComposer) c, navController, application, ((Item) entry).getArguments().getString("id"));
            return Unit.INSTANCE;
        });
        destinations.put("group/{id}/panel/new", (ConfirmDialogHost) (entry, c, changed) -> {
            panelEditor((UiComposer) c, navController, application, (Item) entry);
            return Unit.INSTANCE;
        });
        destinations.put("group/{id}/panel/{panelId}", (ConfirmDialogHost) (entry, c, changed) -> {
            panelEditor((UiComposer) c, navController, application, (Item) entry);
            return Unit.INSTANCE;
        });
        destinations.put("group/new", (ConfirmDialogHost) (entry, c, changed) -> {
            GroupScreens.addGroup((UiComposer) c, navController, application);
            return Unit.INSTANCE;
        });
        destinations.put("alerts", (ConfirmDialogHost) (entry, c, changed) -> {
            AlertsScreen.content((UiComposer) c, navController, application);
            return Unit.INSTANCE;
        });
        destinations.put("backup", (ConfirmDialogHost) (entry, c, changed) -> {
            backup((UiComposer) c, navController, application, (Item) entry);
            return Unit.INSTANCE;
        });
        destinations.put("discover", (ConfirmDialogHost) (entry, c, changed) -> {
            discover((UiComposer) c, navController, application);
            return Unit.INSTANCE;
        });
        destinations.put("log", (ConfirmDialogHost) (entry, c, changed) -> new FormFieldRenderer(0).invoke(c, changed));
        // Nothing shows until the repository has loaded config.json (its loaded flag, baseOffset):
        // only then does the broker list tell which screen comes first.
        boolean loaded = (Boolean) FlowStates.collectAsState((StateRefHolder) application.getConfigRepository().baseOffset, composer).getValue();
        composer.startReplaceGroup(-1865317186);
        if (loaded) {
            Object graphSet = composer.rememberedValue();
            if (graphSet == ComposerDefaults.EMPTY) {
                boolean restored = NavHosts.setGraph(navController, "home", destinations);
                GroupsState state = (GroupsState) ((StateRefHolder) application.getConfigRepository().configState).getValue();
                if (state.brokers.isEmpty() && !restored) {
                    navController.navigate("welcome");
                }
                composer.updateRememberedValue(Boolean.TRUE);
            }
            NavHosts.navHost(navController, destinations, composer);
        }
        composer.endGroup(false);
    }

    /**
     * The welcome screen: a Scaffold of ScreenLambda case 5 with the nav controller, the message state
     * (a failed import's message), the document picker whose picked backup file DispatchLambda's
     * default case imports (then pops "welcome"), and the application.
     */
    static void welcome(UiComposer composer, NavController navController, Z2mDashApplication application) {
        composer.startReplaceGroup(-1013417452);
        Object message = composer.rememberedValue();
        if (message == ComposerDefaults.EMPTY) {
            message = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(message);
        }
        MutableStateRef messageState = (MutableStateRef) message;
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        ActionLauncher launcher = ActionLauncher.remember(new OpenDocumentContract(),
                new DispatchLambda(context, application, navController, messageState), composer);
        Object content = composer.rememberedValue();
        if (content == ComposerDefaults.EMPTY) {
            content = new ScreenLambda(navController, launcher, application, messageState, (byte) 5);
            composer.updateRememberedValue(content);
        }
        Scaffolds.scaffold(ModifierBase.INSTANCE, (ConfirmDialogHost) content, messageSnackbar(composer, messageState), composer);
        composer.endGroup(false);
    }

    /** The states a screen keeps across recompositions, made once by init. */
    private static Object[] remembered(UiComposer composer, java.util.function.Supplier<Object[]> init) {
        Object held = composer.rememberedValue();
        if (held == ComposerDefaults.EMPTY) {
            held = init.get();
            composer.updateRememberedValue(held);
        }
        return (Object[]) held;
    }

    /**
     * The discover screen (job 11): DiscoverRestoreContent mode 0 on what the chosen broker's bridge
     * reports (DiscoverData), and under it the "add N sensors" button (AppCompositionContent) for the
     * checked fields, which go into the chosen group (or a new one by the typed name); then back home.
     */
    static void discover(UiComposer composer, NavController navController, Z2mDashApplication application) {
        composer.startReplaceGroup(-1613427301);
        MutableStateRef groupsState = FlowStates.collectAsState((StateRefHolder) application.getConfigRepository().configState, composer);
        MutableStateRef messages = FlowStates.collectAsState(application.getConnectionManager().messages, composer);
        GroupsState state = (GroupsState) groupsState.getValue();
        Object[] held = remembered(composer, () -> new Object[] {
                StateFactory.mutableStateOf(state.brokers.isEmpty() ? null : ((ClientOptions) state.brokers.get(0)).id),
                StateFactory.mutableStateOf(state.sections.isEmpty() ? "__new_group__" : ((DeviceSection) state.sections.get(0)).id),
                StateFactory.mutableStateOf(""), new java.util.HashMap()});
        MutableStateRef broker = (MutableStateRef) held[0];
        MutableStateRef group = (MutableStateRef) held[1];
        MutableStateRef name = (MutableStateRef) held[2];
        // the expanded, ticked and ideal-range maps are keyed by topic: one set per broker, as two brokers can have one topic;
        // so is the result of "Apply known configurations", which counts that broker's devices
        Object[] maps = (Object[]) ((java.util.Map) held[3]).computeIfAbsent(String.valueOf(broker.getValue()),
                k -> new Object[] {new CoroutineScopeHolder(), new CoroutineScopeHolder(), new CoroutineScopeHolder(), StateFactory.mutableStateOf(null)});
        CoroutineScopeHolder checked = (CoroutineScopeHolder) maps[1];
        DiscoverData data = new DiscoverData(state, (java.util.Map) messages.getValue(), (String) broker.getValue());
        DiscoverRestoreContent content = new DiscoverRestoreContent(data.devices, data.groups, data.descriptions, application, groupsState,
                broker, group, name, (MutableStateRef) maps[3], (CoroutineScopeHolder) maps[0], checked, (CoroutineScopeHolder) maps[2]);
        AppCompositionContent addButton = new AppCompositionContent(data.checkedCount(checked), application, data.groups, () -> {
            navController.popBack();
            return Unit.INSTANCE;
        }, group, name, checked, (CoroutineScopeHolder) maps[2], broker);
        Scaffolds.scaffold(ModifierBase.INSTANCE, (padding, c, ch) -> {
            UiComposer inner = (UiComposer) c;
            NodeEmitter.layout(inner, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, inner, 0), LayoutModifiers.fillBoth, (c2, ch2) -> {
                BrokerScreens.header((UiComposer) c2, navController, StringResources.get(com.welberel.z2mdash.R.string.discover_title, (UiComposer) c2),
                        null, null, null, null);
                NodeEmitter.layout((UiComposer) c2, NodeEmitter.STACK, new WeightModifier(1.0F, true), (c3, ch3) -> {
                    // key(broker): the rows' remembered tick handlers write into the chosen broker's maps
                    ((UiComposer) c3).startMovableGroup(-1613427302, broker.getValue());
                    content.invoke(padding, c3, 0);
                    ((UiComposer) c3).endGroup(false);
                    return Unit.INSTANCE;
                });
                addButton.invoke(c2, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer);
        composer.endGroup(false);
    }

    /**
     * The backup screen (job 13): the file backup section (ScreenLambda case 1: scope, restore from a
     * picked file, imported by DispatchLambda) over the MQTT backup (DiscoverRestoreContent mode 1):
     * the tab, broker and backup topic, publish a backup, scan the topic for backups and restore one.
     */
    static void backup(UiComposer composer, NavController navController, Z2mDashApplication application, Item entry) {
        composer.startReplaceGroup(-1613427302);
        MutableStateRef groupsState = FlowStates.collectAsState((StateRefHolder) application.getConfigRepository().configState, composer);
        MutableStateRef messages = FlowStates.collectAsState(application.getConnectionManager().messages, composer);
        GroupsState state = (GroupsState) groupsState.getValue();
        Object[] held = remembered(composer, () -> new Object[] {
                StateFactory.mutableStateOf("Backup"), StateFactory.mutableStateOf(null),
                StateFactory.mutableStateOf(state.brokers.isEmpty() ? null : ((ClientOptions) state.brokers.get(0)).id),
                StateFactory.mutableStateOf(Boolean.FALSE), StateFactory.mutableStateOf("z2mdash/backup"), StateFactory.mutableStateOf(null),
                StateFactory.mutableStateOf(null), scopeState(entry), StateFactory.mutableStateOf(null)});
        MutableStateRef brokerId = (MutableStateRef) held[2];
        MutableStateRef topicInput = (MutableStateRef) held[4];
        String topic = StringExt.trimEnd(((String) topicInput.getValue()).trim(), "/ ");
        // The backups found: the retained topics one level below the backup topic on the broker, newest first.
        java.util.ArrayList found = new java.util.ArrayList();
        String prefix = brokerId.getValue() + "|" + topic + "/";
        for (Object key : ((java.util.Map) messages.getValue()).keySet()) {
            String k = (String) key;
            if (!topic.isEmpty() && k.startsWith(prefix) && k.indexOf('/', prefix.length()) < 0
                    && !StringExt.isBlank((String) ((java.util.Map) messages.getValue()).get(key))) {
                found.add(k.substring(k.indexOf('|') + 1));
            }
        }
        found.sort(java.util.Collections.reverseOrder());
        // The result of reading a backup is the one awaiting confirmation: both are held[5].
        MutableStateRef confirm = (MutableStateRef) held[5];
        DiscoverRestoreContent content = new DiscoverRestoreContent(topic, application, found, groupsState, (MutableStateRef) held[0],
                (MutableStateRef) held[1], brokerId, (MutableStateRef) held[3], topicInput, confirm, (MutableStateRef) held[6], confirm);
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        MutableStateRef message = (MutableStateRef) held[8];
        ActionLauncher launcher = ActionLauncher.remember(new OpenDocumentContract(),
                new DispatchLambda(context, application, navController, message), composer);
        Object fileSection = composer.rememberedValue();
        if (fileSection == ComposerDefaults.EMPTY) {
            fileSection = new ScreenLambda(launcher, application, (MutableStateRef) held[7], message);
            composer.updateRememberedValue(fileSection);
        }
        ConfirmDialogHost files = (ConfirmDialogHost) fileSection;
        // The export: ActionTask2 kind 2 asks for a new document named for the scope; BackupExport writes it.
        Object[] busy = remembered(composer, () -> new Object[] {StateFactory.mutableStateOf(Boolean.FALSE)});
        ActionLauncher exporter = ActionLauncher.remember(new DocumentEntry("application/json"),
                new BackupExport(application, (MutableStateRef) held[7], message), composer);
        Labelled export = new ActionTask2(exporter, application, (MutableStateRef) busy[0], (MutableStateRef) held[7], message);
        // A file restore's message (no picker, a failed import) shows in a snackbar, as on the welcome screen.
        Scaffolds.scaffold(ModifierBase.INSTANCE, (padding, c, ch) -> {
            UiComposer inner = (UiComposer) c;
            // One scroll for the whole screen (in landscape or at a large font the file part takes nearly all the height); the MQTT
            // part keeps its own scroll, bounded by the screen's height (a drag it can't take scrolls the screen: nested scroll).
            UiModifier screenScroll = ModifierExtensions.verticalScroll(LayoutModifiers.fillBoth, ModifierExtensions.rememberScroll(inner));
            float screenHeight = context.getResources().getConfiguration().screenHeightDp;
            NodeEmitter.layout(inner, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, inner, 0), screenScroll, (c2, ch2) -> {
                files.invoke(padding, c2, 0);
                ListItems.item(BackupTexts.text(com.welberel.z2mdash.R.string.backup_export),
                        ClickableModifiers.clickable(ModifierBase.INSTANCE, false, null, export, 15),
                        BackupTexts.text(com.welberel.z2mdash.R.string.backup_export_detail), null, null, null, (UiComposer) c2, 0, 16 | 32 | 64);
                NodeEmitter.layout((UiComposer) c2, NodeEmitter.STACK, new SizeBoundsModifier(Float.NaN, Float.NaN, Float.NaN, screenHeight, true),
                        (c3, ch3) -> content.invoke(padding, c3, 0));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, messageSnackbar(composer, message), composer);
        composer.endGroup(false);
    }

    /** The file backup's scope, kept in the back stack entry as home's filter is: an export whose picker is open across a recreation writes what its name says. */
    private static MutableStateRef scopeState(Item entry) {
        Object kept = entry.savedState().get("backupScope");
        MutableStateRef scope = kept instanceof MutableStateRef ? (MutableStateRef) kept : StateFactory.mutableStateOf(kept != null ? kept : "Full");
        entry.savedState().put("backupScope", scope);
        return scope;
    }

    /** The snackbar host state of a screen whose message state (a String, or null) is shown as a snackbar, then cleared. */
    static SnackbarHostState messageSnackbar(UiComposer composer, MutableStateRef messageState) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = new SnackbarHostState();
            composer.updateRememberedValue(remembered);
        }
        SnackbarHostState snackbars = (SnackbarHostState) remembered;
        String message = (String) messageState.getValue();
        Effects.disposableEffect(message, scope -> {
            if (message != null) {
                snackbars.showSnackbar(message, null, SnackbarDuration.Short, null);
                messageState.setValue(null);
            }
            return (ResourceCloser) () -> {
            };
        }, composer);
        return snackbars;
    }

    /** Opens the panel editor of route "group/{id}/panel/{panelId}". */
    static void openPanelEditor(NavController navController, String groupId, String panelId) {
        navController.navigate("group/" + android.net.Uri.encode(groupId) + "/panel/" + android.net.Uri.encode(panelId));
    }

    /**
     * The panel editor of route "group/{id}/panel/new" (a new panel of group id, preset from the
     * previous screen's saved "presetClusterId", "presetBrokerId" and "presetTopic") and of
     * "group/{id}/panel/{panelId}" (that panel): a back button, the form (PanelContent), its Save
     * button (SensorCardContent, EntitySaveAction) and the delete confirmation.
     */
    private static void panelEditor(UiComposer composer, NavController navController, Z2mDashApplication application, Item entry) {
        composer.startReplaceGroup(-318309187);
        MutableStateRef groups = FlowStates.collectAsState((StateRefHolder) application.getConfigRepository().configState, composer);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = panelEditorStates(navController, application, entry);
            composer.updateRememberedValue(remembered);
        }
        Object[] v = (Object[]) remembered;
        MutableStateRef[] st = (MutableStateRef[]) v[0];
        DeviceEntry existing = (DeviceEntry) v[1];
        String groupId = (String) v[2];
        // Save and Delete act on the panel as the config holds it now, in the group holding it now (a newer app-config may have
        // rebuilt it, or moved it to another group), not as it was at opening.
        for (Object section : existing != null ? ((GroupsState) groups.getValue()).sections : EmptyList.INSTANCE) {
            for (Object panel : ((DeviceSection) section).entries) {
                if (((DeviceEntry) panel).getId().equals(existing.getId())) {
                    existing = (DeviceEntry) panel;
                    groupId = ((DeviceSection) section).id;
                }
            }
        }
        PanelContent form = new PanelContent(existing != null, st[0], st[1], st[2], st[3], st[4], st[5], st[6], st[7], st[8], st[9], st[10],
                st[11], st[12], existing, groups, st[13], st[14], st[15], st[16], st[17], st[18], st[19], st[20]);
        SensorCardContent save = new SensorCardContent(st[2], st[1], st[13], st[14], st[3], st[4], st[0], st[5], st[6], st[8], st[16], st[17],
                st[15], st[7], st[9], st[18], st[19], st[10], st[11], st[12], groups, navController, existing, application, (String) v[3],
                existing == null ? (String) v[4] : existing.getClusterId() != null ? existing.getClusterId() : "", groupId, (Boolean) v[5]);
        Scaffolds.scaffold(ModifierBase.INSTANCE, (padding, c, ch) -> {
            UiComposer inner = (UiComposer) c;
            NodeEmitter.layout(inner, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, inner, 0), LayoutModifiers.fillBoth, (c2, ch2) -> {
                UiComposer col = (UiComposer) c2;
                Buttons.iconButton(() -> {
                    navController.popBack();
                    return Unit.INSTANCE;
                }, null, true, null, null, new FormFieldRenderer((byte) 3), col, 0, 2 | 4);
                NodeEmitter.layout(col, BoxLayoutPolicy.measurePolicy(JobKey.TOP_START, false), new WeightModifier(1.0F, true), (c3, ch3) -> {
                    form.invoke(padding, c3, 0);
                    return Unit.INSTANCE;
                });
                save.invoke(col, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer);
        if ((Boolean) st[20].getValue() && existing != null) {
            Labelled dismiss = () -> {
                st[20].setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            // ActionTask2 kind 0: the panel leaves its device's app-config (republished) and its group, the dialog closes, back.
            Labelled delete = new ActionTask2(application, existing, groupId, navController::popBack, st[20]);
            GroupDialogs.confirmDialog(composer, new PanelContentLambda((byte) 10), null, StringResources.get(R.string.panel_delete, composer),
                    delete, dismiss);
        }
        composer.endGroup(false);
    }

    /**
     * The editor's states, filled from the edited panel or the presets: 0 label, 1 cluster name, 2 order, 3 topic, 4 JSON field,
     * 5 unit, 6 icon, 7 decimals, 8 ideal range topic, 9 command topic, 10 state topic, 11 state field, 12 button payload,
     * 13 kind, 14 broker id, 15 editable, 16 ideal min field, 17 ideal max field, 18 on payload, 19 off payload, 20 delete
     * dialog shown; then the panel (null for a new one), the group id, the cluster name shown first, the cluster id kept while
     * that name is unchanged, and whether saving republishes the panel's device app-config.
     */
    private static Object[] panelEditorStates(NavController navController, Z2mDashApplication application, Item entry) {
        GroupsState state = (GroupsState) ((StateRefHolder) application.getConfigRepository().configState).getValue();
        String groupId = entry.getArguments().getString("id");
        String panelId = entry.getArguments().getString("panelId");
        DeviceSection section = null;
        DeviceEntry existing = null;
        for (Object item : state.sections) {
            if (((DeviceSection) item).id.equals(groupId) && existing == null) {
                section = (DeviceSection) item;
            }
            // the panel in the group holding it now: a newer app-config may have moved it since the editor opened (a recreation reads it again)
            for (Object panel : ((DeviceSection) item).entries) {
                if (((DeviceEntry) panel).getId().equals(panelId)) {
                    existing = (DeviceEntry) panel;
                    section = (DeviceSection) item;
                }
            }
        }
        MutableList entries = navController.backStackState.entries;
        Item previous = entries.count() > 1 ? (Item) entries.get(entries.count() - 2) : null;
        SavedValues presets = previous != null ? previous.savedState() : null;
        String clusterId = existing != null ? existing.getClusterId() : presets != null ? (String) presets.get("presetClusterId") : null;
        String clusterName = "";
        for (Object cluster : section != null ? section.items : EmptyList.INSTANCE) {
            if (((PanelCluster) cluster).id.equals(clusterId)) {
                clusterName = ((PanelCluster) cluster).name;
            }
        }
        String brokerId = existing != null ? existing.getBrokerId() : presets != null ? (String) presets.get("presetBrokerId") : null;
        if (brokerId == null && !state.brokers.isEmpty()) {
            brokerId = ((ClientOptions) state.brokers.get(0)).id;
        }
        String topic = presets != null && presets.get("presetTopic") != null ? (String) presets.get("presetTopic") : "";
        SensorConfig sensor = existing instanceof SensorConfig ? (SensorConfig) existing : null;
        Toggle toggle = existing instanceof Toggle ? (Toggle) existing : null;
        Button button = existing instanceof Button ? (Button) existing : null;
        Icon icon = sensor != null ? sensor.icon : toggle != null ? toggle.icon : button != null ? button.icon : Icon.GAUGE;
        int order = existing != null ? existing.getDisplayOrder() : Integer.MAX_VALUE;
        Object[] initial = {
                existing != null ? existing.getLabel() : "", clusterName, order == Integer.MAX_VALUE ? "" : String.valueOf(order),
                sensor != null ? sensor.topic : topic, sensor != null ? sensor.jsonPath : "", sensor != null ? sensor.unit : "", icon,
                sensor != null ? String.valueOf(sensor.decimals) : "0", sensor != null ? sensor.idealRangeTopic : "",
                toggle != null ? toggle.commandTopic : button != null ? button.commandTopic : "", toggle != null ? toggle.stateTopic : topic,
                toggle != null ? toggle.stateJsonPath : "state", button != null ? button.payload : "",
                toggle != null ? "Toggle" : button != null ? "Button" : "Sensor", brokerId != null ? brokerId : "",
                sensor != null && sensor.editable, sensor != null ? sensor.idealMinPath : "min", sensor != null ? sensor.idealMaxPath : "max",
                toggle != null ? toggle.onPayload : "ON", toggle != null ? toggle.offPayload : "OFF", Boolean.FALSE};
        MutableStateRef[] states = new MutableStateRef[initial.length];
        for (int i = 0; i < initial.length; i++) {
            states[i] = StateFactory.mutableStateOf(initial[i]);
        }
        boolean publish = existing != null && AppHelpers.findGroupRecord(application, existing.getId()) != null;
        return new Object[] {states, existing, groupId, clusterName, clusterId != null ? clusterId : "", Boolean.valueOf(publish)};
    }

    /**
     * Home: a Scaffold of PermitJoinScreen (the permit-join bar over the groups list of
     * DashboardScreen). Hands it the config, the message cache and its arrival times, a clock (now
     * in ms, ticking each second while home shows), the loaded flag, the back stack entry, the
     * snackbar host and the remembered states of the list, drag and dialogs.
     */
    static void home(UiComposer composer, NavController navController, Z2mDashApplication application, Item entry) {
        composer.startReplaceGroup(-1447625181);
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        MutableStateRef groups = FlowStates.collectAsState((StateRefHolder) application.getConfigRepository().configState, composer);
        MutableStateRef messages = FlowStates.collectAsState(application.getConnectionManager().messages, composer);
        MutableStateRef times = FlowStates.collectAsState(application.getConnectionManager().messageTimes, composer);
        MutableStateRef loaded = FlowStates.collectAsState((StateRefHolder) application.getConfigRepository().baseOffset, composer);
        // The list's position is kept in the back stack entry, as rememberLazyListState's saver keeps it: a visit to
        // another screen (a panel's editor) comes back where the user was.
        Object keptList = composer.rememberedValue();
        if (keptList == ComposerDefaults.EMPTY) {
            Object saved = entry.savedState().get("homeList");
            keptList = saved instanceof ListScrollState ? saved : saved instanceof Long p ? new ListScrollState((int) (p >> 32), (int) (long) p) : new ListScrollState(0, 0);
            entry.savedState().put("homeList", keptList);
            composer.updateRememberedValue(keptList);
        }
        ListScrollState listState = (ListScrollState) keptList;
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            // 0-1 int states, 2-3 clocks, 4-7 state maps, 8-9 plain maps, 10 snackbar host, 11-39 states, 40 an int state,
            // 41-42 whether the menu and the filter menu are open
            Object[] held = new Object[43];
            held[0] = new DragIndexHolder(0);
            held[1] = new DragIndexHolder(-1);
            held[2] = new LayoutSettings(System.currentTimeMillis());
            held[3] = new LayoutSettings(0L);
            for (int i = 4; i < 8; i++) {
                held[i] = new CoroutineScopeHolder();
            }
            held[8] = new java.util.LinkedHashMap();
            held[9] = new java.util.LinkedHashMap();
            held[10] = new UndoSnackbar(application);
            held[40] = new DragIndexHolder(0);
            held[41] = StateFactory.mutableStateOf(Boolean.FALSE);
            held[42] = StateFactory.mutableStateOf(Boolean.FALSE);
            for (int i = 11; i < 40; i++) {
                held[i] = StateFactory.mutableStateOf(null);
            }
            // the permit-join device (blank: the whole network), the editing flag, the list's size and offset
            ((MutableStateRef) held[11]).setValue("");
            ((MutableStateRef) held[12]).setValue(Boolean.FALSE);
            ((MutableStateRef) held[14]).setValue(0L);
            ((MutableStateRef) held[15]).setValue(0L);
            // The bridge choice (0), the permit-join device (11) and the warning filter (13) are kept in the back stack
            // entry, so they survive a visit to another screen and a recreation.
            for (int i : new int[] {0, 11, 13}) {
                Object kept = entry.savedState().get("home" + i);
                if (kept != null && !(kept instanceof MutableStateRef || kept instanceof DragIndexHolder)) {
                    // restored after a recreation: the saved value, held again
                    kept = i == 0 ? new DragIndexHolder((Integer) kept) : StateFactory.mutableStateOf(kept);
                    entry.savedState().put("home" + i, kept);
                }
                if (kept != null) {
                    held[i] = kept;
                } else {
                    entry.savedState().put("home" + i, held[i]);
                }
            }
            remembered = held;
            composer.updateRememberedValue(remembered);
        }
        Object[] h = (Object[]) remembered;
        LayoutSettings clock = (LayoutSettings) h[2];
        Effects.disposableEffect(clock, scope -> {
            android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
            Runnable tick = new Runnable() {
                @Override
                public void run() {
                    // a stopped activity shows nothing (the service keeps the app running): Compose pauses recomposition there
                    if (entry.lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
                        clock.setLongValue(System.currentTimeMillis());
                    }
                    handler.postDelayed(this, 1000L);
                }
            };
            handler.postDelayed(tick, 1000L);
            // back on screen, the clock is now's at once (Compose shows what its ticker wrote meanwhile)
            LifecycleStateObserver started = (source, event) -> {
                if (event == LifecycleEvent.ON_START) {
                    clock.setLongValue(System.currentTimeMillis());
                }
            };
            entry.lifecycle.addObserver(started);
            return (ResourceCloser) () -> {
                handler.removeCallbacks(tick);
                entry.lifecycle.removeObserver(started);
            };
        }, composer);
        // Tiles: three to a group card row, on the screen's width less the margins; the tile scale is
        // its share of the 120 dp a tile is drawn at.
        float screenWidth = context.getResources().getConfiguration().screenWidthDp;
        float tileWidth = Math.min(120.0F, (screenWidth - 24.0F - 32.0F) / 3.0F);
        MutableStateRef[] s = new MutableStateRef[29];
        for (int i = 0; i < s.length; i++) {
            s[i] = (MutableStateRef) h[11 + i];
        }
        // A panel's tap (a sensor, or a toggle's or button's icon) opens it in the panel editor; an
        // editable sensor's opens its value dialog instead (PanelControls), and its icon the editor (DeviceCards).
        MutableStateRef[] editor = PanelControls.rememberEditor(composer);
        Invokable onItemClick = PanelControls.onTileClick(application, editor[0], editor[1], panel -> {
            String id = ((DeviceEntry) panel).getId();
            for (Object section : ((GroupsState) groups.getValue()).sections) {
                if (((DeviceSection) section).entries.contains(panel)) {
                    openPanelEditor(navController, ((DeviceSection) section).id, id);
                    break;
                }
            }
            return Unit.INSTANCE;
        });
        PermitJoinScreen content = new PermitJoinScreen(groups, (DragIndexHolder) h[0], messages, clock, application, s[0],
                (java.util.Map) h[8], (java.util.Map) h[9], 48.0F * context.getResources().getDisplayMetrics().density,
                (UndoSnackbar) h[10], entry, false, 0.0F, listState, context, navController, s[2], times, tileWidth,
                screenWidth, tileWidth / 120.0F, onItemClick, 8.0F, java.util.Collections.emptyList(), loaded, s[3], s[4],
                (DragIndexHolder) h[40], (CoroutineScopeHolder) h[4], s[5], s[6], (DragIndexHolder) h[1], s[1], s[7], s[8],
                (LayoutSettings) h[3], s[9], s[10], s[11], (CoroutineScopeHolder) h[5], s[12], (CoroutineScopeHolder) h[6],
                s[13], s[14], s[15], (CoroutineScopeHolder) h[7], s[16], s[17], s[18], s[19], s[20], s[21], s[22]);
        MutableStateRef menuOpen = (MutableStateRef) h[41];
        Scaffolds.scaffold(ModifierBase.INSTANCE, (padding, c, ch) -> {
            UiComposer inner = (UiComposer) c;
            NodeEmitter.layout(inner, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, inner, 0), LayoutModifiers.fillBoth, (c2, ch2) -> {
                homeBar((UiComposer) c2, navController, menuOpen, (MutableStateRef) h[42], s[2]);
                NodeEmitter.layout((UiComposer) c2, NodeEmitter.STACK, new WeightModifier(1.0F, true), (c3, ch3) -> content.invoke(padding, c3, 0));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, (UndoSnackbar) h[10], composer);
        PanelControls.editDialog(application, editor[0], editor[1], composer);
        // the cluster card's select button (AppActionTask kind 6, in s[16]): copy its panels (s[23], s[24]: the name and topic fields)
        CopyClusterDialog.show(composer, application, s[16], s[23], s[24]);
        // The group header's rename (SectionStatesLambda: s[13] the group, s[14] its name) and delete (PairAction kind 22:
        // s[15]) dialogs, and the cluster card's rename (AppActionTask kind 7: s[22]) and re-topic (KindAction: s[20], s[21]).
        GroupDialogs.renameGroup(composer, application, s[13], s[14]);
        GroupDialogs.deleteGroup(composer, application, s[15]);
        GroupDialogs.renameCluster(composer, application, s[22]);
        GroupDialogs.retopic(composer, application, s[20], s[21]);
        // the cluster card's battery button (GroupAction kind 1: s[17], with s[18] its group and s[19] its label)
        GroupDialogs.forceUpload(composer, application, s[17]);
        composer.endGroup(false);
    }

    /**
     * Home's top bar: the app's name, the warning filter (filter: null shows every group, else the
     * SensorWarning that DeviceListContent keeps groups by) and a menu to the brokers, discover,
     * backup, alerts and the MQTT log.
     */
    private static void homeBar(UiComposer composer, NavController navController, MutableStateRef menuOpen, MutableStateRef filterOpen,
            MutableStateRef filter) {
        RowPolicy policy = RowPolicy.measurePolicy(Arrangements.START, JobKey.CENTER_VERTICALLY, composer, 0);
        NodeEmitter.layout(composer, policy, Paddings.padding(LayoutModifiers.fillHorizontal, 16.0F, 4.0F, 0), (c, ch) -> {
            UiComposer inner = (UiComposer) c;
            TextComposable.text(StringResources.get(com.welberel.z2mdash.R.string.app_name, inner), new WeightModifier(1.0F, true), 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) inner.consume(TypeScaleLocals.LOCAL)).titleStyle, inner, 0, 0, 131068);
            String[] filters = ((Context) inner.consume(AndroidLocals.LOCAL_CONTEXT)).getResources()
                    .getStringArray(com.welberel.z2mdash.R.array.home_filters);
            SensorWarning current = (SensorWarning) filter.getValue();
            dropdownButton(inner, filters[current == null ? 0 : current.ordinal() + 1], filterOpen, filters,
                    i -> filter.setValue(i == 0 ? null : SensorWarning.values()[i - 1]));
            String[] routes = {"group/new", "brokers", "discover", "backup", "alerts", "log"};
            int[] ids = {com.welberel.z2mdash.R.string.add_group_title, com.welberel.z2mdash.R.string.brokers_title,
                    com.welberel.z2mdash.R.string.discover_title, com.welberel.z2mdash.R.string.backup_restore,
                    com.welberel.z2mdash.R.string.alerts_title, com.welberel.z2mdash.R.string.log_title};
            String[] labels = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                labels[i] = StringResources.get(ids[i], inner);
            }
            dropdownButton(inner, StringResources.get(com.welberel.z2mdash.R.string.home_menu, inner), menuOpen, labels,
                    i -> navController.navigate(routes[i]));
            return Unit.INSTANCE;
        });
    }

    /** A text button that opens (open) a dropdown menu of items; picking one closes it and hands its index to onPick. */
    private static void dropdownButton(UiComposer composer, String text, MutableStateRef open, String[] items,
            java.util.function.IntConsumer onPick) {
        NodeEmitter.layout(composer, NodeEmitter.STACK, ModifierBase.INSTANCE, (c2, ch2) -> {
            UiComposer box = (UiComposer) c2;
            Buttons.textButton(() -> {
                open.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, null, true, null, null, null, (scope, bc, bch) -> {
                TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) bc, 0, 0, 262142);
                return Unit.INSTANCE;
            }, box, 0, 2 | 8 | 128);
            DropdownMenus.dropdownMenu((Boolean) open.getValue(), () -> {
                open.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, null, (scope, mc, mch) -> {
                for (int i = 0; i < items.length; i++) {
                    String label = items[i];
                    int index = i;
                    DropdownMenus.menuItem((tc, tch) -> {
                        TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) tc, 0, 0, 262142);
                        return Unit.INSTANCE;
                    }, () -> {
                        open.setValue(Boolean.FALSE);
                        onPick.accept(index);
                        return Unit.INSTANCE;
                    }, null, null, null, true, null, null, (UiComposer) mc, 0, 4 | 8 | 16 | 32 | 64 | 128);
                }
                return Unit.INSTANCE;
            }, box, 0);
            return Unit.INSTANCE;
        });
    }
}
