// Stand-in for Material3: ExposedDropdownMenuBox and its scope (menuAnchor, ExposedDropdownMenu), a field that opens a menu of choices.
package unnamed;

public final class DropdownBoxScope {
    public final boolean expanded;
    public final Invokable onExpandedChange;

    public DropdownBoxScope(boolean expanded, Invokable onExpandedChange) {
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
    }

    private static VectorIcon arrowDown, arrowUp;

    /** ExposedDropdownMenuDefaults.TrailingIcon(expanded): the drop-down arrow, pointing up while the menu is open. */
    public static void trailingIcon(boolean expanded, UiComposer composer) {
        if (arrowDown == null) {
            arrowDown = arrow("Filled.ArrowDropDown", 10.0F, 5.0F);
            arrowUp = arrow("Filled.ArrowDropUp", 14.0F, -5.0F);
        }
        IconPainter.icon(expanded ? arrowUp : arrowDown, null, null, 0L, composer, 0, 4 | 8);
    }

    /** A 24dp triangle from (7, y) down (dy > 0) or up to its tip at (12, y + dy) and back to (17, y). */
    private static VectorIcon arrow(String name, float y, float dy) {
        VectorIconBuilder builder = new VectorIconBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        PathCommands path = new PathCommands((byte) 9);
        path.moveTo(7.0F, y);
        path.lineToRelative(5.0F, dy);
        path.lineToRelative(5.0F, -dy);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, new Brush(Colors.BASE), 14336);
        return builder.build();
    }

    /** ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content): a box whose content gets the scope. */
    public static void box(boolean expanded, Invokable onExpandedChange, UiModifier modifier, ConfirmDialogHost content, UiComposer composer) {
        DropdownBoxScope scope = new DropdownBoxScope(expanded, onExpandedChange);
        NodeEmitter.layout(composer, NodeEmitter.STACK, modifier != null ? modifier : ModifierBase.INSTANCE, (c, ch) -> content.invoke(scope, c, 0));
    }

    /**
     * Modifier.menuAnchor(type): the anchor of the menu. A "PrimaryNotEditable" anchor (a read-only field) toggles the menu on a
     * tap; a "PrimaryEditable" one keeps its taps for the text (the trailing icon toggles).
     */
    public static UiModifier menuAnchor(DropdownBoxScope scope, UiModifier modifier, String type) {
        if ("PrimaryEditable".equals(type)) {
            return modifier;
        }
        return ClickableModifiers.clickable(modifier, true, null, () -> scope.onExpandedChange.invoke(!scope.expanded), 2);
    }

    /**
     * ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape, containerColor,
     * tonalElevation, content): the DropdownMenu of the box (content a ColumnScope lambda).
     */
    public void dropdownMenu(boolean expanded, Labelled onDismissRequest, UiModifier modifier, Object scrollState, boolean matchTextFieldWidth,
            ShapeSpec shape, long containerColor, float tonalElevation, ComposeLambda content, UiComposer composer, int changed, int defaults) {
        DropdownMenus.dropdownMenu(expanded, onDismissRequest, modifier, content, composer, 0);
    }
}
