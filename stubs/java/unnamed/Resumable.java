// Stand-in for Compose UI: something resumed once with a value.
package unnamed;

public interface Resumable {
    void resume(Object value);
}
