package mimedex.chengfangtong.model;

/**
 * 支付宝配置：partner 作为 APPID，privateKeyAndroid 用于给订单签名。
 */
public class AliPayConfigInfo {
    public String partner;
    public String privateKeyAndroid;

    public String getPartner() {
        return partner;
    }

    public String getPrivateKeyAndroid() {
        return privateKeyAndroid;
    }
}
