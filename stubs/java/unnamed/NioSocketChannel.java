// Stand-in for Netty: NioSocketChannel with AbstractNioChannel, a TCP client channel over a non-blocking java.nio SocketChannel.
package unnamed;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.security.AccessController;
import java.security.PrivilegedActionException;

/**
 * The selection key's interest: OP_CONNECT while connecting, OP_READ once reading began, OP_WRITE
 * while the socket could not take all flushed bytes.
 */
public class NioSocketChannel extends BaseChannel {
    /** Writes per flush before the rest waits for a later task. */
    private static final int WRITE_SPIN_COUNT = 16;

    public final SelectableChannel javaChannel;
    public final NioSocketChannelConfig config;
    public volatile SelectionKey selectionKey;
    /** Reads use OP_READ. */
    public final boolean readInterest = true;
    public boolean readPending;
    public boolean inputShutdown;
    public ChannelResult connectPromise;
    public SocketAddress requestedRemoteAddress;
    public ScheduledTask connectTimeoutFuture;
    private ReadHandle readHandle;

    public NioSocketChannel() {
        this(openSocket());
    }

    public NioSocketChannel(SocketChannel socket) {
        this.javaChannel = socket;
        this.config = new NioSocketChannelConfig(socket.socket());
        try {
            socket.configureBlocking(false);
        } catch (IOException e) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // the configure failure is the one reported
            }
            throw new BaseException(e);
        }
    }

    private static SocketChannel openSocket() {
        try {
            return SocketChannel.open();
        } catch (IOException e) {
            throw new BaseException(e);
        }
    }

    private SocketChannel socket() {
        return (SocketChannel) javaChannel;
    }

    @Override
    protected ChannelInternals newUnsafe() {
        return new NioSocketChannelUnsafe(this);
    }

    public final ReadHandle readHandle() {
        ReadHandle handle = readHandle;
        if (handle == null) {
            handle = new ReadHandle(config.recvAllocator);
            readHandle = handle;
        }
        return handle;
    }

    @Override
    public NioEventLoop eventLoop() {
        return (NioEventLoop) super.eventLoop();
    }

    @Override
    public boolean isCompatible(LoopGroup loop) {
        return loop instanceof NioEventLoop;
    }

    @Override
    public boolean isOpen() {
        return javaChannel.isOpen();
    }

    @Override
    public boolean isActive() {
        SocketChannel socket = socket();
        return socket.isOpen() && socket.isConnected();
    }

    @Override
    public boolean isAutoRead() {
        return config.isAutoRead();
    }

    @Override
    public BufferAllocator alloc() {
        return config.allocator;
    }

    @Override
    public SocketAddress localAddress() {
        return socket().socket().getLocalSocketAddress();
    }

    @Override
    public SocketAddress remoteAddress() {
        return socket().socket().getRemoteSocketAddress();
    }

    // ---- I/O hooks ----

    @Override
    protected void doRegister() throws IOException {
        selectionKey = eventLoop().register(javaChannel, 0, this);
    }

    @Override
    protected void doBeginRead() {
        SelectionKey key = selectionKey;
        if (key == null || !key.isValid()) {
            return;
        }
        readPending = true;
        int ops = key.interestOps();
        if ((ops & SelectionKey.OP_READ) == 0) {
            key.interestOps(ops | SelectionKey.OP_READ);
        }
    }

    /** Starts the connect; true when it completed at once, else OP_CONNECT tells when it did. */
    public boolean doConnect(SocketAddress remoteAddress, SocketAddress localAddress) throws IOException {
        boolean success = false;
        try {
            if (localAddress != null) {
                privileged(new SocketConnector(socket(), localAddress, (byte) 1));
            }
            boolean connected = (Boolean) privileged(new SocketConnector(socket(), remoteAddress, (byte) 0));
            if (!connected) {
                selectionKey.interestOps(SelectionKey.OP_CONNECT);
            }
            success = true;
            return connected;
        } finally {
            if (!success) {
                doClose();
            }
        }
    }

    private static Object privileged(SocketConnector action) throws IOException {
        try {
            return AccessController.doPrivileged(action);
        } catch (PrivilegedActionException e) {
            throw (IOException) e.getCause();
        }
    }

    @Override
    protected void doClose() throws IOException {
        // Unlike Netty, whose close also fails a pending connectPromise and cancels
        // connectTimeoutFuture, this stub only cancels the key and closes the socket here.
        SelectionKey key = selectionKey;
        if (key != null) {
            key.cancel();
        }
        javaChannel.close();
    }

    /** Takes the channel off the selector before a lingering close. */
    public void closeOnLinger() {
        SelectionKey key = selectionKey;
        if (key != null) {
            key.cancel();
        }
    }

    @Override
    protected void doDeregister() {
        SelectionKey key = selectionKey;
        if (key != null) {
            key.cancel();
        }
    }

    /** Shuts the socket's input; completes the promise. */
    public void shutdownInput(ChannelBoundPromise promise) {
        try {
            socket().shutdownInput();
            promise.setSuccess0(null);
        } catch (Throwable t) {
            promise.setFailure0(t);
        }
    }

    /** Clears readPending and the read interest (on the loop: at once, else as TaskDispatcher2 kind 2). */
    public void clearReadPending() {
        if (registered) {
            NioEventLoop loop = eventLoop();
            if (loop.inEventLoop()) {
                readPending = false;
                ((NioSocketChannelUnsafe) unsafe).removeReadInterest();
            } else {
                loop.execute(new TaskDispatcher2(this, (byte) 2));
            }
        } else {
            readPending = false;
        }
    }

    @Override
    protected void doWrite(OutboundQueue queue) throws Exception {
        SocketChannel socket = socket();
        for (int spin = 0; spin < WRITE_SPIN_COUNT; spin++) {
            if (queue.isEmpty()) {
                clearOpWrite();
                return;
            }
            // Netty passes a byte limit with the buffer count, the most bytes per gathering write,
            // and adjusts that limit from how much each write took; this stub gathers up to 1024
            // buffers with no byte limit.
            ByteBuffer[] buffers = queue.nioBuffers(1024);
            long written;
            if (buffers.length == 0) {
                written = 0;
                queue.removeBytes(0);
                continue;
            } else if (buffers.length == 1) {
                written = socket.write(buffers[0]);
            } else {
                written = socket.write(buffers);
            }
            if (written <= 0) {
                setOpWrite();
                return;
            }
            queue.removeBytes(written);
        }
        if (queue.isEmpty()) {
            clearOpWrite();
        } else {
            // The loop gets to other channels first; the rest goes out in a flush task (kind 1).
            clearOpWrite();
            eventLoop().execute(new TaskDispatcher2(this, (byte) 1));
        }
    }

    private void setOpWrite() {
        SelectionKey key = selectionKey;
        if (key == null || !key.isValid()) {
            return;
        }
        int ops = key.interestOps();
        if ((ops & SelectionKey.OP_WRITE) == 0) {
            key.interestOps(ops | SelectionKey.OP_WRITE);
        }
    }

    private void clearOpWrite() {
        SelectionKey key = selectionKey;
        if (key == null || !key.isValid()) {
            return;
        }
        int ops = key.interestOps();
        if ((ops & SelectionKey.OP_WRITE) != 0) {
            key.interestOps(ops & ~SelectionKey.OP_WRITE);
        }
    }
}
