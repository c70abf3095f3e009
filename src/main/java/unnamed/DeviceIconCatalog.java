/*
 * Renders three kinds of rounded device tiles through a composer-driven UI runtime, and maps Icon
 * constants to vector icons. Each show method folds its arguments into change bits, lets the
 * composer skip when none changed, and otherwise builds a SurfaceBox whose content is a remembered
 * lambda object holding those arguments. After that it registers a restart block that can replay
 * the same call. showLabeledItem also chooses a background from its RangeState, pulsing it when
 * showTrailing is set. iconFor either delegates to another class's icon accessor or builds a 24 by
 * 24 filled path icon on first request, stores it in a static field of another class and returns
 * that stored instance on later calls.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Every member is static, so callers use the class name and never need an instance; the static
 * block at the end fills iconLazy when the class initialises.
 */
public abstract class DeviceIconCatalog {
    /**
     * Card colour for a state with ordinal 2 in showLabeledItem; each tint is a packed long from
     * Colors.pack and is final, so it is fixed once the class loads.
     */
    public static final long ActiveTint = Colors.pack(4293212469L);
    /**
     * Card colour for a state with ordinal 3 in showLabeledItem.
     */
    public static final long InactiveTint = Colors.pack(4280191205L);
    public static final long WarningTint = Colors.pack(4294826037L);
    /**
     * Card colour used by showLabeledItem when state is RangeState.IN_RANGE, a state that carries
     * no state colour of its own.
     */
    public static final long DisabledTint = Colors.pack(4282622023L);
    /**
     * Assigned once in the static block and read only by iconFor for ordinal 30, which casts the
     * value it returns to VectorIcon.
     */
    public static final LazyValue iconLazy;

    /**
     * Draws a rounded tile whose content is an IndicatorContent lambda. changed holds the caller's
     * per-argument bits, and any slot the caller leaves at zero is filled by asking the composer.
     */
    public static final void showIndicator(UiModifier modifier, Icon icon, String label, Labelled tint, float scale, Labelled altTint, UiComposer composer, int changed) {
        // getClass throws NullPointerException for a null icon, label or tint, so such a call
        // fails before the restart group is opened.
        icon.getClass();
        label.getClass();
        tint.getClass();
        // This start is paired with endRestartGroup below; both the build path and the skip path
        // fall through to it.
        composer.startRestartGroup(-1590929651);
        // Each argument contributes two bits to the change mask.
        int i;
        // modifier's slot is mask 6 (bits 1 and 2). A zero slot means the caller did not know, so
        // the composer is asked: 4 marks changed and 2 marks same, and the caller's other bits are
        // kept by the OR. A non-zero slot is trusted as given.
        if ((changed & 6) == 0) {
            i = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // The same pattern moves three bits up for each later argument; icon sits in mask 48 (bits
        // 4 and 5) and is compared by its ordinal, as an int.
        if ((changed & 48) == 0) {
            i |= composer.changedInt(icon.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(label) ? 256 : 128;
        }
        // tint is compared through changedInstance, while the String label above goes through
        // changed.
        if ((changed & 3072) == 0) {
            i |= composer.changedInstance(tint) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.changedFloat(scale) ? 16384 : 8192;
        }
        // altTint takes the sixth slot, mask 196608 (bits 16 and 17), so the six arguments fill
        // bits 1 to 17.
        if ((196608 & changed) == 0) {
            i |= composer.changedInstance(altTint) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 plus the "same" bit of each slot (bits 1, 4, 7, 10, 13, 16); the
        // result equals 74898 only when every slot says same and bit 0 is clear. Example: label
        // changed, so bit 8 is set instead of bit 7, the masked value is 74898 − 128 = 74770, the
        // flag is true and the tile is rebuilt.
        if (composer.shouldExecute(i & 1, (i & 74899) != 74898)) {
            // The width bound is 120 × scale, e.g. 60 at scale 0.5 or 240 at scale 2.
            // IndicatorContent takes scale, icon, altTint, tint and label in that constructor
            // order, which differs from the parameter order.
            SurfaceBox.content(LayoutModifiers.sizeBounded$default(modifier, 120.0f * scale, 2), ShapeSpec.rounded(12.0f), 0L, 0L, 1.0f, 0.0f, ComposableLambdas.rememberLambda(-1266225496, new IndicatorContent(scale, icon, altTint, tint, label), composer), composer, 12607488, 108);
        } else {
            // Nothing relevant changed, so the composer is told to keep what this group emitted
            // before.
            composer.skipToGroupEnd();
        }
        // The scope may be null. When it is not, IndicatorRestart stores every argument and the
        // caller's original changed, not i, so a replay repeats this call and derives the bits
        // again.
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new IndicatorRestart(modifier, icon, label, tint, scale, altTint, changed);
        }
    }

    /**
     * Draws a clickable tile whose background follows state, with a DetailRow as content. The
     * first ten arguments take three-bit slots in i, the same way as in showIndicator.
     */
    public static final void showLabeledItem(UiModifier modifier, Icon icon, String label, String value, String unit, RangeState state, boolean showTrailing, ColorValue accent, float scale, Labelled tint, boolean showIcon, Labelled altTint, UiComposer composer, int changed) {
        icon.getClass();
        value.getClass();
        unit.getClass();
        composer.startRestartGroup(1346513130);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changedInt(icon.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.changed(value) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.changed(unit) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            i |= composer.changedInt(state.ordinal()) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            i |= composer.changedBoolean(showTrailing) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            // accent sits at mask 12582912 (bits 22 and 23), scale at bits 25 and 26 and tint at
            // bits 28 and 29, the tenth and last slot in i.
            i |= composer.changed(accent) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            i |= composer.changedFloat(scale) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            i |= composer.changedInstance(tint) ? 536870912 : 268435456;
        }
        // showIcon and altTint get a separate mask, changed4, which is always filled by asking the
        // composer, whatever the caller passed. showIcon gives 4 when changed and 2 when same,
        // altTint 32 or 16.
        int changed4 = (!composer.changedBoolean(showIcon) ? 2 : 4) | (!composer.changedInstance(altTint) ? 16 : 32);
        // 306783379 is bit 0 plus the "same" bit of the ten slots in i, bits 1 to 28 in steps of
        // three. 19 and 18 test changed4's two slots the same way, and a change in either group
        // rebuilds the tile. Example: only showIcon differs, so changed4 = 4 | 16 = 20, 20 & 19 =
        // 16, which is not 18, and the body runs.
        if (composer.shouldExecute(i & 1, (306783379 & i) != 306783378 || (changed4 & 19) != 18)) {
            ColorValue stateColor = null;
            // Ordinals 0 and 1 leave stateColor null, 2 selects ActiveTint and 3 selects
            // InactiveTint. Any other ordinal hits Debug.unreachable and returns at once without
            // drawing.
            switch (state.ordinal()) {
                case 0:
                case 1:
                    break;
                case 2:
                    stateColor = new ColorValue(ActiveTint);
                    break;
                case 3:
                    stateColor = new ColorValue(InactiveTint);
                    break;
                default:
                    Debug.unreachable();
                    return;
            }
            long background;
            // The background comes from the first case that matches: a state colour with
            // showTrailing pulses, a state colour alone is steady, IN_RANGE gets DisabledTint, and
            // anything else gets the theme card background. Each case opens and closes a replace
            // group with its own key, so the group structure shows the composer which case ran.
            if (stateColor != null && showTrailing) {
                composer.startReplaceGroup(-1020332825);
                // Pulses between the theme colour and the state colour.
                float value2 = ((Number) LoopingAnimation.animate(LoopingTransition.remember(0, composer), 0.0f, 1.0f, Codec.repeating(Codec.tween(600, 2, Easings.defaultEasing), 4), composer, 29112, 0).value.getValue()).floatValue();
                // value2 is read from the animation state on every pass. The theme is consumed
                // inside this group, so it is only read while this case is the one that runs.
                ThemeColors colors = (ThemeColors) composer.consume(ThemeColorLocals.local);
                // Colors.lerp mixes the theme's cardBackground with stateColor.packed by the
                // animated value2.
                background = Colors.lerp(value2, colors.cardBackground, stateColor.packed);
                // The group is closed before the tile is built, so the SurfaceBox below lies
                // outside every case group.
                composer.endGroup(false);
            } else if (stateColor != null) {
                composer.startReplaceGroup(1214031676);
                composer.endGroup(false);
                background = stateColor.packed;
            } else if (state == RangeState.IN_RANGE) {
                composer.startReplaceGroup(1214033588);
                composer.endGroup(false);
                background = DisabledTint;
            } else {
                composer.startReplaceGroup(1214035288);
                background = ((ThemeColors) composer.consume(ThemeColorLocals.local)).cardBackground;
                composer.endGroup(false);
            }
            // Same width bound as the other tiles: scale 1.25 gives 150.
            UiModifier modifierApplyLayout = LayoutModifiers.sizeBounded$default(modifier, 120.0f * scale, 2);
            LocalKey defaultShape = Modifiers.DEFAULT_VALUE;
            // The rounded 12 shape is applied to the layout modifier before clickable wraps it, so
            // the clickable modifier is built on top of the shaped one.
            UiModifier shape = Modifiers.applyLayout(modifierApplyLayout, ShapeSpec.rounded(12.0f));
            // The fourth clickable argument is altTint when showIcon is true and tint otherwise.
            // The fifth SurfaceBox argument is 1.0 only for the theme-background case and 0.0
            // whenever a state colour or DisabledTint fills the card. DetailRow takes scale, icon,
            // accent, showIcon, tint, value, label and unit.
            SurfaceBox.content(ClickableModifiers.clickable(shape, false, null, showIcon ? altTint : tint, 15), ShapeSpec.rounded(12.0f), background, 0L, stateColor == null && state != RangeState.IN_RANGE ? 1.0f : 0.0f, 0.0f, ComposableLambdas.rememberLambda(1774386821, new DetailRow(scale, icon, accent, showIcon, tint, value, label, unit), composer), composer, 12582912, 104);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // LabeledItemRestart keeps all twelve arguments and the caller's changed; changed4 is
            // not stored, since a replay asks the composer again.
            scopeUpdateScope.updateBlock = new LabeledItemRestart(modifier, icon, label, value, unit, state, showTrailing, accent, scale, tint, showIcon, altTint, changed);
        }
    }

    /**
     * Draws the same rounded frame as showIndicator, with a TextIconItem as content; its seven
     * arguments take slots up to bits 19 and 20.
     */
    public static final void showToggleItem(UiModifier modifier, Icon icon, String label, boolean state, Labelled tint, float scale, Labelled altTint, UiComposer composer, int changed) {
        icon.getClass();
        label.getClass();
        tint.getClass();
        composer.startRestartGroup(-103630841);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changedInt(icon.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // The boolean state sits at mask 3072 (bits 10 and 11) and is compared with
            // changedBoolean.
            i |= composer.changedBoolean(state) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.changedInstance(tint) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            i |= composer.changedFloat(scale) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            i |= composer.changedInstance(altTint) ? 1048576 : 524288;
        }
        // 599187 is bit 0 plus the "same" bits of seven slots. Example: only state flips, so bit
        // 11 is set instead of bit 10, the masked value is 599186 − 1024 = 598162, which is not
        // 599186, and the tile is rebuilt.
        if (composer.shouldExecute(i & 1, (599187 & i) != 599186)) {
            // TextIconItem takes scale, icon, altTint, state, tint and label, so a flip of state
            // produces a new content lambda.
            SurfaceBox.content(LayoutModifiers.sizeBounded$default(modifier, 120.0f * scale, 2), ShapeSpec.rounded(12.0f), 0L, 0L, 1.0f, 0.0f, ComposableLambdas.rememberLambda(907379874, new TextIconItem(scale, icon, altTint, state, tint, label), composer), composer, 12607488, 108);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // ToggleItemRestart keeps every argument and the caller's changed for a replay of this
            // call.
            scopeUpdateScope.updateBlock = new ToggleItemRestart(modifier, icon, label, state, tint, scale, altTint, changed);
        }
    }

    /**
     * Chooses an icon by ordinal, 0 to 30. Some cases only call another class's icon accessor; the
     * others build a filled path icon once, store it in a static field and return that same
     * instance afterwards.
     */
    public static final VectorIcon iconFor(Icon icon) {
        // A null icon throws NullPointerException here, before the switch reads its ordinal.
        icon.getClass();
        switch (icon.ordinal()) {
            // In delegating cases the result comes entirely from the named accessor; nothing is
            // cached in this method.
            case 0:
                return RouterIconCache.icon();
            case 1:
                return ColorSupport.icon();
            case 2:
                return VibrationIconCache.icon();
            case 3:
                return IconHolder.icon();
            case 4:
                return IconRegistry.icon();
            case 5:
                return IconProvider.icon();
            case 6:
                return Codec.icon();
            case 7:
                return NodeUtils.icon();
            case 8:
                return IconRegistry.alternateIcon();
            case 9:
                return TouchAppIconCache.icon();
            case 10:
                return RangeUtils.icon();
            case 11:
                return IconSource.icon();
            case 12:
                return CoroutineRunner.icon();
            case 13:
                return NodeUtils.alternateIcon();
            case 14:
                {
                    // The stored icon is read first; the path is built only while the field is
                    // null, and the result is written back so later calls return at once.
                    VectorIcon cached = VibrationIconCache.vibrationIcon;
                    if (cached == null) {
                        // The builder gets the name "Filled.Vibration", a 24 by 24 size and a 24
                        // by 24 viewport, so path coordinates run from 0 to 24; every built case
                        // here uses the same values apart from the name.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Vibration", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.FILL_TYPE;
                        Brush fill = new Brush(Colors.BASE);
                        PathCommands path = new PathCommands((byte) 9);
                        // Trace: (0,15), then 2 right to (2,15), up to (2,9), left to (0,9), then
                        // 6 down back to (0,15), which gives a bar from x 0 to 2 and y 9 to 15.
                        path.moveTo(0.0f, 15.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.lineTo(2.0f, 9.0f);
                        path.lineTo(0.0f, 9.0f);
                        path.verticalLineToRelative(6.0f);
                        path.close();
                        // A taller bar from x 3 to 5 and y 7 to 17: from (3,17) it goes 2 right,
                        // up to (5,7), left to (3,7), then 10 down.
                        path.moveTo(3.0f, 17.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.lineTo(5.0f, 7.0f);
                        path.lineTo(3.0f, 7.0f);
                        path.verticalLineToRelative(10.0f);
                        path.close();
                        // Mirrors the first bar on the right: x 22 to 24, y 9 to 15.
                        path.moveTo(22.0f, 9.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.lineTo(24.0f, 9.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.close();
                        // Mirrors the second bar: x 19 to 21, y 7 to 17.
                        path.moveTo(19.0f, 17.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.lineTo(21.0f, 7.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(10.0f);
                        path.close();
                        // The body runs from x 6 to 18 and y 3 to 21 with 1.5-unit curved corners:
                        // (16.5,3), 9 left to (7.5,3), a curve to (6,4.5), 15 down to (6,19.5),
                        // and so on round.
                        path.moveTo(16.5f, 3.0f);
                        path.horizontalLineToRelative(-9.0f);
                        path.curveTo(6.67f, 3.0f, 6.0f, 3.67f, 6.0f, 4.5f);
                        path.verticalLineToRelative(15.0f);
                        path.curveToRelative(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
                        path.horizontalLineToRelative(9.0f);
                        path.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                        path.verticalLineToRelative(-15.0f);
                        path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                        path.close();
                        // An inner rectangle, x 8 to 16 and y 5 to 19, added to the same path as
                        // the body.
                        path.moveTo(16.0f, 19.0f);
                        path.lineTo(8.0f, 19.0f);
                        path.lineTo(8.0f, 5.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.verticalLineToRelative(14.0f);
                        path.close();
                        // The collected nodes go to the builder with the fill; build produces the
                        // icon, which is stored before it is returned.
                        VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill, 14336);
                        cached = builder.build();
                        VibrationIconCache.vibrationIcon = cached;
                    }
                    return cached;
                }
            case 15:
                return IconRegistry.secondaryIcon();
            case 16:
                return Finder.icon();
            case 17:
                return StateFactory.icon();
            case 18:
                {
                    VectorIcon cached = TouchAppIconCache.touchAppIcon;
                    if (cached == null) {
                        // Built the same way as the other cached icons, under the name
                        // "Filled.TouchApp".
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.TouchApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.FILL_TYPE;
                        Brush fill = new Brush(Colors.BASE);
                        PathCommands path = new PathCommands((byte) 9);
                        // The first subpath is a band round (11.5,7.5): its inner edge passes
                        // (11.5,5) and its outer edge (11.5,3), and it is open below, between y
                        // 11.24 on both sides.
                        path.moveTo(9.0f, 11.24f);
                        path.verticalLineTo(7.5f);
                        path.curveTo(9.0f, 6.12f, 10.12f, 5.0f, 11.5f, 5.0f);
                        path.reflectiveCurveTo(14.0f, 6.12f, 14.0f, 7.5f);
                        path.verticalLineToRelative(3.74f);
                        path.curveToRelative(1.21f, -0.81f, 2.0f, -2.18f, 2.0f, -3.74f);
                        path.curveTo(16.0f, 5.01f, 13.99f, 3.0f, 11.5f, 3.0f);
                        path.reflectiveCurveTo(7.0f, 5.01f, 7.0f, 7.5f);
                        path.curveTo(7.0f, 9.06f, 7.79f, 10.43f, 9.0f, 11.24f);
                        path.close();
                        // The second subpath starts at (18.84,15.87) and runs through (10,7.5),
                        // the point 10.74 below it, and the bottom edge at y 24 before it closes.
                        path.moveTo(18.84f, 15.87f);
                        path.lineToRelative(-4.54f, -2.26f);
                        path.curveToRelative(-0.17f, -0.07f, -0.35f, -0.11f, -0.54f, -0.11f);
                        path.horizontalLineTo(13.0f);
                        path.verticalLineToRelative(-6.0f);
                        path.curveTo(13.0f, 6.67f, 12.33f, 6.0f, 11.5f, 6.0f);
                        path.reflectiveCurveTo(10.0f, 6.67f, 10.0f, 7.5f);
                        path.verticalLineToRelative(10.74f);
                        path.curveToRelative(-3.6f, -0.76f, -3.54f, -0.75f, -3.67f, -0.75f);
                        path.curveToRelative(-0.31f, 0.0f, -0.59f, 0.13f, -0.79f, 0.33f);
                        path.lineToRelative(-0.79f, 0.8f);
                        path.lineToRelative(4.94f, 4.94f);
                        path.curveTo(9.96f, 23.83f, 10.34f, 24.0f, 10.75f, 24.0f);
                        path.horizontalLineToRelative(6.79f);
                        path.curveToRelative(0.75f, 0.0f, 1.33f, -0.55f, 1.44f, -1.28f);
                        path.lineToRelative(0.75f, -5.27f);
                        path.curveToRelative(0.01f, -0.07f, 0.02f, -0.14f, 0.02f, -0.2f);
                        path.curveTo(19.75f, 16.63f, 19.37f, 16.09f, 18.84f, 15.87f);
                        path.close();
                        VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill, 14336);
                        cached = builder.build();
                        TouchAppIconCache.touchAppIcon = cached;
                    }
                    return cached;
                }
            case 19:
                {
                    // Cases 19 to 29 return the stored icon early; otherwise they build it and
                    // return the assignment's value, which has the same effect as the form used
                    // for 14 and 18.
                    VectorIcon cached = ComposableLambdas.outletIcon;
                    if (cached != null) {
                        return cached;
                    }
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Outlet", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    Brush fill = new Brush(Colors.BASE);
                    PathCommands path = new PathCommands((byte) 9);
                    // The outer circle has centre (12,12) and radius 10: from (12,2) to (2,12),
                    // then 10 right and 10 down to (12,22), then (22,12), and back to (12,2).
                    path.moveTo(12.0f, 2.0f);
                    path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    path.curveToRelative(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
                    path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                    path.curveTo(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
                    path.close();
                    // The left slot runs from x 8 to 10 and y 7 to 12, with rounded ends: (9,12)
                    // to (8,11), up to (8,8), (9,7), (10,8), 3 down to (10,11) and back.
                    path.moveTo(9.0f, 12.0f);
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    path.verticalLineTo(8.0f);
                    path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                    path.verticalLineToRelative(3.0f);
                    path.curveTo(10.0f, 11.55f, 9.55f, 12.0f, 9.0f, 12.0f);
                    path.close();
                    // A bottom arch from x 10 to 14 and y 14 to 18, topped by a curve through
                    // (12,14).
                    path.moveTo(14.0f, 18.0f);
                    path.horizontalLineToRelative(-4.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                    path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                    path.verticalLineTo(18.0f);
                    path.close();
                    // The right slot is the left slot moved 6 units right: x 14 to 16, y 7 to 12.
                    path.moveTo(16.0f, 11.0f);
                    path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    path.verticalLineTo(8.0f);
                    path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    path.verticalLineTo(11.0f);
                    path.close();
                    VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill, 14336);
                    return ComposableLambdas.outletIcon = builder.build();
                }
            case 20:
                {
                    VectorIcon cached = ComposeSupport.cachedIcon;
                    if (cached != null) {
                        return cached;
                    }
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Bolt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    Brush fill = new Brush(Colors.BASE);
                    PathCommands path = new PathCommands((byte) 9);
                    // Trace of the start: (11,21), 1 left to (10,21), then up 7 and right 1 to
                    // (11,14), then across to x 7.5; the rest climbs to the peak at (13,3).
                    path.moveTo(11.0f, 21.0f);
                    path.horizontalLineToRelative(-1.0f);
                    path.lineToRelative(1.0f, -7.0f);
                    path.horizontalLineTo(7.5f);
                    path.curveToRelative(-0.58f, 0.0f, -0.57f, -0.32f, -0.38f, -0.66f);
                    path.curveToRelative(0.19f, -0.34f, 0.05f, -0.08f, 0.07f, -0.12f);
                    path.curveTo(8.48f, 10.94f, 10.42f, 7.54f, 13.0f, 3.0f);
                    path.horizontalLineToRelative(1.0f);
                    path.lineToRelative(-1.0f, 7.0f);
                    path.horizontalLineToRelative(3.5f);
                    path.curveToRelative(0.49f, 0.0f, 0.56f, 0.33f, 0.47f, 0.51f);
                    path.lineToRelative(-0.07f, 0.15f);
                    path.curveTo(12.96f, 17.55f, 11.0f, 21.0f, 11.0f, 21.0f);
                    path.close();
                    VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill, 14336);
                    return ComposeSupport.cachedIcon = builder.build();
                }
            case 21:
                {
                    VectorIcon cached = RangeUtils.paletteIcon;
                    if (cached != null) {
                        return cached;
                    }
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Palette", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    Brush fill = new Brush(Colors.BASE);
                    PathCommands path = new PathCommands((byte) 9);
                    // The outer shape starts at (12,2) and is rounded on the left; its lower right
                    // edge runs along y 16 before it closes.
                    path.moveTo(12.0f, 2.0f);
                    path.curveTo(6.49f, 2.0f, 2.0f, 6.49f, 2.0f, 12.0f);
                    path.reflectiveCurveToRelative(4.49f, 10.0f, 10.0f, 10.0f);
                    path.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
                    path.curveToRelative(0.0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f);
                    path.curveToRelative(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f);
                    path.curveToRelative(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
                    path.horizontalLineTo(16.0f);
                    path.curveToRelative(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f);
                    path.curveTo(22.0f, 6.04f, 17.51f, 2.0f, 12.0f, 2.0f);
                    path.close();
                    // Four dots of radius 1.5 follow, one per subpath, centred at (17.5,11.5),
                    // (14.5,7.5), (6.5,11.5) and (9.5,7.5). Each goes round four quarter curves
                    // back to its start.
                    path.moveTo(17.5f, 13.0f);
                    path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                    path.curveToRelative(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
                    path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
                    path.curveTo(19.0f, 12.33f, 18.33f, 13.0f, 17.5f, 13.0f);
                    path.close();
                    path.moveTo(14.5f, 9.0f);
                    path.curveTo(13.67f, 9.0f, 13.0f, 8.33f, 13.0f, 7.5f);
                    path.curveTo(13.0f, 6.67f, 13.67f, 6.0f, 14.5f, 6.0f);
                    path.reflectiveCurveTo(16.0f, 6.67f, 16.0f, 7.5f);
                    path.curveTo(16.0f, 8.33f, 15.33f, 9.0f, 14.5f, 9.0f);
                    path.close();
                    path.moveTo(5.0f, 11.5f);
                    path.curveTo(5.0f, 10.67f, 5.67f, 10.0f, 6.5f, 10.0f);
                    path.reflectiveCurveTo(8.0f, 10.67f, 8.0f, 11.5f);
                    path.curveTo(8.0f, 12.33f, 7.33f, 13.0f, 6.5f, 13.0f);
                    path.reflectiveCurveTo(5.0f, 12.33f, 5.0f, 11.5f);
                    path.close();
                    path.moveTo(11.0f, 7.5f);
                    path.curveTo(11.0f, 8.33f, 10.33f, 9.0f, 9.5f, 9.0f);
                    path.reflectiveCurveTo(8.0f, 8.33f, 8.0f, 7.5f);
                    path.curveTo(8.0f, 6.67f, 8.67f, 6.0f, 9.5f, 6.0f);
                    path.reflectiveCurveTo(11.0f, 6.67f, 11.0f, 7.5f);
                    path.close();
                    VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill, 14336);
                    return RangeUtils.paletteIcon = builder.build();
                }
            case 22:
                {
                    VectorIcon cached = Builders.blindsIcon;
                    if (cached != null) {
                        return cached;
                    }
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Blinds", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    Brush fill = new Brush(Colors.BASE);
                    PathCommands path = new PathCommands((byte) 9);
                    // The frame runs from x 4 to 20 and y 3 to 19, and a base bar from x 2 to 22
                    // covers y 19 to 21: up from (20,19) to y 3, left to x 4, 16 down, out to x 2,
                    // 2 down, 20 right, 2 up.
                    path.moveTo(20.0f, 19.0f);
                    path.verticalLineTo(3.0f);
                    path.horizontalLineTo(4.0f);
                    path.verticalLineToRelative(16.0f);
                    path.horizontalLineTo(2.0f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineToRelative(20.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.horizontalLineTo(20.0f);
                    path.close();
                    // The slats are rectangles: a 2 by 2 square at x 16 to 18, y 9 to 11, then an
                    // 8 by 2 one at x 6 to 14, y 9 to 11; the next two repeat this pattern at y 5
                    // to 7.
                    path.moveTo(16.0f, 9.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.verticalLineTo(9.0f);
                    path.close();
                    path.moveTo(14.0f, 11.0f);
                    path.horizontalLineTo(6.0f);
                    path.verticalLineTo(9.0f);
                    path.horizontalLineToRelative(8.0f);
                    path.verticalLineTo(11.0f);
                    path.close();
                    path.moveTo(18.0f, 7.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.verticalLineTo(5.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineTo(7.0f);
                    path.close();
                    path.moveTo(14.0f, 5.0f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineTo(6.0f);
                    path.verticalLineTo(5.0f);
                    path.horizontalLineTo(14.0f);
                    path.close();
                    // The lower block runs from x 6 to 18 and y 13 to 19, with a rounded bump
                    // about 1.75 units across below (14,14.82).
                    path.moveTo(6.0f, 19.0f);
                    path.verticalLineToRelative(-6.0f);
                    path.horizontalLineToRelative(8.0f);
                    path.verticalLineToRelative(1.82f);
                    path.curveToRelative(-0.45f, 0.32f, -0.75f, 0.84f, -0.75f, 1.43f);
                    path.curveToRelative(0.0f, 0.97f, 0.78f, 1.75f, 1.75f, 1.75f);
                    path.reflectiveCurveToRelative(1.75f, -0.78f, 1.75f, -1.75f);
                    path.curveToRelative(0.0f, -0.59f, -0.3f, -1.12f, -0.75f, -1.43f);
                    path.verticalLineTo(13.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineToRelative(6.0f);
                    path.horizontalLineTo(6.0f);
                    path.close();
                    VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill, 14336);
                    return Builders.blindsIcon = builder.build();
                }
            case 23:
                {
                    VectorIcon cached = ComposableLambdas.thermostatIcon;
                    if (cached != null) {
                        return cached;
                    }
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.DeviceThermostat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    Brush fill = new Brush(Colors.BASE);
                    PathCommands path = new PathCommands((byte) 9);
                    // The stem runs from x 9 to 15 with a radius-3 cap reaching (12,2). The bulb
                    // swings out to (7,17), down to (12,22) and over to (17,17).
                    path.moveTo(15.0f, 13.0f);
                    path.lineTo(15.0f, 5.0f);
                    path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                    path.reflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f);
                    path.verticalLineToRelative(8.0f);
                    path.curveToRelative(-1.21f, 0.91f, -2.0f, 2.37f, -2.0f, 4.0f);
                    path.curveToRelative(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f);
                    path.reflectiveCurveToRelative(5.0f, -2.24f, 5.0f, -5.0f);
                    path.curveToRelative(0.0f, -1.63f, -0.79f, -3.09f, -2.0f, -4.0f);
                    path.close();
                    // The inner strip runs from x 11 to 13 and y 4 to 11, with notches where the
                    // edge steps in to x 12 for y 5 to 6 and y 8 to 9.
                    path.moveTo(11.0f, 5.0f);
                    path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                    path.horizontalLineToRelative(-1.0f);
                    path.verticalLineToRelative(1.0f);
                    path.horizontalLineToRelative(1.0f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineToRelative(-1.0f);
                    path.verticalLineToRelative(1.0f);
                    path.horizontalLineToRelative(1.0f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.lineTo(11.0f, 5.0f);
                    path.close();
                    VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill, 14336);
                    return ComposableLambdas.thermostatIcon = builder.build();
                }
            case 24:
                {
                    VectorIcon cached = Objects2.airIcon;
                    if (cached != null) {
                        return cached;
                    }
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Air", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    Brush fill = new Brush(Colors.BASE);
                    PathCommands path = new PathCommands((byte) 9);
                    // Three stroke-like subpaths follow: a lower hook that closes along y 14 to 16
                    // from x 2, an upper hook with its loop centred near (15.5,6.5), and a middle
                    // bar from x 2 that curls round to (18.5,18).
                    path.moveTo(14.5f, 17.0f);
                    path.curveToRelative(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f);
                    path.reflectiveCurveToRelative(-3.0f, -1.35f, -3.0f, -3.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                    path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                    path.horizontalLineTo(2.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.horizontalLineToRelative(9.5f);
                    path.curveTo(13.15f, 14.0f, 14.5f, 15.35f, 14.5f, 17.0f);
                    path.close();
                    path.moveTo(19.0f, 6.5f);
                    path.curveTo(19.0f, 4.57f, 17.43f, 3.0f, 15.5f, 3.0f);
                    path.reflectiveCurveTo(12.0f, 4.57f, 12.0f, 6.5f);
                    path.horizontalLineToRelative(2.0f);
                    path.curveTo(14.0f, 5.67f, 14.67f, 5.0f, 15.5f, 5.0f);
                    path.reflectiveCurveTo(17.0f, 5.67f, 17.0f, 6.5f);
                    path.reflectiveCurveTo(16.33f, 8.0f, 15.5f, 8.0f);
                    path.horizontalLineTo(2.0f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineToRelative(13.5f);
                    path.curveTo(17.43f, 10.0f, 19.0f, 8.43f, 19.0f, 6.5f);
                    path.close();
                    path.moveTo(18.5f, 11.0f);
                    path.horizontalLineTo(2.0f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineToRelative(16.5f);
                    path.curveToRelative(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                    path.reflectiveCurveTo(19.33f, 16.0f, 18.5f, 16.0f);
                    path.verticalLineToRelative(2.0f);
                    path.curveToRelative(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f);
                    path.reflectiveCurveTo(20.43f, 11.0f, 18.5f, 11.0f);
                    path.close();
                    VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill, 14336);
                    return Objects2.airIcon = builder.build();
                }
            case 25:
                {
                    VectorIcon cached = RouterIconCache.routerIcon;
                    if (cached != null) {
                        return cached;
                    }
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Router", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    Brush fill = new Brush(Colors.BASE);
                    PathCommands path = new PathCommands((byte) 9);
                    // The two arcs above the box close against the lines from (11,5.1) and
                    // (12.7,6.7); the outer arc peaks at y 3 and the inner one at about y 5.3.
                    path.moveTo(20.2f, 5.9f);
                    path.lineToRelative(0.8f, -0.8f);
                    path.curveTo(19.6f, 3.7f, 17.8f, 3.0f, 16.0f, 3.0f);
                    path.reflectiveCurveToRelative(-3.6f, 0.7f, -5.0f, 2.1f);
                    path.lineToRelative(0.8f, 0.8f);
                    path.curveTo(13.0f, 4.8f, 14.5f, 4.2f, 16.0f, 4.2f);
                    path.reflectiveCurveToRelative(3.0f, 0.6f, 4.2f, 1.7f);
                    path.close();
                    path.moveTo(19.3f, 6.7f);
                    path.curveToRelative(-0.9f, -0.9f, -2.1f, -1.4f, -3.3f, -1.4f);
                    path.reflectiveCurveToRelative(-2.4f, 0.5f, -3.3f, 1.4f);
                    path.lineToRelative(0.8f, 0.8f);
                    path.curveToRelative(0.7f, -0.7f, 1.6f, -1.0f, 2.5f, -1.0f);
                    path.curveToRelative(0.9f, 0.0f, 1.8f, 0.3f, 2.5f, 1.0f);
                    path.lineToRelative(0.8f, -0.8f);
                    path.close();
                    // The box and the antenna: from (19,13) left to x 17, up to y 9, left to x 15,
                    // back down to y 13, then a box from x 3 to 21 and y 13 to 21 with radius-2
                    // corners.
                    path.moveTo(19.0f, 13.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.lineTo(17.0f, 9.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.verticalLineToRelative(4.0f);
                    path.lineTo(5.0f, 13.0f);
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.verticalLineToRelative(4.0f);
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.horizontalLineToRelative(14.0f);
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.verticalLineToRelative(-4.0f);
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    path.close();
                    // Three 2 by 2 squares sit on the row from y 16 to 18, at x 6 to 8, 9.5 to
                    // 11.5 and 13 to 15.
                    path.moveTo(8.0f, 18.0f);
                    path.lineTo(6.0f, 18.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineToRelative(2.0f);
                    path.close();
                    path.moveTo(11.5f, 18.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineToRelative(2.0f);
                    path.close();
                    path.moveTo(15.0f, 18.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineToRelative(2.0f);
                    path.close();
                    VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill, 14336);
                    return RouterIconCache.routerIcon = builder.build();
                }
            case 26:
                {
                    VectorIcon cached = ColorSupport.plumbingIcon;
                    if (cached != null) {
                        return cached;
                    }
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Plumbing", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    long fillColor;
                    // fillColor keeps the base colour, so all three paths of this icon get Brushes
                    // of the same colour.
                    Brush fill = new Brush(fillColor = Colors.BASE);
                    PathCommands path = new PathCommands((byte) 9);
                    path.moveTo(19.28f, 4.93f);
                    path.lineToRelative(-2.12f, -2.12f);
                    path.curveToRelative(-0.78f, -0.78f, -2.05f, -0.78f, -2.83f, 0.0f);
                    path.lineTo(11.5f, 5.64f);
                    path.lineToRelative(2.12f, 2.12f);
                    path.lineToRelative(2.12f, -2.12f);
                    path.lineToRelative(3.54f, 3.54f);
                    path.curveTo(20.45f, 8.0f, 20.45f, 6.1f, 19.28f, 4.93f);
                    path.close();
                    VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill, 14336);
                    Brush secondFill = new Brush(fillColor);
                    // This path is built from node objects placed directly in a list; 32 is only
                    // the starting capacity. Trace: (5.49,13.77), a curve to (7.61,13.77), a line
                    // to (10.08,11.30), to (7.96,9.17), to (5.49,11.64), and a curve back to the
                    // start.
                    ArrayList list = new ArrayList<>(32);
                    list.add(new MoveToNode(5.49f, 13.77f));
                    list.add(new RelativeCurveTo(0.59f, 0.59f, 1.54f, 0.59f, 2.12f, 0.0f));
                    list.add(new RelativeLineToNode(2.47f, -2.47f));
                    list.add(new LineToNode(7.96f, 9.17f));
                    list.add(new RelativeLineToNode(-2.47f, 2.47f));
                    list.add(new CurveToSegment(4.9f, 12.23f, 4.9f, 13.18f, 5.49f, 13.77f));
                    list.add(new LineToNode(5.49f, 13.77f));
                    // ConstantSlot.instance ends the list where the PathCommands-built paths call
                    // close().
                    list.add(ConstantSlot.instance);
                    VectorIconBuilder.addPath(builder, list, secondFill, 14336);
                    Brush thirdFill = new Brush(fillColor);
                    PathCommands secondPath = new PathCommands((byte) 9);
                    // The third path starts at (15.04,7.76), steps back 1.42 units in two 0.71
                    // moves, and later ends in a round end near (5.84,19.77) before it returns to
                    // its start.
                    secondPath.moveTo(15.04f, 7.76f);
                    secondPath.lineToRelative(-0.71f, 0.71f);
                    secondPath.lineToRelative(-0.71f, 0.71f);
                    secondPath.lineToRelative(-3.18f, -3.18f);
                    secondPath.curveTo(9.85f, 5.4f, 8.9f, 5.4f, 8.32f, 5.99f);
                    secondPath.curveToRelative(-0.59f, 0.59f, -0.59f, 1.54f, 0.0f, 2.12f);
                    secondPath.lineToRelative(3.18f, 3.18f);
                    secondPath.lineTo(10.79f, 12.0f);
                    secondPath.lineToRelative(-6.36f, 6.36f);
                    secondPath.curveToRelative(-0.78f, 0.78f, -0.78f, 2.05f, 0.0f, 2.83f);
                    secondPath.curveToRelative(0.78f, 0.78f, 2.05f, 0.78f, 2.83f, 0.0f);
                    secondPath.lineTo(16.45f, 12.0f);
                    secondPath.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                    secondPath.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    secondPath.lineTo(15.04f, 7.76f);
                    secondPath.close();
                    VectorIconBuilder.addPath(builder, (ArrayList) secondPath.nodes, thirdFill, 14336);
                    return ColorSupport.plumbingIcon = builder.build();
                }
            case 27:
                {
                    VectorIcon cached = NodeUtils.doorbellIcon;
                    if (cached != null) {
                        return cached;
                    }
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Doorbell", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    Brush fill = new Brush(Colors.BASE);
                    PathCommands path = new PathCommands((byte) 9);
                    // The house outline: (12,3) down to (4,9), 12 down to (4,21), 16 right to
                    // (20,21), up to (20,9), back to (12,3).
                    path.moveTo(12.0f, 3.0f);
                    path.lineTo(4.0f, 9.0f);
                    path.verticalLineToRelative(12.0f);
                    path.horizontalLineToRelative(16.0f);
                    path.verticalLineTo(9.0f);
                    path.lineTo(12.0f, 3.0f);
                    path.close();
                    // A small cap from x 11 to 13, hanging below y 16.5 and reaching y 17.5.
                    path.moveTo(12.0f, 17.5f);
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.curveTo(13.0f, 17.05f, 12.55f, 17.5f, 12.0f, 17.5f);
                    path.close();
                    // The bell body runs from x 8 to 16 and tops out at (12,8.5), with a 1-unit
                    // ledge at y 15 to 16.
                    path.moveTo(16.0f, 16.0f);
                    path.horizontalLineTo(8.0f);
                    path.verticalLineToRelative(-1.0f);
                    path.horizontalLineToRelative(1.0f);
                    path.verticalLineToRelative(-2.34f);
                    path.curveToRelative(0.0f, -1.54f, 0.82f, -2.82f, 2.25f, -3.16f);
                    path.verticalLineTo(9.25f);
                    path.curveToRelative(0.0f, -0.41f, 0.34f, -0.75f, 0.75f, -0.75f);
                    path.reflectiveCurveToRelative(0.75f, 0.34f, 0.75f, 0.75f);
                    path.verticalLineTo(9.5f);
                    path.curveTo(14.19f, 9.84f, 15.0f, 11.12f, 15.0f, 12.66f);
                    path.verticalLineTo(15.0f);
                    path.horizontalLineToRelative(1.0f);
                    path.verticalLineTo(16.0f);
                    path.close();
                    VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill, 14336);
                    return NodeUtils.doorbellIcon = builder.build();
                }
            case 28:
                return VibrationIconCache.alternateIcon();
            case 29:
                {
                    VectorIcon cached = TimerIconCache.timerIcon;
                    if (cached != null) {
                        return cached;
                    }
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Timer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    long fillColor;
                    Brush fill = new Brush(fillColor = Colors.BASE);
                    // The first path is a node list for a rectangle: (9,1), 6 right to (15,1), 2
                    // down to (15,3), 6 left to (9,3); ConstantSlot.instance ends it.
                    ArrayList list = new ArrayList<>(32);
                    list.add(new MoveToNode(9.0f, 1.0f));
                    list.add(new RelativeHorizontalNode(6.0f));
                    list.add(new RelativeVerticalNode(2.0f));
                    list.add(new RelativeHorizontalNode(-6.0f));
                    list.add(ConstantSlot.instance);
                    VectorIconBuilder.addPath(builder, list, fill, 14336);
                    Brush secondFill = new Brush(fillColor);
                    PathCommands path = new PathCommands((byte) 9);
                    // The body circle has centre (12,13) and radius 9, from (12,4) round through
                    // (3,13), (12,22) and (21,13). The notch at the top right runs from
                    // (19.03,7.39) to about (18.45,5.98).
                    path.moveTo(19.03f, 7.39f);
                    path.lineToRelative(1.42f, -1.42f);
                    path.curveToRelative(-0.43f, -0.51f, -0.9f, -0.99f, -1.41f, -1.41f);
                    path.lineToRelative(-1.42f, 1.42f);
                    path.curveTo(16.07f, 4.74f, 14.12f, 4.0f, 12.0f, 4.0f);
                    path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                    path.curveToRelative(0.0f, 4.97f, 4.02f, 9.0f, 9.0f, 9.0f);
                    path.reflectiveCurveToRelative(9.0f, -4.03f, 9.0f, -9.0f);
                    path.curveTo(21.0f, 10.88f, 20.26f, 8.93f, 19.03f, 7.39f);
                    path.close();
                    // The hand is a rectangle from x 11 to 13 and y 8 to 14.
                    path.moveTo(13.0f, 14.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.verticalLineTo(8.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.verticalLineTo(14.0f);
                    path.close();
                    VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, secondFill, 14336);
                    return TimerIconCache.timerIcon = builder.build();
                }
            case 30:
                // Ordinal 30 takes its icon from iconLazy, cast to VectorIcon.
                return (VectorIcon) DeviceIconCatalog.iconLazy.getValue();
            default:
                // Any ordinal past 30 calls Debug.unreachable; the null below is returned only if
                // that call comes back normally.
                Debug.unreachable();
                return null;
        }
    }

    static {
        // Runs once during class initialisation, so iconLazy is set before iconFor can read it;
        // the LazyValue wraps a new IconFactory.
        IconFactory codec = new IconFactory((byte) 25);
        iconLazy = new LazyValue(codec);
    }
}
