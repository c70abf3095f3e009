/*
 * Mutable holder of a key and a main-axis size whose toString prints both as CachedItem(key=...,
 * mainAxisSize=...); DEFAULT is one shared SpanHolderSource built with argument 1.
 */
package unnamed;

public final class CachedItem {
   public static final SpanHolderSource DEFAULT = new SpanHolderSource((byte) 1);
   public Object key;
   public int mainAxisSize;

   @Override
   public final String toString() {
      Object key = this.key;
      int mainAxisSize = this.mainAxisSize;
      StringBuilder builder = new StringBuilder();
      builder.append("CachedItem(key=");
      builder.append(key);
      builder.append(", mainAxisSize=");
      builder.append(mainAxisSize);
      builder.append(")");
      return builder.toString();
   }
}
