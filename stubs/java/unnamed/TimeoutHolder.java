// Stand-in for Kotlin: Ref.IntRef, a mutable int a lambda may change (the TLS handshake timeout).
package unnamed;

public final class TimeoutHolder {
    public int millis;
}
