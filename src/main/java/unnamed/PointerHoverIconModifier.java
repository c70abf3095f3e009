/*
 * Hover-icon node that sets the pointer icon on the host view reached through the icon service
 * lookup.
 */
package unnamed;

public final class PointerHoverIconModifier extends HoverIconNode {
    @Override
    public final Object traversalKey() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconModifier(HoverIcon wrapped, BoundsExpansion icon) {
        super(wrapped, icon);
    }

    @Override
    public final void applyIcon(HoverIcon value) {
        IconService service = (IconService) Finder.lookup(this, Getter.ICON_SERVICE);
        if (service != null) {
            HostView view = (HostView) service;
            if (value == null) {
                HoverIcon.DEFAULTS.getClass();
                value = IconConstants.DEFAULT_ICON;
            }
            IconApi.INSTANCE.setIcon(view.view, value);
        }
    }
}
