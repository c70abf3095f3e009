// Stand-in for Kotlin stdlib: Ref.BooleanRef of a flow operator.
package unnamed;

public class Flag {
    public boolean element;
}
