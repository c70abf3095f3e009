// Stand-in for Compose UI: ObserverModifierNode, a node told when state it read under NodeUtils.observeReads changes.
package unnamed;

public interface ObserverNode {
    void onObservedReadsChanged();
}
