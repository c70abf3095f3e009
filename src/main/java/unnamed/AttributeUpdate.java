package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Reducer for the home screen's drag and drop across cards.
 *
 * <p>Kind 0 (first, second, third, fourth) = (source section, target section, card key, target card
 * key): the card's panels, and its cluster if it has one, leave the source section and go into the
 * target section before the target card ("__header__" puts it first, an unknown key last); the
 * target's panels are renumbered card by card, 1000 apart.
 *
 * <p>Kind 1 (first, second, third, fourth) = (target card key, source section, panel id, target
 * section): the panel joins the target card, after its last panel. A card that is a single panel
 * without a cluster becomes a new cluster named after that panel.
 *
 * <p>Anything not found leaves the state as it is.
 */
public final class AttributeUpdate implements Invokable {
    public final byte kind;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public AttributeUpdate(String first, String second, String third, String fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object arg) {
        GroupsState state = (GroupsState) arg;
        ArrayList sections = new ArrayList(state.sections);
        boolean changed = kind == 0 ? moveCard(sections, first, second, third, fourth) : joinCard(sections, second, third, fourth, first);
        if (!changed) {
            return state;
        }
        return GroupsState.copy(state, null, sections, false, null, null, null, false, false, false, false, null, false, false, 0, 0,
                false, 131069);
    }

    private static int indexOf(List sections, String id) {
        for (int i = 0; i < sections.size(); i++) {
            if (Objects2.areEqual(((DeviceSection) sections.get(i)).id, id)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean moveCard(ArrayList sections, String fromId, String toId, String key, String targetKey) {
        int from = indexOf(sections, fromId);
        int to = indexOf(sections, toId);
        if (from < 0 || to < 0 || from == to) {
            return false;
        }
        DeviceSection source = (DeviceSection) sections.get(from);
        DeviceSection target = (DeviceSection) sections.get(to);
        ArrayList moved = new ArrayList();
        ArrayList kept = new ArrayList();
        for (Object panel : source.entries) {
            (Objects2.areEqual(ErrorFactory.groupKey((DeviceEntry) panel), key) ? moved : kept).add(panel);
        }
        if (moved.isEmpty()) {
            return false;
        }
        // The target's cards in display order: each card sorts by its smallest panel order.
        LinkedHashMap cards = new LinkedHashMap();
        ArrayList targetPanels = new ArrayList(target.entries);
        Collections.sort(targetPanels, new EntryComparator((byte) 18));
        for (Object panel : targetPanels) {
            String cardKey = ErrorFactory.groupKey((DeviceEntry) panel);
            List card = (List) cards.get(cardKey);
            if (card == null) {
                card = new ArrayList();
                cards.put(cardKey, card);
            }
            card.add(panel);
        }
        // its cluster goes with it, in place of a target cluster of its id that no panel there uses (one a move left); a card of its id that is used is joined and keeps its own
        ArrayList keptClusters = new ArrayList();
        ArrayList targetClusters = new ArrayList();
        boolean carried = false; // a card whose group lists no cluster of its id brings none to replace the target's
        for (Object cluster : source.items) {
            carried |= Objects2.areEqual(((PanelCluster) cluster).id, key);
        }
        for (Object cluster : target.items) {
            if (cards.containsKey(key) || !carried || !Objects2.areEqual(((PanelCluster) cluster).id, key)) {
                targetClusters.add(cluster);
            }
        }
        for (Object cluster : source.items) {
            if (!Objects2.areEqual(((PanelCluster) cluster).id, key)) {
                keptClusters.add(cluster);
            } else if (!cards.containsKey(key)) {
                targetClusters.add(cluster);
            }
        }
        ArrayList order = new ArrayList(cards.keySet());
        int own = order.indexOf(key);
        order.remove(key);
        int at = "__header__".equals(targetKey) ? 0 : key.equals(targetKey) ? own : order.indexOf(targetKey); // on its id's card: that card's place
        order.add(at < 0 ? order.size() : at, key);
        Collections.sort(moved, new EntryComparator((byte) 18));
        if (cards.containsKey(key)) { // the target's own panels of a card with that id stay in it
            moved.addAll(0, (List) cards.get(key));
        }
        cards.put(key, moved);
        ArrayList renumbered = new ArrayList();
        for (int i = 0; i < order.size(); i++) {
            List card = (List) cards.get(order.get(i));
            for (int n = 0; n < card.size(); n++) {
                renumbered.add(ErrorFactory.withOrder((DeviceEntry) card.get(n), i * 1000 + n));
            }
        }
        sections.set(from, DeviceSection.copy(source, null, kept, keptClusters, false, 19));
        sections.set(to, DeviceSection.copy(target, null, renumbered, targetClusters, false, 19));
        return true;
    }

    private static boolean joinCard(ArrayList sections, String fromId, String panelId, String toId, String targetKey) {
        int from = indexOf(sections, fromId);
        int to = indexOf(sections, toId);
        if (from < 0 || to < 0) {
            return false;
        }
        DeviceEntry panel = null;
        for (Object entry : ((DeviceSection) sections.get(from)).entries) {
            if (Objects2.areEqual(((DeviceEntry) entry).getId(), panelId)) {
                panel = (DeviceEntry) entry;
            }
        }
        if (panel == null || Objects2.areEqual(panelId, targetKey)) {
            return false;
        }
        ArrayList fromEntries = new ArrayList(((DeviceSection) sections.get(from)).entries);
        fromEntries.remove(panel);
        sections.set(from, DeviceSection.copy((DeviceSection) sections.get(from), null, fromEntries, null, false, 27));
        DeviceSection target = (DeviceSection) sections.get(to);
        ArrayList clusters = new ArrayList(target.items);
        String clusterId = null;
        for (Object cluster : clusters) {
            if (Objects2.areEqual(((PanelCluster) cluster).id, targetKey)) {
                clusterId = targetKey;
            }
        }
        ArrayList entries = new ArrayList(target.entries);
        if (clusterId == null) {
            for (int i = 0; i < entries.size(); i++) {
                DeviceEntry lone = (DeviceEntry) entries.get(i);
                if (Objects2.areEqual(lone.getId(), targetKey) && Objects2.areEqual(ErrorFactory.groupKey(lone), targetKey)) {
                    clusterId = UUID.randomUUID().toString();
                    clusters.add(new PanelCluster(clusterId, lone.getLabel()));
                    entries.set(i, ErrorFactory.withCluster(lone, clusterId, lone.getDisplayOrder()));
                }
            }
        }
        if (clusterId == null) {
            return false;
        }
        Integer last = null;
        for (Object entry : entries) {
            DeviceEntry member = (DeviceEntry) entry;
            int order = member.getDisplayOrder();
            if (Objects2.areEqual(member.getClusterId(), clusterId) && order != Integer.MAX_VALUE && (last == null || order > last)) {
                last = order;
            }
        }
        entries.add(ErrorFactory.withCluster(panel, clusterId, last == null ? panel.getDisplayOrder() : last + 1));
        sections.set(to, DeviceSection.copy(target, null, entries, clusters, false, 19));
        return true;
    }
}
