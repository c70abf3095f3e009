package unnamed;

import java.util.List;

/**
 * A device's app-config (Modes.parse) as the discover screen and the section rename read it: the
 * state payload fields it shows as panels, and the group it puts them in (its name, "group", and id,
 * "group_id"; the section rename calls them the cluster's).
 */
public final class ParsedConfig {
    public final DeviceAppConfig config;
    public final List fields;
    public final String groupName;
    public final String clusterId;
    public final String clusterName;

    public ParsedConfig(DeviceAppConfig config) {
        this.config = config;
        this.fields = config.panelFields;
        this.groupName = config.group;
        this.clusterId = Helpers.nullIfBlank(config.groupId); // a blank one is none, as resolveGroupId reads it
        this.clusterName = config.group;
    }
}
