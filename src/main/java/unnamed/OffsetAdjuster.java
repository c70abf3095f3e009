/*
 * Callback that places target through ItemPlacer.paintOffset, shifted by the negated offset. The
 * shift is in the first coordinate for any mode other than 0 and in the second for mode 0, so an
 * offset of 12 gives (0, -12) in mode 0 and (-12, 0) in mode 1.
 */
package unnamed;

public final class OffsetAdjuster implements Invokable {
    public final byte mode;

    public final int offset;

    public final PlaceableItem target;

    public OffsetAdjuster(PlaceableItem target, int offset,byte mode) {
        this.mode = mode;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object value) {
        byte mode=this.mode;
        ItemPlacer painter = (ItemPlacer)value;
        Object unit = Unit.INSTANCE;
        switch(mode){
            default:
                ItemPlacer.paintOffset(painter, this.target, -this.offset, 0);
                return unit;
            case 0:
                ItemPlacer.paintOffset(painter, this.target, 0, -this.offset);
        }
        return unit;
    }
}
