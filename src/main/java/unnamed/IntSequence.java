/*
 * Read-only indexed view of int values, giving a length and per-position lookup.
 */
package unnamed;

public interface IntSequence {
   int get(int index);

   int size();
}
