package mimedex.chengfangtong.model;

/**
 * 微信统一下单结果：PayReq 所需的预支付参数（字段名与服务端返回一致）。
 */
public class WeiXinOrderInfo {
    public String prepay_id;
    public String nonce_str;
    public String timestamp;
    public String sign;

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
