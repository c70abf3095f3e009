// Stand-in for androidx.emoji2: EmojiEditableFactory (shrinker names: a lock, b instance, c watcher class) (types and fields only: no caller needs more).
package unnamed;

public class EditableFactoryHolder extends android.text.Editable.Factory {
    public static final Object a = new Object();
    public static volatile EditableFactoryHolder b;
    public static Class c;
}
