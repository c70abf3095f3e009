package unnamed;

/** Told when a long action of a screen (a panel removal) has finished, so the screen closes its dialog. */
public interface LoadingCallback {
    void finish();
}
