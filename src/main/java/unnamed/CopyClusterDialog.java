package unnamed;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.UUID;

/**
 * "Copy the panels of NAME", shown while the target state holds the panels that a cluster card's select
 * button picked (SectionSelection, set by AppActionTask kind 6). Its body is DispatchLambda2 kind 7: the new cluster's name and the topic that
 * replaces the panels' common topic (the key; a blank or '/'-less key is warned about as too broad).
 * Save copies the panels into a new cluster of the same group, their topics rewritten from the key to
 * the typed topic (DispatchLambda kind 2); Cancel closes. Each time the dialog opens, the two field
 * states start as the card's label and the key.
 */
public final class CopyClusterDialog {
    private CopyClusterDialog() {
    }

    public static void show(UiComposer c, Z2mDashApplication app, MutableStateRef target, MutableStateRef nameState,
            MutableStateRef topicState) {
        c.startReplaceGroup(-1193402311);
        Object value = target.getValue();
        Object remembered = c.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = new Object[2];
            c.updateRememberedValue(remembered);
        }
        Object[] opened = (Object[]) remembered;
        DeviceSection section = value instanceof SectionSelection ? GroupDialogs.section(app, ((SectionSelection) value).sectionId) : null;
        if (section != null) {
            SectionSelection action = (SectionSelection) value;
            ArrayList panels = new ArrayList();
            for (Object panel : section.entries) {
                if (action.entityIds.contains(((DeviceEntry) panel).getId())) {
                    panels.add(panel);
                }
            }
            String clusterId = panels.isEmpty() ? null : ((DeviceEntry) panels.get(0)).getClusterId();
            if (opened[0] != action) {
                String common = Modes.commonTopic(panels);
                opened[0] = action;
                opened[1] = common == null ? "" : common; // the key the Topic field was preset with
                nameState.setValue(action.name == null ? "" : action.name);
                topicState.setValue(opened[1]);
            }
            String key = (String) opened[1];
            Labelled close = () -> {
                target.setValue(null);
                return Unit.INSTANCE;
            };
            Labelled save = () -> {
                String name = ((String) nameState.getValue()).trim();
                if (name.isEmpty()) {
                    return Unit.INSTANCE;
                }
                String topic = ((String) topicState.getValue()).trim();
                ValuePair rename = !key.isEmpty() && !topic.isEmpty() ? new ValuePair(key, topic) : null;
                // The copy keeps the source cluster's battery type.
                PanelCluster source = ErrorFactory.pendingFor(section, clusterId);
                BatteryType battery = source != null ? source.batteryType : BatteryType.STANDARD;
                app.getConfigRepository().updateConfig(new DispatchLambda(section.id, action.entityIds,
                        new PanelCluster(UUID.randomUUID().toString(), name, battery), rename, (byte) 2));
                return close.invoke();
            };
            ComposeContent body = new DispatchLambda2(new Setting(key), nameState, (Object) topicState, (byte) 7);
            String title = StringResources.format(R.string.home_copy_cluster, new Object[]{action.name}, c);
            GroupDialogs.confirmDialog(c, GroupDialogs.textOf(title), body, StringResources.get(R.string.common_save, c), save, close);
        } else {
            opened[0] = null;
        }
        c.endGroup(false);
    }
}
