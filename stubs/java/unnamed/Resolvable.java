// Stand-in for Compose UI: something resolved against a holder's value.
package unnamed;

public interface Resolvable {
    Object resolve(Object value);
}
