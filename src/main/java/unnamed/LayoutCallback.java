/*
 * Captures the arguments of an AlertDialogs.content call, namely three content slots, a modifier,
 * a shape and five packed colors, and replays them when invoked with a composer. The caller's
 * flags are cast and null-checked. The changed mask passed on is always
 * Bits.updateChangedFlags(7).
 */
package unnamed;

public final class LayoutCallback implements ComposeContent {
   public final ComposeContent content;
   public final UiModifier modifier;
   public final ComposeContent primary;
   public final ComposeContent secondary;
   public final ShapeSpec shape;
   public final long containerColor;
   public final long contentColor;
   public final long iconColor;
   public final long titleColor;
   public final long textColor;

   public LayoutCallback(
      ComposeContent content,
      UiModifier modifier,
      ComposeContent primary,
      ComposeContent secondary,
      ShapeSpec shape,
      long containerColor,
      long contentColor,
      long iconColor,
      long titleColor,
      long textColor,
      int flags
   ) {
      // Every captured value is stored as given, and invoke passes them to AlertDialogs.content in
      // the same order.
      super();
      this.content = content;
      this.modifier = modifier;
      this.primary = primary;
      this.secondary = secondary;
      this.shape = shape;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.iconColor = iconColor;
      this.titleColor = titleColor;
      this.textColor = textColor;
   }

   @Override
   public final Object invoke(Object input, Object flags) {
      UiComposer composer = (UiComposer) input;
      ((Integer) flags).getClass();
      // Example: whether flags is 0 or 3, the mask passed on is the same value computed from 7.
      int changed = Bits.updateChangedFlags(7);
      AlertDialogs.content(
         this.content,
         this.modifier,
         this.primary,
         this.secondary,
         this.shape,
         this.containerColor,
         this.contentColor,
         this.iconColor,
         this.titleColor,
         this.textColor,
         composer,
         changed
      );
      return Unit.INSTANCE;
   }
}
