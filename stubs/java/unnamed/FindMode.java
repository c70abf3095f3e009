// Stand-in for Compose UI: which lookup Finder.find does.
package unnamed;

public enum FindMode {
    PRIMARY, SECONDARY;
}
