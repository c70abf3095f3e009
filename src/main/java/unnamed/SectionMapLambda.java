package unnamed;

import java.util.Map;

/**
 * onGloballyPositioned callbacks of the home screen that record where a piece is drawn: the bounds
 * (CardState, in root coordinates) go into map under a key. Kinds 2 and 16: a cluster card and its
 * info row, under its group id (key, section name + "::" + cluster id). Kind 17: a group header's
 * title row, under the group's id (key, a DeviceSection).
 */
public final class SectionMapLambda implements Invokable {
    public final byte kind;
    public final Map map;
    public final Object key;

    public SectionMapLambda(Map map, Object key, byte kind) {
        this.kind = kind;
        this.map = map;
        this.key = key;
    }

    @Override
    public Object invoke(Object coordinates) {
        CardState bounds = Finder.measureCard((LayoutCoordinator) coordinates, false);
        if (kind == 17) {
            map.put(((DeviceSection) key).id, new HeaderRow(bounds, ((LayoutCoordinator) coordinates).owner));
        } else {
            map.put(key, bounds);
        }
        return Unit.INSTANCE;
    }

    /** A header's title row bounds with its layout node: a header that leaves the list (scrolled or pushed off) keeps its last bounds here, and its node's owner goes. */
    static final class HeaderRow extends CardState {
        final LayoutNode node;

        HeaderRow(CardState bounds, LayoutNode node) {
            super(bounds.left, bounds.top, bounds.right, bounds.bottom);
            this.node = node;
        }

        /** Whether the header is still in the list. */
        static boolean shown(Object row) {
            return !(row instanceof HeaderRow) || ((HeaderRow) row).node == null || ((HeaderRow) row).node.owner != null;
        }
    }
}
