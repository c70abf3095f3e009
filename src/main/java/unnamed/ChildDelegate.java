/*
 * Abstract TaggedResult subtype whose constructor only passes the IndexEstimator parent up.
 */
package unnamed;

public abstract class ChildDelegate extends TaggedResult {
   public ChildDelegate(IndexEstimator parent) {
      super(parent);
   }
}
