// Stand-in for Compose runtime: androidx.compose.runtime.MutableState, an observable value holder.
package unnamed;

public interface MutableStateRef extends StateRef {
    Object getValue();

    void setValue(Object value);
}
