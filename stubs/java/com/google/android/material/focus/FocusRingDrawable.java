// Stand-in for Material Components: FocusRingDrawable, as far as FocusRingState touches it (its empty state set and its constructor); nothing here builds a FocusRingState, so none is drawn.
package com.google.android.material.focus;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import unnamed.FocusRingState;

public class FocusRingDrawable extends Drawable {
    /** The state set a new FocusRingState starts with (none). */
    public static final int[] x = new int[0];

    public FocusRingDrawable(FocusRingState state, Resources resources) {
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
