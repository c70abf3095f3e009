/*
 * Event source contract with two KeyEvent hooks that each return a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends EventSource {
   boolean onKeyEvent(KeyEvent event);

   boolean dispatchKeyPreview(KeyEvent event);
}
