/*
 * Reports a weight, a fill flag and a size for a measured item.
 */
package unnamed;

public interface Measurable {
  float getWeight();

  boolean isFill();

  float getSize();
}
