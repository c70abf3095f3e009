// Stand-in for Compose UI: a typeface resolution result (signatures only until the compose-ui layer).
package unnamed;

public class TypefaceResult {
    public android.graphics.Typeface typeface;
    /** 0 success, otherwise the failure reason. */
    public int reason;
}
