// Stand-in for Compose runtime: androidx.compose.runtime.State, the read side of a state value.
package unnamed;

public interface StateRef extends Entry {
    Object getValue();
}
