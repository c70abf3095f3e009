// Stand-in for Compose UI text input: sets the selection (signatures only until the compose-ui layer).
package unnamed;

public class SelectionEditCommand implements EditCommand {
}
