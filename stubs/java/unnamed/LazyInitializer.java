// Stand-in for Compose UI: the lazy initializer of the text field controller's InputMethodManager (signatures only until the compose-ui layer).
package unnamed;

public class LazyInitializer implements Labelled {
    public LazyInitializer(TextFieldController owner, byte kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
