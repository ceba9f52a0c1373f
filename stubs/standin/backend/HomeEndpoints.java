/*
 * Stand-in for the app's main server (see BackendServer): the house endpoints of the home area,
 * collecting a house (collection get/add/delete, store "collections") and locking a room
 * (order/add, stores "rooms" and "orders"). Seed data in seed-home.json.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static standin.backend.BackendServer.fail;
import static standin.backend.BackendServer.ok;

final class HomeEndpoints {

    private static final String USER = "/chengfangtong/app";

    private final BackendServer s;

    private HomeEndpoints(BackendServer server) {
        s = server;
    }

    static void register(BackendServer s) {
        HomeEndpoints e = new HomeEndpoints(s);
        s.route("POST", USER + "/collection/get", e::isCollected);
        s.route("POST", USER + "/collection/add", e::collect);
        s.route("POST", USER + "/collection/delete", e::cancelCollect);
        s.route("POST", USER + "/order/add", e::lockRoom);
    }

    /** A failure when the request's user or house is unknown, else null. */
    private Object unknown(BackendServer.Request r) {
        if (s.find("users", "userNum", String.valueOf(r.str("userNum"))) == null) return fail(0, "用户不存在");
        if (s.find("houses", "houseNum", String.valueOf(r.str("houseNum"))) == null) return fail(0, "楼盘不存在");
        return null;
    }

    /** obj 1 when the user has collected the house, 0 when not. */
    private Object isCollected(BackendServer.Request r) {
        Object unknown = unknown(r);
        return unknown != null ? unknown : ok(new JsonPrimitive(collected(r) == null ? 0 : 1));
    }

    private JsonObject collected(BackendServer.Request r) {
        for (JsonObject item : s.where("collections", "userNum", String.valueOf(r.str("userNum")))) {
            if (item.get("houseNum").getAsString().equals(r.str("houseNum"))) return item;
        }
        return null;
    }

    private Object collect(BackendServer.Request r) {
        Object unknown = unknown(r);
        if (unknown != null) return unknown;
        if (collected(r) != null) return fail(0, "已收藏该房源");
        JsonObject item = new JsonObject();
        item.addProperty("userNum", r.str("userNum"));
        item.addProperty("houseNum", r.str("houseNum"));
        item.addProperty("collectionType", r.integer("collectionType", 1));
        item.addProperty("createTime", BackendServer.now());
        s.list("collections").add(item);
        return ok(JsonNull.INSTANCE, "收藏成功");
    }

    private Object cancelCollect(BackendServer.Request r) {
        JsonObject item = collected(r);
        if (item == null) return fail(0, "未收藏该房源");
        s.list("collections").remove(item);
        return ok(JsonNull.INSTANCE, "已取消收藏");
    }

    /** Order type 2 locks the room for the user; a room locked by anyone stays locked. */
    private Object lockRoom(BackendServer.Request r) {
        if (s.find("users", "userNum", String.valueOf(r.str("userNum"))) == null) return fail(0, "用户不存在");
        JsonObject room = s.find("rooms", "roomNum", String.valueOf(r.str("roomNum")));
        if (room == null) return fail(0, "房源不存在");
        if (r.integer("orderType", 0) != 2) return fail(0, "订单类型错误");
        JsonElement locker = room.get("lockUserNum");
        if (locker != null && !locker.isJsonNull()) return fail(0, "该房源已被锁定");
        room.addProperty("lockUserNum", r.str("userNum"));
        JsonObject order = new JsonObject();
        order.addProperty("orderNum", String.format("O%04d", s.list("orders").size() + 1));
        order.addProperty("orderType", 2);
        order.addProperty("roomNum", r.str("roomNum"));
        order.addProperty("userNum", r.str("userNum"));
        order.addProperty("createTime", BackendServer.now());
        s.list("orders").add(order);
        return ok(JsonNull.INSTANCE, "锁定成功");
    }
}
