// Stand-in for Compose UI: a filter over modifier elements (types and fields only: no caller needs more).
package unnamed;

public interface ElementFilter extends Invokable {
}
