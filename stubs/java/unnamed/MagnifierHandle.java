// Stand-in for Compose foundation: PlatformMagnifierFactoryApi28Impl.PlatformMagnifierImpl, an android.widget.Magnifier behind MagnifierControl.
package unnamed;

import android.widget.Magnifier;

public class MagnifierHandle implements MagnifierControl {
    /** The magnifier is not kept: nothing in this tree shows or moves it. */
    public MagnifierHandle(Magnifier magnifier) {
    }
}
