/*
 * The two axes, vertical and horizontal, as enum constants.
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
