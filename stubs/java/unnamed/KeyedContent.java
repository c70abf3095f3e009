// Stand-in for Compose animation: AnimatedContent's content for a target state (the keyed slot), rendered with the transition's target.
package unnamed;

public interface KeyedContent {
    void render(AnimValue target, ComposeContent content, UiComposer composer, int changed);
}
