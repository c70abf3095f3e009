// Stand-in for Compose UI: a key of a layout's measured values (alignment line) (signatures only until the compose-ui layer).
package unnamed;

public class LayoutKey {
}
