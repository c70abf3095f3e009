// Stand-in for Compose UI: a parsed instant (types and fields only: no caller needs more).
package unnamed;

public class ParsedInstant {
}
