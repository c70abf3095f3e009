// Stand-in for androidx.lifecycle: MutableCreationExtras, creation extras that can be set.
package unnamed;

public class ExtrasBundle extends CreationExtras {
    public void set(ExtraKey key, Object value) {
        extras.put(key, value);
    }

    @Override
    public Object get(ExtraKey key) {
        return extras.get(key);
    }
}
