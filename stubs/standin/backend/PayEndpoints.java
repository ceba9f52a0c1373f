/*
 * Stand-in for the app's main server (see BackendServer): subscribing to a house (认筹) and paying
 * for it, and the house list of the house pickers. A subscription order (renchou/add) is kept in
 * "renchouOrders" unpaid; the payment services give the order's Alipay config (Base64 of the JSON
 * the app reads, with an RSA key made once a run for signing) and WeChat prepay data; add_renchou,
 * called by the app once a payment answered paid, marks the order paid and gives it the house's
 * next serial number. Paid orders are the user's subscriptions (renchou/get, renchou/list).
 * Seed data in seed-pay.json.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static standin.backend.BackendServer.fail;
import static standin.backend.BackendServer.ok;
import static standin.backend.BackendServer.page;

final class PayEndpoints {

    private static final String USER = "/chengfangtong/app";
    private static String privateKey;

    private final BackendServer s;

    private PayEndpoints(BackendServer server) {
        s = server;
    }

    static void register(BackendServer s) {
        PayEndpoints e = new PayEndpoints(s);
        s.route("POST", USER + "/house/list", e::houses);
        s.route("POST", USER + "/renchou/get", e::subscription);
        s.route("POST", USER + "/renchou/add", e::addOrder);
        s.route("POST", USER + "/renchou/list", r -> ok(page(e.paid(r.str("userNum"), null), r)));
        s.route("POST", USER + "/renchou/add_renchou", e::confirm);
        s.route("POST", USER + "/payinfo/alipayConfig", r -> ok(new JsonPrimitive(e.alipayConfig())));
        s.route("POST", USER + "/payinfo/weixinDoOrder", e::weixinOrder);
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The houses of one area (all houses when no area is given). */
    private Object houses(BackendServer.Request r) {
        JsonArray houses = new JsonArray();
        for (JsonElement house : s.list("houses")) {
            if (r.str("areas") == null || r.str("areas").equals(str(house.getAsJsonObject(), "areas"))) houses.add(house);
        }
        return ok(houses);
    }

    /** The user's paid orders, newest first; of one house when houseNum is given. */
    private List<JsonElement> paid(String userNum, String houseNum) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject order : s.where("renchouOrders", "userNum", String.valueOf(userNum))) {
            if (str(order, "serialNumber") != null && (houseNum == null || houseNum.equals(str(order, "houseNum")))) found.add(order);
        }
        Collections.reverse(found);
        return found;
    }

    /** The user's subscription to the house; result 2 when there is none. */
    private Object subscription(BackendServer.Request r) {
        List<JsonElement> found = paid(r.str("userNum"), r.str("houseNum"));
        return found.isEmpty() ? fail(2, "尚未认筹") : ok(found.get(0));
    }

    /** A new unpaid order of orderPrice (at least the house's raiseMoney) for the user. */
    private Object addOrder(BackendServer.Request r) {
        JsonObject user = s.find("users", "userNum", String.valueOf(r.str("userNum")));
        JsonObject house = s.find("houses", "houseNum", String.valueOf(r.str("houseNum")));
        if (user == null) return fail(0, "用户不存在");
        if (house == null) return fail(0, "楼盘不存在");
        if (!paid(r.str("userNum"), r.str("houseNum")).isEmpty()) return fail(0, "已认筹该楼盘");
        if (!String.valueOf(r.str("orderPrice")).matches("\\d+(\\.\\d+)?")) return fail(0, "认筹金额不正确");
        BigDecimal price = new BigDecimal(r.str("orderPrice"));
        if (price.compareTo(house.get("raiseMoney").getAsBigDecimal()) < 0) return fail(0, "认筹金不能小于" + str(house, "raiseMoney"));
        int id = s.list("renchouOrders").size() + 1;
        JsonObject order = new JsonObject();
        order.addProperty("orderId", id);
        order.addProperty("orderNum", String.format("RC%06d", id));
        order.addProperty("renchouId", id);
        order.addProperty("renchouNum", String.format("RC%06d", id));
        order.addProperty("userNum", r.str("userNum"));
        order.addProperty("houseNum", r.str("houseNum"));
        order.addProperty("houseName", str(house, "houseName"));
        order.add("orderPrice", new JsonPrimitive(price));
        order.addProperty("money", price.toPlainString());
        order.addProperty("createTime", BackendServer.now());
        s.list("renchouOrders").add(order);
        return ok(order);
    }

    private JsonObject unpaidOrder(BackendServer.Request r) {
        JsonObject order = s.find("renchouOrders", "orderNum", String.valueOf(r.str("orderNum")));
        return order == null || str(order, "serialNumber") != null ? null : order;
    }

    /** The app's word that the order is paid: it gets the house's next serial number. */
    private Object confirm(BackendServer.Request r) {
        JsonObject order = unpaidOrder(r);
        if (order == null) return fail(0, "订单不存在或已支付");
        int serial = 1;
        for (JsonObject other : s.where("renchouOrders", "houseNum", str(order, "houseNum"))) {
            if (str(other, "serialNumber") != null) serial++;
        }
        order.addProperty("serialNumber", String.format("%03d", serial));
        order.addProperty("payTime", BackendServer.now());
        return ok(JsonNull.INSTANCE, "认筹成功");
    }

    /** Base64 of the JSON {partner, privateKeyAndroid} that PayOnlineActivity reads. */
    private String alipayConfig() throws Exception {
        synchronized (PayEndpoints.class) {
            if (privateKey == null) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                privateKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded());
            }
        }
        JsonObject config = new JsonObject();
        config.add("partner", s.data().getAsJsonObject("alipay").get("partner"));
        config.addProperty("privateKeyAndroid", privateKey);
        return Base64.getEncoder().encodeToString(config.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** WeChat prepay data for an unpaid order; sign is the MD5 of what the pay request sends. */
    private Object weixinOrder(BackendServer.Request r) throws Exception {
        JsonObject order = unpaidOrder(r);
        if (order == null) return fail(0, "订单不存在或已支付");
        String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        order.addProperty("prepayId", prepayId);
        byte[] digest = MessageDigest.getInstance("MD5").digest(("noncestr=" + nonce + "&package=Sign=WXPay&prepayid="
                + prepayId + "&timestamp=" + timestamp).getBytes(StandardCharsets.UTF_8));
        JsonObject info = new JsonObject();
        info.addProperty("prepay_id", prepayId);
        info.addProperty("nonce_str", nonce);
        info.addProperty("timestamp", timestamp);
        info.addProperty("sign", String.format("%032X", new java.math.BigInteger(1, digest)));
        return ok(info);
    }
}
