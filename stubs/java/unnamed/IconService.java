// Stand-in for Compose UI: PointerIconService, the host's pointer icon setter that hover-icon nodes find through a composition local.
package unnamed;

public interface IconService {
}
