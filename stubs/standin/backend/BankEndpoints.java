/*
 * Stand-in for the app's servers (see BackendServer): binding a bank card, the real-name (ID card)
 * photos and the commissions. A bound card lives on the user record (userName, cardNo,
 * bankAccount, cardType and cardTypeNum = the bank's CARD_TYPE code, bankBranch, bankProvince,
 * bankPositive, bindStatus 1), where app/agent/get in MoneyEndpoints reads it; the ID photos are
 * cardPositive and cardBack. Uploaded pictures are kept under a plain file name (the app reuses
 * the stored name as a local file name), served under the img.url base.
 * Commissions (list "commissions": level 1 = the agent's own deals, level 2 = deals of the agent's
 * downline agents) are paged ten a page; applying for one marks it settled.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.backend.BackendServer.fail;
import static standin.backend.BackendServer.ok;
import static standin.backend.BackendServer.page;

final class BankEndpoints {

    private static final String USER = "/chengfangtong/app";
    private static final String COMMISSION = "/app/agent/commission";
    private static final String UNSETTLED = "未结佣";

    private final BackendServer s;

    private BankEndpoints(BackendServer server) {
        s = server;
    }

    static void register(BackendServer s) {
        BankEndpoints e = new BankEndpoints(s);
        s.route("POST", USER + "/agent/add", e::addCard);
        s.route("POST", USER + "/agent/addSecond", e::addCardWithPictures);
        s.route("POST", USER + "/{userNum}/user/updateBankCard", e::updateCard);
        s.route("POST", USER + "/{userNum}/user/updateIDCard", e::updateIdCard);
        s.route("GET", COMMISSION + "/getFirstCommissions", r -> e.commissions(r, "firstCommission"));
        s.route("GET", COMMISSION + "/getSecondCommissions", r -> e.commissions(r, "secondCommission"));
        s.route("POST", COMMISSION + "/extractionCommission", e::extract);
        // the pictures kept here, by their plain names under the img.url base
        s.route("GET", "/{name}", r -> s.uploads.get(r.var("name")));
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The card as BankCardInfo, read from the user record. */
    private static JsonObject card(JsonObject user) {
        JsonObject card = new JsonObject();
        for (String key : new String[]{"userNum", "userName", "userSex", "bindStatus", "cardNo", "cardPositive", "cardBack",
                "bankAccount", "cardType", "bankBranch", "bankPositive"}) {
            card.add(key, user.has(key) ? user.get(key) : JsonNull.INSTANCE);
        }
        card.add("linkTel", user.get("loginName"));
        return card;
    }

    private static boolean given(BackendServer.Request r, String... keys) {
        for (String key : keys) {
            if (r.str(key) == null) return false;
        }
        return true;
    }

    /** Copies the named parameters onto the user. */
    private static JsonObject copy(JsonObject user, BackendServer.Request r, String... keys) {
        for (String key : keys) user.addProperty(key, r.str(key));
        return user;
    }

    /** Keeps an uploaded part under a new plain file name; returns the name, or null when not sent. */
    private String keep(BackendServer.Request r, String part) {
        byte[] bytes = r.files.get(part);
        if (bytes == null) return null;
        String fileName = r.fileNames.get(part);
        String name = part + "_" + UUID.randomUUID().toString().replace("-", "")
                + (fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "");
        s.uploads.put(name, bytes);
        return name;
    }

    private JsonObject bound(JsonObject user) {
        user.addProperty("cardTypeNum", str(user, "cardType"));
        user.addProperty("bindStatus", 1);
        return ok(card(user), "绑定成功");
    }

    /** The old flow: the card's details after an SMS code of type 3 was sent to linkTel. */
    private Object addCard(BackendServer.Request r) {
        JsonObject user = s.find("users", "userNum", String.valueOf(r.str("userNum")));
        if (user == null) return fail(0, "用户不存在");
        String[] sent = s.codes.get(String.valueOf(r.str("linkTel")));
        if (sent == null || !"3".equals(sent[0])) return fail(0, "请先获取验证码");
        String[] keys = {"userName", "cardNo", "bankAccount", "cardType", "bankBranch"};
        if (!given(r, keys)) return fail(0, "请填写完整的银行卡信息");
        s.codes.remove(r.str("linkTel"));
        return bound(copy(user, r, keys));
    }

    /** The new flow (multipart): identity, card, bank province and the three photos. */
    private Object addCardWithPictures(BackendServer.Request r) {
        JsonObject user = s.find("users", "userNum", String.valueOf(r.str("userNum")));
        if (user == null) return fail(0, "用户不存在");
        String[] keys = {"userName", "cardNo", "bankAccount", "cardType", "bankBranch", "bankProvince"};
        if (!given(r, keys)) return fail(0, "请填写完整的银行卡信息");
        for (String part : new String[]{"cardPositivePic", "cardBackPic", "bankPositivePic"}) {
            if (!r.files.containsKey(part)) return fail(0, "请上传身份证和银行卡照片");
        }
        copy(user, r, keys);
        user.addProperty("userSex", r.integer("userSex", 0));
        user.addProperty("cardPositive", keep(r, "cardPositivePic"));
        user.addProperty("cardBack", keep(r, "cardBackPic"));
        user.addProperty("bankPositive", keep(r, "bankPositivePic"));
        return bound(user);
    }

    /** Changes the bound card (multipart); a new card photo replaces the stored one. */
    private Object updateCard(BackendServer.Request r) {
        JsonObject user = s.find("users", "userNum", r.var("userNum"));
        if (user == null) return fail(0, "用户不存在");
        if (str(user, "bankAccount") == null) return fail(0, "请先绑定银行卡");
        String[] keys = {"bankAccount", "bankProvince", "bankBranch", "cardType"};
        if (!given(r, keys)) return fail(0, "请填写完整的银行卡信息");
        copy(user, r, keys);
        String picture = keep(r, "bankPositivePic");
        if (picture != null) user.addProperty("bankPositive", picture);
        return bound(user);
    }

    /** The ID card photos (multipart): either side or both; a side not sent stays as stored. */
    private Object updateIdCard(BackendServer.Request r) {
        JsonObject user = s.find("users", "userNum", r.var("userNum"));
        if (user == null) return fail(0, "用户不存在");
        String front = keep(r, "cardPositivePic");
        String back = keep(r, "cardBackPic");
        if (front == null && back == null) return fail(0, "请上传身份证照片");
        if (front != null) user.addProperty("cardPositive", front);
        if (back != null) user.addProperty("cardBack", back);
        return ok(card(user), "上传成功");
    }

    /** The token's user, when it is the userNum asked about. */
    private JsonObject asker(BackendServer.Request r) {
        JsonObject user = s.tokenUser(r);
        String userNum = r.str("userNum");
        return user == null || (userNum != null && !userNum.equals(str(user, "userNum"))) ? null : user;
    }

    /**
     * A page of the user's commissions: level 1 as they are, level 2 grouped by downline agent
     * ({downLineUserNum, downLinePhoneNum, downLineUserName, listCutomer}), ten items a page.
     */
    private Object commissions(BackendServer.Request r, String key) {
        JsonObject user = asker(r);
        if (user == null) return fail(401, "请先登录");
        boolean first = key.equals("firstCommission");
        List<JsonElement> items = new ArrayList<>();
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject commission : s.where("commissions", "userNum", str(user, "userNum"))) {
            if (commission.get("level").getAsInt() != (first ? 1 : 2)) continue;
            if (first) {
                items.add(commission);
                continue;
            }
            JsonObject group = groups.get(str(commission, "downLineUserNum"));
            if (group == null) {
                group = new JsonObject();
                for (String field : new String[]{"downLineUserNum", "downLinePhoneNum", "downLineUserName"}) group.add(field, commission.get(field));
                group.add("listCutomer", new JsonArray());
                groups.put(str(commission, "downLineUserNum"), group);
                items.add(group);
            }
            group.getAsJsonArray("listCutomer").add(commission);
        }
        JsonObject reply = new JsonObject();
        reply.add(key, page(items, r).get("result"));
        return ok(reply);
    }

    /** Applying for an unsettled commission of the token's user, who has a bound card: it is settled. */
    private Object extract(BackendServer.Request r) {
        JsonObject user = asker(r);
        if (user == null) return fail(401, "请先登录");
        JsonObject commission = null;
        for (JsonObject found : s.where("commissions", "userRecordNum", String.valueOf(r.str("userRecordNum")))) {
            if (found.get("userNum").equals(user.get("userNum"))) commission = found;
        }
        if (commission == null) return fail(0, "佣金记录不存在");
        if (!UNSETTLED.equals(str(commission, "status"))) return fail(0, "该佣金已结佣");
        if (user.get("bindStatus").getAsInt() != 1) return fail(0, "请先绑定银行卡");
        commission.addProperty("status", "已结佣");
        commission.addProperty("settleTime", BackendServer.now());
        return ok(JsonNull.INSTANCE, "申请结佣成功");
    }
}
