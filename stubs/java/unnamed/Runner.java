// Stand-in for an unidentified library (layer other): one step of work, run in a mode; its result goes to a handler.
package unnamed;

public interface Runner {
    Object step(int mode);
}
