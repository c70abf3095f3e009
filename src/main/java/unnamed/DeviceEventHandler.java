/*
 * Routes values from several emitting sources to UI or alert logic, choosing the branch by the
 * kind byte fixed at construction. emit casts both the incoming value and the stored target to the
 * types that branch expects, so a handler built with a mismatched pair fails with a
 * ClassCastException. The payload branches receive maps of JSON strings keyed per device or sensor
 * and compare each reading against sets and maps kept on the target. Results therefore depend on
 * earlier calls: whether a key was seen before, its last notified level, or its lowest recent
 * reading. Every branch returns Unit.INSTANCE except the battery branch when it meets an unmatched
 * battery type.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.view.View;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class DeviceEventHandler implements SuspendAction {
    /**
     * Branch selector read on each emit; 0 to 7 have their own cases and every other value applies
     * obj as a GroupsState configuration.
     */
    public final byte kind;
    /**
     * Receiver whose type must match kind, for example a PanelNotifier for kinds 1 and 5 and a
     * Z2mDashApplication for the default branch.
     */
    public final Object target;

    public DeviceEventHandler(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * The continuation is never used, so each branch runs synchronously and completes before
     * returning.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Unit unit2 = (Unit) obj;
                TextFieldController textFieldController = (TextFieldController) this.target;
                // startStylusHandwriting exists only from API 34, so on older devices the event is
                // ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    textFieldController.getInputMethodManager().startStylusHandwriting((View) textFieldController.primary);
                }
                return unit;
            case 1:
                Map<String, String> payloads = (Map) obj;
                PanelNotifier notifier = (PanelNotifier) this.target;
                // Both updates run while holding the controller's selection lock, so other code
                // locking on it never sees the panels updated without the devices.
                synchronized (((AppController) notifier.handler).selection) {
                    notifier.updatePanels(payloads);
                    notifier.syncDevices(payloads);
                }
                return unit;
            case 2:
                Map<String, String> payloads2 = (Map) obj;
                LowBatteryAlertManager manager = (LowBatteryAlertManager) this.target;
                LinkedHashMap lastNotified = (LinkedHashMap) manager.lastNotified;
                StateRefHolder pubCompProvider = (StateRefHolder) ((AppController) manager.controller).pubCompProvider;
                GroupsState batteryConfig = (GroupsState) pubCompProvider.getValue();
                Double d = null;
                // Each value is a JSON payload; a missing or unparsable battery field leaves d
                // null, which counts as not low.
                for (Map.Entry entry : payloads2.entrySet()) {
                    String key = (String) entry.getKey();
                    String raw = JsonPaths.extract((String) entry.getValue(), "battery");
                    d = raw != null ? NumberParser.parseOrNull(raw) : null;
                    boolean isLow = false;
                    if (d != null) {
                        double value = d.doubleValue();
                        // The battery type is looked up from the current provider value; without a
                        // matching device or config it falls back to STANDARD.
                        DeviceEntry foundDevice = manager.findDevice(key);
                        BatteryType type = null;
                        if (foundDevice != null) {
                            GroupsState currentVal = (GroupsState) pubCompProvider.getValue();
                            PanelCluster itemConfig = ConfigLookup.findItemConfig(currentVal, foundDevice);
                            if (itemConfig != null) {
                                type = itemConfig.batteryType;
                            }
                        }
                        if (type == null) {
                            type = BatteryType.STANDARD;
                        }
                        // Readings of zero or below are never low. Ordinal 0 is low at 20 or less,
                        // ordinal 1 below 5: a reading of 20 is low for the first but not the
                        // second, and 4 is low for both.
                        if (!(d.doubleValue() <= 0.0)) {
                            int ordinal = type.ordinal();
                            if (ordinal == 0) {
                                if (value <= 20.0) {
                                    isLow = true;
                                }
                            } else if (ordinal == 1) {
                                if (value < 5.0) {
                                    isLow = true;
                                }
                            } else {
                                // Any other battery type ends the whole emit call with null, so
                                // the remaining entries are not processed.
                                Debug.noWhenBranchMatched();
                                return null;
                            }
                        }
                    }
                    // On a key's first sighting a low reading is only recorded in lastNotified,
                    // with no notification, so devices already low when tracking starts do not
                    // alert.
                    if (((LinkedHashSet) manager.seenKeys).add(key)) {
                        if (isLow) {
                            lastNotified.put(key, d);
                        }
                    } else {
                        boolean wasLow = lastNotified.containsKey(key);
                        if (isLow) {
                            boolean bigChange = false;
                            if (wasLow) {
                                // A key that stays low re-alerts only after moving at least 5
                                // points from the last notified level: last 18, now 12 gives 6 and
                                // re-notifies; now 15 gives 3 and does not.
                                bigChange = Math.abs(d.doubleValue() - ((Number) MapUtils.getValue(key, lastNotified)).doubleValue()) >= 5.0d;
                            }
                            String logLine = "LowBattery: " + key + " battery=" + d + " wasLow=" + wasLow + " lastNotified=" + lastNotified.get(key) + " movedEnough=" + bigChange;
                            Log.d("Z2mDash", logLine);
                            // lastNotified is updated even when low-battery notifications are
                            // disabled, so enabling them later does not alert again for the same
                            // level.
                            if (!wasLow || bigChange) {
                                lastNotified.put(key, d);
                                if (batteryConfig.lowBatteryEnabled) {
                                    // The topic is the part of the key after its last '|'.
                                    String topic = StringExt.afterLastChar(key, '|');
                                    DeviceEntry entry2 = manager.findDevice(key);
                                    String configName = null;
                                    if (entry2 != null) {
                                        GroupsState currentVal3 = (GroupsState) pubCompProvider.getValue();
                                        PanelCluster itemConfig2 = ConfigLookup.findItemConfig(currentVal3, entry2);
                                        configName = itemConfig2 != null ? itemConfig2.name : null;
                                        if (configName == null) {
                                            configName = "";
                                        }
                                    }
                                    // Prefer the configured name, then the device label, then a name derived from the topic.
                                    String clusterName = configName;
                                    // A blank configured name counts as absent; configName stays
                                    // null only when no device entry was found.
                                    if (clusterName == null || (clusterName = StringExt.isBlank(clusterName) ? null : clusterName) == null) {
                                        String label = entry2 != null ? entry2.getLabel() : null;
                                        clusterName = (label == null || StringExt.isBlank(label)) ? null : label;
                                        if (clusterName == null) {
                                            clusterName = StringExt.nameFromTopic(topic);
                                        }
                                    }
                                    // These lookups feed only the debug line; the notification
                                    // receives clusterName alone.
                                    String panelTopic = entry2 != null ? LowBatteryAlertManager.matchedPanelTopic(entry2) : null;
                                    String label2 = entry2 != null ? entry2.getLabel() : null;
                                    String resolveLine = "LowBattery.deviceNameFor: topic=" + topic + " matchedPanelTopic=" + panelTopic + " clusterName=" + configName + " label=" + label2 + " resolved=" + clusterName;
                                    Log.d("Z2mDash", resolveLine);
                                    LowBatteryAlertManager.notifyLowBattery(manager, key, clusterName, d, 8);
                                }
                            }
                        } else if (wasLow) {
                            // A key that was low and now is not, including one whose reading is
                            // missing, loses its record and has its notification cancelled using
                            // the key's hash code as the id.
                            String msg = "LowBattery: " + key + " cleared (battery=" + d + ")";
                            Log.d("Z2mDash", msg);
                            lastNotified.remove(key);
                            Z2mDashApplication app = (Z2mDashApplication) manager.app;
                            NotificationHelper helper = new NotificationHelper(app);
                            int code = key.hashCode();
                            helper.manager.cancel(null, code);
                        }
                    }
                }
                return unit;
            case 3:
                ((AnimationHost) this.target).animator.update(((Number) obj).floatValue());
                return unit;
            case 4:
                MarkerInterface markerInterface = (MarkerInterface) obj;
                DragIndexHolder holder = (DragIndexHolder) this.target;
                // Enter-type markers raise the count and exit-type markers lower it; any other
                // marker leaves it unchanged.
                if ((markerInterface instanceof MarkerEnter) || (markerInterface instanceof MarkerEnterRelated)) {
                    holder.setCount(holder.getValue() + 1);
                } else if (markerInterface instanceof MarkerExit || markerInterface instanceof ConfigWrapper || markerInterface instanceof MarkerExitOther) {
                    holder.setCount(holder.getValue() - 1);
                }
                return unit;
            case 5:
                Map<String, String> payloads3 = (Map) obj;
                PanelNotifier notifier2 = (PanelNotifier) this.target;
                Set activeKeys = (LinkedHashSet) notifier2.state;
                GroupsState smokeConfig = (GroupsState) ((StateRefHolder) ((AppController) notifier2.handler).pubCompProvider).getValue();
                // activeKeys persists across calls, so an alert appears only on the change into
                // smoke and is cancelled only on the change out of it.
                for (Map.Entry entry3 : payloads3.entrySet()) {
                    String key2 = (String) entry3.getKey();
                    String raw2 = (String) entry3.getValue();
                    boolean isSmoking = false;
                    // smoke counts as true when it is a JSON boolean true or its string form
                    // matches "true" through textEquals; malformed JSON or a non-object payload
                    // counts as no smoke, which also clears an active alert.
                    try {
                        JsonElement parsed = JsonCodec.json.parseElement(raw2);
                        JsonMap obj2 = parsed instanceof JsonMap ? (JsonMap) parsed : null;
                        if (obj2 != null) {
                            Object smoke = obj2.get("smoke");
                            JsonPrimitiveBase p = smoke instanceof JsonPrimitiveBase ? (JsonPrimitiveBase) smoke : null;
                            Boolean b = p != null ? JsonValues.asBoolean(p) : null;
                            if (Objects2.areEqual(b, Boolean.TRUE)) {
                                isSmoking = true;
                            } else if (p != null) {
                                String s = JsonValues.asString(p);
                                isSmoking = StringOps.textEquals(s, "true", true);
                            }
                        }
                    } catch (Exception e) {
                        isSmoking = false;
                    }
                    boolean wasActive = activeKeys.contains(key2);
                    if (isSmoking && !wasActive) {
                        activeKeys.add(key2);
                        // The key is marked active even when smoke alerts are disabled, so
                        // enabling them later does not alert for an event already under way.
                        if (smokeConfig.smokeEnabled) {
                            notifier2.showSmokeAlert(key2, smokeConfig.smokeSilent, false);
                        }
                    } else if (!isSmoking && wasActive) {
                        activeKeys.remove(key2);
                        Z2mDashApplication app2 = (Z2mDashApplication) notifier2.app;
                        NotificationHelper helper2 = new NotificationHelper(app2);
                        int code2 = key2.hashCode();
                        helper2.manager.cancel(null, code2);
                    }
                }
                return unit;
            case 6:
                // Only a NoOpMarkerImpl sets the flag; this branch never sets it back to false.
                if (((MarkerInterface) obj) instanceof NoOpMarkerImpl) {
                    ((MutableStateRef) this.target).setValue(Boolean.TRUE);
                }
                return unit;
            case 7:
                Map<String, String> payloads4 = (Map) obj;
                WateringAlertManager hook = (WateringAlertManager) this.target;
                Z2mDashApplication hookApp = (Z2mDashApplication) hook.app;
                LinkedHashMap thresholds = (LinkedHashMap) hook.thresholds;
                Set activeKeys2 = (LinkedHashSet) hook.activeKeys;
                LinkedHashMap pending = (LinkedHashMap) hook.pending;
                StateRefHolder pubCompProvider3 = (StateRefHolder) ((AppController) hook.controller).pubCompProvider;
                GroupsState cfgVal = (GroupsState) pubCompProvider3.getValue();
                // The configured sensors are mapped, stripped of nulls and filtered again through
                // the two Transform steps, yielding the SensorConfig entries evaluated below.
                ItemSequence sensorSource = CollectionOps.asSequence(cfgVal.sensors);
                Transform firstTransform = new Transform((byte) 12);
                ExecutorConfig defaults = ExecutorConfig.DEFAULT;
                MappedSequence mappedSequence = new MappedSequence(sensorSource, firstTransform);
                PredicateFactory nonNull = PredicateFactory.NON_NULL;
                FilteredSequence filteredSequence = new FilteredSequence(mappedSequence, true, nonNull);
                Transform secondTransform = new Transform((byte) 13);
                FilteredSequence sensorSequence = new FilteredSequence(filteredSequence, true, secondTransform);
                Map states = (Map) ((ConnectionManager) hook.stateHolder).statuses.getValue();
                FilteredIterator sensorIterator = new FilteredIterator(sensorSequence);
                while (sensorIterator.hasNext()) {
                    SensorConfig config = (SensorConfig) sensorIterator.next();
                    String brokerId = config.brokerId;
                    String key3 = config.id;
                    ConnectionStatus status = (ConnectionStatus) states.get(brokerId);
                    // Sensors whose broker is not CONNECTED are skipped, leaving their tracking
                    // state untouched.
                    if (status == ConnectionStatus.CONNECTED) {
                        // The reading is looked up by broker id, '|' and topic; a sensor with no
                        // payload in this batch is skipped.
                        String value2 = (String) Strings.getJoined(brokerId, "|", config.topic, payloads4);
                        if (value2 == null) {
                            continue;
                        } else {
                            JsonPathReader jsonPathReader = JsonPaths.reader;
                            String rawValue = JsonPaths.extract(value2, config.jsonPath);
                            Double sensorValue = rawValue != null ? NumberParser.parseOrNull(rawValue) : null;
                            if (sensorValue != null) {
                                double currentValue = sensorValue.doubleValue();
                                String idealPayload = (String) Strings.getJoined(brokerId, "|", config.idealRangeTopic, payloads4);
                                Double min = null;
                                if (idealPayload != null) {
                                    String idealMinStr = JsonPaths.extract(idealPayload, config.idealMinPath);
                                    if (idealMinStr != null) {
                                        min = NumberParser.parseOrNull(idealMinStr);
                                    }
                                }
                                Double max = null;
                                if (idealPayload != null) {
                                    String idealMaxStr = JsonPaths.extract(idealPayload, config.idealMaxPath);
                                    if (idealMaxStr != null) {
                                        max = NumberParser.parseOrNull(idealMaxStr);
                                    }
                                }
                                // Tracking needs both bounds with min below max; min 20 and max 60
                                // give midpoint 40, and a reading of 40 or more counts as watered.
                                if (min != null && max != null && !(min.doubleValue() >= max.doubleValue())) {
                                    double midpoint = (max.doubleValue() + min.doubleValue()) / 2.0d;
                                    boolean wateringNow = currentValue >= midpoint;
                                    Double trackedMidpoint = (Double) thresholds.get(key3);
                                    if (trackedMidpoint == null || trackedMidpoint.doubleValue() != midpoint) {
                                        // The ideal range changed: restart tracking from the current reading.
                                        thresholds.put(key3, Double.valueOf(midpoint));
                                        // No alert fires on a range change: a reading at or above
                                        // the midpoint is marked active at once, and one below
                                        // becomes the pending baseline while any shown alert is
                                        // cancelled.
                                        if (wateringNow) {
                                            activeKeys2.add(key3);
                                            pending.remove(key3);
                                        } else {
                                            activeKeys2.remove(key3);
                                            pending.put(key3, sensorValue);
                                            NotificationHelper notificationHelper = new NotificationHelper(hookApp);
                                            int code3 = key3.hashCode();
                                            notificationHelper.manager.cancel(null, code3);
                                        }
                                    } else {
                                        boolean wasActive2 = activeKeys2.contains(key3);
                                        // Below the midpoint, pending keeps the lowest reading
                                        // since the key was last active; the first reading after
                                        // leaving the active state replaces it outright.
                                        if (!wateringNow) {
                                            if (wasActive2) {
                                                pending.put(key3, sensorValue);
                                            } else {
                                                Double pendingVal = (Double) pending.get(key3);
                                                if (pendingVal == null || currentValue < pendingVal.doubleValue()) {
                                                    pending.put(key3, sensorValue);
                                                }
                                            }
                                        }
                                        Double minBelow = (Double) pending.get(key3);
                                        // An alert needs a rise of at least 5 from that low:
                                        // pending 30 and a reading of 42 with midpoint 40 give 12
                                        // and fire; pending 38 and a reading of 41 give 3 and do
                                        // not.
                                        boolean dropEnough = minBelow != null && currentValue - minBelow.doubleValue() >= 5.0d;
                                        if (wateringNow && !wasActive2 && dropEnough) {
                                            activeKeys2.add(key3);
                                            // The key becomes active whether or not watering
                                            // alerts are enabled, so one rise never alerts twice.
                                            if (cfgVal.wateringEnabled) {
                                                PanelCluster itemConfig3 = ConfigLookup.findItemConfig(cfgVal, config);
                                                String displayName = itemConfig3 != null ? itemConfig3.name : null;
                                                if (displayName == null) {
                                                    displayName = "";
                                                }
                                                // A blank configured name falls back to the sensor's
                                                // label.
                                                if (StringExt.isBlank(displayName)) {
                                                    displayName = config.label;
                                                }
                                                hook.showAlert(displayName, key3, false);
                                            }
                                        } else if (!wateringNow && wasActive2) {
                                            // Dropping below the midpoint while active ends the
                                            // event and cancels its notification, again identified
                                            // by the key's hash code.
                                            activeKeys2.remove(key3);
                                            NotificationHelper notificationHelper2 = new NotificationHelper(hookApp);
                                            int code4 = key3.hashCode();
                                            notificationHelper2.manager.cancel(null, code4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            default:
                // Any kind outside 0 to 7 treats obj as a new GroupsState and hands it to the
                // connection manager.
                GroupsState newConfig = (GroupsState) obj;
                ((Z2mDashApplication) this.target).getConnectionManager().applyConfig(newConfig);
                return unit;
        }
    }
}
