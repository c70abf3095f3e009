/*
 * Formats a Date as an HTTP-style date string in UTC: day name, two-digit day, month name, year
 * and a two-digit time, followed by " GMT". format takes a formatter from a shared object pool and
 * resets its calendar and builder. It then checks the date for null and writes into the reused
 * builder. Each formatter keeps mutable calendar and builder state, so one instance must not
 * format two dates at once.
 */
package unnamed;

import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class HttpDateFormatter {
    private static final BitSet unsafeChars;

    private static final String[] DAY_NAMES;
    private static final String[] MONTH_NAMES;
    private static final ObjectPool pool;

    private boolean hasDate;
    private int lastDay;
    private int lastMonth;
    private int lastYear;
    private boolean hasHour;
    private int lastHour;
    private boolean hasMinute;
    private int lastMinute;
    private boolean hasSecond;
    private int lastSecond;

    /**
     * The calendar is fixed to UTC so hours never shift with the device's time zone, which matches
     * the literal GMT suffix.
     */
    private final GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
    /**
     * The capacity of 29 is the full output length: 5 for the day name with its comma and space, 3
     * for the day, 4 for the month, 5 for a four-digit year, 8 for the time and 4 for " GMT".
     */
    private final StringBuilder builder = new StringBuilder(29);

    static {
        unsafeChars = new BitSet();
        unsafeChars.set(9);
        for (char c = ' '; c <= '/'; c++) {
            unsafeChars.set(c);
        }
        for (char c = ';'; c <= '@'; c++) {
            unsafeChars.set(c);
        }
        for (char c = '['; c <= '`'; c++) {
            unsafeChars.set(c);
        }
        for (char c = '{'; c <= '~'; c++) {
            unsafeChars.set(c);
        }

        DAY_NAMES = new String[]{
                "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"
        };
        MONTH_NAMES = new String[]{
                "Jan", "Feb", "Mar", "Apr", "May", "Jun",
                "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
        };

        pool = new ObjectPool() {
            @Override
            public HttpDateFormatter create() {
                return new HttpDateFormatter();
            }
        };
    }

    private HttpDateFormatter() {
        reset();
    }

    private StringBuilder appendDate(Date date, StringBuilder builder) {
        calendar.setTime(date);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the minus one. MONTH is already 0-based, so
        // index 0 is "Jan".
        builder.append(DAY_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
        builder.append(", ");
        appendTwoDigits(calendar.get(Calendar.DAY_OF_MONTH), builder).append(' ');
        builder.append(MONTH_NAMES[calendar.get(Calendar.MONTH)]);
        builder.append(' ');
        builder.append(calendar.get(Calendar.YEAR));
        builder.append(' ');
        appendTwoDigits(calendar.get(Calendar.HOUR_OF_DAY), builder).append(':');
        appendTwoDigits(calendar.get(Calendar.MINUTE), builder).append(':');
        return appendTwoDigits(calendar.get(Calendar.SECOND), builder).append(" GMT");
    }

    /**
     * Padding is added only below 10, so 7 gives "07" and 12 gives "12". The year is appended
     * without this padding.
     */
    private static StringBuilder appendTwoDigits(int value, StringBuilder builder) {
        if (value < 10) {
            builder.append('0');
        }
        builder.append(value);
        return builder;
    }

    public static String format(Date date) {
        HttpDateFormatter formatter = obtain();
        AlignmentBase.checkNotNull("date", date);
        return formatter.formatDate(date);
    }

    private String formatDate(Date date) {
        appendDate(date, builder);
        return builder.toString();
    }

    private static HttpDateFormatter obtain() {
        HttpDateFormatter formatter = (HttpDateFormatter) pool.acquire();
        // reset empties the builder, so text left over from an earlier use of the pooled instance
        // never prefixes the new string.
        formatter.reset();
        return formatter;
    }

    public void reset() {
        hasDate = false;
        lastDay = -1;
        lastMonth = -1;
        lastYear = -1;
        hasHour = false;
        lastHour = -1;
        hasMinute = false;
        lastMinute = -1;
        hasSecond = false;
        lastSecond = -1;
        calendar.clear();
        builder.setLength(0);
    }
}
