// Stand-in for Compose runtime: the Composer of the composition (signatures only until the compose-runtime layer).
package unnamed;

public class UiComposer {
}
