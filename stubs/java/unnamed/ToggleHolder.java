// Stand-in for Compose UI: a boolean holder of the text field controller's default role (types and fields only: no caller needs more).
package unnamed;

public class ToggleHolder {
    public ToggleHolder(boolean value) {
    }
}
