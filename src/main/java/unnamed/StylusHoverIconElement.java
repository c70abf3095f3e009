/*
 * A modifier element that always uses the STYLUS hover icon without overriding descendants and
 * carries only a touch-bounds expansion. create builds a StylusHoverIconNode from that icon and
 * the expansion. update re-applies both to an existing node and refreshes the icon only when it
 * changed while the node is attached.
 */
package unnamed;

public final class StylusHoverIconElement extends ModifierElement {
    public final BoundsExpansion touchBoundsExpansion;

    public StylusHoverIconElement(BoundsExpansion touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StylusHoverIconElement) {
                StylusHoverIconElement stylusHoverIconElement = (StylusHoverIconElement) obj;
                HoverIcon icon = PointerIconDefaults.STYLUS;
                // The icon is the same constant for every instance, so equality rests only on
                // touchBoundsExpansion, which may be null on both sides.
                if (icon.equals(icon) && Objects2.areEqual(this.touchBoundsExpansion, stylusHoverIconElement.touchBoundsExpansion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        BoundsExpansion expansion = this.touchBoundsExpansion;
        HoverIcon icon = PointerIconDefaults.STYLUS;
        return new StylusHoverIconNode(icon, expansion);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        // The cast throws ClassCastException for any node that is not a StylusHoverIconNode.
        HoverIconNode node = (StylusHoverIconNode) modifierNode;
        HoverIcon icon = PointerIconDefaults.STYLUS;
        if (!Objects2.areEqual(node.icon, icon)) {
            node.icon = icon;
            if (node.isAttached) {
                node.refreshIcon();
            }
        }
        // The expansion is assigned on every update, and no refresh follows it.
        node.touchBoundsExpansion = this.touchBoundsExpansion;
    }

    @Override
    public final int hashCode() {
        // Starts from a constant seed combined with false through combineBoolean, then adds the
        // expansion's hash, or 0 when it is null.
        int hashCode = HashUtil.combineBoolean(1022 * 31, 31, false);
        BoundsExpansion expansion = this.touchBoundsExpansion;
        return hashCode + (expansion != null ? expansion.hashCode() : 0);
    }

    public final String toString() {
        return "StylusHoverIconModifierElement(icon=" + PointerIconDefaults.STYLUS + ", overrideDescendants=false, touchBoundsExpansion=" + this.touchBoundsExpansion + ")";
    }
}
