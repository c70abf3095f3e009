// Stand-in for Compose runtime: the type of a boolean state holder as the files pass it around (they name no members).
package unnamed;

public interface BooleanValue {
}
