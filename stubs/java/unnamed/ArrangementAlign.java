// Stand-in for Compose foundation: the alignment of spacedBy's group in its free space (kind 0 Alignment.Start, 1 Alignment.Top): (space, LayoutDirection) -> offset.
package unnamed;

public final class ArrangementAlign implements ComposeContent {
    public final byte kind;

    public ArrangementAlign(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object space, Object layoutDirection) {
        int free = (Integer) space;
        return kind == 0 ? JobKey.START.align(0, free, (Locator) layoutDirection) : JobKey.TOP.alignBy(0, free);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArrangementAlign && ((ArrangementAlign) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
