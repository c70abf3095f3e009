// Stand-in for Compose animation: CubicBezierEasing, the curve from (0,0) to (1,1) with control points (a,b) and (c,d).
package unnamed;

public final class CubicBezier implements FloatMapping {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public CubicBezier(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }

    /** Finds t with x(t) = fraction by bisection (x is monotonic in t), then returns y(t). */
    @Override
    public float map(float fraction) {
        // Outside (0, 1), this stub clamps to 0 or 1, where Compose's CubicBezierEasing returns
        // the fraction unchanged.
        if (fraction <= 0f || fraction >= 1f) {
            return fraction <= 0f ? 0f : 1f;
        }
        float low = 0f;
        float high = 1f;
        float t = fraction;
        for (int i = 0; i < 30; i++) {
            t = (low + high) / 2f;
            float x = bezier(a, c, t);
            if (Math.abs(x - fraction) < 1e-5f) {
                break;
            }
            if (x < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(b, d, t);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CubicBezier && ((CubicBezier) other).a == a && ((CubicBezier) other).b == b
                && ((CubicBezier) other).c == c && ((CubicBezier) other).d == d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }
}
