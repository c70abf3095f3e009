/*
 * Runs one socket operation on the captured closeable and address as a privileged action, chosen
 * by mode. Any IOException from the operation propagates to the caller.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.channels.SocketChannel;
import java.security.PrivilegedExceptionAction;

public final class SocketConnector implements PrivilegedExceptionAction {
   public final Closeable closeable;
   public final byte mode;
   public final SocketAddress address;

   public SocketConnector(Closeable var1, SocketAddress var2, byte var3) {
      this.mode = var3;
      this.closeable = var1;
      this.address = var2;
   }

   @Override
   public final Object run() throws IOException {
      byte var1 = this.mode;
      SocketAddress var5 = this.address;
      Closeable var6 = this.closeable;
      // Mode 0 returns connect's result, which is true when the connection completes at once; mode
      // 1 binds the channel; any other mode casts the closeable to Socket and binds it.
      switch (var1) {
         case 0:
            return ((SocketChannel)var6).connect(var5);
         case 1: {
            ((SocketChannel)var6).bind(var5);
            return null;
         }
         default:
            ((Socket)var6).bind(var5);
            return null;
      }
   }
}
