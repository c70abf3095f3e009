// Stand-in for Compose Material icons (extended): the icons the files take ready-made (not from path commands), drawn as plain placeholders under their Material names, one solid shape each.
package unnamed;

final class IconPlaceholders {
    private IconPlaceholders() {
    }

    private static final java.util.HashMap<String, VectorIcon> BUILT = new java.util.HashMap<>();

    /** The names the files ask for; each one's place here picks its shape, so no two look alike. */
    private static final java.util.List<String> NAMES = java.util.Arrays.asList("Filled.Speed", "Filled.Thermostat",
            "Filled.WaterDrop", "Filled.LightMode", "Filled.BatteryFull", "Filled.DirectionsRun", "Filled.DoorFront",
            "Filled.Water", "Filled.LocalFireDepartment", "Filled.Co2", "Filled.Compress", "Filled.PowerSettingsNew",
            "Filled.ElectricMeter", "Filled.Lock", "Filled.Toys", "Filled.LocalFlorist", "Filled.Lightbulb",
            "Filled.ContentCopy", "Filled.SwapHoriz", "Filled.BatteryStd", "Filled.BatteryChargingFull");

    /** A 24dp icon named name: one solid shape of its own, built once per name. */
    static VectorIcon placeholder(String name) {
        return BUILT.computeIfAbsent(name, IconPlaceholders::build);
    }

    private static VectorIcon build(String name) {
        return polygon(name, 24.0F, shape(Math.max(0, NAMES.indexOf(name))));
    }

    /** A size dp icon named name: the solid polygon through points (x, y pairs in a 24 viewport). */
    static VectorIcon polygon(String name, float size, float[] points) {
        VectorIconBuilder builder = new VectorIconBuilder(name, size, size, 24.0F, 24.0F, 0L, 0, false, 96);
        PathCommands path = new PathCommands((byte) 9);
        path.moveTo(points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            path.lineTo(points[i], points[i + 1]);
        }
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, new Brush(Colors.BASE), 14336);
        return builder.build();
    }

    /**
     * Shape n, centred in the 24 viewport: triangles up and down, a square, a diamond, a pentagon, a hexagon, an
     * octagon and a disc; stars of 3, 4, 5, 6 and 8 points; a flat bar, a tall bar, a plus and a cross; a
     * trapezoid, a parallelogram, a half disc and an hourglass.
     */
    private static float[] shape(int n) {
        if (n < 8) {
            float radius = n == 2 ? 9.5F : 10;
            return ring(new int[]{3, 3, 4, 4, 5, 6, 8, 36}[n], new float[]{-90, 90, 45, 0, -90, 0, 22.5F, 0}[n], radius, radius);
        }
        if (n < 13) {
            return ring(2 * new int[]{3, 4, 5, 6, 8}[n - 8], -90, 10, 4.5F);
        }
        float[] bar = {3, 8, 21, 8, 21, 16, 3, 16};
        float[] plus = {9, 3, 15, 3, 15, 9, 21, 9, 21, 15, 15, 15, 15, 21, 9, 21, 9, 15, 3, 15, 3, 9, 9, 9};
        float[] half = ring(36, 0, 10, 10);
        for (int i = 1; i < half.length; i += 2) {
            half[i] = Math.min(half[i], 12) + 4; // the top half of a disc
        }
        float[][] more = {{7, 6, 17, 6, 21, 18, 3, 18}, {8, 6, 21, 6, 16, 18, 3, 18}, half, {4, 4, 20, 4, 14, 12, 20, 20, 4, 20, 10, 12}};
        return n == 13 ? bar : n == 14 ? turned(bar, 90) : n == 15 ? plus : n == 16 ? turned(plus, 45) : more[n - 17];
    }

    /** corners points around the centre from the angle turn, every other one at inner (a star) rather than outer. */
    private static float[] ring(int corners, float turn, float outer, float inner) {
        float[] points = new float[corners * 2];
        for (int i = 0; i < corners; i++) {
            double angle = Math.toRadians(turn + 360.0 * i / corners);
            float radius = i % 2 == 1 ? inner : outer;
            points[2 * i] = (float) (12 + radius * Math.cos(angle));
            points[2 * i + 1] = (float) (12 + radius * Math.sin(angle));
        }
        return points;
    }

    /** The points turned by degrees about the centre (12, 12). */
    private static float[] turned(float[] points, double degrees) {
        double cos = Math.cos(Math.toRadians(degrees));
        double sin = Math.sin(Math.toRadians(degrees));
        float[] out = new float[points.length];
        for (int i = 0; i < points.length; i += 2) {
            out[i] = (float) (12 + (points[i] - 12) * cos - (points[i + 1] - 12) * sin);
            out[i + 1] = (float) (12 + (points[i] - 12) * sin + (points[i + 1] - 12) * cos);
        }
        return out;
    }
}
