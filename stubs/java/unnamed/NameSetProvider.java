// Stand-in for kotlinx.serialization: CachedNames, a descriptor that keeps the set of its element names.
package unnamed;

import java.util.Set;

public interface NameSetProvider {
    Set getElementNames();
}
