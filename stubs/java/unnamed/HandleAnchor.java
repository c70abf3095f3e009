// Stand-in for Compose UI: where a handle is anchored (signatures only until the compose-ui layer).
package unnamed;

public enum HandleAnchor {
    Left, Middle, Right;
}
