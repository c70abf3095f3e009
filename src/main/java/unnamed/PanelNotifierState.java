package unnamed;

/**
 * The state-holder role of PanelNotifier: a value the UI reads (DispatchTask2 kind 4).
 */
public class PanelNotifierState {
    public Object value;
}
