// Stand-in for Compose UI graphics: AndroidPath, a path over android.graphics.Path (rect is a scratch RectF).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class PathWrapper {
    public RectF rect;

    public Path path = new Path();

    public Bounds getBounds() {
        RectF r = new RectF();
        path.computeBounds(r, true);
        return new Bounds(r.left, r.top, r.right, r.bottom);
    }

    public void reset() {
        path.reset();
    }

    /** Sets this path to first op second; op 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    public void combine(PathWrapper first, PathWrapper second, int op) {
        Path.Op[] ops = {Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR, Path.Op.REVERSE_DIFFERENCE};
        path.op(first.path, second.path, ops[op]);
    }

    public static void addRoundRect(PathWrapper path, RoundedRect rect) {
        float[] radii = {Geometry.x(rect.topLeftRadius), Geometry.y(rect.topLeftRadius), Geometry.x(rect.topRightRadius),
                Geometry.y(rect.topRightRadius), Geometry.x(rect.bottomRightRadius), Geometry.y(rect.bottomRightRadius),
                Geometry.x(rect.bottomLeftRadius), Geometry.y(rect.bottomLeftRadius)};
        path.path.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), radii, Path.Direction.CCW);
    }

    /** Clears the path, keeping its storage and fill type. */
    public void rewind() {
        path.rewind();
    }

    /** Adds the contours of source to target. */
    public static void appendPath(PathWrapper target, PathWrapper source) {
        target.path.addPath(source.path);
    }
}
