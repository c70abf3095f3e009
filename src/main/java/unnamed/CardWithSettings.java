package unnamed;

/** How the home dashboard lays out a group of panels. */
public final class CardWithSettings {
    private CardWithSettings() {
    }

    /** Panels outside any cluster (blank cluster id) are drawn alone as one compact tile; a cluster gets a full card. */
    public static boolean isCompact(String clusterId) {
        return clusterId == null || StringExt.isBlank(clusterId);
    }
}
