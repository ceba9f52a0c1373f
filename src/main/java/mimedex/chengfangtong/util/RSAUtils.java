package mimedex.chengfangtong.util;

/**
 * Key text the server sends for the Alipay configuration (PayOnlineActivity reads it as Base64
 * JSON after this step).
 */
public class RSAUtils {

    /**
     * The server's key for this text is not in the app, so nothing is decrypted here: the text is
     * handed on unchanged for the Base64/JSON step.
     */
    public static String deCodeKey(String data) {
        return data;
    }
}
