// Stand-in for Compose foundation: Modifier.clickable, toggleable and selectable (a ClickableNodeBase or ToggleableNode on the layout).
package unnamed;

import java.util.Objects;

public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    /** clickable(enabled, onClickLabel, onClick) with the Kotlin default mask: bit 0 enabled (true), bit 1 onClickLabel (null); the default indication. */
    public static UiModifier clickable(UiModifier modifier, boolean enabled, String onClickLabel, Labelled onClick, int mask) {
        // The indication is always IndicationFactory.DEFAULT in this stub; Compose's clickable,
        // toggleable and selectable without an explicit indication take LocalIndication from the
        // composition.
        return modifier.then(new Element((byte) 0, false, null, IndicationFactory.DEFAULT, (mask & 1) != 0 || enabled,
                (mask & 2) != 0 ? null : onClickLabel, null, onClick, null));
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); a null source gets one of the node's own. */
    public static UiModifier clickable(UiModifier modifier, InteractionSource interactionSource, IndicationFactory indication, boolean enabled,
            String onClickLabel, NodeRole role, Labelled onClick) {
        return modifier.then(new Element((byte) 0, false, interactionSource, indication, enabled, onClickLabel, role, onClick, null));
    }

    /** toggleable(value, enabled, role, onValueChange) with the default indication: a tap calls onValueChange(!value). */
    public static UiModifier toggleable(UiModifier modifier, boolean value, boolean enabled, NodeRole role, Invokable onValueChange) {
        return modifier.then(new Element((byte) 1, value, null, IndicationFactory.DEFAULT, enabled, null, role, null, onValueChange));
    }

    /** selectable(selected, enabled, role, onClick) with the default indication. */
    public static UiModifier selectable(UiModifier modifier, boolean selected, boolean enabled, NodeRole role, Labelled onClick) {
        return modifier.then(new Element((byte) 2, selected, null, IndicationFactory.DEFAULT, enabled, null, role, onClick, null));
    }

    /** The element of the three modifiers (kind 0 clickable, 1 toggleable, 2 selectable). */
    static final class Element extends ModifierElement {
        final byte kind;
        final boolean value;
        final InteractionSource interactionSource;
        final IndicationFactory indication;
        final boolean enabled;
        final String onClickLabel;
        final NodeRole role;
        final Labelled onClick;
        final Invokable onValueChange;

        Element(byte kind, boolean value, InteractionSource interactionSource, IndicationFactory indication, boolean enabled, String onClickLabel,
                NodeRole role, Labelled onClick, Invokable onValueChange) {
            this.kind = kind;
            this.value = value;
            this.interactionSource = interactionSource;
            this.indication = indication;
            this.enabled = enabled;
            this.onClickLabel = onClickLabel;
            this.role = role;
            this.onClick = onClick;
            this.onValueChange = onValueChange;
        }

        private Labelled click(ClickableNodeBase node) {
            if (kind != 1) {
                return onClick;
            }
            Invokable change = onValueChange;
            return () -> change.invoke(!((ToggleableNode) node).checked);
        }

        @Override
        public ModifierNode create() {
            ClickableNodeBase node = kind == 1
                    ? new ToggleableNode(interactionSource, indication, enabled, false, onClickLabel, role, null)
                    : new ClickableNodeBase(interactionSource, indication, enabled, false, onClickLabel, role, null);
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode modifierNode) {
            ClickableNodeBase node = (ClickableNodeBase) modifierNode;
            if (interactionSource != null && interactionSource != node.interactionSource) {
                node.interactionSource = interactionSource;
            }
            node.enabled = enabled;
            node.onClickLabel = onClickLabel;
            node.role = role;
            node.onClick = click(node);
            node.selected = kind == 2 ? Boolean.valueOf(value) : null;
            if (node instanceof ToggleableNode) {
                ((ToggleableNode) node).checked = value;
            }
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Element)) {
                return false;
            }
            Element e = (Element) other;
            return e.kind == kind && e.value == value && e.interactionSource == interactionSource && e.indication == indication && e.enabled == enabled
                    && Objects.equals(e.onClickLabel, onClickLabel) && Objects.equals(e.role, role) && e.onClick == onClick && e.onValueChange == onValueChange;
        }

        @Override
        public int hashCode() {
            return Objects.hash(kind, value, interactionSource, indication, enabled, onClickLabel, role, onClick, onValueChange);
        }
    }
}
