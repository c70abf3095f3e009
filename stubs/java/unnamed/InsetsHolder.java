// Stand-in for Compose foundation: window insets rule values of an insets holder.
package unnamed;

public class InsetsHolder {
    public InsetsHost owner;
}
