// Stand-in for Compose UI: a resumable task (signatures only until the compose-ui layer).
package unnamed;

public class ResumableTask implements Resumable {
}
