// Stand-in for Kotlin stdlib: Ref.ObjectRef holding the owner a lambda reads back.
package unnamed;

public final class ObjectHolder {
    public Object value;
}
