// Stand-in for androidx.core: FontsContractCompat.FontRequestCallback; subclasses override what they need.
package unnamed;

public class TypefaceCallback {
    public void onTypefaceRetrieved(android.graphics.Typeface typeface) {
    }

    public void onTypefaceRequestFailed(int reason) {
    }
}
