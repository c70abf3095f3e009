// Stand-in for Compose UI text: VisualTransformation of a text field (only VisualTransformation.None is used).
package unnamed;

public final class VisualTransformation {
    public static final VisualTransformation NONE = new VisualTransformation();

    private VisualTransformation() {
    }

    /** The text shown for value: the value itself. */
    public String filter(String value) {
        return value;
    }
}
