/*
 * Holds a string's UTF-8 bytes as an OkHttp request body of type text/plain.
 */
package mimedex.chengfangtong.util;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A plain text multipart value (UTF-8).
 */
public class TextRequestBody extends RequestBody {

    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    private final byte[] content;

    public TextRequestBody(String text) {
        // Encoding once here makes contentLength the exact byte count; for example, "房" is 3 bytes
        // but 1 char.
        content = text.getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public MediaType contentType() {
        return TEXT;
    }

    @Override
    public long contentLength() {
        return content.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Every call writes the same bytes, so the body can be written again if the request is
        // retried.
        sink.write(content);
    }
}
