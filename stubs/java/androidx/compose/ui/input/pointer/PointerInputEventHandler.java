// Stand-in for Compose UI: PointerInputEventHandler, the suspending block of Modifier.pointerInput, run with the node's PointerInputScope.
package androidx.compose.ui.input.pointer;

import unnamed.Continuation;
import unnamed.PointerInputScope;

public interface PointerInputEventHandler {
    Object invoke(PointerInputScope pointerInputScope, Continuation continuation);
}
