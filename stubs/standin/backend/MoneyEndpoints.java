/*
 * Stand-in for the app's servers (see BackendServer): the money endpoints of the main API (rewards,
 * withdrawals to the bound bank card, the daily sign-in and the points mall). The balance
 * (accountBalance) and the points (scoreBalance) live on the user; every change to them is kept
 * as a user record (consumType 2 reward, 3 withdrawal, 4 sign-in points, 5 points spent), which
 * record/list pages. Pay passwords are compared as the MD5 hex the app sends.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static standin.backend.BackendServer.fail;
import static standin.backend.BackendServer.ok;
import static standin.backend.BackendServer.page;

final class MoneyEndpoints {

    private static final String USER = "/chengfangtong/app";

    private final BackendServer s;

    private MoneyEndpoints(BackendServer server) {
        s = server;
    }

    static void register(BackendServer s) {
        MoneyEndpoints e = new MoneyEndpoints(s);
        s.route("POST", USER + "/{userNum}/record/list", e::recordList);
        s.route("POST", USER + "/application/add", e::withdraw);
        s.route("POST", USER + "/agent/get", e::bankInfo);
        s.route("POST", USER + "/sign/get", r -> ok(new JsonPrimitive(e.signedToday(r.str("userNum")) ? "1" : "2")));
        s.route("POST", USER + "/sign/add", e::sign);
        s.route("POST", USER + "/common/homePage", r -> ok(page(e.all("exchangeInfos"), r)));
        s.route("POST", USER + "/exchange/exchangeRecordList",
                r -> ok(page(new ArrayList<>(s.where("exchangeRecords", "userNum", String.valueOf(r.str("userNum")))), r)));
    }

    private static double number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private List<JsonElement> all(String list) {
        List<JsonElement> items = new ArrayList<>();
        s.list(list).forEach(items::add);
        return items;
    }

    private JsonObject addRecord(JsonObject user, int consumType, String title) {
        JsonObject record = new JsonObject();
        record.addProperty("userRecordNum", "UR" + (10001 + s.list("userRecords").size()));
        record.add("userNum", user.get("userNum"));
        record.addProperty("consumType", consumType);
        record.addProperty("title", title);
        record.addProperty("createTime", BackendServer.now());
        s.list("userRecords").add(record);
        return record;
    }

    /** The user's records of one consumType, or of the types in consumTypeString ("4,5,6"), newest first. */
    private Object recordList(BackendServer.Request r) {
        String types = r.str("consumType") != null ? r.str("consumType") : r.str("consumTypeString");
        List<String> wanted = types == null ? null : Arrays.asList(types.split(","));
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject record : s.where("userRecords", "userNum", r.var("userNum"))) {
            if (wanted == null || wanted.contains(String.valueOf((int) number(record, "consumType")))) found.add(record);
        }
        found.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), "createTime")).reversed());
        return ok(page(found, r));
    }

    /** A withdrawal of money from the balance to the bound bank card, after the pay password. */
    private Object withdraw(BackendServer.Request r) {
        JsonObject user = s.find("users", "userNum", String.valueOf(r.str("userNum")));
        if (user == null) return fail(0, "用户不存在");
        if (number(user, "bindStatus") != 1) return fail(0, "请先绑定银行卡");
        double money = r.str("money") == null ? 0 : Double.parseDouble(r.str("money"));
        if (!(money > 0)) return fail(0, "提现金额不正确");
        if (str(user, "payPassword") == null) return fail(0, "请先设置支付密码");
        if (!String.valueOf(r.str("payPassword")).equalsIgnoreCase(str(user, "payPassword"))) return fail(0, "支付密码错误");
        if (money > number(user, "accountBalance") + 1e-9) return fail(0, "余额不足");
        user.add("accountBalance", BackendServer.money(number(user, "accountBalance") - money));
        JsonObject rate = s.find("dictionary", "parentCode", "RATE");
        JsonObject record = addRecord(user, 3, "提现");
        record.add("consumPrice", BackendServer.money(money));
        record.add("accountBancle", user.get("accountBalance"));
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("useApplicationNum", "UA" + (10001 + s.list("withdrawals").size()));
        withdrawal.add("userNum", user.get("userNum"));
        withdrawal.add("money", BackendServer.money(money));
        withdrawal.add("rateMoney", BackendServer.money(rate == null ? 0 : money * Double.parseDouble(str(rate, "itemCode")) / 100));
        withdrawal.addProperty("cardType", 1);
        withdrawal.add("accountNumber", user.get("bankAccount"));
        withdrawal.add("cardholderName", user.get("userName"));
        withdrawal.addProperty("status", 0);
        withdrawal.add("createTime", record.get("createTime"));
        s.list("withdrawals").add(withdrawal);
        return ok(withdrawal, "提现申请已提交");
    }

    /** The bank card bound to the user (bindStatus 1), as BankCardInfo. */
    private Object bankInfo(BackendServer.Request r) {
        JsonObject user = s.find("users", "userNum", String.valueOf(r.str("userNum")));
        if (user == null) return fail(0, "用户不存在");
        JsonObject card = new JsonObject();
        for (String key : new String[]{"userNum", "userName", "userSex", "bindStatus", "cardNo", "bankAccount", "cardType", "bankBranch", "bankPositive"}) {
            card.add(key, user.has(key) ? user.get(key) : JsonNull.INSTANCE);
        }
        card.add("linkTel", user.get("loginName"));
        return ok(card);
    }

    private boolean signedToday(String userNum) {
        String today = BackendServer.now().substring(0, 10);
        for (JsonObject sign : s.where("signs", "userNum", String.valueOf(userNum))) {
            if (today.equals(str(sign, "signDate"))) return true;
        }
        return false;
    }

    /** The daily sign-in: once a day, adds signPoints to the user's points and records it. */
    private Object sign(BackendServer.Request r) {
        JsonObject user = s.find("users", "userNum", String.valueOf(r.str("userNum")));
        if (user == null) return fail(0, "用户不存在");
        if (signedToday(r.str("userNum"))) return fail(0, "今日已签到");
        int points = s.data().get("signPoints").getAsInt();
        JsonObject sign = new JsonObject();
        sign.add("userNum", user.get("userNum"));
        sign.addProperty("signDate", BackendServer.now().substring(0, 10));
        s.list("signs").add(sign);
        user.addProperty("scoreBalance", (int) number(user, "scoreBalance") + points);
        JsonObject record = addRecord(user, 4, "每日签到");
        record.addProperty("point", points);
        record.add("scoreBalance", user.get("scoreBalance"));
        return ok(JsonNull.INSTANCE, "签到成功，积分+" + points);
    }
}
