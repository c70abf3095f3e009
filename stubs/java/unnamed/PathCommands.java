// Stand-in for Compose UI graphics: the vector PathBuilder (kind 9 of a merged class) that collects path commands, and the conversion of a command list into an android.graphics.Path.
package unnamed;

import android.graphics.Path;
import java.util.ArrayList;
import java.util.List;

public final class PathCommands {
    public final byte kind;
    public final ArrayList nodes = new ArrayList(32);

    public PathCommands(byte kind) {
        this.kind = kind;
    }

    public void close() { nodes.add(ConstantSlot.instance); }
    public void moveTo(float x, float y) { nodes.add(new MoveToNode(x, y)); }
    public void lineTo(float x, float y) { nodes.add(new LineToNode(x, y)); }
    public void lineToRelative(float dx, float dy) { nodes.add(new RelativeLineToNode(dx, dy)); }
    public void horizontalLineTo(float x) { nodes.add(new HorizontalToNode(x)); }
    public void horizontalLineToRelative(float dx) { nodes.add(new RelativeHorizontalNode(dx)); }
    public void verticalLineTo(float y) { nodes.add(new VerticalToNode(y)); }
    public void verticalLineToRelative(float dy) { nodes.add(new RelativeVerticalNode(dy)); }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new CurveToSegment(x1, y1, x2, y2, x3, y3));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        nodes.add(new ReflectiveCurveToNode(x1, y1, x2, y2));
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new RelativeCurveTo2(dx1, dy1, dx2, dy2));
    }

    /**
     * Appends the commands to target (PathNode list toPath): relative commands from the current point,
     * reflective curves mirror the previous curve's second control point (or use the current point
     * after a non-curve), close returns to the subpath's start.
     */
    public static void toPath(List commands, Path target) {
        float x = 0f, y = 0f, ctrlX = 0f, ctrlY = 0f, startX = 0f, startY = 0f;
        SlotBase previous = ConstantSlot.instance;
        for (Object command : commands) {
            SlotBase node = (SlotBase) command;
            if (node instanceof ConstantSlot) {
                x = ctrlX = startX;
                y = ctrlY = startY;
                target.close();
                target.moveTo(x, y);
            } else if (node instanceof MoveToNode) {
                MoveToNode n = (MoveToNode) node;
                x = startX = n.x;
                y = startY = n.y;
                target.moveTo(x, y);
            } else if (node instanceof LineToNode) {
                LineToNode n = (LineToNode) node;
                x = n.x;
                y = n.y;
                target.lineTo(x, y);
            } else if (node instanceof RelativeLineToNode) {
                RelativeLineToNode n = (RelativeLineToNode) node;
                x += n.dx;
                y += n.dy;
                target.lineTo(x, y);
            } else if (node instanceof HorizontalToNode) {
                x = ((HorizontalToNode) node).x;
                target.lineTo(x, y);
            } else if (node instanceof RelativeHorizontalNode) {
                x += ((RelativeHorizontalNode) node).dx;
                target.lineTo(x, y);
            } else if (node instanceof VerticalToNode) {
                y = ((VerticalToNode) node).y;
                target.lineTo(x, y);
            } else if (node instanceof RelativeVerticalNode) {
                y += ((RelativeVerticalNode) node).dy;
                target.lineTo(x, y);
            } else if (node instanceof CurveToSegment) {
                CurveToSegment n = (CurveToSegment) node;
                target.cubicTo(n.x1, n.y1, n.x2, n.y2, n.x3, n.y3);
                ctrlX = n.x2;
                ctrlY = n.y2;
                x = n.x3;
                y = n.y3;
            } else if (node instanceof RelativeCurveTo) {
                RelativeCurveTo n = (RelativeCurveTo) node;
                target.cubicTo(x + n.dx1, y + n.dy1, x + n.dx2, y + n.dy2, x + n.dx3, y + n.dy3);
                ctrlX = x + n.dx2;
                ctrlY = y + n.dy2;
                x += n.dx3;
                y += n.dy3;
            } else if (node instanceof ReflectiveCurveToNode || node instanceof RelativeCurveTo2) {
                boolean relative = node instanceof RelativeCurveTo2;
                float x1, y1, x2, y2;
                if (relative) {
                    RelativeCurveTo2 n = (RelativeCurveTo2) node;
                    x1 = x + n.dx1; y1 = y + n.dy1; x2 = x + n.dx2; y2 = y + n.dy2;
                } else {
                    ReflectiveCurveToNode n = (ReflectiveCurveToNode) node;
                    x1 = n.x1; y1 = n.y1; x2 = n.x2; y2 = n.y2;
                }
                float reflectX = previous.isCurve ? 2 * x - ctrlX : x;
                float reflectY = previous.isCurve ? 2 * y - ctrlY : y;
                target.cubicTo(reflectX, reflectY, x1, y1, x2, y2);
                ctrlX = x1;
                ctrlY = y1;
                x = x2;
                y = y2;
            } else if (node instanceof QuadTo) {
                QuadTo n = (QuadTo) node;
                target.quadTo(n.x1, n.y1, n.x2, n.y2);
                ctrlX = n.x1;
                ctrlY = n.y1;
                x = n.x2;
                y = n.y2;
            }
            // A node with no branch above, such as a relative move, another quad form or an arc,
            // draws nothing and moves no point in this stub, yet still becomes previous; Compose's
            // toPath draws each of them.
            previous = node;
        }
    }
}
