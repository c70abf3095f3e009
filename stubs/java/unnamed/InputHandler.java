// Stand-in for Compose foundation: a LazyLayout measure policy, invoked with the LazyLayoutMeasureScope and the constraints (Long), giving the LayoutResult.
package unnamed;

public interface InputHandler extends ComposeContent {
}
