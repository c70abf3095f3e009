// Stand-in for Compose UI text input: the edit-command formatter of EditProcessor's error message (signatures only until the compose-ui layer).
package unnamed;

public class EditCommandFormatter implements Invokable {
    public EditCommandFormatter(EditCommand failed, TextFieldController processor) {
    }

    @Override
    public Object invoke(Object command) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
