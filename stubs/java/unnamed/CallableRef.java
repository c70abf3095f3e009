// Stand-in for Kotlin stdlib: kotlin.reflect.KCallable, the type of a function or property reference.
package unnamed;

public interface CallableRef {
}
