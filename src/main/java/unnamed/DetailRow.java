/*
 * Composable content that draws a centered column with an optionally clickable icon, a title made
 * from the label plus an optional suffix, and a subtitle. Padding, spacing, font sizes and line
 * heights are all multiplied by scale. When the composer reports nothing to run, invoke skips the
 * group. Otherwise it emits a column layout node, adds the children in order, and closes the node.
 */
package unnamed;

public final class DetailRow implements ComposeContent {
   public final float scale;
   public final Icon icon;
   public final ColorValue tint;
   public final boolean clickable;
   public final Labelled onClick;
   public final String suffix;
   public final String label;
   public final String subtitle;

   public DetailRow(float scale, Icon icon, ColorValue tint, boolean clickable, Labelled onClick, String suffix, String label, String subtitle) {
      super();
      this.scale = scale;
      this.icon = icon;
      this.tint = tint;
      this.clickable = clickable;
      this.onClick = onClick;
      this.suffix = suffix;
      this.label = label;
      this.subtitle = subtitle;
   }

   @Override
   public final Object invoke(Object input, Object flags) {
      UiComposer composer = (UiComposer) input;
      int changed = (Integer) flags;
      // The body runs only if shouldExecute accepts bit 0 of changed and the test of whether the
      // low two bits are other than 2. Otherwise the whole group is skipped to its end.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         float scale = this.scale;
         ModifierBase base = ModifierBase.INSTANCE;
         // Example: with scale 1.5 this outer padding is 18, the icon padding is 36, and the
         // spacers are 12 and 6.
         UiModifier padded = Paddings.padding(base, 12.0F * scale);
         FillModifier fillWidth = LayoutModifiers.fillHorizontal;
         // The scaled padding comes first in the chain, followed by fill to full width and then
         // full height.
         UiModifier columnModifier = padded.then(fillWidth).then(LayoutModifiers.fillVertical);
         HorizontalAlign center = JobKey.CENTER_HORIZONTALLY;
         ColumnPolicy policy = ColumnPolicy.measurePolicy(Arrangements.CENTER, center, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionScope locals = composer.currentLocals();
         UiModifier materialized = RangeUtils.materialize(composer, columnModifier);
         Debug.COMPANION.getClass();
         // On recomposition the existing node is reused. A node is created from UiNode.FACTORY
         // only while inserting. The updaters then set its measure policy, locals, key hash and
         // modifier before any child is emitted.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(UiNode.FACTORY);
         } else {
            composer.useNode();
         }

         Updater.set(LayoutKeys.SET_MEASURE_POLICY, composer, policy);
         Updater.set(LayoutKeys.SET_LOCALS, composer, locals);
         Integer hash = keyHash;
         Updater.set(LayoutKeys.SET_KEY_HASH, composer, hash);
         Updater.initialize(composer);
         Updater.set(LayoutKeys.SET_MODIFIER, composer, materialized);
         // DeviceIconCatalog supplies the vector image for the captured icon.
         VectorIcon iconVector = DeviceIconCatalog.iconFor(icon);
         ColorValue tint = this.tint;
         long color;
         // A null tint falls back to the packed color read from ContentColors.LOCAL. Each branch
         // opens and closes its own replace group with a distinct key.
         if (tint == null) {
            composer.startReplaceGroup(-522759306);
            color = ((ColorValue) composer.consume(ContentColors.LOCAL)).packed;
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-522760236);
            composer.endGroup(false);
            color = tint.packed;
         }

         // The clickable modifier wrapping onClick is chained after the 24 * scale padding only
         // when clickable is true. Otherwise the plain base modifier is chained.
         IconPainter.icon(iconVector, null, LayoutModifiers.paddingAll(base, 24.0F * scale).then(this.clickable ? ClickableModifiers.clickable(base, false, null, onClick, 15) : base), color, composer, 48, 0);
         Spacers.spacer(composer, LayoutModifiers.paddingVertical(base, 8.0F * scale));
         String suffix = this.suffix;
         boolean blank = StringExt.isBlank(suffix);
         String label = this.label;
         // Whether the suffix is appended depends on StringExt.isBlank. Example: label "Temp" with
         // suffix " °C" gives "Temp °C", while a blank suffix leaves "Temp".
         String text = !blank ? label.concat(suffix) : label;
         LocalKey typographyKey = TypeScaleLocals.LOCAL;
         // Scale the font size and line height of each style, keeping their unit type bits.
         TextStyleSpec titleStyle = ((TypeScale) composer.consume(typographyKey)).titleStyle;
         long titleSize = ((TypeScale) composer.consume(typographyKey)).titleStyle.span.fontSize;
         TextUnits.checkUnit(titleSize);
         // Example: a title size of 22 at scale 2 is packed as 44 with the same unit bits.
         long scaledTitleSize = TextUnits.pack(TextUnits.value(titleSize) * scale, titleSize & 0xff00000000L);
         long titleLineHeight = ((TypeScale) composer.consume(typographyKey)).titleStyle.paragraph.lineHeight;
         TextUnits.checkUnit(titleLineHeight);
         TextStyleSpec scaledTitle = TextStyleSpec.copy(titleStyle, 0L, scaledTitleSize, null, null, 0L, TextUnits.pack(TextUnits.value(titleLineHeight) * scale, titleLineHeight & 0xff00000000L), null, null, 16646141);
         // The title fills the available width through the same fillWidth modifier used by the
         // column.
         TextComposable.text(text, fillWidth, 0L, 0L, null, null, 0L, new TextShadow(3), 0L, 1, false, 1, 0, scaledTitle, composer, 48, 24960, 109564);
         Spacers.spacer(composer, LayoutModifiers.paddingVertical(base, 4.0F * scale));
         TextStyleSpec captionStyle = ((TypeScale) composer.consume(typographyKey)).captionStyle;
         long captionSize = ((TypeScale) composer.consume(typographyKey)).captionStyle.span.fontSize;
         TextUnits.checkUnit(captionSize);
         // The caption size and line height are scaled the same way as the title's.
         long scaledCaptionSize = TextUnits.pack(TextUnits.value(captionSize) * scale, captionSize & 0xff00000000L);
         long captionLineHeight = ((TypeScale) composer.consume(typographyKey)).captionStyle.paragraph.lineHeight;
         TextUnits.checkUnit(captionLineHeight);
         TextStyleSpec scaledCaption = TextStyleSpec.copy(captionStyle, 0L, scaledCaptionSize, null, null, 0L, TextUnits.pack(TextUnits.value(captionLineHeight) * scale, captionLineHeight & 0xff00000000L), null, null, 16646141);
         FontWeight weight = FontWeight.Medium;
         TextShadow align = new TextShadow(3);
         // The subtitle uses the scaled caption style with Medium weight.
         TextComposable.text(subtitle, fillWidth, 0L, 0L, weight, null, 0L, align, 0L, 0, false, 0, 0, scaledCaption, composer, 1572912, 0, 129980);
         // Closes the node opened by startReusableNode, so every child must be emitted before this
         // call.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
