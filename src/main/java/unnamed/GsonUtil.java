/*
 * One Gson instance is shared by every call; fromJson returns Object, so the caller does the cast.
 */
package unnamed;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static Object fromJson(String json, Class<?> type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
