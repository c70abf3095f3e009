package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared base of a name registry and a text range iterator; the constructor argument selects which
 * state is set up.
 */
public abstract class NameRegistry {

    public Object state;
    public Object data;

    public NameRegistry(byte kind) {
        // A kind of 1 sets up the registry, with a name map in data and an id counter starting at
        // 1; any other kind sets up a two-slot range array.
        switch (kind) {
            case 1:
                {
                    Logger platform = MemoryUtil.logger;
                    this.data = new ConcurrentHashMap<>();
                    this.state = new AtomicInteger(1);
                    return;
                }
            default:
                this.state = new int[2];
                return;
        }
    }

    /**
     * Fills the shared range array with the given bounds.
     *
     * @return the range, or null when a bound is negative or both are equal
     */
    public int[] getRange(int start, int end) {
        // The same array is reused on every call, so a caller must copy the bounds before calling
        // again.
        if (start >= 0 && end >= 0 && start != end) {
            int[] range = (int[]) this.state;
            range[0] = start;
            range[1] = end;
            return range;
        }
        return null;
    }

    public String getText() {
        String text = (String) this.data;
        if (text == null) {
            Checks.throwUninitializedPropertyAccessException("text");
            // This throw is only reached if the helper above returns instead of throwing.
            throw null;
        }
        return text;
    }

    /**
     * Query name descriptor by name, create new one if does not exists.
     *
     * @param c    the class
     * @param name the name
     * @return the entry
     */
    public NamedEntry lookupByClass(Class c, String name) {
        // A class-scoped name has the form "ClassName#name", so the same name used in two classes
        // gives two entries.
        return lookup(c.getName() + '#' + name);
    }

    /**
     * Query name descriptor by name, create new one if does not exists.
     *
     * @param name the name
     * @return the entry
     */
    public NamedEntry lookup(String name) {
        AlignmentBase.checkNotNull("name", name);

        ConcurrentHashMap<String, NamedEntry> map = (ConcurrentHashMap<String, NamedEntry>) this.data;
        NamedEntry entry = map.get(name);
        if (entry == null) {
            // Under a race both threads may take an id, but putIfAbsent keeps only one entry per
            // name, so the losing id is never used.
            NamedEntry incrementDescriptor = createEntry(((AtomicInteger) this.state).getAndIncrement(), name);
            entry = map.putIfAbsent(name, incrementDescriptor);
            if (entry == null) {
                entry = incrementDescriptor;
            }
        }

        return entry;
    }

    public abstract int[] following(int offset);

    public abstract NamedEntry createEntry(int id, String name);

    public abstract int[] preceding(int offset);

    public NameRegistry() {}
}
