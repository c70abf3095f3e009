// Stand-in for Compose UI: PointerType names.
package unnamed;

public final class PointerTypes {
    private PointerTypes() {
    }

    public static String toText(int type) {
        switch (type) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            default:
                return "Unknown";
        }
    }
}
