// Stand-in for Compose UI: a key of a layout's measured values (alignment line) (types and fields only: no caller needs more).
package unnamed;

public class LayoutKey {
}
