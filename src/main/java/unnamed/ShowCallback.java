package unnamed;

/** Told, on the main thread, that a group was deleted, so the screen can say so. */
public interface ShowCallback {
    void show(DeviceSection removed);
}
