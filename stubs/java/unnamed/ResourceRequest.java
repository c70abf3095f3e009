// Stand-in for Compose UI: a resource request (font or image) with its key.
package unnamed;

public class ResourceRequest {
    public Object key;
}
