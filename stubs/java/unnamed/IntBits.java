// Stand-in for Netty: the bit helpers (MathUtil) whose class init SizeClasses triggers.
package unnamed;

public final class IntBits {
}
