package mimedex.chengfangtong.util;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Multipart values for @PartMap requests.
 */
public class RequestBodyUtil {

    public static RequestBody convertToRequestBody(String param) {
        return new TextRequestBody(param);
    }

    public static RequestBody convertToRequestBodyMap(File file) {
        return RequestBody.create(mediaTypeOf(file), file);
    }

    /** Media type from the file name, e.g. image/jpeg; application/octet-stream when unknown. */
    static MediaType mediaTypeOf(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return MediaType.parse(type == null ? "application/octet-stream" : type);
    }
}
