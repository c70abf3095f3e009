package unnamed;

/**
 * A centered column showing an icon, a title with an optional suffix, and a subtitle, with every
 * size multiplied by scale.
 */
public final class DetailRow implements ComposeContent {
   public final float scale;
   public final DeviceIconSpec icon;
   public final ColorValue tint;
   public final boolean clickable;
   public final Labelled onClick;
   public final String suffix;
   public final String label;
   public final String subtitle;

   public DetailRow(float scale, DeviceIconSpec icon, ColorValue tint, boolean clickable, Labelled onClick, String suffix, String label, String subtitle) {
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
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         float scale = this.scale;
         ModifierBase base = ModifierBase.INSTANCE;
         UiModifier padded = Modifiers.padding(base, 12.0F * scale);
         FillModifier fillWidth = Dimens.FILL_WIDTH;
         UiModifier columnModifier = padded.then(fillWidth).then(Dimens.FILL_HEIGHT);
         HorizontalAlign center = LayoutKeys.CENTER_HORIZONTALLY;
         Positioner policy = Aligners.columnPolicy(ComposeSupport.ARRANGE_CENTER, center, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionScope locals = composer.currentLocals();
         UiModifier materialized = RangeUtils.materialize(composer, columnModifier);
         Debug.COMPANION.getClass();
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
         ColorSpec iconVector = DeviceIconCatalog.vectorFor(icon);
         ColorValue tint = this.tint;
         long color;
         // Without an explicit tint the ambient content color is used, and each branch has its own
         // replace group so switching between them keeps composition stable.
         if (tint == null) {
            composer.startReplaceGroup(-522759306);
            color = ((ColorValue) composer.consume(Defaults2.LOCAL_COLOR)).value;
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-522760236);
            composer.endGroup(false);
            color = tint.value;
         }

         // The click handler is attached only when clickable is true, and otherwise the icon just
         // gets its size.
         IconPainter.icon(iconVector, null, Dimens.size(base, 24.0F * scale).then(this.clickable ? ClickableModifiers.clickable(base, false, null, onClick, 15) : base), color, composer, 48, 0);
         Spacers.spacer(composer, Dimens.height(base, 8.0F * scale));
         String suffix = this.suffix;
         boolean blank = StringExt.isBlank(suffix);
         String label = this.label;
         // The suffix is appended only when it is not blank.
         String text = !blank ? label.concat(suffix) : label;
         LocalKey typographyKey = TypographyLocals.LOCAL;
         // Scale the font size and line height of each style, keeping their unit type bits.
         Typo titleStyle = ((TypeScale) composer.consume(typographyKey)).titleStyle;
         long titleSize = ((TypeScale) composer.consume(typographyKey)).titleStyle.span.fontSize;
         // Fails if the size is unspecified, since an unspecified size cannot be scaled.
         StateFactory.checkArithmetic(titleSize);
         // Masking with 0xff00000000 keeps the unit type bits of the packed value, so for example
         // a 16 sp size at a scale of 1.5 becomes 24 sp.
         long scaledTitleSize = StateFactory.pack(TextUnits.value(titleSize) * scale, titleSize & 0xff00000000L);
         long titleLineHeight = ((TypeScale) composer.consume(typographyKey)).titleStyle.paragraph.lineHeight;
         StateFactory.checkArithmetic(titleLineHeight);
         Typo scaledTitle = Typo.copy(titleStyle, 0L, scaledTitleSize, null, null, 0L, StateFactory.pack(TextUnits.value(titleLineHeight) * scale, titleLineHeight & 0xff00000000L), null, null, 16646141);
         TextFields.text(text, fillWidth, 0L, 0L, null, null, 0L, new TextShadow(3), 0L, 1, false, 1, 0, scaledTitle, composer, 48, 24960, 109564);
         Spacers.spacer(composer, Dimens.height(base, 4.0F * scale));
         Typo captionStyle = ((TypeScale) composer.consume(typographyKey)).captionStyle;
         long captionSize = ((TypeScale) composer.consume(typographyKey)).captionStyle.span.fontSize;
         StateFactory.checkArithmetic(captionSize);
         long scaledCaptionSize = StateFactory.pack(TextUnits.value(captionSize) * scale, captionSize & 0xff00000000L);
         long captionLineHeight = ((TypeScale) composer.consume(typographyKey)).captionStyle.paragraph.lineHeight;
         StateFactory.checkArithmetic(captionLineHeight);
         // The caption is scaled the same way as the title, with size and line height both
         // multiplied by scale.
         Typo scaledCaption = Typo.copy(captionStyle, 0L, scaledCaptionSize, null, null, 0L, StateFactory.pack(TextUnits.value(captionLineHeight) * scale, captionLineHeight & 0xff00000000L), null, null, 16646141);
         WeightStyle weight = WeightStyle.EMPHASIS;
         TextShadow align = new TextShadow(3);
         TextFields.text(subtitle, fillWidth, 0L, 0L, weight, null, 0L, align, 0L, 0, false, 0, 0, scaledCaption, composer, 1572912, 0, 129980);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
