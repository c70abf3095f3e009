package unnamed;

/**
 * PayloadCacheEntry's companion: hands out its serializer.
 */
public final class PayloadCacheEntryCompanion {
    public final KSerializer2 serializer() {
        return PayloadCacheEntrySerializer.INSTANCE;
    }
}
