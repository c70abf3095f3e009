// Stand-in for Compose foundation: TextSubstitutionValue, a text node's substituted text (accessibility translation), with its own layout.
package unnamed;

public class TextSubstitution {
    public final String original;
    public String substitutedText;
    public boolean isShowingSubstitution;
    /** The layout of the substituted text (null until set). */
    public Locator locator;

    public TextSubstitution(String original, String substitutedText) {
        this.original = original;
        this.substitutedText = substitutedText;
    }
}
