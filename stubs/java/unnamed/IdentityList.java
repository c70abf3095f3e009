// Stand-in for Compose runtime: an identity-keyed set (IdentityArraySet) (signatures only until the compose-ui layer).
package unnamed;

public class IdentityList {
}
