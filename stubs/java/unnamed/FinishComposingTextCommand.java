// Stand-in for Compose UI text input: finishes composing (signatures only until the compose-ui layer).
package unnamed;

public class FinishComposingTextCommand implements EditCommand {
}
