/*
 * Declares access to a NodeState and a readiness check.
 */
package unnamed;

public interface NodeHolder {

    public abstract NodeState getState();

    public abstract boolean isReady();

}
