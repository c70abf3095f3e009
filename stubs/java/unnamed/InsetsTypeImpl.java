// Stand-in for Compose foundation: a window insets type with its ruler keys.
package unnamed;

public class InsetsTypeImpl extends InsetsType {
    public Object sourceKey;

    public Object targetKey;
}
