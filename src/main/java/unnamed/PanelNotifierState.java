package unnamed;

/**
 * The state-holder role of PanelNotifier (a value read by the UI); signatures only until the alerts layer brings it in.
 */
public class PanelNotifierState {
    public Object value;
}
