package unnamed;

/**
 * A dashboard panel as the first commit's DragDropHandler reads it (its DashEntry): DeviceEntry
 * implements it. key() is the panel's cluster id ("" when it has none), id() its id, name() its label.
 */
public interface DashEntry {
    String key();

    String id();

    String name();
}
