// Stand-in for Compose foundation: a window insets type.
package unnamed;

public class InsetsType {
}
