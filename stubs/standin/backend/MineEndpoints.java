/*
 * Stand-in for the app's servers (see BackendServer): the personal centre's endpoints of the main
 * API that Endpoints.java does not answer: feedback, and the files (update APKs) the server keeps
 * for download, held base64 in the store's "staticFiles" by their path under the server root.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Base64;

import static standin.backend.BackendServer.fail;
import static standin.backend.BackendServer.ok;

final class MineEndpoints {

    private static final String USER = "/chengfangtong/app";

    private final BackendServer s;

    private MineEndpoints(BackendServer server) {
        s = server;
    }

    static void register(BackendServer s) {
        MineEndpoints e = new MineEndpoints(s);
        s.route("POST", USER + "/feedBack/add", e::addFeedBack);
        s.route("GET", "/download/{name}", r -> e.file("download/" + r.var("name")));
    }

    /** Keeps one piece of feedback {userNum, content, createTime} of a known user; empty text is refused. */
    private Object addFeedBack(BackendServer.Request r) {
        if (s.find("users", "userNum", String.valueOf(r.str("userNum"))) == null) return fail(0, "用户不存在");
        String content = r.str("content");
        if (content == null || content.trim().isEmpty()) return fail(0, "请填写反馈内容");
        JsonObject feedback = new JsonObject();
        feedback.addProperty("userNum", r.str("userNum"));
        feedback.addProperty("content", content);
        feedback.addProperty("createTime", BackendServer.now());
        s.list("feedbacks").add(feedback);
        return ok(JsonNull.INSTANCE, "提交成功");
    }

    /** The bytes of a kept file, or null (404). */
    private Object file(String path) {
        JsonObject files = s.data().getAsJsonObject("staticFiles");
        JsonElement file = files == null ? null : files.get(path);
        return file == null ? null : Base64.getDecoder().decode(file.getAsString());
    }
}
