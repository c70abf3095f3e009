// Stand-in for Compose UI: an input event (signatures only until the compose-ui layer).
package unnamed;

public class InputEvent {
}
