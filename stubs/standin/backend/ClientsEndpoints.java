/*
 * Stand-in for the app's servers (see BackendServer): the clients area's endpoints. Recommendations
 * (promotions) with their status log, house advisers, appointments (makes), collections and browsing
 * history, recommended houses and invitations on the main API; the customers made from the agent's
 * recommendations and their detail on the hongbao base (token in Authorization).
 * Promotion status: 1 recommended, 2 confirmed, 3 deal, 4 closed. Appointment makeStatus: "1" booked,
 * "2" cancelled.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.backend.BackendServer.fail;
import static standin.backend.BackendServer.ok;
import static standin.backend.BackendServer.page;

final class ClientsEndpoints {

    private static final String USER = "/chengfangtong/app";
    private static final String[] STATUS = {"", "推荐", "确认", "成交", "关闭"};

    private final BackendServer s;

    private ClientsEndpoints(BackendServer server) {
        s = server;
    }

    static void register(BackendServer s) {
        ClientsEndpoints e = new ClientsEndpoints(s);
        s.route("POST", USER + "/promotion/add", e::addPromotion);
        s.route("POST", USER + "/promotion/list", e::promotions);
        s.route("POST", USER + "/promotion/getLog", e::promotionLog);
        s.route("POST", USER + "/promotion/update", e::updatePromotion);
        s.route("POST", USER + "/promotion/userList", e::counselors);
        s.route("POST", USER + "/make/add", e::addMake);
        s.route("POST", USER + "/make/list", e::makes);
        s.route("POST", USER + "/make/update", e::cancelMake);
        s.route("POST", USER + "/collection/list", e::collections);
        s.route("POST", USER + "/house/isRecommend", e::recommendedHouses);
        s.route("POST", USER + "/external/getWdyqSecond/{userNum}", e::invitations);
        s.route("GET", "/app/agent/customerInfo/getCustomerInfosSecond", e::customers);
        s.route("GET", "/app/agent/customerInfo/getCustomerDetailInfos", e::customerDetail);
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean contains(JsonObject object, String key, String part) {
        return part == null || (str(object, key) != null && str(object, key).contains(part));
    }

    /** The items newest first by the given time field. */
    private static List<JsonElement> newestFirst(List<JsonObject> items, String timeKey) {
        List<JsonElement> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparing((JsonElement item) -> str(item.getAsJsonObject(), timeKey)).reversed());
        return sorted;
    }

    /** A number for a new item of the list: prefix and the first free count from its size on. */
    private String next(String list, String key, String prefix) {
        int number = s.list(list).size() + 1;
        while (s.find(list, key, String.format("%s%04d", prefix, number)) != null) number++;
        return String.format("%s%04d", prefix, number);
    }

    private void log(String promotionNum, String userNum, String title, String content) {
        JsonObject log = new JsonObject();
        log.addProperty("promotionLogNum", next("promotionLogs", "promotionLogNum", "PL"));
        log.addProperty("promotionNum", promotionNum);
        log.addProperty("title", title);
        log.addProperty("content", content);
        log.addProperty("userNum", userNum);
        log.addProperty("createTime", BackendServer.now());
        s.list("promotionLogs").add(log);
    }

    // ---- recommendations ----

    /** A new recommendation (status 1) after the type-5 code sent to the agent's phone; a phone is recommended once a house. */
    private Object addPromotion(BackendServer.Request r) {
        JsonObject user = s.find("users", "userNum", String.valueOf(r.str("userNum")));
        if (user == null) return fail(0, "用户不存在");
        if (r.str("customerName") == null) return fail(0, "请输入客户姓名");
        String phone = r.str("linkTel");
        if (phone == null || !phone.matches("1\\d{10}")) return fail(0, "请输入正确的手机号码");
        JsonObject house = s.find("houses", "houseNum", String.valueOf(r.str("houseNum")));
        if (house == null) return fail(0, "请选择意向楼盘");
        String[] sent = s.codes.get(str(user, "loginName"));
        if (sent == null || !"5".equals(sent[0]) || !sent[1].equals(r.str("random"))) return fail(0, "验证码不正确");
        for (JsonObject other : s.where("promotions", "linkTel", phone)) {
            if (str(house, "houseNum").equals(str(other, "houseNum")) && !"4".equals(str(other, "promotionStatus")))
                return fail(0, "该客户已被推荐到此楼盘");
        }
        String operateNum = r.str("operateNum");
        if (operateNum != null && s.find("houseCounselors", "userNum", operateNum) == null) return fail(0, "置业顾问不存在");
        s.codes.remove(str(user, "loginName"));
        JsonObject promotion = new JsonObject();
        promotion.addProperty("promotionId", s.list("promotions").size() + 1);
        promotion.addProperty("promotionNum", next("promotions", "promotionNum", "P"));
        promotion.addProperty("userNum", str(user, "userNum"));
        promotion.addProperty("customerName", r.str("customerName"));
        promotion.addProperty("linkTel", phone);
        promotion.addProperty("houseNum", str(house, "houseNum"));
        promotion.addProperty("houseName", str(house, "houseName"));
        promotion.addProperty("identityCard", r.str("identityCard"));
        promotion.addProperty("userSex", r.integer("userSex", 1));
        promotion.addProperty("isFzgw", r.str("isFzgw"));
        promotion.addProperty("operateNum", operateNum);
        promotion.addProperty("promotionStatus", 1);
        promotion.addProperty("createTime", BackendServer.now());
        s.list("promotions").add(promotion);
        log(str(promotion, "promotionNum"), str(user, "userNum"), STATUS[1],
                "推荐客户" + r.str("customerName") + "到" + str(house, "houseName"));
        return ok(JsonNull.INSTANCE, "推荐成功");
    }

    /** The user's recommendations, newest first, by status (promotionStatusString) and customer name. */
    private Object promotions(BackendServer.Request r) {
        List<JsonObject> found = new ArrayList<>();
        String status = r.str("promotionStatusString");
        for (JsonObject promotion : s.where("promotions", "userNum", String.valueOf(r.str("userNum")))) {
            if ((status == null || status.equals(str(promotion, "promotionStatus"))) && contains(promotion, "customerName", r.str("name")))
                found.add(promotion);
        }
        return ok(page(newestFirst(found, "createTime"), r));
    }

    private Object promotionLog(BackendServer.Request r) {
        JsonObject promotion = s.find("promotions", "promotionNum", String.valueOf(r.str("promotionNum")));
        if (promotion == null) return fail(0, "推荐不存在");
        JsonObject copy = promotion.deepCopy();
        JsonArray logs = new JsonArray();
        s.where("promotionLogs", "promotionNum", str(promotion, "promotionNum")).forEach(logs::add);
        copy.add("promotionLogs", logs);
        return ok(copy);
    }

    /** Moves a recommendation to status 1-4 with a comment, logged. */
    private Object updatePromotion(BackendServer.Request r) {
        JsonObject promotion = s.find("promotions", "promotionNum", String.valueOf(r.str("promotionNum")));
        if (promotion == null) return fail(0, "推荐不存在");
        int status = r.integer("promotionStatus", 0);
        if (status < 1 || status > 4) return fail(0, "状态不正确");
        promotion.addProperty("promotionStatus", status);
        log(str(promotion, "promotionNum"), str(promotion, "userNum"), STATUS[status], r.str("content") == null ? "" : r.str("content"));
        return ok(JsonNull.INSTANCE, "提交成功");
    }

    /** The house's advisers (users, without their passwords). */
    private Object counselors(BackendServer.Request r) {
        if (s.find("houses", "houseNum", String.valueOf(r.str("houseNum"))) == null) return fail(0, "请选择意向楼盘");
        JsonArray counselors = new JsonArray();
        for (JsonObject link : s.where("houseCounselors", "houseNum", r.str("houseNum"))) {
            JsonObject user = s.find("users", "userNum", str(link, "userNum")).deepCopy();
            user.remove("loginPass");
            user.remove("payPassword");
            counselors.add(user);
        }
        return ok(counselors);
    }

    // ---- appointments ----

    private Object addMake(BackendServer.Request r) {
        JsonObject user = s.find("users", "userNum", String.valueOf(r.str("userNum")));
        if (user == null) return fail(0, "用户不存在");
        JsonObject house = s.find("houses", "houseNum", String.valueOf(r.str("houseNum")));
        if (house == null) return fail(0, "请选择意向楼盘");
        for (JsonObject make : s.where("makes", "userNum", str(user, "userNum"))) {
            if (str(house, "houseNum").equals(str(make, "houseNum")) && "1".equals(str(make, "makeStatus")))
                return fail(0, "您已预约该楼盘");
        }
        JsonObject make = new JsonObject();
        make.addProperty("makeId", String.valueOf(s.list("makes").size() + 1));
        make.addProperty("makeNum", next("makes", "makeNum", "M"));
        make.addProperty("userNum", str(user, "userNum"));
        make.addProperty("houseNum", str(house, "houseNum"));
        make.addProperty("makeTime", BackendServer.now());
        make.addProperty("makeStatus", "1");
        s.list("makes").add(make);
        return ok(JsonNull.INSTANCE, "预约成功");
    }

    /** The user's booked appointments, newest first, with the user's name and phone and the house. */
    private Object makes(BackendServer.Request r) {
        JsonObject user = s.find("users", "userNum", String.valueOf(r.str("userNum")));
        if (user == null) return fail(0, "用户不存在");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject make : s.where("makes", "userNum", str(user, "userNum"))) {
            if (!"1".equals(str(make, "makeStatus"))) continue;
            JsonObject house = s.find("houses", "houseNum", str(make, "houseNum"));
            JsonObject row = make.deepCopy();
            row.add("nickName", user.get("nickName"));
            row.add("loginName", user.get("loginName"));
            row.add("houseName", house.get("houseName"));
            row.add("houseInfo", house);
            found.add(row);
        }
        return ok(page(newestFirst(found, "makeTime"), r));
    }

    private Object cancelMake(BackendServer.Request r) {
        JsonObject make = s.find("makes", "makeNum", String.valueOf(r.str("makeNum")));
        if (make == null || !"1".equals(str(make, "makeStatus"))) return fail(0, "预约不存在或已取消");
        make.addProperty("makeStatus", "2");
        return ok(JsonNull.INSTANCE, "取消成功");
    }

    // ---- collections, browsing history, recommended houses ----

    /** collectionType 1: the favourites (store "collections"), 2: the browsing history (store "browses"); newest first, by house name. */
    private Object collections(BackendServer.Request r) {
        int type = r.integer("collectionType", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : s.where(type == 2 ? "browses" : "collections", "userNum", String.valueOf(r.str("userNum")))) {
            JsonObject house = s.find("houses", "houseNum", str(item, "houseNum"));
            if ((type != 2 && !String.valueOf(type).equals(str(item, "collectionType"))) || !contains(house, "houseName", r.str("name")))
                continue;
            JsonObject row = item.deepCopy();
            row.addProperty("collectionType", type);
            row.add("collectionTime", item.get("createTime"));
            row.add("houseName", house.get("houseName"));
            row.add("houseInfo", house);
            found.add(row);
        }
        return ok(page(newestFirst(found, "createTime"), r));
    }

    private Object recommendedHouses(BackendServer.Request r) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject house : s.where("houses", "isHot", "1")) {
            if (contains(house, "houseName", r.str("name"))) found.add(house);
        }
        return ok(page(found, r));
    }

    // ---- invitations ----

    /** The agents the user invited, each with the customers they reported (bbkhrs) and their deals (cjs). */
    private Object invitations(BackendServer.Request r) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject invitation : s.where("invitations", "userNum", r.var("userNum"))) {
            JsonObject user = s.find("users", "userNum", str(invitation, "inviteeNum"));
            List<JsonObject> promotions = s.where("promotions", "userNum", str(user, "userNum"));
            JsonObject row = new JsonObject();
            row.addProperty("bbkhrs", promotions.size());
            row.addProperty("cjs", promotions.stream().filter(p -> "3".equals(str(p, "promotionStatus"))).count());
            for (String key : new String[]{"loginName", "userNum", "nickName", "userPhoto"}) row.add(key, user.get(key));
            found.add(row);
        }
        return ok(page(found, r));
    }

    // ---- customers (hongbao base) ----

    /** The token's user's recommendations as customers, a page (10) at a time, grouped by year; phoneOrname searches. */
    private Object customers(BackendServer.Request r) {
        JsonObject user = s.tokenUser(r);
        if (user == null || !str(user, "userNum").equals(r.str("userNum"))) return fail(401, "请先登录");
        List<JsonObject> found = new ArrayList<>();
        String search = r.str("phoneOrname");
        for (JsonObject promotion : s.where("promotions", "userNum", str(user, "userNum"))) {
            if (contains(promotion, "linkTel", search) || contains(promotion, "customerName", search)) found.add(promotion);
        }
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement item : page(newestFirst(found, "createTime"), r).getAsJsonArray("result")) {
            JsonObject promotion = item.getAsJsonObject();
            String time = str(promotion, "createTime");
            JsonObject customer = new JsonObject();
            for (String key : new String[]{"promotionNum", "customerName", "linkTel", "houseName"}) customer.add(key, promotion.get(key));
            customer.addProperty("userSex", "2".equals(str(promotion, "userSex")) ? "女" : "男");
            customer.addProperty("customerStatus", STATUS[promotion.get("promotionStatus").getAsInt()]);
            customer.addProperty("createTime", time.substring(0, 10).replace('-', '/'));
            customer.addProperty("timeGroup", time.substring(0, 4) + "年");
            groups.computeIfAbsent(str(customer, "timeGroup"), k -> new JsonArray()).add(customer);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject vo = new JsonObject();
            vo.addProperty("timeGroup", group.getKey());
            vo.add("customerInfoModelList", group.getValue());
            list.add(vo);
        }
        JsonObject info = new JsonObject();
        info.add("customerInfoVOList", list);
        return ok(info);
    }

    /** One customer: the status log (newest first) as preparations, and the recorded stages of the sale. */
    private Object customerDetail(BackendServer.Request r) {
        JsonObject user = s.tokenUser(r);
        if (user == null || !str(user, "userNum").equals(r.str("userNum"))) return fail(401, "请先登录");
        JsonObject promotion = s.find("promotions", "promotionNum", String.valueOf(r.str("promotionNum")));
        if (promotion == null || !str(user, "userNum").equals(str(promotion, "userNum"))) return fail(0, "客户不存在");
        String promotionNum = str(promotion, "promotionNum");
        JsonObject detail = new JsonObject();
        JsonArray preparations = new JsonArray();
        for (JsonElement log : newestFirst(s.where("promotionLogs", "promotionNum", promotionNum), "promotionLogNum")) preparations.add(log);
        detail.add("preparationInfoModelList", preparations);
        String[][] stages = {{"recognize", "recognizeInfoModelList"}, {"subscription", "subscriptionInfoModelList"},
                {"contract", "contractInfoModelList"}, {"deal", "dealInfoModelList"}, {"commission", "commissionInfoModelList"}};
        for (String[] stage : stages) {
            JsonArray items = new JsonArray();
            for (JsonObject item : s.where("promotionStages", "stage", stage[0])) {
                if (promotionNum.equals(str(item, "promotionNum")) || promotionNum.equals(str(item, "promotionNuml"))) items.add(item);
            }
            detail.add(stage[1], items);
        }
        return ok(detail);
    }
}
