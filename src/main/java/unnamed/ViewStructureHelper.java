/*
 * Singleton helper that copies a View's accessibility class name, as a string, into a
 * ViewStructure's class name.
 */
package unnamed;

import android.view.View;
import android.view.ViewStructure;

public final class ViewStructureHelper {
   public static final ViewStructureHelper INSTANCE = new ViewStructureHelper();

   public final void applyClassName(ViewStructure structure, View view) {
      structure.setClassName(view.getAccessibilityClassName().toString());
   }
}
