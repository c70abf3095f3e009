/*
 * Vector path node that draws a path, optionally trimmed to a fraction of its length, with a fill
 * and a stroke. draw rebuilds sourcePath from pathData when needsReset is set, or only re-trims
 * when dirty is set, and then clears both flags. When the trim covers 0 to 1, the source path
 * itself is drawn. The stroke style is cached in dashEffect and recreated only when needsDash is
 * set or no style exists yet. Callers who change fillAlpha, strokeMiter, strokeCap or strokeJoin
 * must therefore set needsDash.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class TrimPathNode extends VectorNode {
    public final LazyValue pathMeasure;
    public List pathData = EmptyList.INSTANCE;
    public float alpha = 1.0f;
    public BrushBase fill;
    public float fillAlpha;
    public StrokeStyle dashEffect;
    public boolean dirty;
    public float strokeAlpha = 1.0f;
    public BrushBase stroke;
    public int strokeCap = 0;
    public int strokeJoin = 0;
    public float strokeMiter = 4.0f;
    public float trimStart;
    public float trimEnd = 1.0f;
    public float trimOffset;
    public boolean needsReset = true;
    public boolean needsDash = true;
    public final PathWrapper sourcePath = Paths.create();
    public PathWrapper renderPath;
    public PathWrapper trimPath;

    public TrimPathNode() {
        PathWrapper path = this.sourcePath;
        int i = VectorDefaults.FILL_TYPE;
        this.renderPath = path;
        // The path measure is created lazily, on first use, which happens only when a partial trim
        // is computed.
        this.pathMeasure = CoroutineRunner.createLazy(LazyMode.NONE, new MeasureInitializer((byte) 5));
    }

    @Override // unnamed.VectorNode
    public final void draw(DrawContext drawContext) {
        if (this.needsReset) {
            Finder.copyTo(this.pathData, this.sourcePath);
            updateTrimPath();
        } else if (this.dirty) {
            updateTrimPath();
        }
        this.needsReset = false;
        this.dirty = false;
        BrushBase fillSpec = this.fill;
        if (fillSpec != null) {
            DrawContext.drawPath(drawContext, this.renderPath, fillSpec, this.alpha, null, 56);
        }
        BrushBase strokeSpec = this.stroke;
        if (strokeSpec != null) {
            StrokeStyle strokeStyle = this.dashEffect;
            if (this.needsDash || strokeStyle == null) {
                StrokeStyle newStrokeStyle = new StrokeStyle(this.fillAlpha, this.strokeMiter, this.strokeCap, this.strokeJoin, 16);
                strokeStyle = newStrokeStyle;
                this.dashEffect = newStrokeStyle;
                this.needsDash = false;
            }
            DrawContext.drawPath(drawContext, this.renderPath, strokeSpec, this.strokeAlpha, strokeStyle, 48);
        }
    }

    public final void updateTrimPath() {
        PathWrapper segmentPath = this.trimPath;
        PathWrapper source = this.sourcePath;
        // A full range needs no measuring, so renderPath simply aliases the source.
        if (this.trimStart == 0.0f && this.trimEnd == 1.0f) {
            this.renderPath = source;
            return;
        }
        PathWrapper currentRenderPath = this.renderPath;
        // A renderPath separate from the source is reused: it is rewound but keeps its even-odd or
        // winding fill type. While renderPath still aliases the source, a new path is made so
        // trimming never overwrites sourcePath.
        if (currentRenderPath != source) {
            Path.FillType fillType = currentRenderPath.path.getFillType();
            Path.FillType evenOdd = Path.FillType.EVEN_ODD;
            boolean isEvenOdd = fillType == evenOdd;
            this.renderPath.rewind();
            this.renderPath.path.setFillType(isEvenOdd ? evenOdd : Path.FillType.WINDING);
        } else {
            this.renderPath = Paths.create();
        }
        LazyValue measureHolder = this.pathMeasure;
        ((PathMeasureHolder) measureHolder.getValue()).measure.setPath(source.path, false);
        float length = ((PathMeasureHolder) measureHolder.getValue()).measure.getLength();
        float start = this.trimStart;
        float offset = this.trimOffset;
        // The offset makes the range wrap modulo 1. With start 0.5, end 1.0, offset 0.2 and length
        // 100, start becomes 70 and end becomes 20. The result is then built from 70 to 100 plus 0
        // to 20.
        float startDistance = ((start + offset) % 1.0f) * length;
        float endDistance = ((this.trimEnd + offset) % 1.0f) * length;
        if (startDistance > endDistance) {
            // The trimmed range wraps past the end of the path, so it is built from two segments.
            if (segmentPath == null) {
                segmentPath = Paths.create();
                this.trimPath = segmentPath;
            }
            segmentPath.reset();
            ((PathMeasureHolder) measureHolder.getValue()).getSegment(startDistance, length, segmentPath);
            PathWrapper.appendPath(this.renderPath, segmentPath);
            segmentPath.reset();
            ((PathMeasureHolder) measureHolder.getValue()).getSegment(0.0f, endDistance, segmentPath);
            PathWrapper.appendPath(this.renderPath, segmentPath);
            return;
        }
        ((PathMeasureHolder) measureHolder.getValue()).getSegment(startDistance, endDistance, this.renderPath);
    }

    @Override
    public final String toString() {
        return this.sourcePath.toString();
    }
}
