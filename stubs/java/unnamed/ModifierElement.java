// Stand-in for Compose UI: the modifier element of a composed modifier (signatures only until the compose-ui layer).
package unnamed;

public class ModifierElement {
}
