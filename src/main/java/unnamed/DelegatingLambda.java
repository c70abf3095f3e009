/*
 * Composable lambda that draws an icon through IconPainter with the captured icon, label, modifier
 * and long value, then returns Unit. The composer arrives as the first argument, and the second is
 * not read. Kind 0 and every other kind take the same drawing path.
 */
package unnamed;

public final class DelegatingLambda implements ComposeContent {
   public final byte kind;
   public final VectorIcon content;
   public final String label;
   public final UiModifier modifier;
   public final long duration;
   public final int flags;

   public DelegatingLambda(VectorIcon var1, String var2, UiModifier var3, long var4, int var6, byte var7) {
      this.kind = var7;
      this.content = var1;
      this.label = var2;
      this.modifier = var3;
      this.duration = var4;
      this.flags = var6;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      byte var3 = this.kind;
      Unit result = Unit.INSTANCE;
      int flags = this.flags;
      switch (var3) {
         case 0: {
            UiComposer comp = (UiComposer)var1;
            // Bit 0 is forced on before the flags are updated: stored flags 6 become 7.
            int changed = Bits.updateChangedFlags(flags | 1);
            IconPainter.draw(this.content, this.label, this.modifier, this.duration, comp, changed);
            return result;
         }
         default: {
            UiComposer comp = (UiComposer)var1;
            int changed = Bits.updateChangedFlags(flags | 1);
            IconPainter.draw(this.content, this.label, this.modifier, this.duration, comp, changed);
            return result;
         }
      }
   }
}
