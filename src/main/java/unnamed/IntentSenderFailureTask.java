/*
 * Runnable that turns a failed IntentSender launch into a result delivered through the registry
 * under the stored request code.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import java.io.Serializable;

public final class IntentSenderFailureTask implements Runnable
{
    public final   ResultRegistry          registry;
    public final   int                            requestCode;
    public final   IntentSender.SendIntentException            exception;

    public IntentSenderFailureTask(final ResultRegistry $registry, final int $requestCode, final IntentSender.SendIntentException $ex) {

        this.registry = $registry;
        this.requestCode = $requestCode;
        this.exception = $ex;
    }

    @Override
    public final void run() {
        final Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
        // Held as Serializable so that putExtra stores the exception through its Serializable
        // overload.
        final Serializable failure = this.exception;
        intent.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", failure);
        // Result code 0 equals Activity.RESULT_CANCELED; the intent carries the exception for
        // whoever receives the result.
        this.registry.dispatchResult(this.requestCode, 0, intent);
    }
}
