/*
 * A no-argument action with two modes, fixed by its constructor, that share fields whose types
 * differ by mode. Mode 0 publishes sensors. It walks each group's properties and, for every
 * property whose "topic|name" key is marked TRUE, builds a SensorConfig with a new random id and
 * sends it to the config repository under one section id. One group id is reused per topic, and
 * the progress tracker is notified at the end. Mode 1 resets dialog state. It sets the state refs
 * to null, the drag index count to -1 and the override flag to false.
 */
package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

public final class StateSensorUpdater implements Labelled {

    public final byte mode;
    /**
     * In mode 0 this is the list of sensor groups; in mode 1 it is a state ref cleared on reset.
     * The following untyped fields likewise change type with the mode.
     */
    public final Object sensorList;
    public final Object progressTracker;
    public final Object application;
    public final MutableStateRef availableState;
    public final MutableStateRef selectedState;
    /**
     * Mode 0: per-key selection flags; mode 1: drag index holder reset to -1.
     */
    public final Object statesMap;
    public final Object overrideMap;
    public final MutableStateRef valueState;

    public StateSensorUpdater(MutableStateRef availableState, MutableStateRef selectedState, MutableStateRef valueState,
            MutableStateRef sensorList, MutableStateRef progressTracker, MutableStateRef application,
            DragIndexHolder statesMap, MutableStateRef overrideMap) {
        this.mode = 1;
        this.availableState = availableState;
        this.selectedState = selectedState;
        this.valueState = valueState;
        this.sensorList = sensorList;
        this.progressTracker = progressTracker;
        this.application = application;
        this.statesMap = statesMap;
        this.overrideMap = overrideMap;
    }

    public StateSensorUpdater(ArrayList sensorList, Labelled progressTracker, Z2mDashApplication application,
            MutableStateRef availableState, MutableStateRef selectedState, CoroutineScopeHolder statesMap,
            CoroutineScopeHolder overrideMap, MutableStateRef valueState) {
        this.mode = 0;
        this.sensorList = sensorList;
        this.progressTracker = progressTracker;
        this.application = application;
        this.availableState = availableState;
        this.selectedState = selectedState;
        this.statesMap = statesMap;
        this.overrideMap = overrideMap;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        byte i = this.mode;
        Unit unit = Unit.INSTANCE;
        Object sensorStateVar = this.sensorList;
        Object progressVar = this.progressTracker;
        Object appVar = this.application;
        Object dialogStates = this.statesMap;
        // Same object as sensorList, used under the name that suits each mode.
        Object availableVar = sensorStateVar;
        switch (i) {
            case 0:
            {
                // Sensor Update Logic
                Labelled notifier = (Labelled) progressVar;
                Z2mDashApplication app = (Z2mDashApplication) appVar;
                ArrayList sensorList = (ArrayList) availableVar;
                CoroutineScopeHolder currentStates = (CoroutineScopeHolder) dialogStates;
                CoroutineScopeHolder selectedStates = (CoroutineScopeHolder) this.overrideMap;
                // Computed once before the loop and shared by every entity published in this run.
                String brokerId = SensorDiscovery.sectionIdOf(app, availableState, selectedState);
                // Keyed by topic, so findOrCreateId runs once per topic however many properties
                // are selected.
                LinkedHashMap groupsCache = new LinkedHashMap();
                for (SensorGroup group : (ArrayList<SensorGroup>) sensorList) {
                    String topic = group.topic;
                    for (SensorProperty property : (Iterable<SensorProperty>) group.properties) {
                        String propName = property.name;
                        // Topic "a/b" and property "soil_moisture" give "a/b|soil_moisture".
                        String key = topic + "|" + propName;
                        // Only a stored TRUE publishes; a missing, null or FALSE entry skips the
                        // property.
                        if (Objects2.areEqual(currentStates.get(key), Boolean.TRUE)) {
                            Boolean override = (Boolean) selectedStates.get(key);
                            // An explicit override decides; without one, the property name's match
                            // on "moisture" decides.
                            boolean isMoisture = (override != null) ? override.booleanValue() : StringExt.contains(propName, "moisture", true);
                            String randomId = UUID.randomUUID().toString();
                            randomId.getClass();

                            List list = Modes.entries;
                            String name = SensorDiscovery.displayName(propName);
                            String stateTopic = (String) valueState.getValue();
                            String topicPath = group.topic;
                            String attrPath = property.name;
                            String attribute = SensorDiscovery.unitFor(attrPath);
                            Icon icon = SensorDiscovery.iconFor(propName);
                            String suffix = group.suffix;
                            // The group's suffix survives only when the property counts as
                            // moisture; otherwise, or when the group has none, the suffix is "".
                            // With suffix "%" and isMoisture false, the result is "".
                            if (suffix != null) {
                                if (!isMoisture) suffix = null;
                                if (suffix == null) suffix = "";
                            } else {
                                suffix = "";
                            }
                            SensorConfig config = new SensorConfig(randomId, name, stateTopic, topicPath, attrPath, attribute, icon, 0, suffix, "min", "max", false, "", Integer.MAX_VALUE);
                            ValuePair groupEntity = (ValuePair) groupsCache.get(topic);
                            ValuePair finalGroup;
                            // On a cache hit, only the group id is reused and the second part is
                            // null. Only the first selected property of a topic passes the
                            // PanelCluster from findOrCreateId; later ones pass null.
                            if (groupEntity != null) {
                                finalGroup = new ValuePair(groupEntity.first, null);
                            } else {
                                finalGroup = app.getConfigRepository().findOrCreateId(brokerId, StringExt.nameFromTopic(topic));
                                groupsCache.put(topic, finalGroup);
                            }
                            String groupId = (String) finalGroup.first;
                            PanelCluster groupParams = (PanelCluster) finalGroup.second;
                            AppController repo = app.getConfigRepository();
                            DeviceEntry sensorEntry = SensorDiscovery.inCluster(config, groupId);
                            brokerId.getClass();
                            repo.updateConfig(new EntityPublish(brokerId, sensorEntry, groupParams));
                        }
                    }
                }
                // Runs once after the loop, even when no property was selected.
                notifier.invoke();
                break;
            }
            // Any mode other than 0 resets state.
            default:
            {
                // State Reset Logic
                availableState.setValue(null);
                selectedState.setValue(null);
                valueState.setValue(null);
                ((MutableStateRef) availableVar).setValue(null);
                ((MutableStateRef) progressVar).setValue(null);
                ((MutableStateRef) appVar).setValue(null);
                ((DragIndexHolder) dialogStates).setCount(-1);
                // Clears the boolean held in the last state ref through the helper, unlike the
                // null writes above.
                SensorDiscovery.setBoolean((MutableStateRef) this.overrideMap, false);
                break;
            }
        }
        return unit;
    }
}
