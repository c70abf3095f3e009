// Stand-in for Compose UI: a composed (factory) modifier element (signatures only until the compose-ui layer).
package unnamed;

public class ComposedElement extends ModifierElement {
}
