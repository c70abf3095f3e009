/*
 * A concrete PlaceableArrayBase that hands its source and items to the base constructor.
 */
package unnamed;

public final class PlaceableArrayWrapper extends PlaceableArrayBase {
    public PlaceableArrayWrapper(PlaceableArraySource source, PlaceableItem[] items) {
        super(source, items);
    }
}
