// Stand-in for Compose UI: the pointer icon service of a host view (AndroidComposeView's PointerIconService), giving hover-icon nodes the view to set icons on.
package unnamed;

import android.view.View;

public final class HostView implements IconService {
    public final View view;

    public HostView(View view) {
        this.view = view;
    }
}
