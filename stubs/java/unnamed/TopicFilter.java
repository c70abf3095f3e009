// Stand-in for HiveMQ MQTT client: MqttTopicFilterImpl, a topic filter with its checked wildcards.
package unnamed;

public class TopicFilter extends Utf8String {
    public static final int MAX_LENGTH = Utf8String.MAX_BYTES;
    public static final int MULTI_LEVEL_WILDCARD = 1;
    public static final int SINGLE_LEVEL_WILDCARD = 2;

    /** Which wildcards the filter holds (MULTI_LEVEL_WILDCARD, SINGLE_LEVEL_WILDCARD). */
    public final int wildcardFlags;

    public TopicFilter(String filter, int wildcardFlags) {
        super(filter);
        this.wildcardFlags = wildcardFlags;
    }

    /**
     * Checks the wildcards of the filter part that starts at start: '#' only as the whole last
     * level, '+' only as a whole level. Returns the wildcard flags.
     */
    public static int findEnd(int start, String filter) {
        int flags = 0;
        int length = filter.length();
        for (int i = start; i < length; i++) {
            char c = filter.charAt(i);
            boolean levelStart = i == start || filter.charAt(i - 1) == '/';
            if (c == '#') {
                if (!levelStart) {
                    throw new IllegalArgumentException("Topic filter [" + filter + "] contains misplaced wildcard characters."
                            + " Multi level wildcard (#) must be preceded by a topic level separator (/), found at index " + i + ".");
                }
                if (i != length - 1) {
                    throw new IllegalArgumentException("Topic filter [" + filter + "] contains misplaced wildcard characters."
                            + " Multi level wildcard (#) must be the last character, found at index " + i + ".");
                }
                flags |= MULTI_LEVEL_WILDCARD;
            } else if (c == '+') {
                if (!levelStart || (i != length - 1 && filter.charAt(i + 1) != '/')) {
                    throw new IllegalArgumentException("Topic filter [" + filter + "] contains misplaced wildcard characters."
                            + " Single level wildcard (+) must occupy a whole topic level, found at index " + i + ".");
                }
                flags |= SINGLE_LEVEL_WILDCARD;
            }
        }
        return flags;
    }

    /** Whether a topic name matches this filter (used to route received messages). */
    public boolean matches(String topic) {
        return matches(filterPart(), topic);
    }

    /** The filter without a "$share/name/" prefix. */
    public String filterPart() {
        return toString();
    }

    public static boolean matches(String filter, String topic) {
        String[] f = filter.split("/", -1);
        String[] t = topic.split("/", -1);
        if (topic.startsWith("$") != filter.startsWith("$") && (f[0].equals("#") || f[0].equals("+"))) {
            return false;
        }
        for (int i = 0; i < f.length; i++) {
            if (f[i].equals("#")) {
                return true;
            }
            if (i >= t.length) {
                return false;
            }
            if (!f[i].equals("+") && !f[i].equals(t[i])) {
                return false;
            }
        }
        return f.length == t.length;
    }
}
