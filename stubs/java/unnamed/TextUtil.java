// Stand-in for Netty: StringUtil.NEWLINE.
package unnamed;

public final class TextUtil {
    public static final String NEWLINE = System.lineSeparator();

    private TextUtil() {
    }
}
