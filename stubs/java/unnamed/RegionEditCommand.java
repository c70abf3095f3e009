// Stand-in for Compose UI text input: sets the composing region (signatures only until the compose-ui layer).
package unnamed;

public class RegionEditCommand implements EditCommand {
}
