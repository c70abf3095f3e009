// Stand-in for Compose runtime saveable: SaveableStateHolder, the holder a lazy layout's item contents are saved under (no member is called).
package unnamed;

public interface EditScope {
}
