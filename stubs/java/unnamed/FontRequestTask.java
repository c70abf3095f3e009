// Stand-in for androidx.core: CallbackWithHandler's success dispatch (signatures only until the compose-ui layer).
package unnamed;

public class FontRequestTask implements Runnable {
    public FontRequestTask(byte kind, TypefaceCallback callback, android.graphics.Typeface typeface, boolean unused) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
