// Stand-in for Compose UI: a view-tree owner lookup; kind picks the owner tag (signatures only until the compose-ui layer).
package unnamed;

public class OwnerLookup {
    public byte kind;
}
