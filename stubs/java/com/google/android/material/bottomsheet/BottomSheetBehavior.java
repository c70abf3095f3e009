// Stand-in for Material: BottomSheetBehavior with the shrunk state field q that TaskDispatcher2 kind 4 reads (signatures only until the material layer).
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior<V> {
    /** The sheet's state. */
    public int q;
}
