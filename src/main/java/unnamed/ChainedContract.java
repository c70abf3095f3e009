package unnamed;

/**
 * Adds no members to BaseContract; implementing it only tags a type.
 */
public interface ChainedContract extends BaseContract {
}
