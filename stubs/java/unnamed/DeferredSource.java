// Stand-in for Compose UI: the source of a deferred value (signatures only until the compose-ui layer).
package unnamed;

public class DeferredSource {
}
