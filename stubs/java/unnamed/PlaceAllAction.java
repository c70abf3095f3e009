// Stand-in for Compose UI: a placement block placing one child, or each child of a list, at the layout's top start.
package unnamed;

import java.util.List;

public final class PlaceAllAction implements Invokable {
    /** A PlaceableItem or a List of them. */
    public final Object placeables;
    public final byte kind;

    public PlaceAllAction(Object placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        ItemPlacer placer = (ItemPlacer) arg;
        if (placeables instanceof PlaceableItem) {
            ItemPlacer.paintAligned(placer, (PlaceableItem) placeables, 0, 0);
        } else {
            List list = (List) placeables;
            for (int i = 0; i < list.size(); i++) {
                ItemPlacer.paintAligned(placer, (PlaceableItem) list.get(i), 0, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
