// Stand-in for Compose UI: a view-tree owner lookup; kind picks the owner tag (types and fields only: no caller needs more).
package unnamed;

public class OwnerLookup {
    public byte kind;
}
