// Stand-in for Compose UI: a boolean holder of the text field controller's default role (signatures only until the compose-ui layer).
package unnamed;

public class ToggleHolder {
    public ToggleHolder(boolean value) {
    }
}
