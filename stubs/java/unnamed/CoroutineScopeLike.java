// Stand-in for Compose UI: a coroutine scope argument of a flow collector (signatures only until the compose-ui layer).
package unnamed;

public interface CoroutineScopeLike {
}
