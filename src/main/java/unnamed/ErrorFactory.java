// Library roles merged by the shrinker (Kotlin stdlib and kotlinx.serialization message and error helpers, Material's CornerTreatment, HiveMQ's notConnected) with the app's panel and cluster helpers (groupKey, withOrder, withCluster, pendingFor, labelFor).
package unnamed;

public class ErrorFactory {
    // Material Components role (CornerTreatment, merged here by the shrinker): instances are the
    // corner treatments of a ShapeModel (RoundedCornerTreatment, CutCornerTreatment).
    protected ErrorFactory() {
    }

    /** MaterialShapeUtils.createCornerTreatment: family 1 (cut) gives a cut corner, any other a rounded one. */
    public static ErrorFactory createCorner(int family) {
        return family == 1 ? new CutCornerTreatment() : new RoundedCornerTreatment();
    }

    /** Kotlin stdlib Int.milliseconds: a duration, held here in milliseconds. */
    public static long toDuration(int millis) {
        return millis;
    }

    /** The JSON input shortened around offset (its end when offset is -1) when it is 200 chars or longer. */
    public static CharSequence trimmed(CharSequence input, int offset) {
        int length = input.length();
        if (length < 200) {
            return input;
        }
        if (offset == -1) {
            int start = length - 60;
            return start <= 0 ? input : "....." + input.subSequence(start, length);
        }
        int start = offset - 30;
        int end = offset + 30;
        String prefix = start <= 0 ? "" : ".....";
        String suffix = end >= length ? "" : ".....";
        return prefix + input.subSequence(Math.max(start, 0), Math.min(end, length)) + suffix;
    }

    /** A JSON error text: the offset when known, the message, the path, a hint and the input. */
    public static String buildMessage(int offset, String message, String path, String hint, CharSequence input) {
        StringBuilder text = new StringBuilder();
        if (offset >= 0) {
            text.append("Unexpected JSON token at offset ").append(offset).append(": ");
        }
        text.append(message);
        if (path != null) {
            text.append(" at path: ").append(path);
        }
        if (hint != null) {
            text.append('\n').append(hint);
        }
        if (input != null) {
            text.append("\nJSON input: ").append(input);
        }
        return text.toString();
    }

    /** serialName(element: elementSerialName, ...). */
    public static String describe(SchemaDescriptor descriptor) {
        StringBuilder text = new StringBuilder(descriptor.name()).append('(');
        for (int i = 0; i < descriptor.elementCount(); i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(descriptor.elementName(i)).append(": ").append(descriptor.elementDescriptor(i).name());
        }
        return text.append(')').toString();
    }

    /** kotlin's throwIndexOverflow: an index counter passed Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The key of the card a panel is drawn on: its cluster id, or its own id when it has none. */
    public static String groupKey(DashEntry panel) {
        return groupKey((DeviceEntry) panel);
    }

    public static String groupKey(DeviceEntry panel) {
        String clusterId = panel.getClusterId();
        return clusterId == null || clusterId.trim().isEmpty() ? panel.getId() : clusterId;
    }

    /** A copy of the panel with another display order. */
    public static DeviceEntry withOrder(DeviceEntry panel, int order) {
        return withCluster(panel, panel.getClusterId(), order);
    }

    /** A copy of the panel in another cluster and with another display order. */
    public static DeviceEntry withCluster(DeviceEntry panel, String clusterId, int order) {
        if (panel instanceof SensorConfig) {
            return SensorConfig.copy((SensorConfig) panel, null, null, 0, null, false, clusterId, order, 2441);
        }
        if (panel instanceof Toggle) {
            return Toggle.copy((Toggle) panel, null, null, null, clusterId, order, 73);
        }
        if (panel instanceof Button) {
            return Button.copy$default((Button) panel, null, null, clusterId, order, 9);
        }
        throw new IllegalArgumentException("Not a panel: " + panel);
    }

    /** HiveMQ MQTT client: MqttClientStateExceptions.notConnected(). */
    public static ErrorInfo notConnected() {
        return new ErrorInfo("MQTT client is not connected.", null);
    }

    /** Kotlin checkNotNull/error: the IllegalStateException to throw. */
    public static IllegalStateException newError(String message) {
        return new IllegalStateException(message);
    }

    /** Kotlin listOf(vararg): a fixed-size list over the array. */
    public static java.util.List asList(Object[] items) {
        return java.util.Arrays.asList(items);
    }

    /** androidx.paging: the events of log from position start on (counted with its trimmed ones). */
    public static java.util.List collect(EventLog log, Object unused, int start, Object unused2) {
        java.util.List<EventEntry> events = log.events;
        int from = Math.max(0, Math.min(events.size(), start - log.offset));
        return new java.util.ArrayList(events.subList(from, events.size()));
    }

    /** kotlin listOf(element). */
    public static java.util.List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** The cluster of the group with this id (a group's card), or null for panels outside any cluster. */
    public static PanelCluster pendingFor(DeviceSection section, String clusterId) {
        for (Object item : section.items) {
            if (((PanelCluster) item).id.equals(clusterId)) {
                return (PanelCluster) item;
            }
        }
        return null;
    }

    /** The label of a cluster card: the cluster's name, else its id. */
    public static String labelFor(DashGroup section, String clusterId) {
        return labelFor((DeviceSection) section, clusterId);
    }

    public static String labelFor(DeviceSection section, String clusterId) {
        PanelCluster cluster = pendingFor(section, clusterId);
        return cluster != null ? cluster.name : clusterId;
    }
}
