// Stand-in for kotlinx.serialization: UnknownFieldException, a generated serializer met an element index it does not have.
package unnamed;

public final class UnknownFieldError extends ValidationException {
    public UnknownFieldError(int index) {
        super("An unknown field for index " + index);
    }
}
