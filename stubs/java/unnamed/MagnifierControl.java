// Stand-in for Compose foundation: PlatformMagnifier, a platform magnifier made by MagnifierProvider (no caller shows or moves one yet).
package unnamed;

public interface MagnifierControl {
}
