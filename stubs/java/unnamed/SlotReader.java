// Stand-in for Compose runtime: a reader of the slot table (signatures only until the compose-runtime layer).
package unnamed;

public class SlotReader {
}
