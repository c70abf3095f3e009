/*
 * Wraps an outline shape in a new LayerElement modifier, passing false as its second argument.
 */
package unnamed;

public final class DataSourceFactory {
    public static final DataSourceFactory INSTANCE = new DataSourceFactory();

    public static UiModifier create(OutlineShape internalHttpUrlConnection) {
        return new LayerElement(internalHttpUrlConnection, false);
    }
}
