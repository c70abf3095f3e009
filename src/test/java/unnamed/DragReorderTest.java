package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestApp.*;

import android.os.*;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 8: a group's header long-pressed and dragged onto another's moves the group there; the snackbar's Undo puts it back, and not an earlier move. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestApp.Seed.class)
public class DragReorderTest {
    @BeforeClass
    public static void seed() {
        String p = "{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','topic':'z/x','jsonPath':'v','id':";
        config = ("{'brokers':[{'id':'b1','name':'H','hostname':'127.0.0.1','port':1}],'sections':[{'id':'s1','name':'Garden','entries':["
                + p + "'p2','label':'Temp','clusterId':'c2'}],'items':[{'id':'c2','name':'Plant B'}]},"
                + "{'id':'s2','name':'House','entries':[" + p + "'p1','label':'Moist','clusterId':'c1'}," + p + "'p3','label':'Bark','clusterId':'c1'},"
                + "{'type':'com.welberel.z2mdash.data.Panel.Toggle','id':'t1','label':'Pump','brokerId':'b1','commandTopic':'z/x/set','clusterId':'c1'}],"
                + "'items':[{'id':'c1','name':'Plant A'}]}],'devices':[{'brokerId':'b1','sensorTopic':'z/x',"
                + "'appConfigTopic':'z/x/app','appConfigJson':'{\\\"name\\\":\\\"Plant A\\\",\\\"group_id\\\":\\\"s2\\\",\\\"cluster_id\\\":\\\"c1\\\",\\\"panels\\\":[\\\"v\\\",\\\"v\\\"]}',"
                + "'entityIds':['p1','p3','t1']}]}").replace('\'', '"');
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the dragged header's pixels drawn
    public void groupMovesAndUndoPutsItBack() throws Exception {
        var view = view(launch());
        var house = new android.graphics.Rect(node(view, "[House]", null).bounds);
        house.offset(0, 8);
        drag(view, node(view, "[House]", null).bounds, house, 0, () -> assertEquals(0, borders(view.root))); // held over its own header: no header outlined
        drag(view, "Bark", "Moist"); // a move just before, whose Undo the group's move ends
        waitFor(() -> node(view, "Moved Bark", null) != null);
        List<?> moved = ((DeviceSection) state().sections.get(1)).entries;
        brokerHolds(System.currentTimeMillis() + 60000, ""); // newer than the move's
        drag(view, node(view, "[House]", null).bounds, node(view, "[Garden]", null).bounds, 0,
                () -> {
                    assertEquals(1, borders(view.root)); // held over Garden's header: that header is outlined as the drop target
                    assertTrue(darkest(view, "[House]") > 0x70); // the dragged group's name at half opacity
                });
        waitFor(() -> node(view, "Moved House", null) != null && node(view, "Undo", null) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500)); // its 4 s count from this move, not from Bark's
        assertTrue(node(view, "Undo", null) != null);
        waitFor(() -> Integer.valueOf(0).equals(appConfig().groupOrder));
        assertEquals(List.of("%", "%"), appConfig().panelUnits); // the group's place, written on it
        assertTrue(style(view, "Undo").span.color == Colors.pack(0xFFD0BCFF)); // the action in inversePrimary
        assertEquals("s2 s1", ids());
        tap(view, node(view, "Undo", null));
        waitFor(() -> ids().equals("s1 s2") && node(view, "Undo", null) == null && Integer.valueOf(1).equals(appConfig().groupOrder)); // republished
        assertEquals(moved, ((DeviceSection) state().sections.get(1)).entries);
        // and down: the first group dragged onto the second goes after it (the finger sliding 32 px sideways before the long press)
        drag(view, node(view, "[Garden]", null).bounds, node(view, "[House]", null).bounds, 32, null);
        waitFor(() -> ids().equals("s2 s1"));
    }

    /**
     * Job 8: a panel long-pressed and dragged onto another group's cluster card joins that cluster, and in its device's
     * app-config that panel alone, in that group, at its place there; Undo takes both back, the panel in its device's cluster again.
     */
    @Test
    public void panelMovesIntoAnotherCluster() throws Exception {
        var view = view(launch());
        brokerHolds(1, ",\"controls\":[{\"type\":\"button\"},{\"type\":\"toggle\",\"id\":\"t1\"}]");
        drag(view, "Moist", "Temp"); // onto Plant B's card in Garden
        waitFor(() -> node(view, "Moved Moist into Plant B", null) != null);
        var garden = (DeviceSection) state().sections.get(0);
        assertEquals("c2", ((DeviceEntry) garden.entries.stream().filter(e -> ((DeviceEntry) e).getId().equals("p1")).findFirst().get()).getClusterId());
        // Bark stays in the device's cluster.
        waitFor(() -> appConfig().clusterId.equals("c1") && appConfig().panelClusterIds.equals(List.of("c2")) && "s1".equals(appConfig().groupId)
                && appConfig().panelOrders.size() == 1 // its place there
                && appConfig().orderVersion != null && "Garden".equals(appConfig().group) && appConfig().panelClusters.equals(List.of("Plant B")));
        assertEquals(List.of("%", "%"), appConfig().panelUnits); // built on it
        tap(view, node(view, "Undo", null));
        waitFor(() -> appConfig().panelClusterIds.get(0) == null && "s2".equals(appConfig().groupId)
                && appConfig().panelOrders.equals(List.of("1", "0"))); // Bark before Moist, by label
        var house = (DeviceSection) state().sections.stream().filter(s -> ((DeviceSection) s).id.equals("s2")).findFirst().get();
        assertEquals("c1", ((DeviceEntry) house.entries.stream().filter(e -> ((DeviceEntry) e).getId().equals("p1")).findFirst().get()).getClusterId());
        drag(view, "Bark", "Temp"); // the device's second sensor: its own slot
        waitFor(() -> appConfig().panelClusterIds.contains("c2"));
        assertEquals(java.util.Arrays.asList(null, "c2"), appConfig().panelClusterIds);
        assertEquals(java.util.Arrays.asList(null, "Plant B"), appConfig().panelClusters);
        assertEquals("1", appConfig().panelOrders.get(0)); // Moist's place in its card kept
        idle(); // Bark's move drawn
        drag(view, "Pump", "Temp"); // a toggle: its own control, the second, names the cluster
        waitFor(() -> appConfig().controls.get(1).equals(java.util.Map.of("type", "toggle", "id", "t1", "cluster_id", "c2", "cluster", "Plant B")));
        assertEquals(java.util.Map.of("type", "button"), appConfig().controls.get(0));
        tap(view, node(view, "Undo", null)); // back in its device's cluster: no cluster of its own
        waitFor(() -> ((java.util.Map) appConfig().controls.get(1)).keySet().equals(java.util.Set.of("type", "id")));
    }

    /**
     * An Undo after a pending device's Add puts the groups back as they were before the move, so the added device's panels go
     * again; its record goes with them (as a delete of a device's last panel drops it), and the device is offered again.
     */
    @Test
    public void undoAfterAnAddLeavesNoRecordWithoutPanels() throws Exception {
        var view = view(launch());
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z/y", "{\"w\":3}",
                "b1|z/y/app", "{\"name\":\"Lamp\",\"group\":\"Living\",\"panels\":[\"w\"],\"labels\":[\"Watt\"]}"));
        waitFor(() -> node(view, "[Lamp]", null) != null);
        idle();
        drag(view, node(view, "[House]", null).bounds, node(view, "[Garden]", null).bounds);
        waitFor(() -> node(view, "Moved House", null) != null);
        for (int i = 0; i < 3 && node(view, "[Lamp]", null) == null; i++) { // back to the top of home, where the pending device is
            long t = SystemClock.uptimeMillis();
            for (int j = 0; j <= 11; j++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(j == 0 ? 0 : j == 11 ? 200 : 16));
                view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), j == 0 ? MotionEvent.ACTION_DOWN : j == 11 ? MotionEvent.ACTION_UP
                        : MotionEvent.ACTION_MOVE, view.getWidth() - 10, 150 + 20 * Math.min(j, 10), 0));
            }
            idle();
        }
        click(onRow(view, "[Lamp]", "[Add]", SemanticsKeys.ON_CLICK));
        waitFor(() -> state().devices.size() == 2 && state().sections.size() == 3); // its group Living made, its record kept
        click(node(view, "Undo", SemanticsKeys.ON_CLICK));
        waitFor(() -> state().sections.size() == 2 && node(view, "Undo", null) == null); // the groups from before the move
        var shown = new java.util.HashSet<String>();
        state().sections.forEach(s -> ((DeviceSection) s).entries.forEach(e -> shown.add(((DeviceEntry) e).getId())));
        for (Object d : state().devices) { // no record of a device without a panel on home
            assertTrue(((EntityConfig) d).appConfigTopic, ((EntityConfig) d).entityIds.stream().anyMatch(shown::contains));
        }
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z/y", "{\"w\":4}",
                "b1|z/y/app", "{\"name\":\"Lamp\",\"group\":\"Living\",\"panels\":[\"w\"],\"labels\":[\"Watt\"]}"));
        waitFor(() -> node(view, "[Lamp]", null) != null); // pending again
    }

    /** A panel without an order in the card that another joins gets a place after the ordered ones, as home shows it, in its app-config. */
    @Test
    public void placesInTheAppConfigRiseAsHomeShowsThem() throws Exception {
        String p = "{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','topic':'z/x','id':";
        imported(("{'brokers':[{'id':'b1','name':'H','hostname':'127.0.0.1','port':1},{'id':'b2','name':'K','hostname':'127.0.0.1','port':1}],'sections':[{'id':'s1','name':'Garden','entries':["
                + p + "'p2','label':'Temp','jsonPath':'t','clusterId':'c2','displayOrder':5}," + p + "'p5','label':'Leaf','jsonPath':'b','clusterId':'c2'},"
                + p + "'p6','label':'Root','jsonPath':'a','clusterId':'c2'},"
                + p + "'p1','label':'Moist','jsonPath':'a','clusterId':'c1'}," + p.replace("b1", "b2") + "'p7','label':'Stem','jsonPath':'d','clusterId':'c1','displayOrder':20}],"
                + "'items':[{'id':'c2','name':'Plant B'},{'id':'c1','name':'Plant A'}]}],"
                + "'devices':[{'brokerId':'b1','sensorTopic':'z/x','appConfigTopic':'z/x/app','appConfigJson':"
                + "'{\\\"name\\\":\\\"Plant A\\\",\\\"panels\\\":[\\\"a\\\",\\\"b\\\"],\\\"panel_ids\\\":[\\\"p1\\\",\\\"p5\\\"]}',"
                + "'entityIds':['p1','p5']},{'brokerId':'b2','sensorTopic':'z/x','appConfigTopic':'z/x/app','appConfigJson':'{}','entityIds':['p7']}]}").replace('\'', '"'));
        var view = view(launch());
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z/x", "{}", "b1|z/x/app", // older than the import: refused, as after a restore
                "{\"name\":\"Plant A\",\"panels\":[\"a\",\"b\"],\"panel_ids\":[\"p1\",\"p5\"],\"panel_units\":[\"L\",\"L\"],\"order_version\":1}"));
        drag(view, "Moist", "Temp");
        waitFor(() -> node(view, "Moved Moist into Plant B", null) != null);
        // Temp 5, Moist 6 (after the ordered ones, not after Stem's 20 in its old card), Leaf and Root (no order, shown last) 7 and 8; Root on Moist's field but of no device
        waitFor(() -> appConfig().panelOrders.equals(List.of("6", "7")));
        assertEquals("{}", ((EntityConfig) state().devices.get(1)).appConfigJson); // Stem's device (another broker's on that topic), holding none of the card's panels, not written
        assertTrue(appConfig().panelUnits.isEmpty()); // built on the imported record, not on it
    }

    /** The "Moved" snackbar takes the touches on it: a long-press there drags no tile that lies under it. */
    @Test
    public void theSnackbarTakesTheTouchesOnIt() throws Exception {
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            entries.append(i == 0 ? "" : ",").append("{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','topic':'z/x','jsonPath':'v',")
                    .append("'clusterId':'c1','id':'q").append(i).append("','label':'N").append((char) ('a' + i)).append("'}");
        }
        imported(("{'brokers':[{'id':'b1','name':'H','hostname':'127.0.0.1','port':1}],'sections':[{'id':'s1','name':'Garden','entries':["
                + entries + "],'items':[{'id':'c1','name':'Box'}]}]}").replace('\'', '"'));
        var view = view(launch());
        drag(view, "Na", "Nb");
        waitFor(() -> node(view, "Moved Na", null) != null);
        assertEquals(node(view, "Moved Na", null).bounds.centerY(), node(view, "Undo", null).bounds.centerY()); // Undo on the message's baseline
        assertTrue(node(view, "Undo", null).bounds.right > view.getWidth() * 3 / 4); // at the end of the snackbar, which spans the window
        assertEquals(view.getHeight() - 12 - (48 - 20) / 2, node(view, "Moved Na", null).bounds.bottom); // centred in the 48 dp snackbar, 12 dp above the bottom
        java.util.function.Supplier<String> orders = () -> ((DeviceSection) state().sections.get(0)).entries.stream()
                .map(e -> ((DeviceEntry) e).getId() + ":" + ((DeviceEntry) e).getDisplayOrder()).toList().toString();
        String before = orders.get();
        drag(view, node(view, "Moved Na", null).bounds, node(view, "Nb", null).bounds); // the last row's tiles lie under the snackbar
        idle();
        assertEquals(before, orders.get());
    }

    /**
     * Job 8: panels that have no order yet show by label, as the drag counts them; one dropped onto another takes its place,
     * in their device's app-config too.
     */
    @Test
    public void panelMovesInsideItsCluster() throws Exception {
        var view = view(launch());
        var bark = node(view, "Bark", null).bounds;
        var moist = node(view, "Moist", null).bounds;
        assertTrue(bark.top < moist.top || bark.top == moist.top && bark.left < moist.left);
        brokerHolds(1, "");
        drag(view, "Moist", "Bark");
        waitFor(() -> node(view, "Moved Moist", null) != null);
        var order = new java.util.HashMap<String, Integer>();
        ((DeviceSection) state().sections.get(1)).entries.forEach(e -> order.put(((DeviceEntry) e).getId(), ((DeviceEntry) e).getDisplayOrder()));
        assertTrue(order.toString(), order.get("p1") < order.get("p3"));
        waitFor(() -> appConfig().panelOrders.equals(List.of("0", "1"))); // the app-config's sensors, found by field and place
        assertEquals(List.of("%", "%"), appConfig().panelUnits); // built on the newer app-config the broker holds
        tap(view, node(view, "Undo", null)); // and Undo takes the places back there too
        waitFor(() -> appConfig().panelOrders.equals(List.of("1", "0")));
        var at = new android.graphics.Rect(node(view, "Moist", null).bounds);
        at.offset(0, 8);
        drag(view, node(view, "Moist", null).bounds, at, 0, () -> assertEquals(0, borders(view.root))); // held on its own place: no tile outlined, itself neither
        idle();
        assertTrue(node(view, "Moved Moist", null) == null); // and let go there: no move told
    }

    /** A panel dropped on another group's card whose cluster id is its own card's (as an import or another phone's rebuild leaves them) joins that card there. */
    @Test
    public void panelMovesIntoAnotherGroupsCardOfItsClusterId() throws Exception {
        var view = view(launch());
        String p = "{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','topic':'z/x','jsonPath':'v','id':";
        imported(("{'sections':[{'id':'s1','name':'Garden','entries':[" + p + "'p2','label':'Temp','clusterId':'c1'}],'items':[{'id':'c1','name':'Plant B'}]},"
                + "{'id':'s2','name':'House','entries':[" + p + "'p1','label':'Moist','clusterId':'c1'}," + p + "'p3','label':'Bark','clusterId':'c1'}],"
                + "'items':[{'id':'c1','name':'Plant A'}]}]}").replace('\'', '"'));
        waitFor(() -> node(view, "Bark", null) != null && node(view, "Temp", null) != null);
        idle();
        drag(view, "Moist", "Temp");
        waitFor(() -> ((DeviceSection) state().sections.get(0)).entries.size() == 2);
    }

    /** Job 8: a panel dropped below its shared cluster's card, outside any card, gets a cluster of its own there, after that card. */
    @Test
    public void panelDroppedBelowItsCardGetsItsOwnClusterThere() throws Exception {
        var view = view(launch());
        var bark = node(view, "Bark", null).bounds;
        drag(view, node(view, "Moist", null).bounds, new android.graphics.Rect(bark.left, bark.bottom + 200, bark.right, bark.bottom + 220), 0,
                () -> assertTrue(node(view, "Battery of", null) == null && borders(view.root) == 0)); // held outside the cards: no card shows a battery button, nor is outlined
        waitFor(() -> node(view, "Moved Moist", null) != null);
        idle();
        assertTrue(node(view, "[Moist]", null).bounds.top > node(view, "[Plant A]", null).bounds.top); // the new card's label under Plant A's
        var temp = node(view, "Temp", null).bounds; // alone in its card, dropped below it: it keeps that card
        int y = (node(view, "Change the topic of the panels of Plant B", null).bounds.bottom + node(view, "[House]", null).bounds.top) / 2;
        drag(view, temp, new android.graphics.Rect(temp.left, y - 1, temp.right, y + 1));
        idle();
        assertTrue(node(view, "Moved Temp", null) == null && node(view, "[Plant B]", null) != null);
    }

    /** Job 8: one dropped in the gap between its card and the next, right of their middle, gets a cluster of its own between them. */
    @Test
    public void panelDroppedBetweenTwoCardsGetsItsOwnClusterBetweenThem() throws Exception {
        String p = "{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','topic':'z/x','id':";
        imported(("{'brokers':[{'id':'b1','name':'H','hostname':'127.0.0.1','port':1}],'sections':[{'id':'s1','name':'Garden','entries':["
                + p + "'p1','label':'Moist','jsonPath':'a','clusterId':'c1','displayOrder':0}," + p + "'p3','label':'Bark','jsonPath':'b','clusterId':'c1','displayOrder':1},"
                + p + "'p5','label':'Leaf','jsonPath':'c','clusterId':'c3','displayOrder':1000}],'items':[{'id':'c1','name':'Plant A'},{'id':'c3','name':'Plant C'}]}]}").replace('\'', '"'));
        var view = view(launch());
        int y = (node(view, "Change the topic of the panels of Plant A", null).bounds.bottom + node(view, "Leaf", null).bounds.top) / 2; // between the cards
        drag(view, node(view, "Moist", null).bounds, new android.graphics.Rect(view.getWidth() * 3 / 4 - 10, y, view.getWidth() * 3 / 4 + 10, y + 2));
        waitFor(() -> node(view, "Moved Moist", null) != null);
        idle();
        assertTrue(node(view, "[Moist]", null).bounds.top < node(view, "[Plant C]", null).bounds.top); // Plant C, below the drop, is not before it
    }

    /** Job 8: so does one whose own cluster sorts before that card (Bark before Moist, the card's first panel then). */
    @Test
    public void panelSortingFirstDroppedBelowItsCardGetsItsOwnClusterThere() throws Exception {
        var view = view(launch());
        var bark = node(view, "Bark", null).bounds;
        drag(view, bark, new android.graphics.Rect(bark.left, bark.bottom + 200, bark.right, bark.bottom + 220));
        waitFor(() -> node(view, "Moved Bark", null) != null);
        idle();
        assertTrue(node(view, "[Bark]", null).bounds.top > node(view, "[Plant A]", null).bounds.top);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(4500));
        assertTrue(node(view, "Moved Bark", null) == null); // the snackbar goes after its duration
    }

    /** Job 8: a cluster card dragged by its name row onto another group's header goes there, first. */
    @Test
    public void clusterDroppedOnAnotherGroupsHeaderGoesFirst() throws Exception {
        var view = view(launch());
        // Plant A's card dropped on Garden's header takes its device's app-config to Garden, and Undo takes it back
        click(node(view, "Collapse Garden", SemanticsKeys.ON_CLICK)); // Plant A's name row comes into view
        idle();
        dragCardOnHeader(view, "Plant A", "Expand Garden");
        waitFor(() -> "s1".equals(appConfig().groupId) && node(view, "Undo", SemanticsKeys.ON_CLICK) != null);
        click(node(view, "Undo", SemanticsKeys.ON_CLICK));
        waitFor(() -> "s2".equals(appConfig().groupId) && "House".equals(appConfig().group));
        click(node(view, "Expand Garden", SemanticsKeys.ON_CLICK));
        idle();
        dragCardOnHeader(view, "Plant B", "Collapse House", () -> assertEquals(1, borders(view.root))); // held there: that header alone outlined, not Plant A's card
        waitFor(() -> node(view, "Undo", null) != null);
        idle();
        var order = new java.util.HashMap<String, Integer>();
        ((DeviceSection) state().sections.get(1)).entries.forEach(e -> order.put(((DeviceEntry) e).getId(), ((DeviceEntry) e).getDisplayOrder()));
        assertTrue(order.toString(), order.get("p2") < order.get("p3") && order.get("p2") < order.get("p1"));
        assertTrue(node(view, "[Plant B]", null).bounds.top < node(view, "[Plant A]", null).bounds.top);
        drag(view, node(view, "Change the topic of the panels of Plant B", null).bounds, node(view, "Bark", null).bounds); // and on Plant A's card there, after it
        waitFor(() -> node(view, "[Plant A]", null).bounds.top < node(view, "[Plant B]", null).bounds.top && Integer.valueOf(0).equals(appConfig().dashboardOrder));
        click(node(view, "Undo", SemanticsKeys.ON_CLICK)); // and back, its place republished
        waitFor(() -> node(view, "[Plant B]", null).bounds.top < node(view, "[Plant A]", null).bounds.top && Integer.valueOf(1).equals(appConfig().dashboardOrder));
    }

    /** Job 8: a card dropped on its own group's header goes first there, its device's app-config taking place 0 in the group. */
    @Test
    public void cardDroppedOnItsOwnGroupsHeaderTakesPlaceZero() throws Exception {
        var view = view(launch());
        click(node(view, "Collapse Garden", SemanticsKeys.ON_CLICK)); // Plant A's name row comes into view
        idle();
        dragCardOnHeader(view, "Plant A", "Collapse House");
        waitFor(() -> Integer.valueOf(0).equals(appConfig().dashboardOrder));
    }

    /** Groups A, B and C of a card each; C's header bounds from when a collapse of A brought it up, before A's expand pushed it off the list, Temp's tile there. */
    static android.graphics.Rect pushedOffHeaderOfC(ContentView view) throws Exception {
        String p = "{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','topic':'z/x','jsonPath':'v','id':";
        imported(("{'sections':[{'id':'g1','name':'A','entries':[" + p + "'q1','label':'Moist','clusterId':'k1'}],'items':[{'id':'k1','name':'Plant A'}]},"
                + "{'id':'g2','name':'B','entries':[" + p + "'q2','label':'Temp','clusterId':'k2'}],'items':[{'id':'k2','name':'Plant B'}]},"
                + "{'id':'g3','name':'C','entries':[" + p + "'q3','label':'Bark','clusterId':'k3'}],'items':[{'id':'k3','name':'Plant C'}]}]}").replace('\'', '"'));
        waitFor(() -> node(view, "Collapse A", SemanticsKeys.ON_CLICK) != null);
        click(node(view, "Collapse A", SemanticsKeys.ON_CLICK)); // C's header comes up
        idle();
        var header = node(view, "Collapse C", null).bounds;
        click(node(view, "Expand A", SemanticsKeys.ON_CLICK)); // and goes off the list, Temp's tile where it was
        idle();
        assertTrue(node(view, "Collapse C", null) == null && node(view, "Temp", null).bounds.intersects(0, header.top, 2000, header.bottom));
        return header;
    }

    /** A tile pressed where a group's header was before an expand pushed that group off the list (its header row's bounds stay behind) drags the tile, not that group. */
    @Test
    public void tileWhereAPushedOffGroupsHeaderWasDragsTheTile() throws Exception {
        var view = view(launch());
        var header = pushedOffHeaderOfC(view);
        drag(view, "Temp", "Moist");
        waitFor(() -> node(view, "Moved Temp into Plant A", null) != null);
        assertEquals("g1 g2 g3", ids());
        assertEquals(List.of("q1", "q2"), ((DeviceSection) state().sections.get(0)).entries.stream().map(e -> ((DeviceEntry) e).getId()).toList());
    }

    /**
     * Drops where a group's header was before an expand above pushed it off the list (its bounds stay behind) leave that group out:
     * a card dropped beside a card there moves nowhere, and a group dropped on that card goes after the card's group.
     */
    @Test
    public void dropsWhereAPushedOffGroupsHeaderWasLeaveThatGroupOut() throws Exception {
        var view = view(launch());
        var header = pushedOffHeaderOfC(view);
        var row = node(view, "Change the topic of the panels of Plant A", null).bounds;
        int x = view.getWidth() - 4; // right of Plant B's card, on no card
        drag(view, new android.graphics.Rect(row.right + 40, row.top, row.right + 60, row.bottom),
                new android.graphics.Rect(x - 1, header.top, x + 1, header.bottom));
        idle();
        assertTrue(texts(view).toString(), node(view, "Moved Plant A", null) == null && node(view, "Undo", null) == null);
        assertEquals(List.of("q1"), ((DeviceSection) state().sections.get(0)).entries.stream().map(e -> ((DeviceEntry) e).getId()).toList());
        drag(view, node(view, "[A]", null).bounds, new android.graphics.Rect(150, header.top, 152, header.bottom));
        waitFor(() -> node(view, "Moved A", null) != null);
        assertEquals("g2 g1 g3", ids());
    }

    /**
     * A card dropped where a deleted group's header was moves nowhere and tells of no move (that header's bounds stay behind), also
     * once a new group of that name comes last, its header never laid out (below the list's end).
     */
    @Test
    public void cardDroppedWhereADeletedGroupsHeaderWasStays() throws Exception {
        var view = view(launch());
        var house = node(view, "Collapse House", null).bounds;
        click(node(view, "Delete group House", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Delete", SemanticsKeys.ON_CLICK));
        waitFor(() -> ids().equals("s1") && node(view, "Collapse House", null) == null);
        var row = node(view, "Change the topic of the panels of Plant B", null).bounds;
        drag(view, new android.graphics.Rect(row.right + 40, row.top, row.right + 60, row.bottom),
                new android.graphics.Rect(house.right + 40, house.top, house.right + 60, house.bottom));
        idle();
        assertTrue(texts(view).toString(), node(view, "Moved Plant B", null) == null && node(view, "Undo", null) == null);
        assertEquals(List.of("p2"), ((DeviceSection) state().sections.get(0)).entries.stream().map(e -> ((DeviceEntry) e).getId()).toList());
        // Garden grows (its card reaches where House's header was), and a new group named House comes last, below the list's end
        String p = "{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','topic':'z/x','jsonPath':'v','id':";
        String groups = "";
        for (String name : new String[] {"Shed", "Loft", "Barn", "Pond"}) {
            groups += "{'id':'" + name + "','name':'" + name + "','entries':[" + p + "'p" + name + "','label':'" + name + "1','clusterId':'c" + name
                    + "'}],'items':[{'id':'c" + name + "','name':'Plant " + name + "'}]},";
        }
        imported(("{'sections':[{'id':'s1','name':'Garden','entries':[" + p + "'q1','label':'Leaf1'}," + p + "'q2','label':'Leaf2'}," + p
                + "'q3','label':'Leaf3'}," + p + "'p2','label':'Temp','clusterId':'c2'}],'items':[{'id':'c2','name':'Plant B'}]}," + groups
                + "{'id':'n1','name':'House','entries':[" + p + "'p10','label':'Bud','clusterId':'c10'}],'items':[{'id':'c10','name':'Plant G'}]}]}")
                .replace('\'', '"'));
        waitFor(() -> ids().equals("s1 Shed Loft Barn Pond n1") && node(view, "Leaf1", null) != null);
        idle();
        var temp = node(view, "Temp", null).bounds;
        assertTrue(texts(view).toString(), node(view, "Collapse House", null) == null && temp.top < house.centerY() && temp.bottom > house.centerY());
        // Plant B's card, held by its name row, let go beside itself (on no card) where House's header was
        row = node(view, "Change the topic of the panels of Plant B", null).bounds;
        int x = view.getWidth() - 4;
        drag(view, new android.graphics.Rect(row.right + 40, row.top, row.right + 60, row.bottom),
                new android.graphics.Rect(x - 1, house.top, x + 1, house.bottom));
        idle();
        assertTrue(texts(view).toString(), node(view, "Moved Plant B", null) == null && node(view, "Undo", null) == null);
        assertEquals(List.of("p10"), ((DeviceSection) state().sections.get(5)).entries.stream().map(e -> ((DeviceEntry) e).getId()).toList());
    }

    /**
     * Of two groups of one name, a card dropped on the second one's pinned header goes into it when the first one's header left the
     * list in one jump of the scroll from where the second's is now pinned (that row's bounds stay behind).
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void cardDroppedOnTheSecondNamesakesPinnedHeaderGoesThere() throws Exception {
        var view = view(launch());
        String p = "{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','topic':'z/x','jsonPath':'v','id':";
        StringBuilder more = new StringBuilder();
        for (int i = 4; i < 8; i++) {
            more.append(",{'id':'g" + i + "','name':'G" + i + "','entries':[" + p + "'q" + i + "','label':'L" + i + "','clusterId':'k" + i + "'}],'items':[{'id':'k" + i + "','name':'Plant " + i + "'}]}");
        }
        imported(("{'sections':[{'id':'g1','name':'Room','entries':[" + p + "'q1','label':'Moist','clusterId':'k1'}],'items':[{'id':'k1','name':'Plant A'}]},"
                + "{'id':'g2','name':'Room','entries':[" + p + "'q2','label':'Temp','clusterId':'k2'}],'items':[{'id':'k2','name':'Plant B'}]},"
                + "{'id':'g3','name':'C','entries':[" + p + "'q3','label':'Bark','clusterId':'k3'}],'items':[{'id':'k3','name':'Plant C'}]}" + more + "]}")
                .replace('\'', '"'));
        waitFor(() -> node(view, "Plant A", null) != null);
        idle();
        java.util.function.Supplier<List<android.graphics.Rect>> headers = () -> view.semanticsNodes().stream()
                .filter(n -> "[Collapse Room]".equals(String.valueOf(n.get(SemanticsKeys.CONTENT_DESCRIPTION)))).map(n -> n.bounds)
                .sorted((a, b) -> a.top - b.top).toList();
        var scroll = (AccessibilityAction) find(view, SemanticsKeys.SCROLL_BY).get(SemanticsKeys.SCROLL_BY);
        scroll.action.perform(ScreenDensity.packFloats(0f, (headers.get().get(1).top - headers.get().get(0).top) / 2f)); // the first one's pinned
        idle();
        assertEquals(2, headers.get().size());
        scroll.action.perform(ScreenDensity.packFloats(0f, headers.get().get(1).top - headers.get().get(0).top)); // the second's pinned
        idle();
        assertEquals(1, headers.get().size());
        var row = node(view, "Change the topic of the panels of Plant C", null).bounds;
        var header = headers.get().get(0);
        // Plant C's card by its name row onto the second Room's pinned header, a finger's moves of 10 px
        float x = row.right + 50, y = row.exactCenterY(), dx = header.right + 50 - x, dy = header.exactCenterY() - y;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        int n = (int) Math.ceil(Math.hypot(dx, dy) / 10);
        for (int i = 1; i <= n; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 800 + 16 * i, MotionEvent.ACTION_MOVE, x + dx * i / n, y + dy * i / n, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 900 + 16 * n, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        waitFor(() -> ((DeviceSection) state().sections.get(2)).entries.isEmpty()); // Plant C left its group
        assertEquals(List.of("q2", "q3"), ((DeviceSection) state().sections.get(1)).entries.stream().map(e -> ((DeviceEntry) e).getId()).sorted().toList());
        assertEquals(List.of("q1"), ((DeviceSection) state().sections.get(0)).entries.stream().map(e -> ((DeviceEntry) e).getId()).toList());
    }

    /** A card long-pressed by its name row and let go where it is moves nowhere and tells of no move: its own bounds are no drop target; nor does a group on its own header. */
    @Test
    public void cardLetGoWhereItIsStays() throws Exception {
        var view = view(launch());
        String p = "{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','topic':'z/x','jsonPath':'v','id':";
        imported(("{'sections':[{'id':'g1','name':'A','entries':[" + p + "'q1','label':'Moist','clusterId':'k1','displayOrder':0},"
                + p + "'q2','label':'Temp','clusterId':'k2','displayOrder':1000}],'items':[{'id':'k1','name':'Plant A'},{'id':'k2','name':'Plant B'}]}]}")
                .replace('\'', '"'));
        waitFor(() -> node(view, "Change the topic of the panels of Plant B", null) != null);
        idle();
        var row = node(view, "Change the topic of the panels of Plant B", null).bounds;
        var name = new android.graphics.Rect(row.right + 40, row.top, row.right + 60, row.bottom);
        drag(view, name, name);
        idle();
        assertTrue(texts(view).toString(), node(view, "Moved Plant B", null) == null && node(view, "Undo", null) == null);
        assertTrue(node(view, "[Plant A]", null).bounds.top < node(view, "[Plant B]", null).bounds.top);
        drag(view, node(view, "[A]", null).bounds, node(view, "[A]", null).bounds); // and so does a group let go on its own header
        idle();
        assertTrue(texts(view).toString(), node(view, "Moved A", null) == null && node(view, "Undo", null) == null);
    }

    /** Drags the card by its name row (right of its last icon) onto a group's header (right of the header's icon named headerIcon). */
    static void dragCardOnHeader(ContentView view, String card, String headerIcon) {
        dragCardOnHeader(view, card, headerIcon, null);
    }

    static void dragCardOnHeader(ContentView view, String card, String headerIcon, Runnable held) {
        var row = node(view, "Change the topic of the panels of " + card, null).bounds;
        var header = node(view, headerIcon, null).bounds;
        drag(view, new android.graphics.Rect(row.right + 40, row.top, row.right + 60, row.bottom),
                new android.graphics.Rect(header.right + 40, header.top, header.right + 60, header.bottom), 0, held);
    }

    /** The borders drawn in the layout tree under node. */
    static int borders(LayoutNode node) {
        int count = 0;
        for (ModifierNode n = (ModifierNode) node.nodeChain.head; n != null; n = n.n) {
            count += n instanceof BorderNode ? 1 : 0;
        }
        for (Object child : node.children) {
            count += borders((LayoutNode) child);
        }
        return count;
    }

    static void drag(ContentView view, String fromText, String toText) {
        drag(view, node(view, fromText, null).bounds, node(view, toText, null).bounds);
    }

    static void drag(ContentView view, android.graphics.Rect from, android.graphics.Rect to) {
        drag(view, from, to, 0, null);
    }

    /** A long-press drag from from to to, the finger first sliding sideways px; held runs before the finger lifts. */
    static void drag(ContentView view, android.graphics.Rect from, android.graphics.Rect to, int sideways, Runnable held) {
        long t = SystemClock.uptimeMillis();
        float x = from.exactCenterX();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from.exactCenterY(), 0));
        if (sideways != 0) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + sideways, from.exactCenterY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 800 + 20 * i, MotionEvent.ACTION_MOVE, x + (to.exactCenterX() - x) * i / 4,
                    from.exactCenterY() + (to.exactCenterY() - from.exactCenterY()) * i / 4, 0));
        }
        if (held != null) {
            idle();
            held.run();
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, to.exactCenterX(), to.exactCenterY(), 0));
    }

    /** Another phone's app-config of the seeded device (units "%"), newer than its record (version), that the broker holds and this app hasn't taken. */
    private static void brokerHolds(long version, String more) {
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z/x/app", "{\"name\":\"Plant A\",\"group_id\":\"s2\",\"cluster_id\":\"c1\","
                + "\"panels\":[\"v\",\"v\"],\"panel_units\":[\"%\",\"%\"],\"order_version\":" + version + more + "}"));
    }

    private static DeviceAppConfig appConfig() {
        return Modes.parseDeviceAppConfig(((EntityConfig) state().devices.get(0)).appConfigJson);
    }

    private static String ids() {
        return state().sections.stream().map(x -> ((DeviceSection) x).id).reduce("", (a, b) -> a + " " + b).toString().trim();
    }
}
