// Stand-in for androidx.core: WindowInsetsAnimationCompat (signatures only until the compose-ui layer).
package unnamed;

public class InsetsListenerCompat {
}
