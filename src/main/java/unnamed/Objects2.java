package unnamed;

/**
 * Kotlin's null-safe equality (Intrinsics.areEqual), and the app's shared config helpers.
 */
public final class Objects2 {
    private Objects2() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Compose UI: Modifier.onFocusChanged(onFocusChanged), told the focus state (InputEvent) when the layout is attached. */
    public static UiModifier attach(UiModifier modifier, Invokable onFocusChanged) {
        return modifier.then(new ModifierOps.FocusElement(onFocusChanged));
    }

    // HiveMQ codec and auth-handler factory singletons that ServiceContainer wires.
    public static final Provider2 createX = new CodecFactory(CodecFactory.PUBCOMP_ENCODER);
    public static final Provider2 createY = new CodecFactory(CodecFactory.MQTT3, "UNSUBSCRIBE encoder");
    public static final Provider2 createZ = new CodecFactory(CodecFactory.PUBREC_DECODER);
    public static final Provider2 createA = new CodecFactory(CodecFactory.AUTH_HANDLER);

    /** Compose UI: loads the resource a request names by its id: a font, or else a drawable. */
    public static Object loadResource(ResourceRequest request, android.content.res.Resources resources) {
        int id = (Integer) request.key;
        return "font".equals(resources.getResourceTypeName(id)) ? resources.getFont(id) : resources.getDrawable(id, null);
    }

    /** Compose animation Animatable(initialValue) of a Float. */
    public static AnimatableValue holderOf(float initialValue) {
        return new AnimatableValue(initialValue, Converters.floatConverter);
    }

    /** Kotlin Intrinsics.compare of two ints. */
    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    /** Compose Material icons: the cache of Icons.Filled.Air, built by DeviceIconCatalog.iconFor on first use. */
    public static VectorIcon airIcon;
    // The app's config helpers that the screens' actions call (ActionTask2, AppActionTask).

    private static GroupsState state(com.welberel.z2mdash.Z2mDashApplication app) {
        return (GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue();
    }

    /** The auto-configured device record whose app-config built the panel with this id, or null (AppHelpers.findGroupRecord). */
    public static EntityConfig findDevice(com.welberel.z2mdash.Z2mDashApplication app, String entityId) {
        return AppHelpers.findGroupRecord(app, entityId);
    }

    /** The device's app-config text (AppHelpers.readGroupRecordText). */
    public static String findConfigJson(com.welberel.z2mdash.Z2mDashApplication app, EntityConfig device) {
        return AppHelpers.readGroupRecordText(app, device);
    }

    /** The panels built from the device (AppHelpers.listGroupRecordItems). */
    public static java.util.ArrayList collectNames(com.welberel.z2mdash.Z2mDashApplication app, EntityConfig device) {
        return AppHelpers.listGroupRecordItems(app, device);
    }

    /** The JSON fields still shown as sensor panels of the device once removed is gone. */
    public static java.util.Set collectKeys(EntityConfig device, java.util.List panels, DeviceEntry removed, Object unused) {
        java.util.LinkedHashSet keys = new java.util.LinkedHashSet();
        for (Object panel : panels) {
            if (panel instanceof SensorConfig && !areEqual(((SensorConfig) panel).id, removed.getId())) {
                keys.add(((SensorConfig) panel).jsonPath);
            }
        }
        return keys;
    }

    /** The topic a toggle or button publishes its payloads to; null for a sensor (AppHelpers.controlKeyOf). */
    public static String entityTopic(DeviceEntry entry) {
        return AppHelpers.controlKeyOf(entry);
    }

    /** Puts back the pending devices list read before a republish, so the device's own new app-config does not come back as pending. */
    public static void updateGroups(com.welberel.z2mdash.Z2mDashApplication app, java.util.List pending) {
        app.getConfigRepository().updateConfig(state -> GroupsState.copy((GroupsState) state, null, null, false, null, pending, null,
                false, false, false, false, null, false, false, 0, 0, false, GroupsState.ALL_FIELDS & ~16));
    }

    /** Deletes the group with its panels. */
    public static void removeSection(com.welberel.z2mdash.Z2mDashApplication app, String sectionId) {
        app.getConfigRepository().updateConfig(new KeyAction(sectionId, (byte) 1));
    }

    /**
     * Gives the new copies of panels the values of their sources: each sensor of the group's cluster
     * whose id is a key of values gets that value written at its JSON path, published retained.
     */
    public static void saveSection(com.welberel.z2mdash.Z2mDashApplication app, String sectionId, String clusterId, java.util.Map values) {
        for (Object section : state(app).sections) {
            if (!areEqual(((DeviceSection) section).id, sectionId)) {
                continue;
            }
            for (Object entry : ((DeviceSection) section).entries) {
                if (entry instanceof SensorConfig && areEqual(((SensorConfig) entry).clusterId, clusterId) && values.containsKey(((SensorConfig) entry).id)) {
                    SensorConfig sensor = (SensorConfig) entry;
                    String value = (String) values.get(sensor.id);
                    String payload = StringExt.isBlank(sensor.jsonPath) ? value : JsonPaths.payloadAt(sensor.jsonPath, value);
                    app.getConnectionManager().publish(sensor.brokerId, sensor.topic, payload, true);
                }
            }
        }
    }

    /** Sets a device property the Zigbee2MQTT way: {"property": value} to topic + "/set" (a number stays a number). */
    public static void submitValue(com.welberel.z2mdash.Z2mDashApplication app, String brokerId, String topic, String property, String value) {
        JsonMap body = JsonPaths.setAt(java.util.Collections.singletonList(property), JsonPaths.scalar(value), new JsonMap(EmptyMap.INSTANCE), 0);
        app.getConnectionManager().publish(brokerId, topic + "/set", JsonCodec.json.encode((KSerializer2) JsonElement.Companion.serializer(), body), false);
    }

    /** Publishes a device's new app-config (retained) and keeps it as the device record's config. */
    public static void writeDeviceConfig(com.welberel.z2mdash.Z2mDashApplication app, EntityConfig device, String json) {
        app.getConnectionManager().publishConfig(device.brokerId, device.appConfigTopic, json, true);
        AppController.enqueueStateUpdate(app.getConfigRepository(), device.brokerId, device.appConfigTopic, json, device.updatedAt);
    }

    /**
     * After the groups changed (deleted, reordered, panels taken out): every device whose panels are
     * in a group republishes its app-config with that group's new position (HomeDragHelpers.saveGroupOrder).
     * before, the groups as they were, is not needed for that.
     */
    public static void syncGroups(com.welberel.z2mdash.Z2mDashApplication app, java.util.List before) {
        HomeDragHelpers.saveGroupOrder(app, state(app).sections);
    }

    /** After a cluster moved (or was reordered) in group groupId: its devices republish their app-config with that group. */
    public static void publishCluster(com.welberel.z2mdash.Z2mDashApplication app, String groupId, String clusterKey) {
        for (Object section : state(app).sections) {
            if (!areEqual(((DeviceSection) section).id, groupId)) {
                continue;
            }
            java.util.ArrayList panels = new java.util.ArrayList();
            for (Object entry : ((DeviceSection) section).entries) {
                if (areEqual(((DeviceEntry) entry).key(), clusterKey)) {
                    panels.add(entry);
                }
            }
            for (Object item : state(app).devices) {
                EntityConfig device = (EntityConfig) item;
                if (HomeDragHelpers.holdsAny(panels, device.entityIds)) {
                    HomeDragHelpers.rewrite(app, device, "group_id", groupId, "group", ((DeviceSection) section).name);
                }
            }
        }
    }

    /** After panels (ids) moved to the group groupId named groupName: their devices republish their app-config with that group. */
    public static void publishClusterGroup(com.welberel.z2mdash.Z2mDashApplication app, String groupId, String groupName, java.util.List ids) {
        for (Object item : state(app).devices) {
            EntityConfig device = (EntityConfig) item;
            if (device.entityIds != null && !java.util.Collections.disjoint(device.entityIds, ids)) {
                HomeDragHelpers.rewrite(app, device, "group_id", groupId, "group", groupName);
            }
        }
    }

    /** After a panel joined another cluster: its device republishes its app-config with that cluster as the panel's own, or none in its device's cluster, and the panel's place there. */
    public static void publishPanelCluster(com.welberel.z2mdash.Z2mDashApplication app, DashEntry panel, String clusterName, String clusterKey) {
        EntityConfig device = findDevice(app, panel.id());
        String text = device != null ? AppHelpers.readGroupRecordText(app, device) : null;
        DeviceAppConfig config = text != null ? ConfigText.parse(text) : null;
        if (config == null) {
            return;
        }
        java.util.ArrayList items = AppHelpers.listGroupRecordItems(app, device);
        // Back in its device's cluster, the panel has no cluster of its own.
        boolean own = !clusterKey.equals(Modes.deviceClusterId(config, device.brokerId, device.sensorTopic));
        try {
            org.json.JSONObject json = new org.json.JSONObject(text);
            if (panel instanceof SensorConfig) {
                Integer i = ConfigText.findSensorIndex(config, items, panel.id(), ((SensorConfig) panel).jsonPath);
                if (i != null) {
                    for (String key : new String[] {"panel_cluster_ids", "panel_clusters"}) {
                        if (json.optJSONArray(key) == null) {
                            json.put(key, new org.json.JSONArray());
                        }
                    }
                    json.getJSONArray("panel_cluster_ids").put(i.intValue(), own ? clusterKey : org.json.JSONObject.NULL);
                    json.getJSONArray("panel_clusters").put(i.intValue(), own ? clusterName : org.json.JSONObject.NULL);
                    AppHelpers.writeGroupRecordText(app, device, json.toString());
                    HomeDragHelpers.saveClusterEntryOrder(app, panel.id(), clusterKey); // and its place in that cluster
                }
            } else {
                Integer i = ConfigText.findControlIndex(config, items, panel.id(), AppHelpers.controlKeyOf((DeviceEntry) panel));
                if (i != null) {
                    org.json.JSONObject control = json.getJSONArray("controls").getJSONObject(i.intValue());
                    if (own) {
                        control.put("cluster_id", clusterKey).put("cluster", clusterName);
                    } else {
                        control.remove("cluster_id");
                        control.remove("cluster");
                    }
                    AppHelpers.writeGroupRecordText(app, device, json.toString());
                }
            }
        } catch (org.json.JSONException e) {
            // A config that is not a JSON object is left as it is.
        }
    }
}
