// Stand-in for Kotlin stdlib: Ref.ObjectRef, a value a lambda captures and writes.
package unnamed;

public final class ValueRef {
    public Object value;
}
