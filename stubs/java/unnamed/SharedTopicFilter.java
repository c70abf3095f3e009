// Stand-in for HiveMQ MQTT client: MqttSharedTopicFilterImpl, "$share/<name>/<filter>".
package unnamed;

public final class SharedTopicFilter extends TopicFilter {
    /** Length of "$share/". */
    public static final int PREFIX_LENGTH = 7;

    /** Index of the slash that ends the share name, -1 until looked up. */
    public int groupIndex;

    public SharedTopicFilter(String filter, int wildcardFlags) {
        super(filter, wildcardFlags);
    }

    @Override
    public String filterPart() {
        String s = toString();
        int slash = groupIndex >= 0 ? groupIndex : s.indexOf('/', PREFIX_LENGTH);
        return s.substring(slash + 1);
    }
}
