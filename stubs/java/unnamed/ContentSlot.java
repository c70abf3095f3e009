// Stand-in for Compose UI: DialogProperties as AppActionTask kind 1 names it, a type passed on to ContentHost.render (nothing here builds or reads one; the dialogs read DialogOptions).
package unnamed;

public final class ContentSlot {
}
