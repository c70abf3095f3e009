// Stand-in for Compose foundation: a selection value a form state holds (signatures only until the foundation layer).
package unnamed;

public class Selection {
}
