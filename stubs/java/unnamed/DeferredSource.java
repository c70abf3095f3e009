// Stand-in for Compose UI: the source of a deferred value (types and fields only: no caller needs more).
package unnamed;

public interface DeferredSource {
}
