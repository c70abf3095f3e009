// Stand-in for Netty: WebSocketClientProtocolHandler with its HTTP codec and frame codec, a WebSocket client (RFC 6455) carrying binary frames.
package unnamed;

import java.net.URI;
import java.nio.channels.ClosedChannelException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * On channelActive it sends the HTTP/1.1 upgrade request and waits for "101" with the right
 * Sec-WebSocket-Accept; then onHandshakeDone runs (on the loop). After that each received binary,
 * text or continuation frame's payload is passed on as a ChunkBuffer, and each written ChunkBuffer
 * goes out as one masked binary frame. Ping gets a pong; a close frame is answered and the channel
 * closed. Writes made before the handshake wait for it. A refused or timed-out handshake reaches
 * exceptionCaught and closes the channel.
 */
public final class WebSocketClientHandler extends InboundAdapter {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final SecureRandom RANDOM = new SecureRandom();

    private static final class PendingWrite {
        final ChunkBuffer msg;
        final ChannelResult promise;

        PendingWrite(ChunkBuffer msg, ChannelResult promise) {
            this.msg = msg;
            this.promise = promise;
        }
    }

    public final URI uri;
    public final String subprotocol;
    public final Map<?, ?> headers;
    public final int handshakeTimeoutMillis;
    public final Runnable onHandshakeDone;
    /** The response headers of the upgrade, once received. */
    public Headers responseHeaders;
    private final ArrayDeque<PendingWrite> pendingWrites = new ArrayDeque<>();
    private String key;
    private ChunkBuffer cumulation;
    private boolean requestSent;
    private boolean handshakeDone;
    private boolean flushRequested;
    private boolean closeSent;
    private ScheduledTask handshakeTimeout;

    public WebSocketClientHandler(URI uri, String subprotocol, Map<?, ?> headers, int handshakeTimeoutMillis, Runnable onHandshakeDone) {
        this.uri = AlignmentBase.checkNotNull("uri", uri);
        this.subprotocol = subprotocol;
        this.headers = headers;
        this.handshakeTimeoutMillis = handshakeTimeoutMillis;
        this.onHandshakeDone = onHandshakeDone;
    }

    @Override
    public void handlerAdded(MethodRef ctx) {
        if (ctx.channel().isActive()) {
            sendUpgrade(ctx);
        }
    }

    @Override
    public void handlerRemoved(MethodRef ctx) {
        failPendingWrites(new ClosedChannelException());
        if (cumulation != null) {
            cumulation.release();
            cumulation = null;
        }
    }

    @Override
    public void channelActive(MethodRef ctx) {
        sendUpgrade(ctx);
        ctx.fireChannelActive();
    }

    @Override
    public void channelInactive(MethodRef ctx) {
        failPendingWrites(new ClosedChannelException());
        if (handshakeTimeout != null) {
            handshakeTimeout.cancel(false);
        }
        if (requestSent && !handshakeDone) {
            handshakeDone = true;
            ctx.fireExceptionCaught(new IllegalStateException("WebSocket: connection closed before the handshake completed"));
        }
        ctx.fireChannelInactive();
    }

    // ---- handshake ----

    private void sendUpgrade(MethodRef ctx) {
        if (requestSent) {
            return;
        }
        requestSent = true;
        byte[] nonce = new byte[16];
        RANDOM.nextBytes(nonce);
        key = Base64.getEncoder().encodeToString(nonce);
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        if (uri.getRawQuery() != null && !uri.getRawQuery().isEmpty()) {
            path = path + '?' + uri.getRawQuery();
        }
        boolean secure = "wss".equalsIgnoreCase(uri.getScheme());
        int port = uri.getPort();
        boolean defaultPort = port == -1 || port == (secure ? 443 : 80);
        StringBuilder request = new StringBuilder()
                .append("GET ").append(path).append(" HTTP/1.1\r\n")
                .append("Host: ").append(uri.getHost()).append(defaultPort ? "" : ":" + port).append("\r\n")
                .append("Upgrade: websocket\r\n")
                .append("Connection: Upgrade\r\n")
                .append("Sec-WebSocket-Key: ").append(key).append("\r\n")
                .append("Sec-WebSocket-Version: 13\r\n");
        if (subprotocol != null && !subprotocol.isEmpty()) {
            request.append("Sec-WebSocket-Protocol: ").append(subprotocol).append("\r\n");
        }
        if (headers != null) {
            for (Map.Entry<?, ?> header : headers.entrySet()) {
                request.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
            }
        }
        request.append("\r\n");
        byte[] bytes = request.toString().getBytes(StandardCharsets.ISO_8859_1);
        ChunkBuffer out = ctx.alloc().buffer(bytes.length);
        out.writeBytes(bytes);
        ctx.writeAndFlush(out, ctx.voidPromise());
        if (handshakeTimeoutMillis > 0) {
            handshakeTimeout = ctx.executor().schedule(() -> {
                if (!handshakeDone) {
                    handshakeFailed(ctx, new IllegalStateException("WebSocket: handshake timed out after " + handshakeTimeoutMillis + "ms"));
                }
            }, handshakeTimeoutMillis, TimeUnit.MILLISECONDS);
        }
    }

    /** Reads the upgrade response from the cumulation; true once it was complete and accepted. */
    private boolean readUpgradeResponse(MethodRef ctx) throws Exception {
        int start = cumulation.readerIndex();
        int end = -1;
        for (int i = start; i + 3 < cumulation.writerIndex(); i++) {
            if (cumulation.getByte(i) == '\r' && cumulation.getByte(i + 1) == '\n'
                    && cumulation.getByte(i + 2) == '\r' && cumulation.getByte(i + 3) == '\n') {
                end = i;
                break;
            }
        }
        if (end < 0) {
            if (cumulation.readableBytes() > 16 * 1024) {
                throw new IllegalStateException("WebSocket: upgrade response headers too large");
            }
            return false;
        }
        byte[] head = new byte[end - start];
        cumulation.getBytes(start, head, 0, head.length);
        cumulation.readerIndex(end + 4);
        String[] lines = new String(head, StandardCharsets.ISO_8859_1).split("\r\n");
        String[] status = lines[0].split(" ", 3);
        Headers response = new Headers();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                response.add(lines[i].substring(0, colon).trim(), lines[i].substring(colon + 1).trim());
            }
        }
        responseHeaders = response;
        // Netty's client handshaker also rejects a response without a Connection header containing
        // "upgrade", and a subprotocol it did not ask for. This stub checks only the status, the
        // Upgrade header and Sec-WebSocket-Accept.
        if (status.length < 2 || !"101".equals(status[1])) {
            throw new IllegalStateException("WebSocket: upgrade refused: " + lines[0]);
        }
        String upgrade = response.get("Upgrade");
        if (upgrade == null || !upgrade.equalsIgnoreCase("websocket")) {
            throw new IllegalStateException("WebSocket: invalid handshake response upgrade: " + upgrade);
        }
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        String expected = Base64.getEncoder().encodeToString(sha1.digest((key + GUID).getBytes(StandardCharsets.US_ASCII)));
        if (!expected.equals(response.get("Sec-WebSocket-Accept"))) {
            throw new IllegalStateException("WebSocket: invalid challenge response");
        }
        return true;
    }

    private void handshakeSucceeded(MethodRef ctx) {
        handshakeDone = true;
        if (handshakeTimeout != null) {
            handshakeTimeout.cancel(false);
        }
        if (onHandshakeDone != null) {
            onHandshakeDone.run();
        }
        if (!pendingWrites.isEmpty() || flushRequested) {
            flushRequested = false;
            for (PendingWrite write = pendingWrites.poll(); write != null; write = pendingWrites.poll()) {
                writeFrame(ctx, 0x2, write.msg, write.promise);
            }
            ctx.flush();
        }
    }

    private void handshakeFailed(MethodRef ctx, Throwable cause) {
        if (handshakeDone) {
            return;
        }
        handshakeDone = true;
        if (handshakeTimeout != null) {
            handshakeTimeout.cancel(false);
        }
        failPendingWrites(cause);
        ctx.fireExceptionCaught(cause);
        ctx.close();
    }

    // ---- inbound ----

    @Override
    public void channelRead(MethodRef ctx, Object msg) throws Exception {
        if (!(msg instanceof ChunkBuffer)) {
            ctx.fireRead(msg);
            return;
        }
        ChunkBuffer data = (ChunkBuffer) msg;
        try {
            if (cumulation == null) {
                cumulation = ctx.alloc().buffer(Math.max(256, data.readableBytes()));
            }
            cumulation.writeBytes(data);
        } finally {
            data.release();
        }
        try {
            if (!handshakeDone) {
                if (!readUpgradeResponse(ctx)) {
                    return;
                }
                handshakeSucceeded(ctx);
            }
            decodeFrames(ctx);
        } catch (Exception e) {
            if (!handshakeDone) {
                handshakeFailed(ctx, e);
            } else {
                ctx.fireExceptionCaught(e);
                ctx.close();
            }
            return;
        }
        if (cumulation != null) {
            cumulation.discardReadBytes();
        }
    }

    private void decodeFrames(MethodRef ctx) {
        while (cumulation != null && cumulation.readableBytes() >= 2) {
            int start = cumulation.readerIndex();
            // The three RSV bits are never read here, so frames with reserved bits set pass as
            // normal data. Netty's decoder treats such bits as a protocol violation when no
            // extension is negotiated.
            int b0 = cumulation.getUnsignedByte(start);
            int b1 = cumulation.getUnsignedByte(start + 1);
            int opcode = b0 & 0x0F;
            boolean masked = (b1 & 0x80) != 0;
            long length = b1 & 0x7F;
            int headerLength = 2;
            if (length == 126) {
                if (cumulation.readableBytes() < 4) {
                    return;
                }
                length = cumulation.getUnsignedShort(start + 2);
                headerLength = 4;
            } else if (length == 127) {
                if (cumulation.readableBytes() < 10) {
                    return;
                }
                length = cumulation.getLong(start + 2);
                headerLength = 10;
            }
            // Netty's frame decoder rejects payloads above a configured maximum length. This stub
            // only rejects lengths that would not fit an int buffer.
            if (length < 0 || length > Integer.MAX_VALUE - 14) {
                throw new IllegalStateException("WebSocket: frame too large: " + length);
            }
            int maskLength = masked ? 4 : 0;
            if (cumulation.readableBytes() < headerLength + maskLength + length) {
                return;
            }
            byte[] mask = null;
            // A frame masked by the server is unmasked and accepted here. Netty's client decoder
            // reports a masked server frame as a protocol error unless mask mismatch is allowed.
            if (masked) {
                mask = new byte[4];
                cumulation.getBytes(start + headerLength, mask, 0, 4);
            }
            cumulation.skipBytes(headerLength + maskLength);
            ChunkBuffer payload = cumulation.readBytes((int) length);
            if (mask != null) {
                ChunkBuffer unmasked = ctx.alloc().buffer((int) length);
                for (int i = 0; i < length; i++) {
                    unmasked.writeByte(payload.getByte(payload.readerIndex() + i) ^ mask[i & 3]);
                }
                payload.release();
                payload = unmasked;
            }
            switch (opcode) {
                case 0x0:
                case 0x1:
                case 0x2:
                    // Data frames with an empty payload are dropped here, whereas Netty's decoder
                    // passes them on.
                    if (payload.isReadable()) {
                        ctx.fireRead(payload);
                    } else {
                        payload.release();
                    }
                    break;
                case 0x9:
                    writeFrame(ctx, 0xA, payload, ctx.voidPromise());
                    ctx.flush();
                    break;
                case 0x8:
                    payload.release();
                    if (!closeSent) {
                        closeSent = true;
                        ChunkBuffer status = ctx.alloc().buffer(2).writeShort(1000);
                        writeFrame(ctx, 0x8, status, ctx.voidPromise());
                        ctx.flush();
                    }
                    ctx.close();
                    return;
                // Unknown opcodes are silently skipped here, while Netty's decoder fails the
                // connection on them.
                default:
                    payload.release();
                    break;
            }
        }
    }

    // ---- outbound ----

    @Override
    public void write(MethodRef ctx, Object msg, ChannelResult promise) {
        if (!(msg instanceof ChunkBuffer)) {
            ctx.write(msg, promise);
            return;
        }
        if (!handshakeDone) {
            pendingWrites.add(new PendingWrite((ChunkBuffer) msg, promise));
            return;
        }
        writeFrame(ctx, 0x2, (ChunkBuffer) msg, promise);
    }

    @Override
    public void flush(MethodRef ctx) {
        if (!handshakeDone) {
            flushRequested = true;
            ctx.flush();
            return;
        }
        ctx.flush();
    }

    /** One final, masked frame with the payload (which is released). */
    private void writeFrame(MethodRef ctx, int opcode, ChunkBuffer payload, ChannelResult promise) {
        int length = payload.readableBytes();
        int headerLength = length < 126 ? 2 : length <= 0xFFFF ? 4 : 10;
        ChunkBuffer frame = ctx.alloc().buffer(headerLength + 4 + length);
        frame.writeByte(0x80 | opcode);
        if (length < 126) {
            frame.writeByte(0x80 | length);
        } else if (length <= 0xFFFF) {
            frame.writeByte(0x80 | 126);
            frame.writeShort(length);
        } else {
            frame.writeByte(0x80 | 127);
            frame.writeLong(length);
        }
        byte[] mask = new byte[4];
        RANDOM.nextBytes(mask);
        frame.writeBytes(mask);
        int index = payload.readerIndex();
        for (int i = 0; i < length; i++) {
            frame.writeByte(payload.getByte(index + i) ^ mask[i & 3]);
        }
        payload.release();
        ctx.write(frame, promise);
    }

    @Override
    public void close(MethodRef ctx, ChannelResult promise) {
        if (handshakeDone && !closeSent && ctx.channel().isActive()) {
            closeSent = true;
            ChunkBuffer status = ctx.alloc().buffer(2).writeShort(1000);
            writeFrame(ctx, 0x8, status, ctx.voidPromise());
            ctx.flush();
        }
        ctx.close(promise);
    }

    private void failPendingWrites(Throwable cause) {
        for (PendingWrite write = pendingWrites.poll(); write != null; write = pendingWrites.poll()) {
            write.msg.release();
            ChannelInternals.failSafely(write.promise, cause);
        }
    }
}
