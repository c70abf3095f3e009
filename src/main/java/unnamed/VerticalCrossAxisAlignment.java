/*
 * Cross-axis alignment that delegates to a wrapped vertical alignment. Equality and hashing depend
 * only on that alignment.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends AlignmentBase {
  public final VerticalAlign alignment;

  public VerticalCrossAxisAlignment(VerticalAlign alignment) {
    this.alignment = alignment;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof VerticalCrossAxisAlignment)) {
      return false;
    }
    return Objects2.areEqual(alignment, ((VerticalCrossAxisAlignment) obj).alignment);
  }

  @Override
  public final int hashCode() {
    return alignment.hashCode();
  }

  @Override
  public final int align(int space, int size, Locator layoutDirection) {
    // Passes size before space, the reverse of align's parameter order. Layout direction is
    // ignored because vertical alignment does not depend on it.
    return alignment.alignBy(size, space);
  }

  @Override
  public final String toString() {
    return "VerticalCrossAxisAlignment(vertical=" + alignment + ")";
  }
}
