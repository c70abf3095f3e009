/*
 * Abstract base type with no members of its own.
 */
package unnamed;

public abstract class ComponentBase extends Object { }
