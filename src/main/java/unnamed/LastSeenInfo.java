package unnamed;

/** When a device (or a cluster's devices) last reported: the relative text ("5 minutes ago", null if never) and whether that is over an hour ago. */
public final class LastSeenInfo {
    public final String text;
    public final Boolean stale;

    public LastSeenInfo(String text, Boolean stale) {
        this.text = text;
        this.stale = stale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LastSeenInfo && Objects2.areEqual(text, ((LastSeenInfo) other).text)
                && Objects2.areEqual(stale, ((LastSeenInfo) other).stale);
    }

    @Override
    public int hashCode() {
        return (text == null ? 0 : text.hashCode()) * 31 + (stale == null ? 0 : stale.hashCode());
    }

    @Override
    public String toString() {
        return "LastSeen(text=" + text + ", stale=" + stale + ")";
    }
}
