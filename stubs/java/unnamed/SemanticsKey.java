// Stand-in for Compose UI: a semantics property key (signatures only until the compose-ui layer).
package unnamed;

public class SemanticsKey {
}
