// Stand-in for Compose UI: which lookup Finder.find does (signatures only until the compose-ui layer).
package unnamed;

public enum FindMode {
    PRIMARY, SECONDARY;
}
