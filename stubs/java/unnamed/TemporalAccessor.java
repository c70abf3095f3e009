// Stand-in for Compose UI: an interface the text field controller implements (its instant-parsing role) (types and fields only: no caller needs more).
package unnamed;

public interface TemporalAccessor {
    ParsedInstant toInstant();
}
