/*
 * Saves one edited dashboard entity when it is invoked. It reads the editor's state refs, builds a
 * SensorConfig, Toggle or Button, and submits it to the config repository. On the publish path it
 * updates the stored entity and rewrites the group record's text for a changed label and changed
 * fields. If the device id was renamed, it also rewrites device references in every record that
 * holds a moved entity. On the other path it adds the entity and stores scrollToGroupId in the
 * current navigation entry. Both paths refresh the group for a non-blank name and then pop back.
 */
package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Runs as a no-argument callback. The state refs are read only inside invoke, so the saved values
 * are those current when the user triggers the save, not when the action was built.
 */
public final class EntitySaveAction implements Labelled {
    /**
     * Selects the update path (true) or the add path (false) in invoke. The update path calls
     * previousEntity.getClusterId() without a null check, so it needs a non-null previousEntity.
     */
    public final boolean publish;
    /**
     * May be null on the add path. When present, its id is reused for the saved entry, and its
     * type and fields are the old values compared against the new ones.
     */
    public final DeviceEntry previousEntity;
    /**
     * Device id compared with the edited id to detect a rename. During a rename it is also the
     * value replaced by the new id in record device fields.
     */
    public final String currentId;
    public final String fallbackName;
    public final Z2mDashApplication app;
    public final String groupId;
    public final NavController navigation;
    public final MutableStateRef orderSource;
    public final MutableStateRef entityIdSource;
    public final MutableStateRef typeSource;
    public final MutableStateRef keySource;
    public final MutableStateRef attributeSource;
    public final MutableStateRef unitSource;
    public final MutableStateRef labelSource;
    public final MutableStateRef deviceClassSource;
    public final MutableStateRef iconSource;
    public final MutableStateRef stateSource;
    public final MutableStateRef minSource;
    public final MutableStateRef precisionSource;
    public final MutableStateRef hiddenSource;
    public final MutableStateRef sizeSource;
    public final MutableStateRef offSource;
    public final MutableStateRef onSource;
    public final MutableStateRef stateOnSource;
    public final MutableStateRef stateOffSource;
    public final MutableStateRef colorSource;
    public final MutableStateRef buttonSource;
    public final MutableStateRef groupSource;

    public EntitySaveAction(MutableStateRef orderSource, MutableStateRef entityIdSource, MutableStateRef typeSource, MutableStateRef keySource, MutableStateRef attributeSource, MutableStateRef unitSource, MutableStateRef labelSource, MutableStateRef deviceClassSource, MutableStateRef iconSource, MutableStateRef stateSource, MutableStateRef minSource, MutableStateRef precisionSource, MutableStateRef hiddenSource, MutableStateRef sizeSource, MutableStateRef offSource, MutableStateRef onSource, MutableStateRef stateOnSource, MutableStateRef stateOffSource, MutableStateRef colorSource, MutableStateRef buttonSource, MutableStateRef groupSource, NavController navigation, DeviceEntry previousEntity, Z2mDashApplication app, String currentId, String fallbackName, String groupId, boolean publish) {
        this.publish = publish;
        this.previousEntity = previousEntity;
        this.currentId = currentId;
        this.fallbackName = fallbackName;
        this.app = app;
        this.groupId = groupId;
        this.navigation = navigation;
        this.orderSource = orderSource;
        this.entityIdSource = entityIdSource;
        this.typeSource = typeSource;
        this.keySource = keySource;
        this.attributeSource = attributeSource;
        this.unitSource = unitSource;
        this.labelSource = labelSource;
        this.deviceClassSource = deviceClassSource;
        this.iconSource = iconSource;
        this.stateSource = stateSource;
        this.minSource = minSource;
        this.precisionSource = precisionSource;
        this.hiddenSource = hiddenSource;
        this.sizeSource = sizeSource;
        this.offSource = offSource;
        this.onSource = onSource;
        this.stateOnSource = stateOnSource;
        this.stateOffSource = stateOffSource;
        this.colorSource = colorSource;
        this.buttonSource = buttonSource;
        this.groupSource = groupSource;
    }

    @Override
    public final Object invoke() {
        // Empty or non-numeric order text sorts last. For example, "abc" parses to null, so order
        // becomes Integer.MAX_VALUE, while "3" gives 3.
        Integer parsedOrder = StringParsing.toIntOrNull((String) this.orderSource.getValue());
        int order = parsedOrder != null ? parsedOrder.intValue() : Integer.MAX_VALUE;
        boolean publish = this.publish;
        DeviceEntry previous = this.previousEntity;
        String currentId = this.currentId;
        StateRef entityIdState = this.entityIdSource;
        int renameDevice;
        // A rename is flagged only when publishing, the previous entity has a non-blank cluster
        // id, and the edited id is non-blank and differs from currentId. For example, currentId
        // "lamp" edited to "lamp2" gives 1, while an unchanged "lamp" gives 0.
        if (publish && !StringChecks.isBlank(previous.getClusterId()) && !StringChecks.isBlank((String) entityIdState.getValue()) && !AppHelpers.areEqual((String) entityIdState.getValue(), currentId)) {
            renameDevice = 1;
        } else {
            renameDevice = 0;
        }
        boolean idBlank = StringChecks.isBlank((String) entityIdState.getValue());
        Z2mDashApplication app = this.app;
        String groupId = this.groupId;
        ValuePair pair;
        // A blank id gives an empty name and no group entry. Only the findOrCreateId branch can
        // yield a non-null PanelCluster.
        if (idBlank) {
            pair = new ValuePair("", null);
        } else {
            String fallbackName = this.fallbackName;
            // When the id is unchanged and fallbackName is non-blank, fallbackName is used as the
            // name. This check runs before the rename branch, so it wins even if a rename was
            // flagged.
            if (!StringChecks.isBlank(fallbackName) && AppHelpers.areEqual((String) entityIdState.getValue(), currentId)) {
                pair = new ValuePair(fallbackName, null);
            } else if (renameDevice != 0) {
                // A rename keeps the old cluster id as the entity's name, and no group entry is
                // created for the new id.
                String deviceName = previous.getClusterId();
                pair = new ValuePair(deviceName, null);
            } else {
                // Otherwise the repository resolves the id within groupId, and the returned pair
                // supplies both the name and the group entry.
                pair = app.getConfigRepository().findOrCreateId(groupId, (String) entityIdState.getValue());
            }
        }
        String name = (String) pair.first;
        PanelCluster groupEntry = (PanelCluster) pair.second;
        StateRef typeState = this.typeSource;
        boolean isSensor = AppHelpers.areEqual((String) typeState.getValue(), "Sensor");
        StateRef keyState = this.keySource;
        StateRef attributeState = this.attributeSource;
        StateRef unitState = this.unitSource;
        // attribute without its "/app" part when the device reports no such value
        String appAttribute;
        // Only sensors are candidates for stripping. Toggle and Button leave appAttribute null, so
        // they always keep the attribute as entered.
        if (isSensor) {
            String key = (String) keyState.getValue();
            String attribute = (String) attributeState.getValue();
            String unit = (String) unitState.getValue();
            // Stripping is considered only for a sensor whose attribute ends in "/app" and whose
            // non-blank unit does not end in "_min" or "_max".
            if (attribute.endsWith("/app") && !StringChecks.isBlank(unit) && (!unit.endsWith("_min") && !unit.endsWith("_max"))) {
                // Looks up the device's last known value under key and attribute in the connection
                // manager's messages map. A null result from either lookup, or a unit that is not
                // found, counts as no such value.
                String known = (String) Strings.getJoined(key, "|", attribute, (Map) app.getConnectionManager().messages.getValue());
                if ((known != null ? ValueLookup.find(known, unit) : null) == null) {
                    // Drops the four-character "/app" suffix. For example, "power/app" becomes
                    // "power".
                    appAttribute = attribute.substring(0, attribute.length() - "/app".length());
                } else {
                    appAttribute = null;
                }
            } else {
                appAttribute = null;
            }
        } else {
            appAttribute = null;
        }
        String type = (String) typeState.getValue();
        boolean sensorType = AppHelpers.areEqual(type, "Sensor");
        StateRef labelState = this.labelSource;
        StateRef iconState = this.iconSource;
        DeviceEntry entry;
        // The type text is read again here. Any value other than "Sensor" or "Toggle" falls
        // through to building a Button.
        if (sensorType) {
            String id;
            // Keeps the previous entity's id so the update replaces the same entry. A new random
            // UUID is made only when there is no previous entity or its id is null.
            if (previous == null || (id = previous.getId()) == null) {
                id = UUID.randomUUID().toString();
                id.getClass();
            }
            String label = (String) labelState.getValue();
            String resolvedLabel = StringChecks.isBlank(label) ? "Sensor" : label;
            String key = (String) keyState.getValue();
            String attribute = appAttribute == null ? (String) attributeState.getValue() : appAttribute;
            String unit = (String) unitState.getValue();
            String deviceClass = (String) this.deviceClassSource.getValue();
            Icon icon = (Icon) iconState.getValue();
            String state = (String) this.stateSource.getValue();
            String minimum = (String) this.minSource.getValue();
            String precision = (String) this.precisionSource.getValue();
            boolean hidden;
            // A stripped attribute always saves as visible. Hidden holds only when the hidden flag
            // is set and no "/app" suffix was removed.
            if ((Boolean) this.hiddenSource.getValue() && appAttribute == null) {
                hidden = true;
            } else {
                hidden = false;
            }
            // Empty or non-numeric size text falls back to 0.
            Integer parsedSize = StringParsing.toIntOrNull((String) this.sizeSource.getValue());
            int size = parsedSize != null ? parsedSize.intValue() : 0;
            entry = new SensorConfig(id, resolvedLabel, key, attribute, unit, deviceClass, icon, size, state, minimum, precision, hidden, name, order);
        } else {
            // Blank labels fall back to the type name ("Sensor", "Toggle" or "Button"), so a saved
            // entity never has an empty label.
            boolean toggleType = AppHelpers.areEqual(type, "Toggle");
            StateRef offState = this.offSource;
            if (toggleType) {
                String id;
                if (previous == null || (id = previous.getId()) == null) {
                    id = UUID.randomUUID().toString();
                    id.getClass();
                }
                String label = (String) labelState.getValue();
                String resolvedLabel = StringChecks.isBlank(label) ? "Toggle" : label;
                String key = (String) keyState.getValue();
                String offValue = (String) offState.getValue();
                String onValue = (String) this.onSource.getValue();
                String stateOn = (String) this.stateOnSource.getValue();
                String stateOff = (String) this.stateOffSource.getValue();
                String color = (String) this.colorSource.getValue();
                Icon icon = (Icon) iconState.getValue();
                entry = new Toggle(id, resolvedLabel, key, offValue, onValue, stateOn, stateOff, color, icon, name, order);
            } else {
                String id;
                if (previous == null || (id = previous.getId()) == null) {
                    id = UUID.randomUUID().toString();
                    id.getClass();
                }
                String label = (String) labelState.getValue();
                String resolvedLabel = StringChecks.isBlank(label) ? "Button" : label;
                String key = (String) keyState.getValue();
                // The button's action is read from the same offSource ref that a toggle uses for
                // its off value.
                String action = (String) offState.getValue();
                String payload = (String) this.buttonSource.getValue();
                Icon icon = (Icon) iconState.getValue();
                entry = new Button(id, resolvedLabel, key, action, payload, icon, name, order);
            }
        }
        NavController navigation = this.navigation;
        // The update path, which requires previousEntity to be non-null.
        if (publish) {
            // Submits the replacement entity first. The record-text edits below only adjust the
            // group record's stored text to match it.
            app.getConfigRepository().updateConfig(new EntityPublish(groupId, groupEntry, entry));
            // Runs only when the label changed. A missing record, unreadable text, unparsable
            // config or unlocated item ends the block with no write.
            labelUpdate: {
                // Compares the old label with the label resolved above, so clearing the label to
                // blank still counts as a change to the type-name default.
                if (!AppHelpers.areEqual(previous.getLabel(), entry.getLabel())) {
                    EntityConfig labelRecord = AppHelpers.findGroupRecord(app, entry.getId());
                    if (labelRecord != null) {
                        String text = AppHelpers.readGroupRecordText(app, labelRecord);
                        if (text != null) {
                            List defaults = ConfigText.DEFAULTS;
                            DeviceAppConfig config = ConfigText.parse(text);
                            if (config != null) {
                                ArrayList items = AppHelpers.listGroupRecordItems(app, labelRecord);
                                String edited;
                                if (entry instanceof SensorConfig) {
                                    SensorConfig sensor = (SensorConfig) entry;
                                    // A sensor is located in the record by its id and JSON field, the old one,
                                    // which the record still holds.
                                    Integer index = ConfigText.findSensorIndex(config, items, sensor.id,
                                            previous instanceof SensorConfig ? ((SensorConfig) previous).jsonPath : sensor.jsonPath);
                                    if (index == null) {
                                        break labelUpdate;
                                    }
                                    // A one-entry map from the sensor's index in the record to its
                                    // new label. It is the only non-null change map passed to
                                    // edit.
                                    Map map = Collections.singletonMap(index, sensor.label);
                                    map.getClass();
                                    edited = ConfigText.edit(text, null, map, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, null, null, null, null, null, null, null,
                                            null, 33554426);
                                } else {
                                    // The entry is always a SensorConfig, Toggle or Button. Any
                                    // other type reaches Debug.unreachable, and invoke returns
                                    // null without popping back.
                                    if (!(entry instanceof Toggle) && !(entry instanceof Button)) {
                                        Debug.unreachable();
                                        return null;
                                    }
                                    // A control is located by the key that controlKeyOf returns. A
                                    // null key means it cannot be found, so the label edit is
                                    // skipped.
                                    String controlKey = AppHelpers.controlKeyOf(entry);
                                    if (controlKey == null) {
                                        break labelUpdate;
                                    }
                                    Integer index = ConfigText.findControlIndex(config, items, entry.getId(), controlKey);
                                    if (index == null) {
                                        break labelUpdate;
                                    }
                                    Map map = Collections.singletonMap(index, entry.getLabel());
                                    map.getClass();
                                    edited = ConfigText.edit(text, null, null, null, null, null, null, null, null, null, null, map,
                                            null, null, null, null, null, null, null, null, null, null, null, null,
                                            null, 33552382);
                                }
                                // A null result from edit leaves the record untouched.
                                if (edited != null) {
                                    AppHelpers.writeGroupRecordText(app, labelRecord, edited);
                                }
                            }
                        }
                    }
                }
            }
            // The record is looked up and read again here, so this edit starts from any text the
            // label block has just written instead of overwriting it.
            EntityConfig record = AppHelpers.findGroupRecord(app, entry.getId());
            // Field edits apply only when the old and new entity have the same type. A type
            // change, or any lookup or parse failure, skips the write.
            configUpdate: {
                if (record != null) {
                    String text = AppHelpers.readGroupRecordText(app, record);
                    if (text != null) {
                        List defaults = ConfigText.DEFAULTS;
                        DeviceAppConfig config = ConfigText.parse(text);
                        if (config != null) {
                            ArrayList items = AppHelpers.listGroupRecordItems(app, record);
                            String edited;
                            if (entry instanceof SensorConfig) {
                                SensorConfig oldSensor;
                                if (previous instanceof SensorConfig) {
                                    oldSensor = (SensorConfig) previous;
                                } else {
                                    oldSensor = null;
                                }
                                // A previous entity that was not a sensor has no old fields to
                                // diff, so the block ends.
                                if (oldSensor == null) {
                                    break configUpdate;
                                }
                                String oldUnit = oldSensor.jsonPath;
                                SensorConfig newSensor = (SensorConfig) entry;
                                // The record still holds the old JSON field, so the sensor is located by
                                // it.
                                Integer index = ConfigText.findSensorIndex(config, items, newSensor.id, oldUnit);
                                if (index == null) {
                                    break configUpdate;
                                }
                                int position = index;
                                // Each changedValue map is keyed by the item's position and is
                                // empty when the old and new values match. That emptiness drives
                                // the skip check below.
                                Map unitChanges = AppHelpers.changedValue(position, oldUnit, newSensor.jsonPath);
                                Map deviceClassChanges = AppHelpers.changedValue(position, oldSensor.unit, newSensor.unit);
                                Map iconChanges = AppHelpers.changedValue(position, oldSensor.icon.name(), newSensor.icon.name());
                                Map sizeChanges = AppHelpers.changedValue(position, oldSensor.decimals, newSensor.decimals);
                                Map attributeChanges = AppHelpers.changedValue(position, oldSensor.topic, newSensor.topic);
                                Map stateChanges = AppHelpers.changedValue(position, oldSensor.idealRangeTopic, newSensor.idealRangeTopic);
                                Map minimumChanges = AppHelpers.changedValue(position, oldSensor.idealMinPath, newSensor.idealMinPath);
                                Map precisionChanges = AppHelpers.changedValue(position, oldSensor.idealMaxPath, newSensor.idealMaxPath);
                                // When none of the eight compared fields changed, nothing is
                                // written, and applyChanges is not reached either.
                                if (unitChanges.isEmpty() && deviceClassChanges.isEmpty() && iconChanges.isEmpty() && sizeChanges.isEmpty()
                                        && attributeChanges.isEmpty() && stateChanges.isEmpty() && minimumChanges.isEmpty() && precisionChanges.isEmpty()) {
                                    break configUpdate;
                                }
                                edited = ConfigText.edit(text, unitChanges, null, null, deviceClassChanges, iconChanges, sizeChanges, attributeChanges, stateChanges, minimumChanges, precisionChanges, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null,
                                        33552396);
                                // A null edit falls back to the original text, so applyChanges can
                                // still run on it.
                                if (edited == null) {
                                    edited = text;
                                }
                                // Applies the additional changes that sensorChanges derives from
                                // the record, its items and both sensors. A null result keeps the
                                // text from the previous step.
                                String applied = ConfigText.applyChanges(edited, AppHelpers.sensorChanges(record, items, oldSensor, newSensor));
                                if (applied != null) {
                                    edited = applied;
                                }
                                // Text identical to what was read means nothing changed, so edited
                                // becomes null and the write is skipped.
                                if (edited.equals(text)) {
                                    edited = null;
                                }
                            } else if (entry instanceof Toggle) {
                                Toggle oldToggle;
                                if (previous instanceof Toggle) {
                                    oldToggle = (Toggle) previous;
                                } else {
                                    oldToggle = null;
                                }
                                if (oldToggle == null) {
                                    break configUpdate;
                                }
                                // The old command topic is both the lookup key for the control and
                                // the old side of the first diff.
                                String oldOffValue = oldToggle.commandTopic;
                                Toggle newToggle = (Toggle) entry;
                                // A toggle is located by its old command topic, which is what the
                                // record still holds.
                                Integer index = ConfigText.findControlIndex(config, items, newToggle.id, oldOffValue);
                                if (index == null) {
                                    break configUpdate;
                                }
                                int position = index;
                                Map offChanges = AppHelpers.changedValue(position, oldOffValue, newToggle.commandTopic);
                                Map onChanges = AppHelpers.changedValue(position, oldToggle.onPayload, newToggle.onPayload);
                                Map stateOnChanges = AppHelpers.changedValue(position, oldToggle.offPayload, newToggle.offPayload);
                                Map stateOffChanges = AppHelpers.changedValue(position, oldToggle.stateTopic, newToggle.stateTopic);
                                Map colorChanges = AppHelpers.changedValue(position, oldToggle.stateJsonPath, newToggle.stateJsonPath);
                                Map iconChanges = AppHelpers.changedValue(position, oldToggle.icon.name(), newToggle.icon.name());
                                // When all six toggle maps are empty, the record is left alone.
                                if (offChanges.isEmpty() && onChanges.isEmpty() && stateOnChanges.isEmpty() && stateOffChanges.isEmpty()
                                        && colorChanges.isEmpty() && iconChanges.isEmpty()) {
                                    break configUpdate;
                                }
                                // Only the toggle's change maps are passed, in the control
                                // positions of the argument list. The other maps stay null.
                                edited = ConfigText.edit(text, null, null, null, null, null, null, null, null, null, null, null, null,
                                        offChanges, onChanges, stateOnChanges, stateOffChanges, colorChanges, iconChanges, null, null, null, null, null, null, 33038334);
                            } else {
                                // Any entry that is neither a sensor nor a toggle must be a
                                // Button. Otherwise invoke returns null before navigation.
                                if (!(entry instanceof Button)) {
                                    Debug.unreachable();
                                    return null;
                                }
                                Button oldButton;
                                if (previous instanceof Button) {
                                    oldButton = (Button) previous;
                                } else {
                                    oldButton = null;
                                }
                                // A type change from a non-button skips the button field diff.
                                if (oldButton == null) {
                                    break configUpdate;
                                }
                                String oldAction = oldButton.commandTopic;
                                Button newButton = (Button) entry;
                                // A button is located by its old command topic.
                                Integer index = ConfigText.findControlIndex(config, items, newButton.id, oldAction);
                                if (index == null) {
                                    break configUpdate;
                                }
                                int position = index;
                                // Compares the command topic, payload and icon name. A write
                                // happens only when at least one of them differs.
                                Map actionChanges = AppHelpers.changedValue(position, oldAction, newButton.commandTopic);
                                Map payloadChanges = AppHelpers.changedValue(position, oldButton.payload, newButton.payload);
                                Map iconChanges = AppHelpers.changedValue(position, oldButton.icon.name(), newButton.icon.name());
                                if (actionChanges.isEmpty() && payloadChanges.isEmpty() && iconChanges.isEmpty()) {
                                    break configUpdate;
                                }
                                edited = ConfigText.edit(text, null, null, null, null, null, null, null, null, null, null, null, null,
                                        actionChanges, payloadChanges, null, null, null, iconChanges, null, null, null, null, null, null, 33267710);
                            }
                            // Records with nothing to change were left by break, so only a real
                            // edit reaches this write.
                            if (edited != null) {
                                AppHelpers.writeGroupRecordText(app, record, edited);
                            }
                        }
                    }
                }
            }
            // The rename path. Entities that share the old cluster id move to the new id, and
            // device references in records are rewritten. A non-renamed save only updates the name
            // below.
            if (renameDevice != 0) {
                // Takes the first section whose id equals groupId. found becomes null when the
                // iterator runs out without a match.
                Iterator iterator = ((GroupsState) this.groupSource.getValue()).sections.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!AppHelpers.areEqual(((DeviceSection) found).id, groupId));
                DeviceSection section = (DeviceSection) found;
                Iterable entities;
                Iterable movedIds;
                // Collects the ids of every entry in that section whose cluster id matches the
                // previous entity's. A missing section or null entries gives an empty list, and
                // then no record is touched.
                if (section != null && (entities = section.entries) != null) {
                    ArrayList matching = new ArrayList<>();
                    for (Object candidate : entities) {
                        if (AppHelpers.areEqual(((DeviceEntry) candidate).getClusterId(), previous.getClusterId())) {
                            matching.add(candidate);
                        }
                    }
                    int capacity = Iterables.sizeOrDefault(matching, 10);
                    ArrayList ids = new ArrayList<>(capacity);
                    movedIds = ids;
                    // Copies the ids in section order into a list presized from the matching
                    // count, with 10 used by sizeOrDefault when no size is known.
                    int matchingCount = matching.size();
                    int matchingIndex = 0;
                    while (matchingIndex < matchingCount) {
                        Object candidate = matching.get(matchingIndex);
                        matchingIndex++;
                        ids.add(((DeviceEntry) candidate).getId());
                    }
                } else {
                    movedIds = EmptyList.INSTANCE;
                }
                AppController repository = app.getConfigRepository();
                String oldDeviceName = previous.getClusterId();
                String newDeviceName = (String) entityIdState.getValue();
                oldDeviceName.getClass();
                newDeviceName.getClass();
                // Submits the rename with the old and new device names and groupId. getClass
                // throws a NullPointerException first if either name is null.
                repository.updateConfig(new UnusedDeviceEntity(oldDeviceName, newDeviceName, groupId, (byte) 1));
                String newId = (String) entityIdState.getValue();
                currentId.getClass();
                newId.getClass();
                // Config state is read after the rename update is submitted, and its sections and
                // records drive the lookups below.
                GroupsState groups = (GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue();
                ItemSequence sections = CollectionMapper.asSequence(groups.sections);
                SwitchLambda flattener = new SwitchLambda((byte) 23);
                EntityIdReference idGetter = EntityIdReference.INSTANCE;
                // Flattens every section into its DeviceEntry items. Each item is indexed by id,
                // and a later duplicate id replaces an earlier one in the map.
                FlatMappedSequence flattened = new FlatMappedSequence(sections, flattener);
                LinkedHashMap entitiesById = new LinkedHashMap<>();
                FlatMappedIterator flatIterator = new FlatMappedIterator(flattened);
                while (flatIterator.hasNext()) {
                    Object next = flatIterator.next();
                    entitiesById.put(((DeviceEntry) next).getId(), next);
                }
                Iterable records = groups.devices;
                ArrayList affected = new ArrayList<>();
                // Pairs each record with the moved ids it lists. A record that holds none of them
                // is skipped.
                for (EntityConfig candidateRecord : (Iterable<EntityConfig>) records) {
                    ArrayList present = new ArrayList<>();
                    for (Object movedId : movedIds) {
                        String id = (String) movedId;
                        if (candidateRecord.entityIds.contains(id)) {
                            present.add(movedId);
                        }
                    }
                    ValuePair match;
                    if (present.isEmpty()) {
                        match = null;
                    } else {
                        match = new ValuePair(candidateRecord, present);
                    }
                    if (match != null) {
                        affected.add(match);
                    }
                }
                int affectedCount = affected.size();
                int affectedIndex = 0;
                while (affectedIndex < affectedCount) {
                    Object item = affected.get(affectedIndex);
                    affectedIndex++;
                    ValuePair match = (ValuePair) item;
                    EntityConfig targetRecord = (EntityConfig) match.first;
                    Iterable targetIds = (List) match.second;
                    // Each affected record is read, parsed and edited independently. A record
                    // whose text is missing or unparsable is passed over without stopping the
                    // others.
                    String recordText = AppHelpers.readGroupRecordText(app, targetRecord);
                    if (recordText != null) {
                        List defaults = ConfigText.DEFAULTS;
                        DeviceAppConfig recordConfig = ConfigText.parse(recordText);
                        if (recordConfig != null) {
                            ArrayList recordItems = AppHelpers.listGroupRecordItems(app, targetRecord);
                            // The record's default device is its config name or, when that is
                            // blank, a name derived from its sensor topic.
                            String defaultDevice = recordConfig.name;
                            if (StringChecks.isBlank(defaultDevice)) {
                                defaultDevice = StringExt.nameFromTopic(targetRecord.sensorTopic);
                            }
                            Map sensorDeviceChanges = new LinkedHashMap<>();
                            Map controlDeviceChanges = new LinkedHashMap<>();
                            int replaceDefault = 0;
                            // For example, with a record default of "lamp", currentId "lamp" and
                            // newId "lamp2", a sensor with a blank device field sets
                            // replaceDefault. A toggle whose device field is "lamp" maps its index
                            // to "lamp2", and one whose device field is "fan" is left unchanged.
                            for (String targetId : (Iterable<String>) targetIds) {
                                DeviceEntry target = (DeviceEntry) entitiesById.get(targetId);
                                if (target != null) {
                                    if (target instanceof SensorConfig) {
                                        List sensorDefaults = ConfigText.DEFAULTS;
                                        SensorConfig sensor = (SensorConfig) target;
                                        // Moved entities are located by their current id and JSON
                                        // field. An entity not found in this record is skipped.
                                        Integer sensorIndex = ConfigText.findSensorIndex(recordConfig, recordItems, sensor.id, sensor.jsonPath);
                                        if (sensorIndex == null) {
                                            continue;
                                        }
                                        String device = (String) CollectionMapper.getOrNull(sensorIndex, recordConfig.panelClusters);
                                        // A blank device field counts as unset, so the entity
                                        // follows the record's default device.
                                        if (device == null || StringChecks.isBlank(device)) {
                                            device = null;
                                        }
                                        // An explicit device field is rewritten only when it
                                        // equals the old id, and the default is never touched for
                                        // that entity.
                                        if (device != null) {
                                            if (device.equals(currentId)) {
                                                sensorDeviceChanges.put(sensorIndex, newId);
                                            }
                                            continue;
                                        }
                                        // An entity without its own device changes the record only
                                        // when the record default is the old id.
                                        if (!defaultDevice.equals(currentId)) {
                                            continue;
                                        }
                                    } else {
                                        if (!(target instanceof Toggle) && !(target instanceof Button)) {
                                            Debug.unreachable();
                                            return null;
                                        }
                                        // Controls without a lookup key cannot be matched in the
                                        // record, so they are skipped.
                                        String controlKey = AppHelpers.controlKeyOf(target);
                                        if (controlKey == null) {
                                            continue;
                                        }
                                        List controlDefaults = ConfigText.DEFAULTS;
                                        Integer controlIndex = ConfigText.findControlIndex(recordConfig, recordItems, target.getId(), controlKey);
                                        if (controlIndex == null) {
                                            continue;
                                        }
                                        ValueInfo control = (ValueInfo) CollectionMapper.getOrNull(controlIndex, recordConfig.controls);
                                        String device;
                                        // A missing control at that index, a null device or a
                                        // blank device all count as unset.
                                        if (control == null || (device = control.device) == null || StringChecks.isBlank(device)) {
                                            device = null;
                                        }
                                        if (device != null) {
                                            if (device.equals(currentId)) {
                                                controlDeviceChanges.put(controlIndex, newId);
                                            }
                                            continue;
                                        }
                                        if (!defaultDevice.equals(currentId)) {
                                            continue;
                                        }
                                    }
                                    // Set for at least one entity that relies on a default equal
                                    // to the old id, so the record-wide default is replaced once.
                                    replaceDefault = 1;
                                }
                            }
                            // A record is written only if it has at least one per-item device
                            // change or needs its default replaced.
                            if (!sensorDeviceChanges.isEmpty() || !controlDeviceChanges.isEmpty() || replaceDefault != 0) {
                                List editDefaults = ConfigText.DEFAULTS;
                                // newId is passed as the new default only when replaceDefault is
                                // set. Otherwise the default argument stays null.
                                String edited = ConfigText.edit(recordText, null, null, sensorDeviceChanges, null, null, null, null, null, null, null, null,
                                        controlDeviceChanges, null, null, null, null, null, null, null, null, replaceDefault != 0 ? newId : null,
                                        null, null, null, 31453174);
                                if (edited != null) {
                                    AppHelpers.writeGroupRecordText(app, targetRecord, edited);
                                }
                            }
                        }
                    }
                }
            } else if (!StringChecks.isBlank(name) && !name.equals(previous.getClusterId())) {
                // On a non-renaming save, a non-blank name that differs from the old cluster id is
                // applied to the entry under the edited id.
                AppHelpers.updateEntityName(app, entry, (String) entityIdState.getValue(), name);
            }
        } else {
            // The add path. The argument order of EntityPublish differs from the update path:
            // entry comes before groupEntry.
            app.getConfigRepository().updateConfig(new EntityPublish(groupId, entry, groupEntry));
            // Stores scrollToGroupId in the current navigation entry's saved state, if it has one.
            // A null entry or saved state skips this.
            Item currentEntry = navigation.getCurrentEntry();
            if (currentEntry != null) {
                SavedValues savedState = currentEntry.savedState();
                if (savedState != null) {
                    savedState.put("scrollToGroupId", groupId);
                }
            }
        }
        // Both paths refresh the group's entities for a non-blank name. A blank id, which yields
        // an empty name, skips the refresh.
        if (!StringChecks.isBlank(name)) {
            AppHelpers.refreshGroupEntities(app, groupId, name, Priority.DEFAULT);
        }
        // Navigation pops last, after every repository update and record write above has been
        // issued.
        navigation.popBack();
        return Unit.INSTANCE;
    }
}
