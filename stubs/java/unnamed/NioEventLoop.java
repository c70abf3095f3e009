// Stand-in for Netty: NioEventLoop, one thread that selects over registered channels and runs tasks between selects.
package unnamed;

import java.io.IOException;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each pass: select (at once when tasks wait, else until the next scheduled task or a wakeup),
 * handle the ready keys (connect, write, read), run the tasks. A channel's key carries the
 * channel as attachment.
 */
public final class NioEventLoop extends TaskExecutor implements LoopGroup {
    public final Selector selector;
    private final AtomicBoolean wakenUp = new AtomicBoolean();

    public NioEventLoop(String threadName) {
        super(threadName);
        try {
            this.selector = Selector.open();
        } catch (IOException e) {
            throw new IllegalStateException("failed to open a new selector", e);
        }
    }

    /** A new loop whose thread has the given name; the thread starts with the first task. */
    public static NioEventLoop create(String threadName) {
        return new NioEventLoop(threadName);
    }

    @Override
    public LoopGroup next() {
        return this;
    }

    /** Registers the channel's java channel with no interest yet; the key's attachment is the channel. */
    public SelectionKey register(SelectableChannel channel, int interestOps, Object attachment) throws IOException {
        return channel.register(selector, interestOps, attachment);
    }

    @Override
    protected void wakeup() {
        if (wakenUp.compareAndSet(false, true)) {
            selector.wakeup();
        }
    }

    @Override
    public void runLoop() {
        while (true) {
            try {
                wakenUp.set(false);
                if (hasTasks()) {
                    selector.selectNow();
                } else {
                    long delay = nextScheduledDelay();
                    if (delay < 0) {
                        selector.select();
                    } else {
                        long millis = TimeUnit.NANOSECONDS.toMillis(delay + 999_999);
                        if (millis <= 0) {
                            selector.selectNow();
                        } else {
                            selector.select(millis);
                        }
                    }
                }
                processSelectedKeys();
            } catch (IOException | RuntimeException e) {
                // Netty logs this too but then sleeps for a second so that a failing selector does
                // not spin the CPU; this stub goes straight on to the tasks and the next select.
                logger.warningWithThrowable("Unexpected exception in the selector loop.", e);
            }
            // Every waiting task runs here with no time limit, whereas Netty by default (ioRatio
            // 50) gives tasks about as much time as the I/O step just took.
            runAllTasks();
            if (isShuttingDown()) {
                closeAll();
                if (confirmShutdown()) {
                    return;
                }
            }
        }
    }

    private void processSelectedKeys() {
        Iterator<SelectionKey> keys = selector.selectedKeys().iterator();
        while (keys.hasNext()) {
            SelectionKey key = keys.next();
            keys.remove();
            Object attachment = key.attachment();
            if (attachment instanceof NioSocketChannel) {
                processSelectedKey(key, (NioSocketChannel) attachment);
            }
        }
    }

    private void processSelectedKey(SelectionKey key, NioSocketChannel channel) {
        NioSocketChannelUnsafe unsafe = (NioSocketChannelUnsafe) channel.unsafe;
        if (!key.isValid()) {
            unsafe.closeWith(unsafe.voidPromise());
            return;
        }
        try {
            int readyOps = key.readyOps();
            if ((readyOps & SelectionKey.OP_CONNECT) != 0) {
                key.interestOps(key.interestOps() & ~SelectionKey.OP_CONNECT);
                unsafe.finishConnect2();
            }
            if ((readyOps & SelectionKey.OP_WRITE) != 0) {
                unsafe.flushNow();
            }
            if ((readyOps & SelectionKey.OP_READ) != 0 || readyOps == 0) {
                unsafe.read();
            }
        } catch (CancelledKeyException e) {
            unsafe.closeWith(unsafe.voidPromise());
        }
    }

    private void closeAll() {
        for (SelectionKey key : selector.keys()) {
            Object attachment = key.attachment();
            if (attachment instanceof NioSocketChannel) {
                ChannelInternals unsafe = ((NioSocketChannel) attachment).unsafe;
                unsafe.closeWith(unsafe.voidPromise());
            }
        }
    }

    @Override
    public void cleanup() {
        try {
            selector.close();
        } catch (IOException e) {
            logger.warningWithThrowable("Failed to close a selector.", e);
        }
    }
}
