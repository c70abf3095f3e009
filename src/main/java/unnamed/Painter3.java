package unnamed;

/**
 * Base for objects that draw themselves into a [DrawContext].
 */
public abstract class Painter3 {

  public float alpha = 1.0f;
  public TintFilter colorFilter;
  public PaintHolder shader;
  public Locator layoutDirection = Locator.Ltr;

  /**
   * Draws into [context] at [size], applying [alpha] and [colorFilter] when they changed.
   */
  public final void draw(DrawContext context, long size, float alpha, TintFilter colorFilter) {
    // Alpha and color filter are pushed to the subclass only when they change, so repeated draws
    // with the same values do no work.
    if (this.alpha != alpha) {
      applyAlpha(alpha);
      this.alpha = alpha;
    }
    if (!Objects2.areEqual(this.colorFilter, colorFilter)) {
      applyColorFilter(colorFilter);
      this.colorFilter = colorFilter;
    }

    Locator direction = context.getLayoutDirection();

    if (layoutDirection != direction) {
      // Kept so subclasses can read the direction of the current draw.
      layoutDirection = direction;
    }

    // Sizes are packed as two floats: width in the high 32 bits, height in the low 32 bits.
    float sizeWidth = Float.intBitsToFloat((int) (context.getSize() >> 32)) - Float.intBitsToFloat((int) (size >> 32));
    // Each axis is the context's extent minus the painter's: a context of 200x100 and a size of
    // 50x40 clip to 150 by 60.
    float sizeHeight = Float.intBitsToFloat((int) (context.getSize() & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));

    ((DrawHandle) context.transform).inset(0.0f, 0.0f, sizeWidth, sizeHeight);

    try {
      // Nothing is drawn when alpha is zero or below, or when either packed dimension is zero or
      // negative.
      if (alpha > 0.0f && Float.intBitsToFloat((int) (size >> 32)) > 0.0f && Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) > 0.0f) {
        onDraw(context);
      }
    } finally {
      ((DrawHandle) context.transform).inset(-0.0f, -0.0f, -sizeWidth, -sizeHeight);
    }
  }

  /**
   * Called only when alpha differs from the last value drawn.
   */
  public abstract void applyAlpha(float alpha);

  /**
   * Called only when the filter differs from the last one drawn.
   */
  public abstract void applyColorFilter(TintFilter colorFilter);

  /**
   * Intrinsic size of the painter, packed as two floats.
   */
  public abstract long getSize();

  /**
   * Override this to draw your content
   */
  public abstract void onDraw(DrawContext context);
}
