// Stand-in for an unclear library (other layer): the deferred group update TaskDispatcher2 kind 0 runs; signatures only.
package unnamed;

public class ScheduledAction {
    public ActionGroup group;
    public Object arg1;
    public Object arg2;
    public Object value;
    public ActionOwner owner;
}
