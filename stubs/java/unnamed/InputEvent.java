// Stand-in for Compose UI: an input event (types and fields only: no caller needs more).
package unnamed;

public class InputEvent {
}
