// Stand-in for Compose foundation: KeyboardActions, what a text field runs for the IME action (each an Invokable taking the input session).
package unnamed;

public final class KeyboardActions {
    public static final KeyboardActions DEFAULT = new KeyboardActions(null, null, null, null, null, null);

    public final Invokable onDone, onGo, onNext, onPrevious, onSearch, onSend;

    public KeyboardActions(Invokable onDone, Invokable onGo, Invokable onNext, Invokable onPrevious, Invokable onSearch, Invokable onSend) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSearch = onSearch;
        this.onSend = onSend;
    }

    /** The action given for imeAction (a KeyboardConfig IME_ value), or null. */
    public Invokable forImeAction(int imeAction) {
        switch (imeAction) {
            case KeyboardConfig.IME_DONE: return onDone;
            case KeyboardConfig.IME_GO: return onGo;
            case KeyboardConfig.IME_NEXT: return onNext;
            case KeyboardConfig.IME_PREVIOUS: return onPrevious;
            case KeyboardConfig.IME_SEARCH: return onSearch;
            case KeyboardConfig.IME_SEND: return onSend;
            default: return null;
        }
    }
}
