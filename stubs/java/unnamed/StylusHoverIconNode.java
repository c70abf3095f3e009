// Stand-in for Compose UI: StylusHoverIconModifierNode, a hover-icon node for a hovering stylus.
package unnamed;

public final class StylusHoverIconNode extends HoverIconNode {
    public StylusHoverIconNode(HoverIcon icon, BoundsExpansion touchBoundsExpansion) {
        super(icon, touchBoundsExpansion);
    }

    @Override
    public Object traversalKey() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    @Override
    public void applyIcon(HoverIcon value) {
        IconService service = (IconService) Finder.lookup(this, Getter.ICON_SERVICE);
        if (service != null) {
            IconApi.INSTANCE.setIcon(((HostView) service).view, value != null ? value : IconConstants.DEFAULT_ICON);
        }
    }
}
