/*
 * Stand-in for the app's three servers (see BackendServer): the endpoints. Each one works on the
 * in-memory store and answers in the shape the app's ApiService and models parse: ResultBase
 * {result (1 = success), obj, msg}, PageInfoBase for pages; the live list answers {items: [...]}.
 * Passwords are kept and compared as the MD5 hex the app sends.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import static standin.backend.BackendServer.fail;
import static standin.backend.BackendServer.ok;
import static standin.backend.BackendServer.page;

final class Endpoints {

    private static final String USER = "/chengfangtong/app";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final BackendServer s;

    private Endpoints(BackendServer server) {
        s = server;
    }

    static void register(BackendServer s) {
        Endpoints e = new Endpoints(s);
        // user base: app start
        s.route("POST", USER + "/appUpdate/checkUpdate", e::checkUpdate);
        s.route("POST", USER + "/external/staticdata/version", r -> ok(version(s)));
        s.route("POST", USER + "/external/staticdata/dictionary", r -> ok(s.list("dictionary")));
        s.route("POST", USER + "/city/list", r -> ok(s.list("cities")));
        // user base: account
        s.route("POST", USER + "/external/{phone}/user/send_msg", e::sendMsg);
        s.route("POST", USER + "/external/{phone}/user/add", e::register);
        s.route("POST", USER + "/external/{phone}/user/login", r -> e.login(r.var("phone"), r.str("loginPass")));
        s.route("POST", USER + "/external/{phone}/user/forgetPassword", e::forgetPassword);
        s.route("POST", USER + "/{userNum}/user/update/login_pay_status", e::alterPassword);
        s.route("POST", USER + "/{userNum}/user/info", r -> e.userInfo(r.var("userNum")));
        s.route("POST", USER + "/{userNum}/user/update", e::updateUser);
        s.route("POST", USER + "/common/getPersonalCenter", e::personalCenter);
        // user base: home and news
        s.route("POST", USER + "/common/list", e::homeList);
        s.route("POST", USER + "/common/exchangeList", r -> ok(s.list("advers")));
        s.route("POST", USER + "/news/list", r -> ok(page(e.news(), r)));
        // hongbao base
        s.route("POST", "/token", r -> e.login(r.str("userName"), r.str("password")));
        s.route("POST", "/red-envelope/registration", e::redEnvelope);
        s.route("POST", "/red-envelope/checkStatus", e::redEnvelopeStatus);
        s.route("GET", "/wallet", e::wallet);
        s.route("GET", "/wallet/list", e::walletList);
        s.route("POST", "/wallet/encashment", e::encashment);
        s.route("GET", "/app/agent/projectIntroduction/getProjectIntroductionInfos", e::houseDetail);
        // zhibo base
        s.route("GET", "/api/activity", e::lives);
        // uploaded files, under the img.url base
        s.route("GET", "/upload/{name}", r -> s.uploads.get("upload/" + r.var("name")));
    }

    private static JsonObject version(BackendServer s) {
        JsonObject version = new JsonObject();
        version.add("dictionaryVersion", s.data().get("dictionaryVersion"));
        return version;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static double number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static boolean samePassword(String given, String stored) {
        return given != null && stored != null && given.equalsIgnoreCase(stored);
    }

    /** The latest version for the platform asked for (type 1 = Android). */
    private Object checkUpdate(BackendServer.Request r) {
        JsonObject latest = null;
        for (JsonObject version : s.where("appVersions", "platform", String.valueOf(r.integer("type", 1)))) {
            if (latest == null || number(version, "versionCode") > number(latest, "versionCode")) latest = version;
        }
        if (latest == null) return ok(JsonNull.INSTANCE);
        // the download address in full: the APKs are kept on this server
        JsonObject reply = latest.deepCopy();
        if (!str(reply, "url").startsWith("http")) reply.addProperty("url", "http://127.0.0.1:" + s.getPort() + "/" + str(reply, "url"));
        return ok(reply);
    }

    // ---- account ----

    /** Sends (here: makes and keeps) a 6-digit code; type 1 register, 2 reset password, 3 bank card. */
    private Object sendMsg(BackendServer.Request r) {
        String phone = r.var("phone");
        String type = r.str("type");
        if (!phone.matches("1\\d{10}")) return fail(0, "手机号格式不正确");
        boolean known = s.find("users", "loginName", phone) != null;
        if ("1".equals(type) && known) return fail(0, "该手机号已注册");
        if ("2".equals(type) && !known) return fail(0, "该手机号未注册");
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        s.codes.put(phone, new String[]{type, code});
        // No SMS is sent in this stub: the code is only stored in codes and handed back to the
        // caller in obj, so anyone who calls this can read the code it then asks for.
        return ok(new JsonPrimitive(code), "验证码已发送");
    }

    /** Uses up the code sent to the phone for this purpose; a code in the request must match it. */
    private String useCode(BackendServer.Request r, String phone, String type) {
        String[] sent = s.codes.get(phone);
        if (sent == null || !type.equals(sent[0])) return "请先获取验证码";
        if (r.str("code") != null && !r.str("code").equals(sent[1])) return "验证码错误";
        s.codes.remove(phone);
        return null;
    }

    private Object register(BackendServer.Request r) {
        String phone = r.var("phone");
        if (s.find("users", "loginName", phone) != null) return fail(0, "该手机号已注册");
        if (r.str("loginPass") == null) return fail(0, "请输入密码");
        String error = useCode(r, phone, "1");
        if (error != null) return fail(0, error);
        int number = 1001 + s.list("users").size();
        while (s.find("users", "userNum", "U" + number) != null) number++;
        JsonObject user = new JsonObject();
        user.addProperty("userNum", "U" + number);
        user.addProperty("loginName", phone);
        user.addProperty("nickName", r.str("nickName"));
        user.addProperty("loginPass", r.str("loginPass"));
        user.addProperty("city", r.str("city"));
        user.addProperty("type", r.integer("type", 1));
        user.addProperty("userSex", 0);
        user.addProperty("bindStatus", 2);
        user.addProperty("accountBalance", 0);
        user.addProperty("turnoverAmount", 0);
        user.addProperty("scoreBalance", 0);
        user.addProperty("walletAmount", 0);
        user.addProperty("createTime", BackendServer.now());
        s.list("users").add(user);
        return ok(JsonNull.INSTANCE, "注册成功");
    }

    private Object login(String loginName, String password) {
        JsonObject user = s.find("users", "loginName", String.valueOf(loginName));
        if (user == null || !samePassword(password, str(user, "loginPass"))) return fail(0, "用户名或密码错误");
        JsonObject copy = user.deepCopy();
        copy.addProperty("token", s.newToken(str(user, "userNum")));
        return ok(copy, "登录成功");
    }

    /** Sets the login password and/or the pay password after a type-2 code. */
    private Object forgetPassword(BackendServer.Request r) {
        JsonObject user = s.find("users", "loginName", r.var("phone"));
        if (user == null) return fail(0, "该手机号未注册");
        String loginPass = r.str("loginPass");
        String payPassword = r.str("payPassword");
        if (loginPass == null && payPassword == null) return fail(0, "请输入密码");
        String error = useCode(r, r.var("phone"), "2");
        if (error != null) return fail(0, error);
        if (loginPass != null) user.addProperty("loginPass", loginPass);
        if (payPassword != null) user.addProperty("payPassword", payPassword);
        return ok(JsonNull.INSTANCE, "设置成功");
    }

    /** Changes the login password ({oldLoginPass, loginPass}) or the pay password ({oldPayPassword, payPassword}). */
    private Object alterPassword(BackendServer.Request r) {
        JsonObject user = s.find("users", "userNum", r.var("userNum"));
        if (user == null) return fail(0, "用户不存在");
        String field = r.str("loginPass") != null ? "loginPass" : r.str("payPassword") != null ? "payPassword" : null;
        if (field == null) return fail(0, "请输入新密码");
        String old = field.equals("loginPass") ? "oldLoginPass" : "oldPayPassword";
        if (!samePassword(r.str(old), str(user, field))) return fail(0, "原密码错误");
        user.addProperty(field, r.str(field));
        return ok(JsonNull.INSTANCE, "修改成功");
    }

    private Object userInfo(String userNum) {
        JsonObject user = s.find("users", "userNum", userNum);
        if (user == null) return fail(0, "用户不存在");
        JsonObject copy = user.deepCopy();
        copy.addProperty("token", s.lastTokens.get(userNum));
        return ok(copy);
    }

    /** Multipart profile update: nickName, userSex, city, and the photo part userPhotoPic. */
    private Object updateUser(BackendServer.Request r) {
        JsonObject user = s.find("users", "userNum", r.var("userNum"));
        if (user == null) return fail(0, "用户不存在");
        for (String key : new String[]{"nickName", "city"}) {
            if (r.str(key) != null) user.addProperty(key, r.str(key));
        }
        if (r.str("userSex") != null) user.addProperty("userSex", r.integer("userSex", 0));
        byte[] photo = r.files.get("userPhotoPic");
        if (photo != null) {
            String name = r.fileNames.get("userPhotoPic");
            String path = "upload/" + UUID.randomUUID() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            s.uploads.put(path, photo);
            user.addProperty("userPhoto", path);
        }
        return userInfo(r.var("userNum"));
    }

    private Object personalCenter(BackendServer.Request r) {
        JsonObject user = s.find("users", "userNum", String.valueOf(r.str("userNum")));
        if (user == null) return fail(0, "用户不存在");
        List<JsonObject> promotions = s.where("promotions", "userNum", str(user, "userNum"));
        int deals = 0;
        for (JsonObject promotion : promotions) {
            if (number(promotion, "promotionStatus") == 3) deals++;
        }
        JsonObject center = new JsonObject();
        center.add("accountBalance", BackendServer.money(number(user, "accountBalance")));
        center.add("turnoverAmount", BackendServer.money(number(user, "turnoverAmount")));
        center.addProperty("makeCount", (int) s.where("makes", "userNum", str(user, "userNum")).stream().filter(m -> "1".equals(str(m, "makeStatus"))).count());
        center.addProperty("promotCount", promotions.size());
        center.addProperty("promotDealCount", deals);
        center.addProperty("scoreBalance", (int) number(user, "scoreBalance"));
        return ok(center);
    }

    // ---- home, news, houses ----

    /** News, top ones first, then newest first. */
    private List<JsonElement> news() {
        List<JsonElement> news = new ArrayList<>();
        s.list("news").forEach(news::add);
        news.sort(Comparator.comparingDouble((JsonElement n) -> -number(n.getAsJsonObject(), "isTop"))
                .thenComparing(n -> str(n.getAsJsonObject(), "pubTime"), Comparator.reverseOrder()));
        return news;
    }

    private Object homeList(BackendServer.Request r) {
        List<JsonElement> houses = new ArrayList<>();
        s.list("houses").forEach(houses::add);
        JsonArray newsInfos = new JsonArray();
        for (JsonElement item : news().subList(0, Math.min(3, s.list("news").size()))) newsInfos.add(item);
        JsonObject home = new JsonObject();
        home.add("newsInfos", newsInfos);
        home.add("houseInfos", page(houses, r));
        home.add("adverInfos", s.list("advers"));
        return ok(home);
    }

    private Object houseDetail(BackendServer.Request r) {
        JsonObject house = s.find("houses", "houseNum", String.valueOf(r.str("houseNum")));
        if (house == null) return fail(0, "楼盘不存在");
        JsonObject model = new JsonObject();
        String[][] fields = {{"houseNum", "houseNum"}, {"hosueName", "houseName"}, {"linkPhone", "linkPhone"},
                {"linkTel", "linkTel"}, {"address", "address"}, {"longitude", "longitude"}, {"latitude", "latitude"},
                {"projectIntro", "projectIntro"}, {"projectSupprot", "projectSupport"}, {"viewImg", "viewImg"}};
        for (String[] field : fields) model.add(field[0], house.get(field[1]));
        // flag3: the address of the house's panorama page on this server, when it has one
        if (house.has("vrPage")) model.addProperty("flag3", "http://127.0.0.1:" + s.getPort() + "/" + str(house, "vrPage"));
        String houseNum = str(house, "houseNum");
        JsonObject detail = new JsonObject();
        detail.add("tHouseInfoModel", model);
        detail.add("listTAttachInfos", array(s.where("houseAttachs", "glNum", houseNum)));
        detail.add("listTHouseHuXingInfos", array(s.where("houseTypes", "houseNum", houseNum)));
        detail.add("listTNoticeInfos", array(s.where("houseNotices", "houseNum", houseNum)));
        return ok(detail);
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    // ---- red packets and wallet (hongbao base, token in Authorization) ----

    private List<JsonObject> records(JsonObject user) {
        return s.where("walletRecords", "userNum", str(user, "userNum"));
    }

    private boolean receivedPacket(JsonObject user) {
        for (JsonObject record : records(user)) {
            if ("红包".equals(str(record, "type"))) return true;
        }
        return false;
    }

    private void addRecord(JsonObject user, String type, double amount) {
        JsonObject record = new JsonObject();
        record.addProperty("userNum", str(user, "userNum"));
        record.addProperty("type", type);
        record.add("amount", BackendServer.money(amount));
        record.addProperty("tradingTime", BackendServer.now());
        s.list("walletRecords").add(record);
        user.add("walletAmount", BackendServer.money(number(user, "walletAmount") + amount));
    }

    /** Gives the user one red packet (a random amount in the seed's range) into the wallet; obj = the amount. */
    private Object redEnvelope(BackendServer.Request r) {
        JsonObject user = s.tokenUser(r);
        if (user == null) return fail(401, "请先登录");
        JsonObject activity = s.data().getAsJsonObject("redEnvelope");
        if (!activity.get("open").getAsBoolean()) return fail(0, "红包活动未开启");
        if (receivedPacket(user)) return fail(2, "您已领取过红包");
        double min = number(activity, "minAmount");
        double amount = Math.round((min + RANDOM.nextDouble() * (number(activity, "maxAmount") - min)) * 100) / 100.0;
        addRecord(user, "红包", amount);
        return ok(new JsonPrimitive(String.format(Locale.US, "%.2f", amount)), "领取成功");
    }

    /** obj "1" when the token's user has had the red packet, "0" when not, or when no token says who asks (the app sends none). */
    private Object redEnvelopeStatus(BackendServer.Request r) {
        JsonObject user = s.tokenUser(r);
        return ok(new JsonPrimitive(user != null && receivedPacket(user) ? "1" : "0"));
    }

    /** obj {userNum, amount, received}: the app reads the second field, "amount=...". */
    private Object wallet(BackendServer.Request r) {
        JsonObject user = s.tokenUser(r);
        if (user == null) return fail(401, "请先登录");
        double received = 0;
        for (JsonObject record : records(user)) {
            if (number(record, "amount") > 0) received += number(record, "amount");
        }
        JsonObject wallet = new JsonObject();
        wallet.add("userNum", user.get("userNum"));
        wallet.add("amount", BackendServer.money(number(user, "walletAmount")));
        wallet.add("received", BackendServer.money(received));
        return ok(wallet);
    }

    /** obj {total (the balance), list: [{type, amount, tradingTime}], newest first}. */
    private Object walletList(BackendServer.Request r) {
        JsonObject user = s.tokenUser(r);
        if (user == null) return fail(401, "请先登录");
        List<JsonObject> records = records(user);
        JsonArray list = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) list.add(records.get(i));
        JsonObject info = new JsonObject();
        info.add("total", BackendServer.money(number(user, "walletAmount")));
        info.add("list", list);
        return ok(info);
    }

    /** Withdraws amount from the wallet to the WeChat user openId; password is the MD5 of the pay password. */
    private Object encashment(BackendServer.Request r) {
        JsonObject user = s.tokenUser(r);
        if (user == null) return fail(401, "请先登录");
        double amount = r.str("amount") == null ? 0 : Double.parseDouble(r.str("amount"));
        if (!(amount > 0)) return fail(0, "提现金额不正确");
        if (r.str("openId") == null) return fail(0, "请先微信授权");
        if (str(user, "payPassword") == null) return fail(0, "请先设置支付密码");
        if (!samePassword(r.str("password"), str(user, "payPassword"))) return fail(0, "支付密码错误");
        if (amount > number(user, "walletAmount") + 1e-9) return fail(0, "余额不足");
        // Only a negative wallet record is written and walletAmount lowered; openId is only
        // checked for presence and nothing is paid out to it in this stub.
        addRecord(user, "提现", -amount);
        return ok(JsonNull.INSTANCE, "提现成功");
    }

    // ---- live list (zhibo base) ----

    private Object lives(BackendServer.Request r) {
        JsonArray items = new JsonArray();
        for (JsonElement live : s.list("lives")) {
            String archived = r.str("isArchived");
            if (archived == null || archived.equals(live.getAsJsonObject().get("isArchived").getAsString())) items.add(live);
        }
        JsonObject reply = new JsonObject();
        reply.add("items", items);
        reply.addProperty("total", items.size());
        return reply;
    }
}
