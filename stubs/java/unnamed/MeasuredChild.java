// Stand-in for Compose foundation: a child placeable measured by a Box (signatures only until the foundation layer).
package unnamed;

public class MeasuredChild {
}
