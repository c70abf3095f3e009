// Stand-in for Kotlin stdlib: kotlin.text's string helpers (isBlank, contains, trim, trimEnd, split, substringAfterLast) and the app's topic-to-name step beside them.
package unnamed;

public final class StringExt {
    private StringExt() {
    }

    /** substringBefore: the text before the first delimiter, the whole text when there is none. */
    public static String substringBefore(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }

    /** substringAfter: the text after the first delimiter, the whole text when there is none. */
    public static String substringAfter(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(index + delimiter.length());
    }

    /** True when every character is whitespace as Kotlin's Char.isWhitespace says (an empty text too). */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!StringsJVM.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        String haystack = text.toString();
        String needle = other.toString();
        if (!ignoreCase) {
            return haystack.contains(needle);
        }
        for (int i = 0; i + needle.length() <= haystack.length(); i++) {
            if (haystack.regionMatches(true, i, needle, 0, needle.length())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || isBlank(text);
    }

    /** Kotlin trimEnd(vararg chars): drops trailing characters that occur in chars. */
    public static String trimEnd(String text, String chars) {
        int end = text.length();
        while (end > 0 && chars.indexOf(text.charAt(end - 1)) >= 0) {
            end--;
        }
        return text.substring(0, end);
    }

    /** Kotlin substringAfterLast(delimiter): the text after the last delimiter, or all of it without one. */
    public static String afterLastChar(String text, char delimiter) {
        return text.substring(text.lastIndexOf(delimiter) + 1);
    }

    /** A name for a device from its topic: the last level ("zigbee2mqtt/Garden soil" gives "Garden soil"). */
    public static String nameFromTopic(String topic) {
        return afterLastChar(StringExt.trimEnd(topic, "/"), '/');
    }
    /** Kotlin trim(): drops leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return StringsJVM.trim(text);
    }

    /** Kotlin trimEnd(vararg chars) with one character. */
    public static String trimEnd(String text, char c) {
        return trimEnd(text, String.valueOf(c));
    }

    /** Kotlin split(vararg delimiters) with literal delimiters (no limit, empty parts kept). */
    public static java.util.List split(String text, String[] delimiters) {
        java.util.ArrayList parts = new java.util.ArrayList();
        int start = 0;
        int i = 0;
        outer:
        while (i <= text.length()) {
            for (String d : delimiters) {
                if (!d.isEmpty() && text.startsWith(d, i)) {
                    parts.add(text.substring(start, i));
                    i += d.length();
                    start = i;
                    continue outer;
                }
            }
            i++;
        }
        parts.add(text.substring(start));
        return parts;
    }

    /** contains(Char): whether text holds the character. */
    public static boolean containsChar(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }
}
