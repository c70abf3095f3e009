/*
 * Composable that renders a SurfaceSpec through SurfaceBox, using its shape and container and
 * content colours. SurfaceBody, remembered as the content lambda, draws inside it. It runs in a
 * restart group, so the composer can re-invoke it with the same surface and flags.
 */
package unnamed;

public final class SurfaceContent {
   public static final SurfaceContent INSTANCE = new SurfaceContent();

   public final void Render(SurfaceSpec surface, UiComposer c, int $changed) {
      c.startRestartGroup(882141204);
      // 4 when the surface changed, 2 when not, OR'd with the caller's flags to decide between
      // running and skipping.
      int $dirty = (c.changed(surface) ? 4 : 2) | $changed;
      if (c.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
         long containerColor = surface.containerColor;
         long contentColor = surface.contentColor;
         SurfaceBox.content(surface.shape, null, containerColor, contentColor, 0.0F, 0.0F, ComposableLambdas.rememberLambda(1991263321, new SurfaceBody(surface, (byte)0), c), c, 12582912, 98);
      } else {
         c.skipToGroupEnd();
      }

      RestartScope scope = c.endRestartGroup();
      if (scope != null) {
         // Registers a restart lambda that captures $changed and surface, so a recomposition
         // repeats this call.
         scope.updateBlock = new RestartLambda((byte)5, $changed, this, surface);
      }

   }
}
