// Stand-in for Compose UI: a marker interface of element specs (no members needed here).
package unnamed;

public interface ElementSpec {
}
