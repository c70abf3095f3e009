/*
 * Returns the serializer from Icon's lazy holder, which creates it on first access.
 */
package unnamed;

public final class SerializerAccessor
{
    public final KSerializer2 serializer()
    {
        return (KSerializer2) Icon.lazySerializer.getValue();
    }
}
