// Stand-in for an unidentified library class: the Java class that declares SyntheticPropertyReference's synthetic property.
package unnamed;

public final class PropertyOwner {
    private PropertyOwner() {
    }
}
