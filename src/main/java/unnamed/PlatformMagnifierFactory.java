package unnamed;

import android.view.View;
import android.widget.Magnifier;

/**
 * Stateless, so the single INSTANCE can be shared.
 */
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
}
