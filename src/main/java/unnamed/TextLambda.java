package unnamed;

import com.welberel.z2mdash.R;

/**
 * The icons of a cluster card's buttons (HomeContent), each described with the cluster's title:
 * kind 3 rename (Edit), 4 copy its panels (ContentCopy), 5 add a panel to it (Add), 6 change the
 * topic of its panels (SwapHoriz).
 */
public final class TextLambda implements ComposeContent {
    public final byte kind;
    public final String title;

    public TextLambda(String title, byte kind) {
        this.kind = kind;
        this.title = title;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        VectorIcon icon;
        int description;
        switch (kind) {
            case 3:
                icon = IconSet.getEditIcon();
                description = R.string.home_rename_group;
                break;
            case 4:
                icon = IconSet.getCopyIcon();
                description = R.string.home_copy_cluster;
                break;
            case 5:
                icon = ComposeSupport.getAddIcon();
                description = R.string.home_add_panel_to;
                break;
            default:
                icon = IconSet.getSwapIcon();
                description = R.string.home_retopic_cluster;
                break;
        }
        IconPainter.icon(icon, StringResources.format(description, new Object[]{title}, composer), null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
