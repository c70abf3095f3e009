// Stand-in for an unidentified library (layer other): the base of record entries (TimestampEntry); no members needed.
package unnamed;

public abstract class BaseEntry {
}
