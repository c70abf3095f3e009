// Stand-in for Compose foundation: CrossedStatus of a selection: its start after its end, before it, or equal.
package unnamed;

public enum CrossStatus {
    CROSSED, NOT_CROSSED, COLLAPSED
}
