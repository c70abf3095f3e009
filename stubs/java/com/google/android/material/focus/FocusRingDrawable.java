// Stand-in for Material Components: FocusRingDrawable, a ring drawn around a focused view's bounds, from the shared FocusRingState.
package com.google.android.material.focus;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

import unnamed.FocusRingState;

public class FocusRingDrawable extends Drawable {
    /** The state set a new FocusRingState starts with (none). */
    public static final int[] x = new int[0];

    public final FocusRingState state;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FocusRingDrawable(FocusRingState state, Resources resources) {
        this.state = state;
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * A stroke of strokeWidthRatio of the shorter side, inset by insetRatio of it, with corners of the
     * shape model's top-left size (else cornerRatio of the shorter side); in the tint color, else the
     * start color; nothing without a width or a color.
     */
    @Override
    public void draw(Canvas canvas) {
        int color = state.tintColor != Integer.MIN_VALUE ? state.tintColor : state.hasStartColor ? state.startColor : Integer.MIN_VALUE;
        RectF rect = new RectF(state.bounds != null ? state.bounds : getBounds());
        float side = Math.min(rect.width(), rect.height());
        float width = Float.isNaN(state.strokeWidthRatio) ? 0.0f : state.strokeWidthRatio * side;
        if (color == Integer.MIN_VALUE || width <= 0.0f) {
            return;
        }
        float inset = (Float.isNaN(state.insetRatio) ? 0.0f : state.insetRatio * side) + width / 2.0f;
        rect.inset(inset, inset);
        float radius = state.shapeModel != null ? state.shapeModel.edgeSizeTopLeft.resolve(rect)
                : Float.isNaN(state.cornerRatio) ? 0.0f : state.cornerRatio * side;
        paint.setColor(color);
        paint.setStrokeWidth(width);
        if (!Float.isNaN(state.alphaRatio)) {
            paint.setAlpha(Math.round(255 * state.alphaRatio));
        }
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        if (Arrays.equals(state.stateSet, stateSet)) {
            return false;
        }
        state.stateSet = Arrays.copyOf(stateSet, stateSet.length);
        invalidateSelf();
        return true;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    @Override
    public void setAlpha(int alpha) {
        state.alphaRatio = alpha / 255.0f;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
