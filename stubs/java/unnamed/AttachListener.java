// Stand-in for Compose UI: the attach-state listener a ComposeView registers on its host view.
package unnamed;

import android.view.View;

public interface AttachListener extends View.OnAttachStateChangeListener {
}
