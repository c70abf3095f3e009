// Stand-in for Compose foundation: window insets rule values of an insets holder (signatures only until the foundation layer).
package unnamed;

public class InsetsHolder {
    public InsetsHost owner;
}
