// Stand-in for Compose UI text input: deletes code points around the selection (signatures only until the compose-ui layer).
package unnamed;

public class CodePointDeleteEditCommand implements EditCommand {
}
