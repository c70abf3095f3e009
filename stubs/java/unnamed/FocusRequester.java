// Stand-in for Compose UI: a focus requester (signatures only until the compose-ui layer).
package unnamed;

public class FocusRequester {
}
