/*
 * Holds a shape's four corner treatments, four corner sizes and four edge treatments.
 * fromAttributes resolves a shape appearance style, plus an optional overlay, into a themed
 * context. It then passes the resulting TypedArray to fromTypedArray, which reads a shared corner
 * family and size first and per-corner overrides after. The type byte controls construction and
 * toString: type 1 starts with all fields null and prints its sizes, while other types fill
 * defaults. copy and duplicate assign the same field objects to a new instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeModel {
    public ErrorFactory cornerTopLeft;
    public ErrorFactory cornerTopRight;
    public ErrorFactory cornerBottomRight;
    public ErrorFactory cornerBottomLeft;
    public EdgeSize edgeSizeTopLeft;
    public EdgeSize edgeSizeTopRight;
    public EdgeSize edgeSizeBottomRight;
    public EdgeSize edgeSizeBottomLeft;
    public EdgeTreatment edgeTop;
    public EdgeTreatment edgeRight;
    public EdgeTreatment edgeBottom;
    public EdgeTreatment edgeLeft;
    public final byte type;

    /**
     * Type 1 leaves all twelve fields null for the caller to fill. Any other type gets rounded
     * corners, absolute sizes of 0 and edge treatments built with tag 0.
     */
    public ShapeModel(byte type) {
        this.type = type;
        switch (type) {
            case 1:
                return;
            default: {
                this.cornerTopLeft = new RoundedCornerTreatment();
                this.cornerTopRight = new RoundedCornerTreatment();
                this.cornerBottomRight = new RoundedCornerTreatment();
                this.cornerBottomLeft = new RoundedCornerTreatment();
                this.edgeSizeTopLeft = new AbsoluteEdgeSize(0.0f);
                this.edgeSizeTopRight = new AbsoluteEdgeSize(0.0f);
                this.edgeSizeBottomRight = new AbsoluteEdgeSize(0.0f);
                this.edgeSizeBottomLeft = new AbsoluteEdgeSize(0.0f);
                this.edgeTop = new EdgeTreatment((byte)0);
                this.edgeRight = new EdgeTreatment((byte)0);
                this.edgeBottom = new EdgeTreatment((byte)0);
                this.edgeLeft = new EdgeTreatment((byte)0);
                return;
            }
        }
    }

    public static ShapeModel fromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // The fallback corner size is an absolute 0 when no size attribute is set.
        AbsoluteEdgeSize absoluteEdgeSize = new AbsoluteEdgeSize(0.0f);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleables.SHAPE_APPEARANCE, defStyleAttr, defStyleRes);
        // A resource id of 0 means none is set; an overlayRes of 0 skips the overlay.
        int appearanceRes = typedArray.getResourceId(0, 0);
        int overlayRes = typedArray.getResourceId(1, 0);
        // The first array is recycled before the themed context is built, because only the two ids
        // are needed from it.
        typedArray.recycle();
        Context themedContext = new ContextThemeWrapper(context, appearanceRes);
        if (overlayRes != 0) {
            // force true lets the overlay's values replace those from the appearance style.
            themedContext.getTheme().applyStyle(overlayRes, true);
        }
        return ShapeModel.fromTypedArray(themedContext.obtainStyledAttributes(Styleables.SHAPE_APPEARANCE_OVERLAY), absoluteEdgeSize);
    }

    public static ShapeModel fromTypedArray(TypedArray typedArray, AbsoluteEdgeSize defaultEdgeSize) {
        ShapeModel shapeModel;
        try {
            // Each corner family falls back to the shared family at index 0, which itself defaults
            // to 0. For example, index 0 = 1 with only index 3 = 0 gives top-left 0 and 1 for the
            // other three corners.
            int family = typedArray.getInt(0, 0);
            int topLeftFamily = typedArray.getInt(3, family);
            int topRightFamily = typedArray.getInt(4, family);
            int bottomRightFamily = typedArray.getInt(2, family);
            int bottomLeftFamily = typedArray.getInt(1, family);
            // Sizes are layered the same way: index 5 falls back to defaultEdgeSize, and indexes
            // 8, 9, 7 and 6 (top-left, top-right, bottom-right, bottom-left) fall back to that
            // result.
            EdgeSize edgeSize = ShapeModel.readEdgeSize(typedArray, 5, defaultEdgeSize);
            EdgeSize edgeSize2 = ShapeModel.readEdgeSize(typedArray, 8, edgeSize);
            EdgeSize edgeSize3 = ShapeModel.readEdgeSize(typedArray, 9, edgeSize);
            EdgeSize edgeSize4 = ShapeModel.readEdgeSize(typedArray, 7, edgeSize);
            EdgeSize edgeSize5 = ShapeModel.readEdgeSize(typedArray, 6, edgeSize);
            // Type 0 supplies default edge treatments, which are kept; only the corners and sizes
            // are replaced.
            shapeModel = new ShapeModel((byte)0);
            shapeModel.cornerTopLeft = ErrorFactory.createCorner(topLeftFamily);
            shapeModel.edgeSizeTopLeft = edgeSize2;
            shapeModel.cornerTopRight = ErrorFactory.createCorner(topRightFamily);
            shapeModel.edgeSizeTopRight = edgeSize3;
            shapeModel.cornerBottomRight = ErrorFactory.createCorner(bottomRightFamily);
            shapeModel.edgeSizeBottomRight = edgeSize4;
            shapeModel.cornerBottomLeft = ErrorFactory.createCorner(bottomLeftFamily);
            shapeModel.edgeSizeBottomLeft = edgeSize5;
        } finally {
            // The passed array is recycled here even if a read throws, so callers must not use or
            // recycle it afterwards.
            typedArray.recycle();
        }
        return shapeModel;
    }

    /**
     * Reads one size attribute. A dimension becomes an absolute size rounded to whole pixels using
     * the display metrics. A fraction becomes a relative size with base 1, so 50% gives 0.5. Any
     * other type, or a missing value, returns the default.
     */
    public static EdgeSize readEdgeSize(TypedArray typedArray, int index, EdgeSize defaultEdgeSize) {
        TypedValue typedValue = typedArray.peekValue(index);
        if (typedValue != null) {
            int valueType = typedValue.type;
            // 5: dimension, 6: fraction
            if (valueType == 5) {
                return new AbsoluteEdgeSize((float)TypedValue.complexToDimensionPixelSize(typedValue.data, typedArray.getResources().getDisplayMetrics()));
            }
            if (valueType == 6) {
                return new RelativeEdgeSize(typedValue.getFraction(1.0f, 1.0f));
            }
        }
        return defaultEdgeSize;
    }

    public final ShapeModel copy() {
        // Built with type 1, so the copy's toString lists its four sizes.
        ShapeModel shapeModel = new ShapeModel((byte)1);
        shapeModel.cornerTopLeft = this.cornerTopLeft;
        shapeModel.cornerTopRight = this.cornerTopRight;
        shapeModel.cornerBottomRight = this.cornerBottomRight;
        shapeModel.cornerBottomLeft = this.cornerBottomLeft;
        shapeModel.edgeSizeTopLeft = this.edgeSizeTopLeft;
        shapeModel.edgeSizeTopRight = this.edgeSizeTopRight;
        shapeModel.edgeSizeBottomRight = this.edgeSizeBottomRight;
        shapeModel.edgeSizeBottomLeft = this.edgeSizeBottomLeft;
        shapeModel.edgeTop = this.edgeTop;
        shapeModel.edgeRight = this.edgeRight;
        shapeModel.edgeBottom = this.edgeBottom;
        shapeModel.edgeLeft = this.edgeLeft;
        return shapeModel;
    }

    /**
     * True only if all four edges are exactly EdgeTreatment (subclasses fail), every corner is a
     * RoundedCornerTreatment, and all four sizes resolve to exactly the same float for rectF. For
     * example, sizes 8, 8, 8 and 4 give false.
     */
    public final boolean hasUniformEdges(RectF rectF) {
        boolean bl = this.edgeLeft.getClass().equals(EdgeTreatment.class) && this.edgeRight.getClass().equals(EdgeTreatment.class) && this.edgeTop.getClass().equals(EdgeTreatment.class) && this.edgeBottom.getClass().equals(EdgeTreatment.class);
        float size = this.edgeSizeTopLeft.resolve(rectF);
        boolean bl2 = this.edgeSizeTopRight.resolve(rectF) == size && this.edgeSizeBottomLeft.resolve(rectF) == size && this.edgeSizeBottomRight.resolve(rectF) == size;
        return bl && bl2 && this.cornerTopRight instanceof RoundedCornerTreatment && this.cornerTopLeft instanceof RoundedCornerTreatment && this.cornerBottomRight instanceof RoundedCornerTreatment && this.cornerBottomLeft instanceof RoundedCornerTreatment;
    }

    public final ShapeModel duplicate() {
        // Unlike copy, this uses the boolean constructor (type 0), so toString falls back to
        // Object's default.
        ShapeModel shapeModel = new ShapeModel(false);
        shapeModel.cornerTopLeft = this.cornerTopLeft;
        shapeModel.cornerTopRight = this.cornerTopRight;
        shapeModel.cornerBottomRight = this.cornerBottomRight;
        shapeModel.cornerBottomLeft = this.cornerBottomLeft;
        shapeModel.edgeSizeTopLeft = this.edgeSizeTopLeft;
        shapeModel.edgeSizeTopRight = this.edgeSizeTopRight;
        shapeModel.edgeSizeBottomRight = this.edgeSizeBottomRight;
        shapeModel.edgeSizeBottomLeft = this.edgeSizeBottomLeft;
        shapeModel.edgeTop = this.edgeTop;
        shapeModel.edgeRight = this.edgeRight;
        shapeModel.edgeBottom = this.edgeBottom;
        shapeModel.edgeLeft = this.edgeLeft;
        return shapeModel;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 1:
                // Prints each size's own toString in the order top-left, top-right, bottom-right,
                // bottom-left.
                return "[" + this.edgeSizeTopLeft + ", " + this.edgeSizeTopRight + ", " + this.edgeSizeBottomRight + ", " + this.edgeSizeBottomLeft + "]";
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Sets type 0 without filling defaults, so all twelve fields start null.
     */
    public ShapeModel(boolean empty) {
        this.type = 0;
    }
}
