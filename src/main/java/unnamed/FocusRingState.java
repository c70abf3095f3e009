/*
 * Holds the shared state behind a FocusRingDrawable, as a Drawable.ConstantState from which the
 * framework can make new drawables. The copy constructor takes another state. Primitive fields and
 * the delegate reference are copied directly. The shape model, bounds and state set get new
 * objects, so changing them on the new state leaves the source alone. Colors, paddings and ratios
 * start at Integer.MIN_VALUE or NaN until assigned.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    /**
     * Optional inner state whose configuration flags are merged in getChangingConfigurations.
     */
    public Drawable.ConstantState delegate;
    public int changingConfigs = 0;
    public boolean hasStartColor = false;
    public int startColor = Integer.MIN_VALUE;
    public boolean hasEndColor = false;
    public int endColor = Integer.MIN_VALUE;
    public int topColor = Integer.MIN_VALUE;
    public int bottomColor = Integer.MIN_VALUE;
    public int leftColor = Integer.MIN_VALUE;
    public float strokeWidthRatio = Float.NaN;
    public int rightColor = Integer.MIN_VALUE;
    public float cornerRatio = Float.NaN;
    public int padStart = Integer.MIN_VALUE;
    public float insetRatio = Float.NaN;
    public int padEnd = Integer.MIN_VALUE;
    public float scaleRatio = Float.NaN;
    public int padTop = Integer.MIN_VALUE;
    public float alphaRatio = Float.NaN;
    public int padBottom = Integer.MIN_VALUE;
    public ShapeModel shapeModel = null;
    public int tintColor = Integer.MIN_VALUE;
    public int tintMode = Integer.MIN_VALUE;
    public Rect bounds = null;

    /**
     * Starts as the drawable's shared FocusRingDrawable.x array; copies get their own array.
     */
    public int[] stateSet = FocusRingDrawable.x;

    public FocusRingState(FocusRingState focusRingState) {
        // A null source leaves every field at its default.
        if (focusRingState != null) {
            this.delegate = focusRingState.delegate;
            this.changingConfigs = focusRingState.changingConfigs;
            this.hasStartColor = focusRingState.hasStartColor;
            this.startColor = focusRingState.startColor;
            this.hasEndColor = focusRingState.hasEndColor;
            this.endColor = focusRingState.endColor;
            this.topColor = focusRingState.topColor;
            this.bottomColor = focusRingState.bottomColor;
            this.leftColor = focusRingState.leftColor;
            this.strokeWidthRatio = focusRingState.strokeWidthRatio;
            this.rightColor = focusRingState.rightColor;
            this.cornerRatio = focusRingState.cornerRatio;
            this.padStart = focusRingState.padStart;
            this.insetRatio = focusRingState.insetRatio;
            this.padEnd = focusRingState.padEnd;
            this.scaleRatio = focusRingState.scaleRatio;
            this.padTop = focusRingState.padTop;
            this.alphaRatio = focusRingState.alphaRatio;
            this.padBottom = focusRingState.padBottom;
            this.tintColor = focusRingState.tintColor;
            this.tintMode = focusRingState.tintMode;
            ShapeModel shapeModel = focusRingState.shapeModel;
            if (shapeModel != null) {
                // The model goes through duplicate().copy() rather than being shared by reference;
                // a null model stays null.
                this.shapeModel = shapeModel.duplicate().copy();
            } else {
                this.shapeModel = shapeModel;
            }
            if (focusRingState.bounds != null) {
                // new Rect(Rect) copies the four coordinates, so the two states never share one
                // Rect.
                this.bounds = new Rect(focusRingState.bounds);
            }
            int[] iArr = focusRingState.stateSet;
            this.stateSet = Arrays.copyOf(iArr, iArr.length);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        Drawable.ConstantState constantState = this.delegate;
        // ORs the delegate's flags with this state's own, and a missing delegate adds 0; for
        // example 0x1 | 0x4 gives 0x5.
        return (constantState != null ? constantState.getChangingConfigurations() : 0) | this.changingConfigs;
    }

    @Override
    public final Drawable newDrawable() {
        // Both overloads build a drawable on this same state; this one passes null resources.
        return new FocusRingDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new FocusRingDrawable(this, resources);
    }
}
