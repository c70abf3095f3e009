/*
 * Base for startable objects: subclasses must implement stopping, while starting does nothing
 * unless overridden.
 */
package unnamed;

public abstract class AbstractStartable {

    public abstract void onStop();

    public void onStart() {

    }
}
