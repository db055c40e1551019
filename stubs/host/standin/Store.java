// Stand-in backend: the records it keeps in memory, the seed data and the look-ups shared by the endpoints.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    /** Attribute fields whose ids are named from the getAttrList dictionaries. */
    static final String[] ATTR_FIELDS = {"cyear", "bodystyle", "trans", "emission", "fueltype", "drivetrain",
            "cylinders", "seats", "door", "speed", "exteriorcolor", "interiorcolor", "insurer"};

    final JsonObject seed;
    final long started = now();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100001;

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    JsonObject lastUser;
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, JsonObject> channels = new LinkedHashMap<>();
    final Map<String, String> currentChannel = new HashMap<>();
    final Map<String, JsonObject> archives = new LinkedHashMap<>();
    final Map<String, JsonObject> vehicles = new LinkedHashMap<>();
    final Map<String, JsonObject> customers = new LinkedHashMap<>();
    final Map<String, JsonObject> leads = new LinkedHashMap<>();
    final Map<String, JsonObject> rapids = new LinkedHashMap<>();
    final Map<String, JsonObject> auctions = new LinkedHashMap<>();
    final Map<String, JsonObject> inquiries = new LinkedHashMap<>();
    final Map<String, JsonObject> notices = new LinkedHashMap<>();
    final Map<String, JsonObject> applications = new LinkedHashMap<>();
    final Map<String, JsonObject> dealers = new HashMap<>();

    Store() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/standin/seed.json");
        if (in == null) {
            throw new IOException("seed data /standin/seed.json not on the class path");
        }
        try {
            seed = Json.parse(new String(Call.readAll(in), "UTF-8")).getAsJsonObject();
        } finally {
            in.close();
        }
        for (JsonObject a : Json.objects(Json.arrOf(seed, "auctions"))) {
            JsonObject auction = a.deepCopy();
            auction.addProperty("channel", "");
            auction.addProperty("stime", started + Json.num(a, "stime_offset"));
            auction.addProperty("etime", started + Json.num(a, "etime_offset"));
            auction.addProperty("dateline", started + Math.min(0, Json.num(a, "stime_offset")) - 3600);
            JsonArray bids = new JsonArray();
            for (JsonObject b : Json.objects(Json.arrOf(a, "bids"))) {
                JsonObject bid = b.deepCopy();
                bid.addProperty("id", newId());
                bid.addProperty("dateline", started + Json.num(b, "dateline_offset"));
                bids.add(bid);
            }
            auction.add("bids", bids);
            auction.add("car", carArchive(Json.str(a, "vin"), a));
            auctions.put(Json.str(a, "tid"), auction);
        }
        for (JsonObject r : Json.objects(Json.arrOf(seed, "inquiries"))) {
            JsonObject inquiry = r.deepCopy();
            inquiry.addProperty("channel", "");
            inquiry.addProperty("dateline", started + Json.num(r, "dateline_offset"));
            inquiry.addProperty("etime", started + Json.num(r, "etime_offset"));
            inquiry.add("quotes", new JsonObject());
            inquiry.add("car", carArchive(Json.str(r, "vin"), r));
            inquiries.put(Json.str(r, "rid"), inquiry);
        }
        for (JsonObject n : Json.objects(Json.arrOf(seed, "notices"))) {
            JsonObject notice = n.deepCopy();
            notice.addProperty("dateline", started + Json.num(n, "dateline_offset"));
            notice.add("readers", new JsonArray());
            notices.put(Json.str(n, "nid"), notice);
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    String randomKey() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        sb.append(1 + random.nextInt(9));
        for (int i = 1; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    JsonObject userByKey(String key) {
        if (key.isEmpty()) {
            return null;
        }
        for (JsonObject u : users.values()) {
            if (key.equals(Json.str(u, "authkey"))) {
                return u;
            }
        }
        return null;
    }

    JsonObject userById(String mid) {
        for (JsonObject u : users.values()) {
            if (mid.equals(Json.str(u, "mid"))) {
                return u;
            }
        }
        return null;
    }

    // ---- channels

    JsonObject member(JsonObject channel, JsonObject user) {
        JsonElement m = Json.objOf(channel, "members").get(Json.str(user, "mid"));
        return m == null ? null : m.getAsJsonObject();
    }

    List<JsonObject> channelsOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : channels.values()) {
            if (member(c, user) != null) {
                list.add(c);
            }
        }
        return list;
    }

    static boolean usable(JsonObject channel, JsonObject member) {
        long state = Json.num(channel, "state");
        long cm = Json.num(member, "cm_state");
        return (state == 1 || state == 2) && (cm == 1 || cm == 2) && Json.num(channel, "locked") != 1
                && Json.num(channel, "endtime") >= now();
    }

    /** The user's current channel: the last one a request named, else the first usable one, else the first. */
    JsonObject channelOf(JsonObject user) {
        JsonObject c = channels.get(currentChannel.get(Json.str(user, "mid")));
        if (c != null && member(c, user) != null) {
            return c;
        }
        List<JsonObject> mine = channelsOf(user);
        for (JsonObject m : mine) {
            if (usable(m, member(m, user))) {
                return m;
            }
        }
        return mine.isEmpty() ? null : mine.get(0);
    }

    // ---- catalogue and dictionaries

    List<JsonObject> brands() {
        return Json.objects(Json.arrOf(seed, "brands"));
    }

    JsonObject brand(String id) {
        for (JsonObject b : brands()) {
            if (Json.str(b, "id").equals(id)) {
                return b;
            }
        }
        return null;
    }

    List<JsonObject> series(String brandId) {
        JsonObject b = brand(brandId);
        return b == null ? new ArrayList<JsonObject>() : Json.objects(Json.arrOf(b, "series"));
    }

    JsonObject oneSeries(String id) {
        for (JsonObject b : brands()) {
            for (JsonObject s : Json.objects(Json.arrOf(b, "series"))) {
                if (Json.str(s, "id").equals(id)) {
                    return s;
                }
            }
        }
        return null;
    }

    List<JsonObject> models(String seriesId) {
        JsonObject s = oneSeries(seriesId);
        return s == null ? new ArrayList<JsonObject>() : Json.objects(Json.arrOf(s, "models"));
    }

    JsonObject model(String id) {
        for (JsonObject b : brands()) {
            for (JsonObject s : Json.objects(Json.arrOf(b, "series"))) {
                for (JsonObject m : Json.objects(Json.arrOf(s, "models"))) {
                    if (Json.str(m, "id").equals(id)) {
                        return m;
                    }
                }
            }
        }
        return null;
    }

    JsonObject manufacturer(String id) {
        for (JsonObject b : brands()) {
            for (JsonObject f : Json.objects(Json.arrOf(b, "manufacturers"))) {
                if (Json.str(f, "id").equals(id)) {
                    return f;
                }
            }
        }
        return null;
    }

    JsonObject district(String id) {
        for (JsonObject d : Json.objects(Json.arrOf(seed, "districts"))) {
            if (Json.str(d, "id").equals(id)) {
                return d;
            }
        }
        return null;
    }

    String attrTitle(String field, String id) {
        for (JsonObject a : Json.objects(Json.arrOf(Json.objOf(seed, "attrs"), field))) {
            if (Json.str(a, "id").equals(id)) {
                return Json.str(a, "title");
            }
        }
        return "";
    }

    JsonObject seedCar(String vin) {
        for (JsonObject c : Json.objects(Json.arrOf(seed, "cars"))) {
            if (Json.str(c, "vin").equalsIgnoreCase(vin)) {
                return c;
            }
        }
        return null;
    }

    JsonObject seedCarByOrder(String orderId) {
        for (JsonObject c : Json.objects(Json.arrOf(seed, "cars"))) {
            if (Json.str(c, "order_id").equals(orderId)) {
                return c;
            }
        }
        return null;
    }

    /** Sets the *_name field of every id field the record holds, from the catalogue and dictionaries. */
    void fillNames(JsonObject r) {
        name(r, "brand", brand(Json.str(r, "brand")), "name");
        name(r, "series", oneSeries(Json.str(r, "series")), "name");
        name(r, "spec", model(Json.str(r, "spec")), "name");
        name(r, "ibrand", brand(Json.str(r, "ibrand")), "name");
        name(r, "iseries", oneSeries(Json.str(r, "iseries")), "name");
        name(r, "ispec", model(Json.str(r, "ispec")), "name");
        name(r, "facturer", manufacturer(Json.str(r, "facturer")), "title");
        name(r, "province", district(Json.str(r, "province")), "name");
        name(r, "city", district(Json.str(r, "city")), "name");
        for (String field : ATTR_FIELDS) {
            r.addProperty(field + "_name", attrTitle(field, Json.str(r, field)));
        }
    }

    private static void name(JsonObject r, String field, JsonObject found, String nameKey) {
        r.addProperty(field + "_name", found == null ? "" : Json.str(found, nameKey));
    }

    /** An archive-shaped description of a seed car, with the evaluation extras of an auction or inquiry. */
    JsonObject carArchive(String vin, JsonObject extras) {
        JsonObject car = Archives.blank();
        JsonObject seedCar = seedCar(vin);
        if (seedCar != null) {
            for (Map.Entry<String, JsonElement> e : seedCar.entrySet()) {
                car.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        for (String k : new String[]{"bid", "verank", "isacc", "isburn", "isws"}) {
            car.addProperty(k, Json.str(extras, k));
        }
        car.add("detection", Json.objOf(extras, "detection").deepCopy());
        car.addProperty("vid", Json.str(extras, "bid"));
        fillNames(car);
        return car;
    }

    // ---- lists

    /** One page of a list (1-based page, rows per page); the whole list when no page was sent. */
    static JsonArray page(List<JsonObject> list, Call c) {
        if (!c.has("page")) {
            return Json.array(list);
        }
        int from = Math.max(0, (c.page() - 1) * c.rows());
        int to = Math.min(list.size(), from + c.rows());
        return Json.array(from >= to ? new ArrayList<JsonObject>() : list.subList(from, to));
    }

    /** The records of one channel, newest first. */
    static List<JsonObject> ofChannel(Collection<JsonObject> records, String channelId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : records) {
            if (Json.str(r, "channel").equals(channelId)) {
                list.add(0, r);
            }
        }
        return list;
    }
}
