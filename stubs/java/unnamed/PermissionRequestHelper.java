// Stand-in for androidx navigation: asks for a runtime permission (signatures only until the navigation layer).
package unnamed;

public class PermissionRequestHelper {
    public void request(String permission) {
        throw new UnsupportedOperationException("navigation");
    }
}
