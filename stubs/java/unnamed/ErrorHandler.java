// Stand-in for kotlinx.coroutines: CoroutineExceptionHandler, the context element told about failures no job handled.
package unnamed;

public interface ErrorHandler extends KeyedEntry {
    void handleException(CoroutineContext context, Throwable exception) throws Throwable;
}
