// Stand-in for androidx.core: CallbackWithHandler's success dispatch, hands the typeface to the font callback.
package unnamed;

public class FontRequestTask implements Runnable {
    private final TypefaceCallback callback;
    private final android.graphics.Typeface typeface;

    public FontRequestTask(byte kind, TypefaceCallback callback, android.graphics.Typeface typeface, boolean unused) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
