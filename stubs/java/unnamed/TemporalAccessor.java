// Stand-in for Compose UI: an interface the text field controller implements (its instant-parsing role) (signatures only until the compose-ui layer).
package unnamed;

public interface TemporalAccessor {
    ParsedInstant toInstant();
}
