// Stand-in for Compose UI: a composition scope, reading composition locals (signatures only until the compose-ui layer).
package unnamed;

public class CompositionScope {
}
