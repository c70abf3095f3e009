package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The home screen's drag-and-drop helpers (DragDropHandler and its gesture callbacks). Points are packed
 * Offsets (x high, y low) in root px, as the bounds maps hold them: the cluster cards and group headers
 * under "groupName::clusterKey" / "groupName::__header__" (CardState), the panel tiles under the panel id
 * (CardState), the group tops under the group id (PositionValue). The drop code works on group ids, so
 * the keys the screen uses (group names) are turned into "groupId::clusterKey" where they are read.
 * After a move the devices whose app-config built the moved panels get it republished with the new
 * order (saveGroupOrder / saveClusterOrder / saveEntryOrder).
 */
public final class HomeDragHelpers {
    /** The elevation (dp) of the card being dragged. */
    public static final float DRAG_ELEVATION = 8.0F;
    public static final String HEADER = "__header__";
    /** The app of the running drag, for turning group names into ids. */
    static Z2mDashApplication app;
    /** The id of the group whose header the running drag picked up (two groups may share a name). */
    static String draggedGroupId;
    /** The group header rows' bounds by group id, of the running drag. */
    static Map headerRows;

    private HomeDragHelpers() {
    }

    static List sections(Z2mDashApplication application) {
        return ((GroupsState) ((StateRefHolder) application.getConfigRepository().configState).getValue()).sections;
    }

    /** "groupName::key" -> "groupId::key" (unchanged when no group has that name, or when it is already an id). */
    public static String toIdKey(String key) {
        if (key == null || !key.contains("::")) {
            return key;
        }
        String name = StringExt.substringBefore(key, "::");
        String card = StringExt.substringAfter(key, "::");
        // a name: of two groups of that name, the one that shows the card (another group's id may be that name)
        for (Object item : sections(app)) {
            if (((DeviceSection) item).name.equals(name) && holdsCard((DeviceSection) item, card)) {
                return ((DeviceSection) item).id + "::" + card;
            }
        }
        return groupIdOf(name) + "::" + card;
    }

    private static boolean holdsCard(DeviceSection section, String card) {
        for (Object entry : section.entries) {
            if (ErrorFactory.groupKey((DeviceEntry) entry).equals(card)) {
                return true;
            }
        }
        return false;
    }

    /** The id of the group named name (or with that id); name itself when there is none. */
    public static String groupIdOf(String name) {
        if (name == null || app == null) {
            return name;
        }
        for (Object item : sections(app)) {
            if (((DeviceSection) item).id.equals(name)) {
                return name;
            }
        }
        for (Object item : sections(app)) {
            if (((DeviceSection) item).name.equals(name)) {
                return ((DeviceSection) item).id;
            }
        }
        return name;
    }

    public static long getCurrentDragAbsoluteCenter(MutableStateRef pointer) {
        Object value = pointer.getValue();
        return value instanceof Long ? (Long) value : 0L;
    }

    static boolean contains(CardState bounds, long point) {
        float x = ScreenDensity.high(point);
        float y = ScreenDensity.low(point);
        return x >= bounds.left && x < bounds.right && y >= bounds.top && y < bounds.bottom;
    }

    /** The key (in the map's form) of the card or header holding point, other than skip, cluster cards first; null when none. */
    static String keyAt(Map bounds, long point, String skip, boolean headers) {
        String header = null;
        for (Object item : new ArrayList(bounds.entrySet())) {
            Map.Entry e = (Map.Entry) item;
            if (!(e.getKey() instanceof String) || !(e.getValue() instanceof CardState) || e.getKey().equals(skip)
                    || !contains((CardState) e.getValue(), point)) {
                continue;
            }
            if (!((String) e.getKey()).endsWith("::" + HEADER)) {
                return (String) e.getKey();
            }
            header = headers && named((String) e.getKey()) ? (String) e.getKey() : header;
        }
        return header;
    }

    /**
     * Whether a group has the name of the header key and its header is in the list: a deleted or renamed group's header,
     * and one pushed or scrolled off the list, leaves its last bounds in the map (as DragStartLambda skips such a header row);
     * a new group of that name whose header was never laid out (off the list) has no row yet, so those bounds aren't its.
     */
    private static boolean named(String headerKey) {
        String name = StringExt.substringBefore(headerKey, "::");
        for (Object item : app != null ? sections(app) : java.util.Collections.emptyList()) {
            Object row = headerRows == null ? null : headerRows.get(((DeviceSection) item).id);
            if (((DeviceSection) item).name.equals(name)
                    && (headerRows == null || row instanceof CardState && SectionMapLambda.HeaderRow.shown(row))) {
                return true;
            }
        }
        return app == null;
    }

    /** The cluster card (or group header: drop first) under center, as "groupId::key", other than the dragged cluster. */
    public static String resolveNearestCardKey(CoroutineScopeHolder clusterBounds, float edge, MutableStateRef listOffset, String dragged, long center) {
        for (Object item : new ArrayList(clusterBounds.entrySet())) {
            Map.Entry e = (Map.Entry) item;
            if (e.getKey() instanceof String && e.getValue() instanceof CardState && !dragged.equals(toIdKey((String) e.getKey()))
                    && !((String) e.getKey()).endsWith("::" + HEADER) && contains((CardState) e.getValue(), center)) {
                return toIdKey((String) e.getKey());
            }
        }
        String skip = null; // the dragged card's own bounds are no drop target, as DragMoveLambda skips them
        for (Object key : new ArrayList(clusterBounds.keySet())) {
            skip = key instanceof String && dragged.equals(toIdKey((String) key)) ? (String) key : skip;
        }
        String header = keyAt(clusterBounds, center, skip, true);
        return header == null ? null : headerIdKey(header, center);
    }

    /** A header's "name::__header__" as "groupId::__header__": of two groups of that name, the one whose header row, in the list, is nearest center's height. */
    static String headerIdKey(String key, long center) {
        String name = StringExt.substringBefore(key, "::");
        float y = ScreenDensity.low(center);
        float best = Float.MAX_VALUE;
        String id = null;
        for (Object item : headerRows != null && app != null ? sections(app) : java.util.Collections.emptyList()) {
            Object row = headerRows.get(((DeviceSection) item).id);
            if (((DeviceSection) item).name.equals(name) && row instanceof CardState && SectionMapLambda.HeaderRow.shown(row)) {
                float distance = Math.max(0F, Math.max(((CardState) row).top - y, y - ((CardState) row).bottom));
                if (distance < best) {
                    best = distance;
                    id = ((DeviceSection) item).id;
                }
            }
        }
        return id != null ? id + "::" + HEADER : toIdKey(key);
    }

    /** The group whose top is the last one above center (the group the point is in); the first group when center is above all. */
    public static String resolveNearestGroupId(CoroutineScopeHolder groupTops, float edge, MutableStateRef listOffset, String dragged, long center) {
        float y = ScreenDensity.low(center);
        String best = null;
        float bestTop = 0F;
        String first = null;
        float firstTop = Float.MAX_VALUE;
        List sections = app != null ? sections(app) : null;
        for (Object item : new ArrayList(groupTops.entrySet())) {
            Map.Entry e = (Map.Entry) item;
            // a gone group's top, or that of a group whose header has left the list (scrolled or pushed off), stays in the map
            if (!(e.getValue() instanceof PositionValue) || sections != null && !hasGroup(sections, (String) e.getKey())
                    || headerRows != null && !SectionMapLambda.HeaderRow.shown(headerRows.get(e.getKey()))) {
                continue;
            }
            float top = ScreenDensity.low(((PositionValue) e.getValue()).packed);
            if (top <= y && (best == null || top > bestTop)) {
                best = (String) e.getKey();
                bestTop = top;
            }
            if (top < firstTop) {
                first = (String) e.getKey();
                firstTop = top;
            }
        }
        return best != null ? best : first;
    }

    private static boolean hasGroup(List sections, String id) {
        for (Object item : sections) {
            if (((DeviceSection) item).id.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the card comes before the point in reading order (above it, or on its row and to its left). */
    public static boolean isBeforePoint(CardState card, long point) {
        float y = ScreenDensity.low(point);
        if (card.bottom <= y) {
            return true;
        }
        return card.top <= y && (card.left + card.right) / 2F < ScreenDensity.high(point);
    }

    public static void clearDropTarget(MutableStateRef dropTarget) {
        dropTarget.setValue(null);
    }

    public static void setCrossGroup(MutableStateRef crossGroup, boolean value) {
        crossGroup.setValue(value);
    }

    public static String getDragSourceGroupId(MutableStateRef sourceGroup) {
        return (String) sourceGroup.getValue();
    }

    public static String getDropTargetKey(MutableStateRef dropTarget) {
        return toIdKey((String) dropTarget.getValue());
    }

    public static int getDropIndex(DragIndexHolder index) {
        return index.getValue();
    }

    /**
     * Follows a dragged panel: over another cluster card that card becomes the drop target (its key as
     * the screen names it); over its own cluster the drop index is the place of the tile under the
     * pointer in the cluster's order; outside any cluster card it is taken out of its cluster (crossGroup).
     */
    public static void updatePanelDrag(Z2mDashApplication application, CoroutineScopeHolder clusterBounds, MutableStateRef panelId,
            MutableStateRef sourceGroup, MutableStateRef pointer, MutableStateRef dropTarget, MutableStateRef crossGroup,
            CoroutineScopeHolder tileBounds, DragIndexHolder dropIndex, float edge, MutableStateRef listOffset) {
        app = application;
        String id = (String) panelId.getValue();
        String groupId = (String) sourceGroup.getValue();
        DeviceSection section = null;
        DeviceEntry panel = null;
        for (Object item : sections(application)) {
            if (((DeviceSection) item).id.equals(groupId)) {
                section = (DeviceSection) item;
                for (Object entry : section.entries) {
                    if (((DeviceEntry) entry).getId().equals(id)) {
                        panel = (DeviceEntry) entry;
                    }
                }
            }
        }
        if (panel == null) {
            return;
        }
        long point = getCurrentDragAbsoluteCenter(pointer);
        String own = section.name + "::" + panel.key();
        String over = keyAt(clusterBounds, point, null, false);
        if (over != null && !over.equals(own)) {
            dropTarget.setValue(over);
            crossGroup.setValue(false);
            dropIndex.h(-1);
            return;
        }
        dropTarget.setValue(null);
        crossGroup.setValue(over == null);
        int index = -1;
        if (over != null) {
            List sorted = clusterPanels(section, panel.key());
            for (int i = 0; i < sorted.size(); i++) {
                Object tile = tileBounds.get(((DeviceEntry) sorted.get(i)).getId());
                if (tile instanceof CardState && contains((CardState) tile, point)) {
                    index = i;
                }
            }
        }
        dropIndex.h(index);
    }

    /** After a group moved: each device whose panels are in a group republishes its app-config with the group's new place. */
    public static void saveGroupOrder(Z2mDashApplication application, List groups) {
        for (Object item : devices(application)) {
            EntityConfig device = (EntityConfig) item;
            for (int i = 0; i < groups.size(); i++) {
                if (holdsAny(((DeviceSection) groups.get(i)).entries, device.entityIds)) {
                    rewrite(application, device, "group_order", i);
                    break;
                }
            }
        }
    }

    /** After clusters were reordered in a group: the devices of those panels republish their cluster's new place. */
    public static void saveClusterOrder(Z2mDashApplication application, List order, List panels) {
        for (Object item : devices(application)) {
            EntityConfig device = (EntityConfig) item;
            for (Object panel : panels) {
                if (device.entityIds != null && device.entityIds.contains(((DeviceEntry) panel).getId())) {
                    int index = order.indexOf(ErrorFactory.groupKey((DeviceEntry) panel));
                    if (index >= 0) {
                        rewrite(application, device, "dashboard_order", index);
                    }
                    break;
                }
            }
        }
    }

    /** After panels were reordered in a cluster: each device republishes the new places of its panels ("panel_orders"). */
    public static void saveEntryOrder(Z2mDashApplication application, List ids, List panels) {
        // Each panel's place, rising in the order home shows them (ids), which Add and a rebuild read as its display order:
        // its own order, or one past the panel before when it has none or a lower one.
        java.util.HashMap places = new java.util.HashMap();
        int next = 0;
        for (Object id : ids) {
            int place = next;
            for (Object section : sections(application)) {
                for (Object entry : ((DeviceSection) section).entries) {
                    if (((DeviceEntry) entry).getId().equals(id) && ((DeviceEntry) entry).getDisplayOrder() != Integer.MAX_VALUE) {
                        place = Math.max(next, ((DeviceEntry) entry).getDisplayOrder());
                    }
                }
            }
            places.put(id, place);
            next = place + 1;
        }
        for (Object item : devices(application)) {
            EntityConfig device = (EntityConfig) item;
            String text = AppHelpers.readGroupRecordText(application, device);
            if (text == null || device.entityIds == null || !holdsAny(panels, device.entityIds)) {
                continue;
            }
            try {
                org.json.JSONObject config = new org.json.JSONObject(text);
                // Each moved sensor's slot in "panels": by "panel_ids" when the app-config has them, else by its field and place.
                DeviceAppConfig parsed = ConfigText.parse(text);
                ArrayList items = AppHelpers.listGroupRecordItems(application, device);
                org.json.JSONArray orders = config.optJSONArray("panel_orders") != null ? config.optJSONArray("panel_orders") : new org.json.JSONArray();
                for (Object panel : panels) {
                    if (!(panel instanceof SensorConfig) || parsed == null || !device.entityIds.contains(((SensorConfig) panel).id)) {
                        continue;
                    }
                    SensorConfig sensor = (SensorConfig) panel;
                    Integer slot = ConfigText.findSensorIndex(parsed, items, sensor.id, sensor.jsonPath);
                    if (slot != null) {
                        orders.put(slot.intValue(), String.valueOf(places.get(sensor.id)));
                    }
                }
                config.put("panel_orders", orders);
                AppHelpers.writeGroupRecordText(application, device, config.toString());
            } catch (org.json.JSONException e) {
                // A config that is not a JSON object is left as it is.
            }
        }
    }

    /** The panels of the group's cluster key, in their shown order. */
    static List clusterPanels(DeviceSection section, String key) {
        ArrayList cluster = new ArrayList();
        for (Object entry : section.entries) {
            if (((DeviceEntry) entry).key().equals(key)) {
                cluster.add(entry);
            }
        }
        return CollectionUtils.sortedWith(cluster, new EntryComparator((byte) 22));
    }

    /** After the panel joined the cluster key: its devices republish the places of that cluster's panels. */
    static void saveClusterEntryOrder(Z2mDashApplication application, String panelId, String key) {
        for (Object item : sections(application)) {
            if (holdsAny(((DeviceSection) item).entries, java.util.Collections.singletonList(panelId))) {
                List sorted = clusterPanels((DeviceSection) item, key);
                ArrayList ids = new ArrayList();
                for (Object entry : sorted) {
                    ids.add(((DeviceEntry) entry).getId());
                }
                saveEntryOrder(application, ids, sorted);
            }
        }
    }

    static List devices(Z2mDashApplication application) {
        return ((GroupsState) ((StateRefHolder) application.getConfigRepository().configState).getValue()).devices;
    }

    static boolean holdsAny(List panels, List ids) {
        if (ids == null) {
            return false;
        }
        for (Object panel : panels) {
            if (ids.contains(((DeviceEntry) panel).getId())) {
                return true;
            }
        }
        return false;
    }

    /** Republishes the device's app-config once with each key of keyValues (key, value, key, value, ...) set to its value, when one differs. */
    static void rewrite(Z2mDashApplication application, EntityConfig device, Object... keyValues) {
        String text = AppHelpers.readGroupRecordText(application, device);
        if (text == null) {
            return;
        }
        try {
            org.json.JSONObject config = new org.json.JSONObject(text);
            boolean changed = false;
            for (int i = 0; i < keyValues.length; i += 2) {
                String key = (String) keyValues[i];
                if (!String.valueOf(keyValues[i + 1]).equals(config.optString(key, null))) {
                    config.put(key, keyValues[i + 1]);
                    changed = true;
                }
            }
            if (changed) {
                AppHelpers.writeGroupRecordText(application, device, config.toString());
            }
        } catch (org.json.JSONException e) {
            // A config that is not a JSON object is left as it is.
        }
    }
}
