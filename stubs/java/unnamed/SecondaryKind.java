// Stand-in for an unidentified library enum: the second enum whose when-mapping EnumOrdinalMap builds (three constants).
package unnamed;

public enum SecondaryKind {
    FIRST,
    SECOND,
    THIRD
}
