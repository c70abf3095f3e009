/*
 * Value type for font weights from 1 to 1000, equal, hashed and ordered by the numeric weight
 * alone. Nine weights from 100 to 900 are built when the class loads, and four of them are kept as
 * the named constants Normal, Medium, SemiBold and Bold.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public final int weight;

    public static final FontWeight Normal;
    public static final FontWeight SemiBold;
    public static final FontWeight Medium;
    public static final FontWeight Bold;

    static {
        // The array builds the nine weights in ascending order and assigns the four named
        // constants inline as it goes.
        ErrorFactory.asList(new FontWeight[]{
                new FontWeight(100),
                new FontWeight(200),
                new FontWeight(300),
                (Normal = new FontWeight(400)),
                (Medium = new FontWeight(500)),
                (SemiBold = new FontWeight(600)),
                (Bold = new FontWeight(700)),
                new FontWeight(800),
                new FontWeight(900),
        });
    }

    public FontWeight(final int weight) {
        this.weight = weight;
        // The upper bound 1001 is exclusive, so 1 and 1000 pass while 0 or 1001 go to Checks.fail.
        // The weight is assigned before this check runs.
        final boolean b = 1 <= weight && weight < 1001;
        if (!b) {
            Checks.fail("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FontWeight)) {
            return false;
        }
        return this.weight == ((FontWeight)o).weight;
    }

    @Override
    public final int hashCode() {
        // The weight itself serves as the hash, which agrees with equals comparing only the
        // weight.
        return this.weight;
    }

    @Override
    public final String toString() {
        return StringUtil.format(this.weight, "FontWeight(weight=", ")");
    }

    @Override
    public final int compareTo(final Object o) {
        // Ordering follows the numeric weight, so Normal (400) sorts before Bold (700). A
        // non-FontWeight argument throws ClassCastException.
        return Objects2.compare(this.weight, ((FontWeight)o).weight);
    }
}
