package mimedex.chengfangtong.util.alipay;

/**
 * Base64 text to bytes and back (standard alphabet, no line breaks on encode).
 */
public class Base64 {

    public static byte[] decode(String data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
