/*
 * Buffer holder that also carries headers made by a factory, the default one unless another is
 * given, and prints them after the buffer's own text.
 */
package unnamed;

import java.util.Map;

public class HeaderCollection extends BufferHolder implements TrailingContent {
    private final Headers headers;

    public HeaderCollection(ChunkBuffer request) {
        this(request, HeadersFactories.defaults());
    }

    public HeaderCollection(ChunkBuffer request, HeadersFactory headers) {
        super(request);
        this.headers = headers.newHeaders();
    }

    @Override
    public Headers getHeaders() {
        return headers;
    }

    @Override
    public TrailingContent touch() {
        super.touch();
        return this;
    }

    @Override
    public TrailingContent touch(Object hint) {
        super.touch(hint);
        return this;
    }

    @Override
    public String toString() {
        // Example: buffer text B and header A=1 print as B, a newline, then A: 1. With no headers
        // the appended separator is removed again, so the output is just the buffer text.
        StringBuilder sb = new StringBuilder(super.toString());
        String lineSeparator = TextUtil.NEWLINE;
        sb.append(lineSeparator);
        appendHeaders(sb);

        // Remove the last newline
        sb.setLength(sb.length() - lineSeparator.length());
        return sb.toString();
    }

    private void appendHeaders(StringBuilder sb) {
        for (Map.Entry<String, String> e : getHeaders()) {
            sb.append(e.getKey());
            sb.append(": ");
            sb.append(e.getValue());
            sb.append(TextUtil.NEWLINE);
        }
    }
}
