package mimedex.chengfangtong.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON helpers on one shared Gson.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    /**
     * JSON array to a list; an empty string gives an empty list.
     */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    /**
     * Object to its JSON text.
     */
    public static String parseObject(Object object) {
        return gson.toJson(object);
    }

    /**
     * JSON text to an object; an empty string gives null.
     */
    public static <T> T parseJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, clazz);
    }
}
