/*
 * Holds one StoreMap, created with the object and never reassigned.
 */
package unnamed;

public final class ConfigStore {
    public final StoreMap store = new StoreMap();
}
