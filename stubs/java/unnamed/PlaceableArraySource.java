// Stand-in for Compose UI: the source a placeables array was measured from; no members needed.
package unnamed;

public interface PlaceableArraySource {
}
