// Stand-in for Compose UI: PopupProperties, a type that Container.update's callers pass on (nothing here builds or reads one).
package unnamed;

public final class Binder {
}
