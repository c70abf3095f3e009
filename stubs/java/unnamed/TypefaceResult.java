// Stand-in for Compose UI: a typeface resolution result (types and fields only: no caller needs more).
package unnamed;

public class TypefaceResult {
    public android.graphics.Typeface typeface;
    /** 0 success, otherwise the failure reason. */
    public int reason;
}
