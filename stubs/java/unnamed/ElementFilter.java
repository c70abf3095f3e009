// Stand-in for Compose UI: a filter over modifier elements (signatures only until the compose-ui layer).
package unnamed;

public interface ElementFilter extends Invokable {
}
