// Stand-in for Kotlin stdlib: kotlin.jvm.KotlinReflectionNotSupportedError, raised when a reference needs kotlin-reflect.
package unnamed;

public class ReflectionNotFoundError extends Error {
    public ReflectionNotFoundError(String message) {
        super(message);
    }
}
