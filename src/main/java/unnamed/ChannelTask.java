/*
 * A Runnable that holds four untyped slots and a type byte. The type byte selects which of two
 * actions run performs, and the casts in run decide what each slot must hold.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import java.net.SocketAddress;

public final class ChannelTask implements Runnable {
    public final byte type;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object animator;

    public ChannelTask(Object target, Object arg1, Object arg2, Object animator, byte type) {
        this.type = type;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.animator = animator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte type = this.type;
        Object animator = this.animator;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object target = this.target;
        // Type 0 calls k0 on target, passing arg1 and arg2 cast to SocketAddress and animator cast
        // to ChannelResult. Every other type value, not only 1, takes the default branch.
        switch (type) {
            case 0:
                ((io.netty.channel.a) target).k0((SocketAddress) arg1, (SocketAddress) arg2, (ChannelResult) animator);
                return;
            default:
                // The insets animation start is dispatched for the view before the ValueAnimator
                // itself is started.
                InsetsAnimationHelper.dispatchStart((View) target, (InsetsListenerCompat) arg1, (ListHolder) arg2);
                ((ValueAnimator) animator).start();
                return;
        }
    }
}
