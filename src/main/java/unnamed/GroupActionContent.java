/*
 * Composable content that renders one piece of UI for a DeviceSection, chosen by kind, with the
 * group's name shown or formatted into its label. Kind 0 shows the name as text, 1 an expand or
 * collapse icon depending on headerOnly, 2 the Filled.Edit vector, 3 an add icon, 4 a delete icon,
 * 5 a force-upload title, and any other value a retopic-all title. Each branch first asks the
 * composer whether to run, using the changed flags passed as the second argument, and otherwise
 * calls skipToGroupEnd instead of emitting. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import com.welberel.z2mdash.R;

import java.util.ArrayList;

public final class GroupActionContent implements ComposeContent {

    /**
     * Selects the branch of invoke: values 0 through 5 each pick their own case, and anything else
     * falls to the default.
     */
    public final byte kind;
    /**
     * Supplies the name used by every branch, and headerOnly for kind 1.
     */
    public final DeviceSection group;

    public GroupActionContent(DeviceSection group, byte kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public Object invoke(Object obj, Object i) {
        Unit unit = Unit.INSTANCE;
        DeviceSection group = this.group;
        switch (this.kind) {
            case 0:
                UiComposer content = (UiComposer) obj;
                int contentChanged = (Integer) i;
                // The composer gets bit 0 of changed and whether the low two bits differ from 2.
                // For changed 2 it gets 0 and false; for changed 3 it gets 1 and true. When it
                // declines, the else branch skips to the group end rather than emitting text.
                if (content.shouldExecute(contentChanged & 1, (contentChanged & 3) != 2)) {
                    TextComposable.text(
                        group.name,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        content,
                        0,
                        0,
                        262142
                    );
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            case 1:
                // headerOnly true picks the expand icon with home_expand_group, and false picks
                // the collapse icon with home_collapse_group, so the icon and its description
                // always agree.
                boolean finalIsExpanded = group.headerOnly;
                UiComposer composer = (UiComposer) obj;
                int changed2 = (Integer) i;
                if (composer.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // The content description is a string resource formatted inside the current
                    // composition, with the group name as its only argument.
                    IconPainter.icon(
                        finalIsExpanded ? IconSet.getExpandIcon() : IconSet.getCollapseIcon(),
                        StringResources.format(
                            finalIsExpanded
                                ? R.string.home_expand_group
                                : R.string.home_collapse_group,
                            new Object[]{
                                group.name
                            },
                            composer
                        ),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                UiComposer editComposer = (UiComposer) obj;
                int editChanged = (Integer) i;
                if (editComposer.shouldExecute(editChanged & 1, (editChanged & 3) != 2)) {
                    // Finder.editIcon is a shared static cache: the first call that finds it null
                    // builds the vector and stores it, and later calls for any group reuse it.
                    VectorIcon vector = Finder.editIcon;
                    if (vector == null) {
                        // The viewport and size are both 24 by 24, so the path coordinates below
                        // are in those units.
                        VectorIconBuilder iconBuilder = new VectorIconBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.FILL_TYPE;
                        Brush fill = new Brush(Colors.BASE);
                        // The path has two closed subpaths: one that starts at (3, 17.25), and one
                        // that starts at (20.71, 7.04) and uses two relative curves.
                        PathCommands path = new PathCommands((byte)9);
                        path.moveTo(3.0F, 17.25F);
                        path.verticalLineTo(21.0F);
                        path.horizontalLineToRelative(3.75F);
                        path.lineTo(17.81F, 9.94F);
                        path.lineToRelative(-3.75F, -3.75F);
                        path.lineTo(3.0F, 17.25F);
                        path.close();
                        path.moveTo(20.71F, 7.04F);
                        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        path.lineToRelative(-2.34F, -2.34F);
                        path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        path.lineToRelative(-1.83F, 1.83F);
                        path.lineToRelative(3.75F, 3.75F);
                        path.lineToRelative(1.83F, -1.83F);
                        path.close();
                        // Adds the path's node list, filled with the Colors.BASE brush, before
                        // build produces the icon that is cached.
                        VectorIconBuilder.addPath(iconBuilder, (ArrayList) path.nodes, fill, 14336);
                        VectorIcon built = iconBuilder.build();
                        Finder.editIcon = built;
                        vector = built;
                    }

                    IconPainter.icon(
                        vector,
                        StringResources.format(
                            R.string.home_rename_group,
                            new Object[]{
                                group.name
                            },
                            editComposer
                        ),
                        null,
                        0L,
                        editComposer,
                        0,
                        12
                    );
                } else {
                    editComposer.skipToGroupEnd();
                }
                return unit;

            case 3:
                UiComposer addComposer = (UiComposer) obj;
                int addChanged = (Integer) i;
                if (addComposer.shouldExecute(addChanged & 1, (addChanged & 3) != 2)) {
                    // Uses the shared add icon from ComposeSupport, labelled with
                    // home_add_panel_to formatted with the group name.
                    IconPainter.icon(
                        ComposeSupport.getAddIcon(), StringResources.format(
                            R.string.home_add_panel_to,
                            new Object[]{
                                group.name
                            },
                            addComposer
                        ), null, 0L, addComposer, 0, 12
                    );
                } else {
                    addComposer.skipToGroupEnd();
                }
                return unit;

            case 4:
                UiComposer composer1 = (UiComposer) obj;
                int changed = (Integer) i;
                if (composer1.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconPainter.icon(
                        IconSet.getDeleteIcon(),
                        StringResources.format(
                            R.string.home_delete_group_named,
                            new Object[]{
                                group.name
                            },
                            composer1
                        ),
                        null,
                        0L,
                        composer1,
                        0,
                        12
                    );
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;

            case 5:
                UiComposer uploadComposer = (UiComposer) obj;
                int uploadChanged = (Integer) i;
                if (uploadComposer.shouldExecute(uploadChanged & 1, (uploadChanged & 3) != 2)) {
                    // Kind 5 and the default case emit text instead of an icon, and the title is a
                    // formatted string resource that contains the group name.
                    TextComposable.text(
                        StringResources.format(
                            R.string.home_force_upload_title,
                            new Object[]{
                                group.name
                            },
                            uploadComposer
                        ), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, uploadComposer, 0, 0, 262142
                    );
                } else {
                    uploadComposer.skipToGroupEnd();
                }
                return unit;

            // Any kind outside 0 to 5 lands here, so an unexpected value still renders the
            // retopic-all title.
            default:
                UiComposer retopicComposer = (UiComposer) obj;
                int retopicChanged = (Integer) i;
                if (retopicComposer.shouldExecute(retopicChanged & 1, (retopicChanged & 3) != 2)) {
                    TextComposable.text(
                        StringResources.format(
                            R.string.home_retopic_all_title, new Object[]{
                                group.name
                            }, retopicComposer
                        ), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, retopicComposer, 0, 0, 262142
                    );
                } else {
                    retopicComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
