/*
 * Exposes ConfigValues.DEFAULT under a second constant name.
 */
package unnamed;

public abstract class Defaults2 {

	public static final ConfigValues DEFAULT_CONFIG = ConfigValues.DEFAULT;

}
