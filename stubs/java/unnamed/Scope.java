// Stand-in for Compose runtime: DisposableEffectScope, the receiver of a DisposableEffect block.
package unnamed;

public interface Scope {
}
