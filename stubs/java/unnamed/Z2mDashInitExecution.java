// Stand-in for Compose foundation: a state lambda a lazy list item calls (signatures only until the foundation layer).
package unnamed;

public class Z2mDashInitExecution {
}
