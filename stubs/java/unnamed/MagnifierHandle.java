// Stand-in for Compose foundation: PlatformMagnifierFactoryApi28Impl.PlatformMagnifierImpl, an android.widget.Magnifier behind MagnifierControl.
package unnamed;

import android.widget.Magnifier;

public class MagnifierHandle implements MagnifierControl {
    public final Magnifier magnifier;

    public MagnifierHandle(Magnifier magnifier) {
        this.magnifier = magnifier;
    }
}
