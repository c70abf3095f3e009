// Stand-in for Compose UI graphics: the DrawTransform of a DrawContext (applied to its canvas; inset also shrinks the size).
package unnamed;

import android.graphics.Path;

public class DrawHandle {
    public final DrawContext context;

    public DrawHandle(DrawContext context) {
        this.context = context;
    }

    public void translate(float dx, float dy) {
        context.getCanvas().canvas.translate(dx, dy);
    }

    public void scale(float sx, float sy, long pivot) {
        context.getCanvas().canvas.scale(sx, sy, Geometry.x(pivot), Geometry.y(pivot));
    }

    public void rotate(float degrees, long pivot) {
        context.getCanvas().canvas.rotate(degrees, Geometry.x(pivot), Geometry.y(pivot));
    }

    /** Moves the origin by (left, top) and shrinks the size by the insets; negative insets undo it. */
    public void inset(float left, float top, float right, float bottom) {
        context.getCanvas().canvas.translate(left, top);
        long size = context.getSize();
        context.setSize(Geometry.pack(Geometry.x(size) - (left + right), Geometry.y(size) - (top + bottom)));
    }
}
