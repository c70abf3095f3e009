/*
 * Immutable cubic curve segment defined by three points, with the constant 2 passed to SlotBase.
 * Equality compares all six coordinates with Float.compare, so NaN matches NaN while 0.0 and -0.0
 * differ. hashCode and toString cover the same six values in the same order.
 */
package unnamed;

public final class CurveToSegment extends SlotBase {
    public final float x1, y1;

    public final float x2, y2;

    public final float x3, y3;

    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof CurveToSegment)) {
            return false;
        } else {
            if(Float.compare(this.x1, ((CurveToSegment)other).x1) != 0) {
                return false;
            } else if(Float.compare(this.y1, ((CurveToSegment)other).y1) != 0) {
                return false;
            } else if(Float.compare(this.x2, ((CurveToSegment)other).x2) != 0) {
                return false;
            } else if(Float.compare(this.y2, ((CurveToSegment)other).y2) != 0) {
                return false;
            } else if(Float.compare(this.x3, ((CurveToSegment)other).x3) != 0) {
                return false;
            } else {
                return Float.compare(this.y3, ((CurveToSegment)other).y3) == 0;
            }
        }
    }

    public int hashCode() {
        // Seeds with x1's hash times 31, folds y1, x2, y2 and x3 in turn through Strings.combineF
        // with multiplier 31, then adds y3's hash at the end.
        return Float.hashCode(this.y3) + Strings.combineF(this.x3, Strings.combineF(this.y2, Strings.combineF(this.x2, Strings.combineF(this.y1, Float.hashCode(this.x1) * 31, 31), 31), 31), 31);
    }

    /**
     * The text starts with "CurveTo(" rather than the class name.
     */
    public String toString() {
        return Strings.startBuilder("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2)
                .append(", x3=").append(this.x3).append(", y3=").append(this.y3).append(")").toString();
    }
}
