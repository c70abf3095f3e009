// Stand-in for Compose UI: TouchBoundsExpansion, how far (px) a node's pointer bounds reach beyond its layout bounds.
package unnamed;

public final class BoundsExpansion {
    public final int start;
    public final int top;
    public final int end;
    public final int bottom;
    public final boolean isLayoutDirectionAware;

    /**
     * The values are plain ints with no range check; the library packs the four values into one
     * long and rejects out-of-range ones.
     */
    public BoundsExpansion(int start, int top, int end, int bottom, boolean isLayoutDirectionAware) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.isLayoutDirectionAware = isLayoutDirectionAware;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BoundsExpansion)) {
            return false;
        }
        BoundsExpansion that = (BoundsExpansion) other;
        return start == that.start && top == that.top && end == that.end && bottom == that.bottom && isLayoutDirectionAware == that.isLayoutDirectionAware;
    }

    @Override
    public int hashCode() {
        return (((start * 31 + top) * 31 + end) * 31 + bottom) * 31 + Boolean.hashCode(isLayoutDirectionAware);
    }

    @Override
    public String toString() {
        return "TouchBoundsExpansion(start=" + start + ", top=" + top + ", end=" + end + ", bottom=" + bottom + ", isLayoutDirectionAware=" + isLayoutDirectionAware + ')';
    }
}
