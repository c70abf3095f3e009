// Stand-in for Compose runtime: DisposableEffectResult, run when the effect leaves the composition.
package unnamed;

public interface ResourceCloser {
    void close();
}
