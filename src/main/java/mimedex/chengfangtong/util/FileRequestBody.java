package mimedex.chengfangtong.util;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A file multipart value, streamed from disk when the request is written.
 */
public class FileRequestBody extends RequestBody {

    /** The upload kind as the caller numbers it (11: user photo). */
    public final int type;
    private final File file;

    public FileRequestBody(int type, File file) {
        this.type = type;
        this.file = file;
    }

    @Override
    public MediaType contentType() {
        return RequestBodyUtil.mediaTypeOf(file);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(file)) {
            sink.writeAll(source);
        }
    }
}
