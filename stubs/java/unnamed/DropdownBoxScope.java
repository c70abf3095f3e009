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

    /** The same box, called with its changed flags. */
    public static void box(boolean expanded, Invokable onExpandedChange, UiModifier modifier, ConfirmDialogHost content, UiComposer composer, int changed) {
        box(expanded, onExpandedChange, modifier, content, composer);
    }

    /**
     * Modifier.menuAnchor(type): the anchor of the menu. A "PrimaryNotEditable" anchor (a read-only field) toggles the menu on
     * a tap, seen in the Initial pass before the field takes it, and reads as a dropdown list whose click toggles it; a
     * "PrimaryEditable" one keeps its taps for the text (its trailing icon toggles).
     */
    public static UiModifier menuAnchor(DropdownBoxScope scope, UiModifier modifier, String type) {
        if ("PrimaryEditable".equals(type)) {
            return modifier;
        }
        Labelled toggle = () -> scope.onExpandedChange.invoke(!scope.expanded);
        return modifier.then(new AnchorElement(toggle)).then(Modifiers.fromSource(toggle));
    }

    /** The anchor's tap detector. */
    static final class AnchorElement extends ModifierElement {
        final Labelled toggle;

        AnchorElement(Labelled toggle) {
            this.toggle = toggle;
        }

        @Override
        public ModifierNode create() {
            AnchorNode node = new AnchorNode();
            node.toggle = toggle;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((AnchorNode) node).toggle = toggle;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof AnchorElement && ((AnchorElement) other).toggle == toggle;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(toggle);
        }
    }

    /** A press followed by its release (Initial pass, nothing consumed) calls toggle. */
    static final class AnchorNode extends ModifierNode implements PointerInputNode {
        Labelled toggle;
        long downId = -1;

        @Override
        public void onPointerEvent(java.util.List<PointerChange> changes, int pass, long size) {
            if (pass == PASS_FINAL) {
                // A move that a scroll consumed cancels the tap.
                if (PointerChange.consumedMove(changes, downId)) {
                    downId = -1;
                }
                return;
            }
            if (pass != PASS_INITIAL) {
                return;
            }
            for (PointerChange change : changes) {
                if (downId == -1 && change.pressed && !change.previousPressed && !change.isConsumed) { // awaitFirstDown(Initial): a press a fling's stop took is no tap
                    downId = change.id;
                } else if (change.id == downId && change.pressed && PointerChange.isOutOfBounds(change, size)) {
                    downId = -1; // waitForUpOrCancellation: a finger that left the anchor cancels the tap
                } else if (change.id == downId && !change.pressed) {
                    downId = -1;
                    toggle.invoke();
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            downId = -1;
        }
    }

    /**
     * ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape, containerColor,
     * tonalElevation, content): the DropdownMenu of the box (content a ColumnScope lambda).
     */
    public void dropdownMenu(boolean expanded, Labelled onDismissRequest, UiModifier modifier, Object scrollState, boolean matchTextFieldWidth,
            ShapeSpec shape, long containerColor, float tonalElevation, ComposeLambda content, UiComposer composer, int changed, int defaults) {
        DropdownMenus.dropdownMenu(expanded, true, onDismissRequest, modifier, content, composer);
    }
}
