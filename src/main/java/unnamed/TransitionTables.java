/*
 * Builds, once at class load, a table that maps packed pairs of space ids to transitions. Primary
 * to itself gets an IdentityTransition, while primary to secondary and secondary to primary each
 * get a plain Transition.
 */
package unnamed;

/**
 * Internal static transition tables.
 */
public abstract class TransitionTables {

    public static final IntObjectMap transitionTable;

    static {
        // keys combine the source id with the target id shifted by 6 bits
        int transition = Spaces.primary.id | Spaces.primary.id << 6;
        // Keys stay distinct only while each source id is below 64; for example, ids 1 and 2 give
        // 1 | 2 << 6 = 129.
        int primaryToSecondary = Spaces.primary.id | Spaces.secondary.id << 6;
        int secondaryToPrimary = Spaces.secondary.id | Spaces.primary.id << 6;

        IdentityTransition impl0 = new IdentityTransition(Spaces.primary, Spaces.primary, 1);
        Transition impl1 = new Transition(Spaces.primary, Spaces.secondary, 0);
        Transition impl2 = new Transition(Spaces.secondary, Spaces.primary, 0);

        IntObjectMap empty = IntObjectMaps.EMPTY;
        final IntObjectMap table = new IntObjectMap();
        table.put(transition, impl0);
        table.put(primaryToSecondary, impl1);
        table.put(secondaryToPrimary, impl2);
        transitionTable = table;
    }
}
