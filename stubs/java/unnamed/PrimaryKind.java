// Stand-in for an unidentified library enum: the first enum whose when-mapping EnumOrdinalMap builds (two constants).
package unnamed;

public enum PrimaryKind {
    FIRST,
    SECOND
}
