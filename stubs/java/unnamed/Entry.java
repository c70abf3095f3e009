// Stand-in for Compose runtime: androidx.compose.runtime.State as the screens name it (every StateRef is one).
package unnamed;

public interface Entry {
    Object getValue();
}
