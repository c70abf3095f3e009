// Stand-in for Compose UI: a holder of a value.
package unnamed;

public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public Object compute() {
        return value;
    }
}
