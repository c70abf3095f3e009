// Stand-in for Material Components: MaterialShapeDrawable, fills (and strokes) its bounds in a ShapeModel's rounded shape, corners scaled by the interpolation.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class CornerShapeDrawable extends Drawable {
    public final ShapeState state;
    /** The fill path and the stroke path need a rebuild (shape, bounds or interpolation changed). */
    public boolean pathDirty = true;
    public boolean strokePathDirty = true;
    private final Path path = new Path();
    private final Path strokePath = new Path();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CornerShapeDrawable(ShapeModel shapeModel) {
        this.state = new ShapeState(shapeModel);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        pathDirty = true;
        strokePathDirty = true;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        if (pathDirty) {
            buildPath(bounds, path);
            pathDirty = false;
        }
        fillPaint.setColor(state.fillColor);
        canvas.drawPath(path, fillPaint);
        if (state.strokeWidth > 0.0f) {
            if (strokePathDirty) {
                float inset = state.strokeWidth / 2.0f;
                bounds.inset(inset, inset);
                buildPath(bounds, strokePath);
                strokePathDirty = false;
            }
            strokePaint.setColor(state.strokeColor);
            strokePaint.setStrokeWidth(state.strokeWidth);
            canvas.drawPath(strokePath, strokePaint);
        }
    }

    /** The shape's outline in bounds: each corner's size times the interpolation, rounded or cut. */
    private void buildPath(RectF bounds, Path target) {
        ShapeModel shape = state.shapeModel;
        float t = state.interpolation;
        float topLeft = shape.edgeSizeTopLeft.resolve(bounds) * t;
        float topRight = shape.edgeSizeTopRight.resolve(bounds) * t;
        float bottomRight = shape.edgeSizeBottomRight.resolve(bounds) * t;
        float bottomLeft = shape.edgeSizeBottomLeft.resolve(bounds) * t;
        target.rewind();
        target.moveTo(bounds.left, bounds.top + topLeft);
        corner(target, shape.cornerTopLeft, bounds.left, bounds.top, bounds.left + topLeft, bounds.top, topLeft, 180);
        target.lineTo(bounds.right - topRight, bounds.top);
        corner(target, shape.cornerTopRight, bounds.right, bounds.top, bounds.right, bounds.top + topRight, topRight, 270);
        target.lineTo(bounds.right, bounds.bottom - bottomRight);
        corner(target, shape.cornerBottomRight, bounds.right, bounds.bottom, bounds.right - bottomRight, bounds.bottom, bottomRight, 0);
        target.lineTo(bounds.left + bottomLeft, bounds.bottom);
        corner(target, shape.cornerBottomLeft, bounds.left, bounds.bottom, bounds.left, bounds.bottom - bottomLeft, bottomLeft, 90);
        target.close();
    }

    /** From the path's point to (endX, endY): a quarter arc of radius size at corner (x, y), or a straight cut. */
    private static void corner(Path target, ErrorFactory treatment, float x, float y, float endX, float endY, float size, float startAngle) {
        if (size <= 0.0f || treatment instanceof CutCornerTreatment) {
            target.lineTo(endX, endY);
            return;
        }
        float cx = startAngle == 180 || startAngle == 90 ? x + size : x - size;
        float cy = startAngle == 180 || startAngle == 270 ? y + size : y - size;
        target.arcTo(new RectF(cx - size, cy - size, cx + size, cy + size), startAngle, 90);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
