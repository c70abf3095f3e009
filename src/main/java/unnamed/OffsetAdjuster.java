package unnamed;

public final class OffsetAdjuster implements Invokable {
    public final byte mode;

    public final int offset;

    public final PaintTarget target;

    public OffsetAdjuster(PaintTarget target, int offset,byte mode) {
        this.mode = mode;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object value) {
        byte mode=this.mode;
        Painter painter = (Painter)value;
        Object unit = Unit.INSTANCE;
        // Mode 0 moves the target by -offset on y, and every other mode by -offset on x. With
        // offset 8 this gives (0, -8) versus (-8, 0).
        switch(mode){
            default:
                Painter.paintOffset(painter, this.target, -this.offset, 0);
                return unit;
            case 0:
                Painter.paintOffset(painter, this.target, 0, -this.offset);
        }
        return unit;
    }
}
