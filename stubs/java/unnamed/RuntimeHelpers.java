// Stand-in for kotlinx.serialization: plugin runtime helpers (throwMissingFieldException, ...).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Composer.compoundKeyHash: the hash of the current group's key path. */
    public static long compoundKeyHash(UiComposer composer) {
        return composer.compoundKeyHash;
    }

    /** Throws for the required elements (bits of goldenMask) that are not in seenMask. */
    public static void throwMissingFields(int seenMask, int goldenMask, SchemaDescriptor descriptor) {
        List<String> missing = new ArrayList<>();
        int missingBits = goldenMask & ~seenMask;
        for (int i = 0; i < 32; i++) {
            if ((missingBits & (1 << i)) != 0) {
                missing.add(descriptor.elementName(i));
            }
        }
        if (missing.size() == 1) {
            throw new ValidationException("Field '" + missing.get(0) + "' is required for type with serial name '"
                    + descriptor.name() + "', but it was missing");
        }
        throw new ValidationException("Fields " + missing + " are required for type with serial name '"
                + descriptor.name() + "', but they were missing");
    }
}
