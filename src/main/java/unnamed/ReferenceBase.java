/*
 * Adds a fixed owner and a refCount field that starts at 0.
 */
package unnamed;

public abstract class ReferenceBase
extends NameRegistry {
    public final Owner owner;
    public int refCount;

    public ReferenceBase(Owner owner) {
        this.owner = owner;
    }
}
