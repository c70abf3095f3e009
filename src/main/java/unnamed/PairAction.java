package unnamed;

/**
 * Buttons of a group header. Kind 21 (a NavController, the group): opens the panel editor for a
 * new panel in the group ("group/<id>/panel/new"). Kind 22 (the group, a state): asks to delete the
 * group by setting the delete dialog's target.
 */
public final class PairAction implements Labelled {
    public final byte kind;
    public final Object first;
    public final Object second;

    public PairAction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 21) {
            NavController navController = (NavController) first;
            DeviceSection section = (DeviceSection) second;
            // A new panel of the group alone: no card's presets (DispatchTask kind 14) are left for it.
            Item home = navController.getCurrentEntry();
            if (home != null) {
                for (String key : new String[] {"presetClusterId", "presetBrokerId", "presetTopic"}) {
                    home.savedState().put(key, null);
                }
            }
            navController.navigate("group/" + android.net.Uri.encode(section.id) + "/panel/new");
        } else {
            ((MutableStateRef) second).setValue(first);
        }
        return Unit.INSTANCE;
    }
}
