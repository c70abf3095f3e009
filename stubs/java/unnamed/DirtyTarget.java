// Stand-in for Compose UI: a placeable told whether it is placed under a motion frame of reference.
package unnamed;

public interface DirtyTarget {
    void setDirty(boolean dirty);
}
