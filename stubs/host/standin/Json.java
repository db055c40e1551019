// Stand-in backend: JSON helpers and the reply envelopes the app's two callback styles parse.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Json {

    private Json() {
    }

    /** JsonResponseCallback success: code 0, payload in data, no rows. */
    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "");
        o.addProperty("msg", "");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /** JsonResponseCallback success with one page of a list in data and the number of all its records in total. */
    static JsonObject page(List<JsonObject> list, Call c) {
        JsonObject o = ok(Store.page(list, c));
        o.addProperty("total", list.size());
        return o;
    }

    /** JsonResponseCallback failure: code 1, the reason in message. */
    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        return o;
    }

    /** A bare code with its text, for the StringCallback readers and the JSON codes -1 / -2. */
    static JsonObject code(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        return o;
    }

    /** StringCallback success: code 1, msg, data. */
    static JsonObject done(String msg, JsonElement data) {
        JsonObject o = code(1, msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    /** StringCallback refusal: code 0 and the reason. */
    static JsonObject refuse(String msg) {
        return code(0, msg);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) {
            o.add(key, JsonNull.INSTANCE);
        } else if (v instanceof JsonElement) {
            o.add(key, (JsonElement) v);
        } else if (v instanceof Number) {
            o.addProperty(key, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(key, (Boolean) v);
        } else {
            o.addProperty(key, v.toString());
        }
    }

    /** The string value of a key; "" when absent or not a plain value. */
    static String str(JsonObject o, String key) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return "";
        }
        return e.getAsString();
    }

    static long num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject objOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray arrOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) {
            if (e.isJsonObject()) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    /** Parses JSON text, or returns null when it is not JSON. */
    static JsonElement parse(String text) {
        try {
            return new JsonParser().parse(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static boolean contains(JsonObject o, String keyword, String... keys) {
        for (String k : keys) {
            if (str(o, k).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    static String date(long seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }
}
