// Stand-in for Compose foundation: PlatformMagnifierFactoryApi29Impl.PlatformMagnifierImpl (the API 29 magnifier, zoom settable).
package unnamed;

import android.widget.Magnifier;

public class PlatformMagnifierHandle extends MagnifierHandle {
    public PlatformMagnifierHandle(Magnifier magnifier) {
        super(magnifier);
    }
}
