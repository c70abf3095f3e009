/*
 * Marker contract for nodes that measure an item under long constraints into a LayoutResult.
 */
package unnamed;

public interface MeasureNode extends Marker {
   LayoutResult measure(MeasureContext scope, MeasurableItem input, long constraints);
}
