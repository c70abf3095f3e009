package unnamed;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.List;
import java.util.Map;

/**
 * Clicks of the discover and MQTT backup screens. Auto-apply (the groups constructor): applies the
 * app-config of every discovered device that has one (ApplyConfigAction) and stores how many were
 * applied. A found backup (the item constructor): reads it (the item is busy meanwhile); a readable
 * backup becomes the result (which asks to confirm the restore), another one is reported in the
 * status line.
 */
public final class ClickHandler implements Labelled {
    private final boolean autoApply;
    private final Object subject;
    private final Map descriptions;
    private final Z2mDashApplication application;
    private final String label;
    private final MutableStateRef first;
    private final MutableStateRef second;
    private final MutableStateRef broker;
    private final MutableStateRef result;

    public ClickHandler(List groups, Map descriptions, Z2mDashApplication application, MutableStateRef selectedGroup,
            MutableStateRef groupNameInput, MutableStateRef selectedBroker, MutableStateRef appliedCount) {
        this.autoApply = true;
        this.subject = groups;
        this.descriptions = descriptions;
        this.application = application;
        this.label = null;
        this.first = selectedGroup;
        this.second = groupNameInput;
        this.broker = selectedBroker;
        this.result = appliedCount;
    }

    public ClickHandler(String item, Z2mDashApplication application, String label, MutableStateRef busyItem, MutableStateRef itemResult,
            MutableStateRef brokerId, MutableStateRef status) {
        this.autoApply = false;
        this.subject = item;
        this.descriptions = null;
        this.application = application;
        this.label = label;
        this.first = busyItem;
        this.second = status;
        this.broker = brokerId;
        this.result = itemResult;
    }

    @Override
    public Object invoke() {
        if (autoApply) {
            int applied = 0;
            for (Object item : (List) subject) {
                SensorGroup group = (SensorGroup) item;
                if (group.configKey != null && ApplyConfigAction.apply(application, (String) broker.getValue(), group,
                        (String) descriptions.get(group.configKey), first, second)) {
                    applied++;
                }
            }
            result.setValue(Integer.valueOf(applied));
            return Unit.INSTANCE;
        }
        String item = (String) subject;
        first.setValue(item);
        String json = RestoreConfirm.backupJson(application, (String) broker.getValue(), item);
        if (json != null) {
            second.setValue(null);
            result.setValue(item);
        } else {
            second.setValue(application.getString(R.string.mqtt_restore_invalid, label));
        }
        first.setValue(null);
        return Unit.INSTANCE;
    }
}
