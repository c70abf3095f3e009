// Stand-in for Compose foundation: TextDelegate, the text a text field shows (its value after the visual transformation) and its layout cache (Locator).
package unnamed;

public class TextDelegate {
    public StringBufferText text;
    public Locator locator;

    public TextDelegate(StringBufferText text, Locator locator) {
        this.text = text;
        this.locator = locator;
    }
}
