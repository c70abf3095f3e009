// Stand-in for androidx.activity: an ActivityResultLauncher, launches its registry key's contract with an input (here a permission to request).
package unnamed;

public class PermissionRequestHelper {
    public final ResultRegistry registry;
    public final String key;
    public final Codec contract;

    public PermissionRequestHelper(ResultRegistry registry, String key, Codec contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void request(String permission) {
        registry.launch(key, contract, permission);
    }
}
