// Stand-in for Material3: the placement block of the Snackbar layout (text, then action and dismiss action at their offsets).
package unnamed;

public final class ActionRowPlacement implements Invokable {
    public final PlaceableItem text;
    public final int textY;
    public final PlaceableItem dismiss;
    public final int dismissX;
    public final int dismissY;
    public final PlaceableItem action;
    public final int actionX;
    public final int actionY;

    public ActionRowPlacement(PlaceableItem text, int textY, PlaceableItem dismiss, int dismissX, int dismissY,
            PlaceableItem action, int actionX, int actionY) {
        this.text = text;
        this.textY = textY;
        this.dismiss = dismiss;
        this.dismissX = dismissX;
        this.dismissY = dismissY;
        this.action = action;
        this.actionX = actionX;
        this.actionY = actionY;
    }

    @Override
    public Object invoke(Object arg) {
        ItemPlacer placer = (ItemPlacer) arg;
        ItemPlacer.paintAligned(placer, text, 0, textY);
        if (dismiss != null) {
            ItemPlacer.paintAligned(placer, dismiss, dismissX, dismissY);
        }
        if (action != null) {
            ItemPlacer.paintAligned(placer, action, actionX, actionY);
        }
        return Unit.INSTANCE;
    }
}
