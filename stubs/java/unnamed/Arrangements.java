// Stand-in for Compose foundation: Arrangement.Start/Top/Center, children packed at the start (mirrored in Rtl) or centred.
package unnamed;

public final class Arrangements implements HorizontalArrangement, VerticalArrangement {
    public static final Arrangements START = new Arrangements((byte) 0, "Start");
    public static final Arrangements TOP = new Arrangements((byte) 0, "Top");
    public static final Arrangements CENTER = new Arrangements((byte) 1, "Center");

    /** 0 packed at the start, 1 centred. */
    public final byte kind;
    private final String name;

    private Arrangements(byte kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public float getSpacing() {
        return 0.0F;
    }

    @Override
    public void arrange(ScreenDensity density, int total, int[] sizes, Locator layoutDirection, int[] positions) {
        arrange(total, sizes, positions, layoutDirection != Locator.Ltr);
    }

    @Override
    public void arrange(ScreenDensity density, int total, int[] sizes, int[] positions) {
        arrange(total, sizes, positions, false);
    }

    private void arrange(int total, int[] sizes, int[] positions, boolean reversed) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        float current = kind == 1 ? (total - used) / 2.0F : 0.0F;
        if (reversed) {
            current = total - current;
            for (int i = 0; i < sizes.length; i++) {
                current -= sizes[i];
                positions[i] = Math.round(current);
            }
            return;
        }
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = Math.round(current);
            current += sizes[i];
        }
    }

    @Override
    public String toString() {
        return "Arrangement#" + name;
    }
}
