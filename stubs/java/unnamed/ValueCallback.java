// Stand-in for Kotlin stdlib: Function1 as the panel editor (PanelContent) casts its value callbacks (an Invokable).
package unnamed;

public interface ValueCallback extends Invokable {
}
