// Stand-in for Kotlin stdlib: the string-building, hashCode and joined-key lookup steps that R8 outlined from generated code.
package unnamed;

public final class Strings {
    private Strings() {
    }

    /** StringsKt.isBlank (StringExt.isBlank). */
    public static boolean isBlank(CharSequence text) {
        return StringExt.isBlank(text);
    }

    /** Adds the int's hash to the running hash, then multiplies by multiplier. */
    public static int combineI(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** A builder holding a, b, c, d and e in turn (the start of a data class toString). */
    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a).append(b).append(c).append(d).append(e);
        return builder;
    }

    /** Appends a, b, c and d in turn. */
    public static void appendAll(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** HiveMQ StringUtil.prepend: ", " before a non-empty text. */
    public static String prefixed(String text) {
        return text.isEmpty() ? "" : ", " + text;
    }

    /** Adds the float's hash to the running hash, then multiplies by multiplier. */
    public static int combineF(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** The map's value under first + separator + second (an outlined map lookup by a joined key). */
    public static Object getJoined(String first, String separator, String second, java.util.Map map) {
        return map.get(first + separator + second);
    }

    /** Compose UI graphics: the end of withTransform: restores the canvas and the size saved before. */
    public static void restoreCanvas(DrawContext context, long savedSize) {
        context.getCanvas().restore();
        context.setSize(savedSize);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Compose runtime: the tail of Updater.set(SetCompositeKeyHash) after the change check: remember the hash and set it on the node. */
    public static void applyCompositeHash(int hash, UiComposer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
