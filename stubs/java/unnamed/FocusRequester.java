// Stand-in for Compose UI: a focus requester (types and fields only: no caller needs more).
package unnamed;

public class FocusRequester {
}
