/*
 * Immutable value pairing a payload string with a long timestamp, with value-based equals,
 * hashCode and toString; one constructor checks deserialization flags, the other assigns directly.
 */
package unnamed;

/**
 * Entry for payload cache
 */
public final class PayloadCacheEntry {
  
  public static final PayloadCacheEntryCompanion Companion = new PayloadCacheEntryCompanion();
  
  public final String payload;
  public final long timestamp;
  
  public PayloadCacheEntry(int seenFields, long timestamp, String payload) {
    // both fields are required when deserializing
    if (3 != (seenFields & 3)) {
      // Values 1 and 2 in seenFields mark the two fields; for example seenFields 1 gives 1, not 3,
      // so the missing field is reported.
      RuntimeHelpers.throwMissingFields(seenFields, 3, PayloadCacheEntrySerializer.INSTANCE.getDescriptor());
      // If the helper returns, throw null raises a NullPointerException, so the fields are never
      // assigned on this path.
      throw null;
    }
    this.payload = payload;
    this.timestamp = timestamp;
  }
  
  public PayloadCacheEntry(long timestamp, String payload) {
    this.payload = payload;
    this.timestamp = timestamp;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PayloadCacheEntry)) return false;
    PayloadCacheEntry that = (PayloadCacheEntry) other;
    return Objects2.areEqual(payload, that.payload) && timestamp == that.timestamp;
  }
  
  @Override
  public final int hashCode() {
    int result = payload.hashCode();
    result = 31 * result + Long.hashCode(timestamp);
    return result;
  }
  
  @Override
  public final String toString() {
    return "PayloadCacheEntry(" +
        "payload=" + payload + ", " +
        "timestamp=" + timestamp +
        ")";
  }
}
