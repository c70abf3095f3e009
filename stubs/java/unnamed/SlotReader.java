// Stand-in for Compose runtime: a reader of the slot table (types and fields only: no caller needs more).
package unnamed;

public class SlotReader {
}
