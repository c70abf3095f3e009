// Stand-in for Compose UI graphics: a node of a vector image's model (VectorNode: a path or a group).
package unnamed;

public class TextStyle {
}
