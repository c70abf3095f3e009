// Stand-in for androidx.collection: MutableScatterMap, a hash map (get, put, containsKey, remove).
package unnamed;

import java.util.HashMap;

public class IdentityList extends HashMap<Object, Object> {
}
