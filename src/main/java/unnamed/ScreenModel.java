package unnamed;

/** A list row's model: its title, the line under it, and the state of its switch (ListContent.itemRow). */
public final class ScreenModel {
    public final String title;
    public final String subtitle;
    public final boolean checked;

    public ScreenModel(String title, String subtitle, boolean checked) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
    }
}
