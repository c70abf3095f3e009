// Stand-in for Compose foundation: the entry type of RequestQueue's kind 1 vector (no member is used).
package unnamed;

public final class PendingItem {
}
