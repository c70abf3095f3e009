// Stand-in for Compose UI: a parsed instant (signatures only until the compose-ui layer).
package unnamed;

public class ParsedInstant {
}
