/*
 * Marks a Task subtype and adds no members of its own.
 */
package unnamed;

public interface TaskHandle extends Task {
}
