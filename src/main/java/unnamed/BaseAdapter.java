/*
 * Empty abstract base class that adds no fields or methods beyond Object.
 */
package unnamed;

public abstract class BaseAdapter extends Object {
}
