// Stand-in for Compose foundation: a velocity tracker's holder (TrackerWrapper keeps one); no members needed yet.
package unnamed;

public class Tracker {
}
