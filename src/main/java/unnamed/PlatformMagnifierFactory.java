/*
 * Builds platform magnifier widgets for a view and wraps them in handles. create and the
 * text-default branch of createMagnifier use only the view; otherwise lengths are converted to
 * pixels with the given density, and each optional setting is applied only when it is not NaN.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class PlatformMagnifierFactory implements MagnifierProvider {
    public static final PlatformMagnifierFactory INSTANCE = new PlatformMagnifierFactory();

    @Override
    public final boolean supportsZoom() {
        return false;
    }

    @Override
    public final MagnifierControl create(View view, boolean useDefaultStyle, long size, float cornerRadius, float elevation,
            boolean clipping, ScreenDensity density, float zoom) {
        return new MagnifierHandle(new Magnifier(view));
    }

   @Override
   public boolean isPlatformSupported() {
      return true;
   }

   @Override
   public MagnifierHandle createMagnifier(
      View view,
      boolean useTextDefault,
      long size,
      float cornerRadius,
      float elevation,
      boolean clippingEnabled,
      ScreenDensity density,
      float zoom
   ) {
      if (useTextDefault) {
         return new PlatformMagnifierHandle(new Magnifier(view));
      } else {
         // The size is converted as one packed value, and the corner radius and elevation to float
         // pixels.
         long size1 = density.toSize(size);
         float cornerRadiusPx = density.toPx(cornerRadius);
         float elevationPx = density.toPx(elevation);
         Magnifier.Builder builder = new Magnifier.Builder(view);
         // a packed pair of NaN floats means no size was given
         if (size1 != 9205357640488583168L) {
            // The high 32 bits hold the width and the low 32 bits the height, each as float bits
            // rounded to an int.
            builder.setSize(
               StringUtils.roundToInt(Float.intBitsToFloat((int)(size1 >> 32))),
               StringUtils.roundToInt(Float.intBitsToFloat((int)(size1 & 4294967295L)))
            );
         }

         if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
         }

         if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
         }

         if (!Float.isNaN(zoom)) {
            builder.setInitialZoom(zoom);
         }

         // Unlike the other settings, clipping is set unconditionally.
         builder.setClippingEnabled(clippingEnabled);
         Magnifier widgetMagnifier = builder.build();
         return new PlatformMagnifierHandle(widgetMagnifier);
      }
   }
}
