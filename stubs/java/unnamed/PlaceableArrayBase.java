// Stand-in for Compose UI: a measured result holding its placeables and the source they were measured from.
package unnamed;

public abstract class PlaceableArrayBase {
    public final PlaceableArraySource source;
    public final PlaceableItem[] items;

    public PlaceableArrayBase(PlaceableArraySource source, PlaceableItem[] items) {
        this.source = source;
        this.items = items;
    }
}
