// Stand-in for Netty: ByteProcessor, a visitor that scans bytes until it returns false.
package unnamed;

public interface ByteProcessor {
    /** Returns false to stop the scan at this byte. */
    boolean process(byte value) throws Exception;
}
