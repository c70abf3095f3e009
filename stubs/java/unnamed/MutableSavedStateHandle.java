// Stand-in for androidx navigation: the saved state handle view model (signatures only until the navigation layer).
package unnamed;

public class MutableSavedStateHandle {
    public Object handle;
}
