package unnamed;

import java.util.List;

/** A category of the panel icon picker (DispatchTask kind 1 selects one): its name and its icons. */
public final class IconCategory {
    public final String name;
    public final List icons;

    public IconCategory(String name, List icons) {
        this.name = name;
        this.icons = icons;
    }
}
