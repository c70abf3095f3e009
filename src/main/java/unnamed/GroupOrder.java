package unnamed;

import java.util.ArrayList;

/** A group (its id) and the panel ids to take out of it (DispatchTask kind 9). */
public final class GroupOrder {
    public final String id;
    public final ArrayList items;

    public GroupOrder(String id, ArrayList items) {
        this.id = id;
        this.items = items;
    }
}
