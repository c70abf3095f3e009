// Stand-in for Compose UI: a resource request (font or image) with its key (signatures only until the compose-ui layer).
package unnamed;

public class ResourceRequest {
    public Object key;
}
