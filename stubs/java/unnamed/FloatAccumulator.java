// Stand-in for Kotlin: Ref.FloatRef, a float a lambda updates in place (here the scroll distance consumed so far).
package unnamed;

public final class FloatAccumulator {
    public float consumed;
}
