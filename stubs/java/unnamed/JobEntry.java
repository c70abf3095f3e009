// Stand-in for an unclear library (other layer): a job of a JobStore (no caller reads its members).
package unnamed;

public final class JobEntry {
}
