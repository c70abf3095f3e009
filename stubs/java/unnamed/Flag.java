// Stand-in for Kotlin stdlib: Ref.BooleanRef of a flow operator (signatures only until the compose-ui layer).
package unnamed;

public class Flag {
    public boolean element;
}
