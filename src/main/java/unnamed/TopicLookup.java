package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * Reads a Zigbee2MQTT bridge's permit-join state from the message cache ("brokerId|topic" ->
 * payload): the retained BASE/bridge/info carries permit_join, and either permit_join_end (the
 * end, epoch ms; Zigbee2MQTT 2) or permit_join_timeout (seconds left, republished as it counts
 * down; Zigbee2MQTT 1).
 */
public final class TopicLookup {
    private TopicLookup() {
    }

    /** The status of bridge (a base topic) on the broker, at now (epoch ms); null before any info. */
    public static PermitJoinStatus find(Map messages, String brokerId, String bridge, long now) {
        Object payload = messages.get(brokerId + "|" + bridge + "/bridge/info");
        if (payload == null) {
            return null;
        }
        JSONObject info;
        try {
            info = new JSONObject(payload.toString());
        } catch (org.json.JSONException e) {
            return null;
        }
        boolean open = info.optBoolean("permit_join", false);
        int seconds;
        if (info.has("permit_join_end") && !info.isNull("permit_join_end")) {
            seconds = (int) Math.max(0L, (info.optLong("permit_join_end") - now + 999L) / 1000L);
            open = open && seconds > 0;
        } else {
            seconds = Math.max(0, info.optInt("permit_join_timeout", 0));
        }
        return new PermitJoinStatus(open, open ? seconds : 0);
    }
}
