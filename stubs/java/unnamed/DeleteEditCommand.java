// Stand-in for Compose UI text input: deletes around the selection (signatures only until the compose-ui layer).
package unnamed;

public class DeleteEditCommand implements EditCommand {
}
