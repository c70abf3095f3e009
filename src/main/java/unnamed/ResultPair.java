/*
 * Holder for two Invokable values, stored as given in first and second.
 */
package unnamed;

public final class ResultPair {
   public final Invokable first;
   public final Invokable second;

   public ResultPair(Invokable first, Invokable second) {
      super();
      this.first = first;
      this.second = second;
   }
}
