// Stand-in for Compose UI: a coroutine scope argument of a flow collector (types and fields only: no caller needs more).
package unnamed;

public interface CoroutineScopeLike {
}
