// Stand-in for an unidentified library (layer other): what a ToggleMapper's DisposableEffect releases when it leaves.
package unnamed;

public interface ToggleController {
    /** Called on dispose with the effect's kind (0 or 1). */
    void onDispose(int kind);
}
