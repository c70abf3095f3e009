/*
 * Maps a time value and a screen density to a float.
 */
package unnamed;

public interface TimeToFloat {
   float valueAt(long time, ScreenDensity density);
}
