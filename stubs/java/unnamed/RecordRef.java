// Stand-in for Compose UI: ViewConfiguration, the host's touch timeouts and slop (no member is read here).
package unnamed;

public class RecordRef {
}
