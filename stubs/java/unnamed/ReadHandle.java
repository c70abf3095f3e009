// Stand-in for Netty: AdaptiveRecvByteBufAllocator.HandleImpl, sizes each read buffer from the sizes of recent reads.
package unnamed;

/**
 * The next buffer grows four size classes after a read that filled it and shrinks one class
 * after two reads in a row that used less than the class below.
 */
public final class ReadHandle {
    public final BufferSizeClasses allocHandle;
    public final DrawTarget drawTarget;
    public NioSocketChannelConfig config;
    public int maxMessages;
    public int messagesRead;
    public int totalBytesRead;
    public int attemptedBytesRead;
    public int lastBytesRead;
    /** The size of the next read buffer. */
    public int bufferSize;
    private int index;
    private boolean decreaseNow;

    public ReadHandle(BufferSizeClasses allocHandle) {
        this.allocHandle = allocHandle;
        this.index = allocHandle.defaultBucketIndex;
        this.bufferSize = BufferSizeClasses.SIZE_CLASSES[index];
        // The read loop asks the supplier whether more may be waiting: the last read filled its buffer.
        this.drawTarget = new DrawTarget(this, (byte) 0);
    }

    public void record(int actualReadBytes) {
        int[] sizes = BufferSizeClasses.SIZE_CLASSES;
        if (actualReadBytes <= sizes[Math.max(0, index - 1)]) {
            if (decreaseNow) {
                index = Math.max(index - 1, allocHandle.minBucketIndex);
                bufferSize = sizes[index];
                decreaseNow = false;
            } else {
                decreaseNow = true;
            }
        } else if (actualReadBytes >= bufferSize) {
            index = Math.min(index + 4, allocHandle.maxBucketIndex);
            bufferSize = sizes[index];
            decreaseNow = false;
        }
    }
}
