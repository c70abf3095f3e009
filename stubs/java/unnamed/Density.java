// Stand-in for Compose UI: a holder of a current value (read through current()).
package unnamed;

public class Density {
    public Object value;

    public Object current() {
        return value instanceof StateRef ? ((StateRef) value).getValue() : value;
    }
}
