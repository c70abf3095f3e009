// Stand-in for Compose foundation: PlatformMagnifierFactory, which makes the platform magnifier of a view (API 28 and API 29 forms).
package unnamed;

import android.view.View;

public interface MagnifierProvider {
    /** API 28 form: whether the zoom of a made magnifier can be changed. */
    boolean supportsZoom();

    MagnifierControl create(View view, boolean useDefaultStyle, long size, float cornerRadius, float elevation, boolean clipping, ScreenDensity density, float zoom);

    /** API 29 form of supportsZoom. */
    boolean isPlatformSupported();

    MagnifierHandle createMagnifier(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, ScreenDensity density, float zoom);
}
