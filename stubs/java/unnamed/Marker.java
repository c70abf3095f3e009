// Stand-in for Compose UI: a marker of a parent-data modifier node (types and fields only: no caller needs more).
package unnamed;

public interface Marker {
    /** The singleton scope object a composable lambda hands on (ComposableInvoker; a screens-layer object). */
    Marker INSTANCE = new Marker() {
    };
}
