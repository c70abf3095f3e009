/*
 * Maps a packed background colour to its content colour using the palette read from the
 * composition. The given colour is compared with each palette role in a fixed order, and the first
 * match returns that role's paired on-colour. When no role matches, the result is
 * Colors.UNSPECIFIED. The packed-16 check then replaces the result with the current content colour
 * from ContentColors.LOCAL.
 */
package unnamed;

public abstract class ColorResolver {
   /**
    * Composition local key whose default palette comes from DefaultsLambda kind 26; resolve reads
    * the palette through it.
    */
   public static final LocalKey defaultColors;

   static {
      DefaultsLambda factory = new DefaultsLambda((byte) 26);
      defaultColors = new LocalKey(factory, (byte) 1);
   }

   public static final long resolve(long var0, UiComposer var2) {
      // Opens a replace group around the reads; it is closed just before the return, so every
      // branch must reach that point.
      var2.startReplaceGroup(1837505952);
      ColorPalette color = (ColorPalette) var2.consume(ColorResolver.defaultColors);
      long primary = ((ColorValue) color.primary.getValue()).packed;
      int marker = Colors.stability;
      long var5;
      // Order matters when two roles share a value: the first match wins, so if surface equalled
      // background, onBackground would be returned.
      if (UnsignedLongs.equal(var0, primary)) {
         var5 = ((ColorValue) color.onPrimary.getValue()).packed;
      } else if (UnsignedLongs.equal(var0, ((ColorValue) color.secondary.getValue()).packed)) {
         var5 = ((ColorValue) color.onSecondary.getValue()).packed;
      } else if (UnsignedLongs.equal(var0, ((ColorValue) color.tertiary.getValue()).packed)) {
         var5 = ((ColorValue) color.onTertiary.getValue()).packed;
      } else if (UnsignedLongs.equal(var0, ((ColorValue) color.background.getValue()).packed)) {
         var5 = ((ColorValue) color.onBackground.getValue()).packed;
      } else if (UnsignedLongs.equal(var0, ((ColorValue) color.error.getValue()).packed)) {
         var5 = ((ColorValue) color.onError.getValue()).packed;
      } else if (UnsignedLongs.equal(var0, color.primaryContainer())) {
         var5 = color.onPrimaryContainer();
      } else if (UnsignedLongs.equal(var0, ((ColorValue) color.secondaryContainer.getValue()).packed)) {
         var5 = ((ColorValue) color.onSecondaryContainer.getValue()).packed;
      } else if (UnsignedLongs.equal(var0, ((ColorValue) color.tertiaryContainer.getValue()).packed)) {
         var5 = ((ColorValue) color.onTertiaryContainer.getValue()).packed;
      } else if (UnsignedLongs.equal(var0, color.errorContainer())) {
         var5 = color.onErrorContainer();
      } else if (UnsignedLongs.equal(var0, ((ColorValue) color.inverseSurface.getValue()).packed)) {
         var5 = ((ColorValue) color.inverseOnSurface.getValue()).packed;
      } else if (UnsignedLongs.equal(var0, ((ColorValue) color.surface.getValue()).packed)) {
         var5 = ((ColorValue) color.onSurface.getValue()).packed;
      } else if (UnsignedLongs.equal(var0, color.surfaceVariant())) {
         var5 = color.onSurfaceVariant();
      } else {
         // No role matched; the result is Colors.UNSPECIFIED, still subject to the check below.
         var5 = Colors.UNSPECIFIED;
      }

      // a packed value of 16 means no colour; take the one from the composition instead
      long result = var5 == 16L ? ((ColorValue) var2.consume(ContentColors.LOCAL)).packed : var5;
      var2.endGroup(false);
      return result;
   }
}
