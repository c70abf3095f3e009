// Stand-in for Compose runtime: OperationErrorContext, where in the change list an operation runs (for error reports).
package unnamed;

public final class OperationContext {
}
