// Stand-in for an unidentified library (layer other): a state that StateDispatcher updates or reads.
package unnamed;

public interface StateTarget {
    void update(Object value, Object extra);

    Object currentValue();
}
