// Stand-in for Compose UI: where a handle is anchored.
package unnamed;

public enum HandleAnchor {
    Left, Middle, Right;
}
