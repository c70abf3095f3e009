/*
 * Reads the platform tap timeout in milliseconds once, when the class initializes.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class TapTimeout {
   public static final int zero;
   public static final long tapTimeoutMillis;

   static {
      zero = 0;
      tapTimeoutMillis = ViewConfiguration.getTapTimeout();
   }
}
