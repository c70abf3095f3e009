/*
 * Adds no members to PipelineHandler; DisabledAuthHandler implements it as its handler type.
 */
package unnamed;

public interface AuthHandler extends PipelineHandler {
}
