// Stand-in for Compose foundation: a window insets type (signatures only until the foundation layer).
package unnamed;

public class InsetsType {
}
