/*
 * Padding values backed by a mutable state cell: construction stores zero padding on all four
 * sides, and every calculate method reads the cell's current value and forwards to it.
 */
package unnamed;

public final class PaddingValuesDelegate implements PaddingValues {
    /**
     * Holds the current PaddingValues; every read casts getValue() to PaddingValues, so anything
     * stored here must implement that interface.
     */
    public final ParcelableMutableState $$delegate ;

    public PaddingValuesDelegate() {
        PaddingValuesImpl paddingvaluesimpl1 = new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F);
        $$delegate = StateFactory.mutableStateOf(paddingvaluesimpl1);
    }

    @Override
    public final float calculateLeftPadding(Locator layoutdirection1) {
        return ((PaddingValues) $$delegate.getValue()).calculateLeftPadding(layoutdirection1);
    }

    @Override
    public final float calculateRightPadding(Locator layoutdirection1) {
        return ((PaddingValues) $$delegate.getValue()).calculateRightPadding(layoutdirection1);
    }

    @Override
    public final float calculateTopPadding() {
        return ((PaddingValues) $$delegate.getValue()).calculateTopPadding();
    }

    @Override
    public final float calculateBottomPadding() {
        return ((PaddingValues) $$delegate.getValue()).calculateBottomPadding();
    }
}
