// Stand-in for Compose UI: SoftwareKeyboardController, shows or hides the soft keyboard.
package unnamed;

public interface Keyboard {
    void show();

    void hide();
}
