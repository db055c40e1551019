// Stand-in backend: one API request - its parameters (query and form), its user and its channel.
package standin;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

final class Call {
    final Map<String, String> params = new HashMap<>();
    private final Store store;
    private JsonObject user;
    private boolean userResolved;

    Call(Store store, String rawQuery, String contentType, InputStream body) throws IOException {
        this.store = store;
        parseForm(rawQuery);
        byte[] bytes = readAll(body);
        if (bytes.length > 0 && (contentType == null || contentType.contains("x-www-form-urlencoded"))) {
            parseForm(new String(bytes, "UTF-8"));
        }
    }

    private void parseForm(String form) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A parameter, "" when not sent. */
    String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    boolean has(String name) {
        return params.containsKey(name);
    }

    int page() {
        return parseInt(p("page"), 1);
    }

    int rows() {
        return parseInt(p("rows"), 10);
    }

    static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The user: the one whose authkey was sent, else the last one who logged in; null if none. */
    JsonObject user() {
        if (!userResolved) {
            userResolved = true;
            user = has("authkey") ? store.userByKey(p("authkey")) : store.lastUser;
        }
        return user;
    }

    /** The channel: named by channel_id / bcid / channel, else the user's current or first one. */
    JsonObject channel() {
        for (String key : new String[]{"channel_id", "bcid", "channel"}) {
            JsonObject c = store.channels.get(p(key));
            if (c != null) {
                if (user() != null && store.member(c, user()) != null) {
                    store.currentChannel.put(Json.str(user(), "mid"), Json.str(c, "channel"));
                }
                return c;
            }
        }
        return user() == null ? null : store.channelOf(user());
    }

    /** The channel id of this request, "" when there is none. */
    String channelId() {
        JsonObject c = channel();
        return c == null ? "" : Json.str(c, "channel");
    }

    String uid() {
        return user() == null ? "" : Json.str(user(), "mid");
    }
}
