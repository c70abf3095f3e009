// Stand-in for Kotlin stdlib: kotlin.coroutines.intrinsics.CoroutineSingletons, whose COROUTINE_SUSPENDED a suspending call returns when it will resume later.
package unnamed;

public enum CoroutineSuspendedMarker {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
