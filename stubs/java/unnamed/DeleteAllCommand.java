// Stand-in for Compose UI text input: deletes all text (signatures only until the compose-ui layer).
package unnamed;

public class DeleteAllCommand implements EditCommand {
}
