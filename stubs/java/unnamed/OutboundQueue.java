// Stand-in for Netty: ChannelOutboundBuffer, the buffers written to a channel and not yet sent, each with its promise.
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Messages are unflushed until addFlush(); the flushed ones are sent in order. Used on the
 * channel's event loop only.
 */
public final class OutboundQueue {
    private static final class Entry {
        final ChunkBuffer msg;
        final ChannelResult promise;

        Entry(ChunkBuffer msg, ChannelResult promise) {
            this.msg = msg;
            this.promise = promise;
        }
    }

    private final ArrayDeque<Entry> flushed = new ArrayDeque<>();
    private final ArrayDeque<Entry> unflushed = new ArrayDeque<>();

    public void addMessage(ChunkBuffer msg, ChannelResult promise) {
        unflushed.add(new Entry(msg, promise));
    }

    public void addFlush() {
        flushed.addAll(unflushed);
        unflushed.clear();
    }

    /** True when no flushed message waits. */
    public boolean isEmpty() {
        return flushed.isEmpty();
    }

    public int size() {
        return flushed.size();
    }

    /** The readable bytes of the flushed messages, in order, as NIO views (at most maxCount). */
    public ByteBuffer[] nioBuffers(int maxCount) {
        List<ByteBuffer> views = new ArrayList<>();
        for (Entry entry : flushed) {
            ChunkBuffer msg = entry.msg;
            if (msg.readableBytes() == 0) {
                continue;
            }
            for (ByteBuffer view : msg.nioBuffers(msg.readerIndex(), msg.readableBytes())) {
                views.add(view);
            }
            if (views.size() >= maxCount) {
                break;
            }
        }
        return views.toArray(new ByteBuffer[0]);
    }

    /** Takes written bytes off the front: finished messages are released and their promises succeed. */
    public void removeBytes(long written) {
        while (!flushed.isEmpty()) {
            Entry entry = flushed.peek();
            int readable = entry.msg.readableBytes();
            if (readable <= written) {
                written -= readable;
                flushed.poll();
                safeRelease(entry.msg);
                succeed(entry.promise);
            } else {
                if (written > 0) {
                    entry.msg.readerIndex(entry.msg.readerIndex() + (int) written);
                }
                return;
            }
        }
    }

    /** Releases the flushed messages and fails their promises. */
    public void failFlushed(Throwable cause) {
        fail(flushed, cause);
    }

    /** Releases every message, flushed or not, and fails their promises. */
    public void failAll(Throwable cause) {
        fail(flushed, cause);
        fail(unflushed, cause);
    }

    private static void fail(ArrayDeque<Entry> entries, Throwable cause) {
        for (Entry entry = entries.poll(); entry != null; entry = entries.poll()) {
            safeRelease(entry.msg);
            ChannelInternals.failSafely(entry.promise, cause);
        }
    }

    private static void succeed(ChannelResult promise) {
        if (promise instanceof BasePromise) {
            ((BasePromise) promise).setSuccess0(null);
        }
    }

    private static void safeRelease(ChunkBuffer msg) {
        try {
            msg.release();
        } catch (Throwable t) {
            BaseChannel.LOG.warnThrowable("Failed to release a message.", t);
        }
    }
}
