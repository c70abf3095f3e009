// Stand-in for Kotlin stdlib: kotlin.sequences.Sequence, elements produced one by one by a fresh iterator.
package unnamed;

import java.util.Iterator;

public interface ItemSequence {
    Iterator iterator();
}
