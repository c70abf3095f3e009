// Stand-in for Compose UI: a marker of a parent-data modifier node (signatures only until the compose-ui layer).
package unnamed;

public interface Marker {
}
