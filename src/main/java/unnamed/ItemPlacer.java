/*
 * Base for placing items. Every helper first copies the placer's dirty flag onto DirtyTarget items
 * through applyState. It then calls placeAt with a position that packs x into the high 32 bits and
 * y into the low 32 bits, plus the item's own offset. The aligned helpers mirror x when the layout
 * direction is not Ltr and the width is non-zero. Subclasses supply that direction and width.
 */
package unnamed;

public abstract class ItemPlacer implements ScreenDensity {
   public boolean dirty;

   public static void paintOffset(ItemPlacer placer, PlaceableItem item, int x, int y) {
      placer.drawWithOffset(item, x, y, 0.0F);
   }

   public static void paintAt(ItemPlacer placer, PlaceableItem item, long position) {
      placer.applyState(item);
      item.placeAt(OffsetUtils.add(position, item.offset), 0.0F, null);
   }

   // Mirrors the x coordinate for right-to-left layouts of known width.
   public static void paintAligned(ItemPlacer placer, PlaceableItem item, int x, int y) {
      // Masking y keeps a negative y from setting the high bits that hold x.
      long position = (long) x << 32 | y & 0xffffffffL;
      if (placer.getLayoutDirection() != Locator.Ltr && placer.getWidthPx() != 0) {
         // Example: width 300, item width 50 and x 20 give a mirrored x of 230, so the item's
         // right edge sits 20 from the right.
         long mirrored = (long) (placer.getWidthPx() - item.width - (int) (position >> 32)) << 32 | (int) (position & 0xffffffffL) & 0xffffffffL;
         placer.applyState(item);
         item.placeAt(OffsetUtils.add(mirrored, item.offset), 0.0F, null);
         return;
      }
      placer.applyState(item);
      item.placeAt(OffsetUtils.add(position, item.offset), 0.0F, null);
   }

   public static void paintAlignedWithRtl(ItemPlacer placer, PlaceableItem item, int x, int y) {
      // Works like paintAligned, but passes Constants.DEFAULT_SPEC as the last argument of
      // placeAt.
      MetricsSpec layer = Constants.DEFAULT_SPEC;
      long position = (long) x << 32 | y & 0xffffffffL;
      if (placer.getLayoutDirection() != Locator.Ltr && placer.getWidthPx() != 0) {
         long mirrored = (long) (placer.getWidthPx() - item.width - (int) (position >> 32)) << 32 | (int) (position & 0xffffffffL) & 0xffffffffL;
         placer.applyState(item);
         item.placeAt(OffsetUtils.add(mirrored, item.offset), 0.0F, layer);
         return;
      }
      placer.applyState(item);
      item.placeAt(OffsetUtils.add(position, item.offset), 0.0F, layer);
   }

   public static void paintWith(ItemPlacer placer, PlaceableItem item, Invokable layerBlock) {
      placer.applyState(item);
      // A position of 0 leaves only the item's own offset, and layerBlock goes to placeAt as its
      // last argument.
      item.placeAt(OffsetUtils.add(0L, item.offset), 0.0F, layerBlock);
   }

   public float getIntrinsicSize(SizeSpec spec) {
      // Returns NaN unless a subclass overrides it.
      return Float.NaN;
   }

   public final void applyState(PlaceableItem item) {
      // Only items that implement DirtyTarget receive the flag; other items are placed without it.
      if (item instanceof DirtyTarget) {
         ((DirtyTarget) item).setDirty(dirty);
      }
   }

   public final void drawWithOffset(PlaceableItem item, int x, int y, float zIndex) {
      applyState(item);
      // Uses the same packing as paintAligned without mirroring, and forwards the z index.
      item.placeAt(OffsetUtils.add(y & 0xffffffffL | (long) x << 32, item.offset), zIndex, null);
   }

   public abstract Locator getLayoutDirection();

   public abstract int getWidthPx();
}
