// Stand-in for Compose foundation: LazyItemScopeImpl, the receiver of a lazy list's item content (a type only: nothing here reads it).
package unnamed;

public final class MeasureScopeRef {
}
