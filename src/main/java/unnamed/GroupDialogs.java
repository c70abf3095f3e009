package unnamed;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;

/**
 * The home screen's group dialogs, shown while their target state holds a group (DeviceSection):
 * delete (set by the group header's delete button, PairAction kind 22; confirmed through
 * DispatchTask kind 8) and rename (set with the current name by SectionStatesLambda kind 2); and,
 * while it holds the cluster card's rename (SectionEdit, set by AppActionTask kind 7) or retopic action (KindAction),
 * rename of that cluster or the move of its panels' topics; while it holds the card's battery action
 * (GroupAction kind 1), the force upload of its devices' app-config.
 * Dismissing clears the target.
 */
public final class GroupDialogs {
    private GroupDialogs() {
    }

    /** The group with this id as the config holds it now, or null once it is gone. */
    static DeviceSection section(Z2mDashApplication app, String id) {
        for (Object section : ((GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue()).sections) {
            if (((DeviceSection) section).id.equals(id)) {
                return (DeviceSection) section;
            }
        }
        return null;
    }

    /** "Delete group NAME": Delete removes the group and its panels (DispatchTask kind 8), Cancel closes. */
    public static void deleteGroup(UiComposer c, Z2mDashApplication app, MutableStateRef target) {
        c.startReplaceGroup(-1193402211);
        Object value = target.getValue();
        if (value instanceof DeviceSection) {
            DeviceSection section = (DeviceSection) value;
            Labelled confirm = new DispatchTask(app, section.id, target, (byte) 8);
            dialog(c, StringResources.format(R.string.home_delete_group_named, new Object[]{section.name}, c), null,
                    StringResources.get(R.string.broker_delete, c), confirm, target);
        }
        c.endGroup(false);
    }

    /**
     * "Rename NAME" with the name field (nameState): Save is the first commit's group rename (AppActionTask
     * kind 3), which also moves the devices' app-configs to the new name, and closes the dialog.
     */
    public static void renameGroup(UiComposer c, Z2mDashApplication app, MutableStateRef target, MutableStateRef nameState) {
        c.startReplaceGroup(-1193402212);
        Object value = target.getValue();
        if (value instanceof DeviceSection) {
            DeviceSection section = (DeviceSection) value;
            dialog(c, StringResources.format(R.string.home_rename_group, new Object[]{section.name}, c), nameField(nameState, c),
                    StringResources.get(R.string.common_save, c), new AppActionTask(app, section, nameState, target, (byte) 3), target);
        }
        c.endGroup(false);
    }

    /**
     * "Rename NAME" for a cluster card (its rename button, AppActionTask kind 7, in target): Save gives the
     * cluster the typed name when it is not blank (a new name that another card of the group has joins that
     * card), and its devices republish their app-configs with it.
     */
    public static void renameCluster(UiComposer c, Z2mDashApplication app, MutableStateRef target) {
        c.startReplaceGroup(-1193402213);
        Object value = target.getValue();
        DeviceSection section = value instanceof SectionEdit ? section(app, ((SectionEdit) value).sectionId) : null;
        if (section != null) {
            SectionEdit action = (SectionEdit) value;
            Object remembered = c.rememberedValue();
            if (remembered == ComposerDefaults.EMPTY) {
                remembered = StateFactory.mutableStateOf(action.second);
                c.updateRememberedValue(remembered);
            }
            MutableStateRef nameState = (MutableStateRef) remembered;
            Labelled save = () -> {
                String name = ((String) nameState.getValue()).trim();
                if (!name.isEmpty()) {
                    java.util.Set ids = new java.util.HashSet();
                    for (Object panel : section.entries) {
                        if (action.first.equals(((DeviceEntry) panel).getClusterId())) {
                            ids.add(((DeviceEntry) panel).getId());
                        }
                    }
                    app.getConfigRepository().updateConfig(new UnusedDeviceEntity(action.first, name, section.id, (byte) 1));
                    // As the panel editor's cluster rename, where a panel's own cluster is a name: a panel with a
                    // cluster of its own (a name or an id) in its device's app-config takes the name there, else the
                    // device's default cluster is renamed.
                    editAppConfigs(app, panel -> ids.contains(panel.getId()), AppHelpers::controlKeyOf, (text, config, indexes) -> {
                        java.util.Map sensorClusters = new java.util.HashMap(), controlClusters = new java.util.HashMap();
                        boolean renameDefault = false;
                        for (Object item : indexes.entrySet()) {
                            DeviceEntry panel = (DeviceEntry) ((java.util.Map.Entry) item).getKey();
                            Integer i = (Integer) ((java.util.Map.Entry) item).getValue();
                            String own = panel instanceof SensorConfig ? (String) CollectionMapper.getOrNull(i, config.panelClusters)
                                    : ((ValueInfo) config.controls.get(i)).device;
                            Object ownId = panel instanceof SensorConfig ? CollectionMapper.getOrNull(i, config.panelClusterIds)
                                    : ((ValueInfo) config.controls.get(i)).get("cluster_id");
                            if (own != null && !StringChecks.isBlank(own) || ownId != null && !StringChecks.isBlank(ownId.toString())) {
                                (panel instanceof SensorConfig ? sensorClusters : controlClusters).put(i, name);
                            } else {
                                renameDefault = true;
                            }
                        }
                        return ConfigText.edit(text, null, null, sensorClusters, null, null, null, null, null, null, null, null, controlClusters,
                                null, null, null, null, null, null, null, null, renameDefault ? name : null, null, null, null, 0);
                    });
                    target.setValue(null);
                }
                return Unit.INSTANCE;
            };
            dialog(c, StringResources.format(R.string.home_rename_group, new Object[]{action.second}, c),
                    field(nameState, StringResources.get(R.string.panel_cluster, c)),
                    StringResources.get(R.string.common_save, c), save, target);
        }
        c.endGroup(false);
    }

    /**
     * "Change the topic of all panels in NAME?" for a cluster card (its retopic button, KindAction, in
     * target; topicState starts at the panels' common topic): Save moves every topic of those panels
     * that starts with the common topic onto the typed one, and their devices republish their app-configs with
     * the new topics.
     */
    public static void retopic(UiComposer c, Z2mDashApplication app, MutableStateRef target, MutableStateRef topicState) {
        c.startReplaceGroup(-1193402214);
        Object value = target.getValue();
        if (value instanceof KindAction) {
            KindAction action = (KindAction) value;
            String from = Modes.commonTopic(action.panels);
            Labelled save = () -> {
                String to = ((String) topicState.getValue()).trim();
                if (!to.isEmpty() && to.equals(from)) {
                    target.setValue(null); // the same topic moves nothing and republishes nothing, as an unchanged group name renames nothing
                } else if (!to.isEmpty() && !from.isEmpty()) {
                    java.util.Set ids = new java.util.HashSet();
                    java.util.Map keys = new java.util.HashMap(); // the command topics before the move, which the app-configs hold
                    DeviceSection now = section(app, action.section.id); // the card's panels as the config holds them now
                    for (Object panel : now != null ? now.entries : EmptyList.INSTANCE) {
                        // a panel that joined the card meanwhile from outside the topic isn't moved, nor its app-config republished
                        if (Objects2.areEqual(action.clusterId, ((DeviceEntry) panel).getClusterId()) && !panel.equals(moved(panel, from, to))) {
                            ids.add(((DeviceEntry) panel).getId());
                            keys.put(((DeviceEntry) panel).getId(), AppHelpers.controlKeyOf((DeviceEntry) panel));
                        }
                    }
                    app.getConfigRepository().updateConfig(state -> retopic((GroupsState) state, action.section.id, ids, from, to));
                    editAppConfigs(app, panel -> ids.contains(panel.getId()), panel -> (String) keys.get(panel.getId()), (text, config, indexes) -> {
                        java.util.Map topics = new java.util.HashMap(), ideals = new java.util.HashMap(), commands = new java.util.HashMap(), states = new java.util.HashMap();
                        for (Object item : indexes.entrySet()) {
                            DeviceEntry panel = (DeviceEntry) ((java.util.Map.Entry) item).getKey();
                            Integer i = (Integer) ((java.util.Map.Entry) item).getValue();
                            if (panel instanceof SensorConfig) {
                                topics.put(i, ((SensorConfig) panel).topic);
                                ideals.put(i, ((SensorConfig) panel).idealRangeTopic);
                            } else {
                                commands.put(i, AppHelpers.controlKeyOf(panel));
                                if (panel instanceof Toggle) {
                                    states.put(i, ((Toggle) panel).stateTopic);
                                }
                            }
                        }
                        return ConfigText.edit(text, null, null, null, null, null, null, topics, ideals, null, null, null, null, commands,
                                null, null, states, null, null, null, null, null, null, null, null, 0);
                    });
                    target.setValue(null);
                }
                return Unit.INSTANCE;
            };
            dialog(c, StringResources.format(R.string.home_retopic_all_title, new Object[]{action.label}, c),
                    field(topicState, StringResources.get(R.string.panel_topic, c)), StringResources.get(R.string.common_save, c), save, target);
        }
        c.endGroup(false);
    }

    /**
     * Each device's app-config, with the index in "panels" (a sensor) or "controls" of each of its panels that
     * take accepts (a toggle or button found by the command topic key gives), edited by edit (null: no change) and republished.
     */
    private static void editAppConfigs(Z2mDashApplication app, java.util.function.Predicate<DeviceEntry> take,
            java.util.function.Function<DeviceEntry, String> key, AppConfigEdit edit) {
        for (Object record : HomeDragHelpers.devices(app)) {
            EntityConfig device = (EntityConfig) record;
            String text = AppHelpers.readGroupRecordText(app, device);
            DeviceAppConfig config = text != null ? ConfigText.parse(text) : null;
            if (config == null) {
                continue;
            }
            ArrayList items = AppHelpers.listGroupRecordItems(app, device);
            java.util.Map indexes = new java.util.LinkedHashMap();
            for (Object item : items) {
                DeviceEntry panel = (DeviceEntry) item;
                Integer i = !take.test(panel) ? null : panel instanceof SensorConfig
                        ? ConfigText.findSensorIndex(config, items, panel.getId(), ((SensorConfig) panel).jsonPath)
                        : ConfigText.findControlIndex(config, items, panel.getId(), key.apply(panel));
                if (i != null) {
                    indexes.put(panel, i);
                }
            }
            String edited = edit.apply(text, config, indexes);
            if (edited != null) {
                AppHelpers.writeGroupRecordText(app, device, edited);
            }
        }
    }

    private interface AppConfigEdit {
        String apply(String text, DeviceAppConfig config, java.util.Map indexes);
    }

    /**
     * "Force upload for GROUP?" (GroupActionContent kind 5) for a cluster card (its battery button,
     * GroupAction kind 1, in target): Upload republishes, retained, the app-config of each device
     * whose panels are on the card.
     */
    public static void forceUpload(UiComposer c, Z2mDashApplication app, MutableStateRef target) {
        c.startReplaceGroup(-1193402215);
        Object value = target.getValue();
        if (value instanceof GroupAction) {
            GroupAction action = (GroupAction) value;
            Labelled upload = () -> {
                java.util.LinkedHashSet records = new java.util.LinkedHashSet();
                for (Object panel : action.panels) {
                    EntityConfig record = AppHelpers.findGroupRecord(app, ((DeviceEntry) panel).getId());
                    if (record != null) {
                        records.add(record);
                    }
                }
                for (Object record : records) {
                    String text = AppHelpers.readGroupRecordText(app, (EntityConfig) record);
                    if (text != null) {
                        AppHelpers.writeGroupRecordText(app, (EntityConfig) record, text);
                    }
                }
                target.setValue(null);
                return Unit.INSTANCE;
            };
            dialog(c, new GroupActionContent(action.section, (byte) 5), null, StringResources.get(R.string.home_force_upload, c), upload, target);
        }
        c.endGroup(false);
    }

    /** The state with the panels ids of group id moved from topic prefix from to to. */
    static GroupsState retopic(GroupsState state, String id, java.util.Set ids, String from, String to) {
        ArrayList sections = new ArrayList();
        for (Object item : state.sections) {
            DeviceSection section = (DeviceSection) item;
            if (section.id.equals(id)) {
                ArrayList panels = new ArrayList();
                for (Object panel : section.entries) {
                    panels.add(ids.contains(((DeviceEntry) panel).getId()) ? moved(panel, from, to) : panel);
                }
                section = DeviceSection.copy(section, null, panels, null, false, 27);
            }
            sections.add(section);
        }
        return GroupsState.copy(state, null, sections, false, null, null, null, false, false, false, false, null, false, false, 0, 0,
                false, GroupsState.ALL_FIELDS & ~2);
    }

    private static Object moved(Object panel, String from, String to) {
        if (panel instanceof SensorConfig) {
            SensorConfig s = (SensorConfig) panel;
            return SensorConfig.copy(s, null, move(s.topic, from, to), 0, move(s.idealRangeTopic, from, to), false, null, 0, 14465);
        }
        if (panel instanceof Toggle) {
            Toggle t = (Toggle) panel;
            return Toggle.copy(t, null, move(t.commandTopic, from, to), move(t.stateTopic, from, to), null, 0, 1537);
        }
        Button b = (Button) panel;
        return Button.copy$default(b, null, move(b.commandTopic, from, to), null, 0, 193);
    }

    /** topic with its leading from (a whole topic or whole levels) replaced by to. */
    private static String move(String topic, String from, String to) {
        if (topic == null) {
            return null;
        }
        return topic.equals(from) ? to : topic.startsWith(from + "/") ? to + topic.substring(from.length()) : topic;
    }

    private static ComposeContent nameField(MutableStateRef nameState, UiComposer c) {
        return field(nameState, StringResources.get(R.string.add_group_name, c));
    }

    private static ComposeContent field(MutableStateRef nameState, String label) {
        return (c1, ch) -> {
            Fields.textField((String) nameState.getValue(), text -> {
                nameState.setValue(text);
                return Unit.INSTANCE;
            }, null, true, false, null, (c2, ch2) -> {
                text((UiComposer) c2, label);
                return Unit.INSTANCE;
            }, null, null, null, null, false, null, null, null, true, 1, 1, null, null, (UiComposer) c1, 0, 0, 0);
            return Unit.INSTANCE;
        };
    }

    private static void dialog(UiComposer c, String title, ComposeContent body, String confirmText, Labelled confirm,
            MutableStateRef target) {
        dialog(c, textOf(title), body, confirmText, confirm, target);
    }

    private static void dialog(UiComposer c, ComposeContent title, ComposeContent body, String confirmText, Labelled confirm,
            MutableStateRef target) {
        confirmDialog(c, title, body, confirmText, confirm, () -> {
            target.setValue(null);
            return Unit.INSTANCE;
        });
    }

    /** The app's confirm dialog: title, body (or none), the confirm button and Cancel, which dismisses as back does. */
    static void confirmDialog(UiComposer c, ComposeContent title, ComposeContent body, String confirmText, Labelled confirm,
            Labelled dismiss) {
        String cancelText = StringResources.get(R.string.common_cancel, c);
        AlertDialogs.alertDialog(dismiss, (c1, ch) -> {
            button((UiComposer) c1, confirm, confirmText);
            return Unit.INSTANCE;
        }, null, (c1, ch) -> {
            button((UiComposer) c1, dismiss, cancelText);
            return Unit.INSTANCE;
        }, title, body, c, 0, body == null ? 68 : 4);
    }

    /** text as a Text content. */
    static ComposeContent textOf(String text) {
        return (c1, ch) -> {
            text((UiComposer) c1, text);
            return Unit.INSTANCE;
        };
    }

    private static void button(UiComposer c, Labelled onClick, String label) {
        Buttons.textButton(onClick, null, true, null, null, null, (s, c1, ch) -> {
            text((UiComposer) c1, label);
            return Unit.INSTANCE;
        }, c, 0, 2);
    }

    private static void text(UiComposer c, String text) {
        TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
    }
}
