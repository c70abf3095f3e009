// Stand-in for Compose runtime: GroupSourceInformation, a group's source info with its child groups and anchors (null: none yet).
package unnamed;

import java.util.ArrayList;

public class SourceGroup {
    public ArrayList children;
}
