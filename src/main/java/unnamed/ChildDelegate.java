package unnamed;

/**
 * A tagged result bound to the given parent.
 */
public final class ChildDelegate extends TaggedResult {
   public ChildDelegate(Parent parent) {
      super(parent);
   }
}
