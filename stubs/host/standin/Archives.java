// Stand-in backend: full-evaluation archives, the car archive, car owners (customers) and evaluation leads.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Archives {
    static final String[] STEPS = {"评估基本信息", "车辆基本信息", "车辆配置信息", "车辆照片", "骨架检查", "外观检查",
            "漆面检查", "轮胎检查", "发动机舱检查", "驾驶舱检查", "启动检查", "路试检查", "底盘检查", "功能件检查", "检查结果批注"};

    private static final String[] TEXT = {"aid", "channel", "bid", "pid", "afid", "vid", "vin", "engineno", "plate",
            "brand", "series", "spec", "ibrand", "iseries", "ispec", "cyear", "bodystyle", "mfgdate", "exwdate", "mileage",
            "licdate", "vaidate", "tcidate", "vavtdate", "transfers", "isuse", "exteriorcolor", "interiorcolor", "epower",
            "emission", "displace", "dispunit", "fueltype", "drivetrain", "cylinders", "seats", "trans", "speed", "door",
            "insurer", "cover", "refprice", "verdict", "cphone", "state", "ownercid", "adduid", "apuid", "lastuid",
            "lastpost", "sysmsg", "dateline", "uptime", "pgfs", "khxq", "khqwsj", "sczcdate", "conname", "conphone",
            "province", "city", "verank", "facturer", "gdprice", "useage", "thid"};

    /** Options, counts and documents, "0" until set. */
    private static final String[] FLAGS = {"sunroof", "leatherchair", "abs", "autochair", "pdmirrors", "alloywheel",
            "caralarm", "pps", "steelwheels", "pdc", "pav", "reverseimg", "ccs", "avigation", "smartkey", "emblem",
            "speker", "cd", "dvd", "mp3", "cmtv", "cardvr", "airbag", "acnum", "autodoor", "lcdnum", "vpt", "invoice",
            "velic", "vrlic", "tcilic", "vavtlic", "sparekey", "norecord", "mortgage", "carryplate", "vci", "ccsp"};

    private static final String[] PHOTOS = {"clzqb", "clzqf", "clyhb", "clzhf", "ybtczg", "qpzy", "hpzy", "zkt", "yb",
            "fdjc", "clmp", "clzp1", "clzp2", "clzp3", "clzp4", "clzp5", "clzp6", "clzp7", "clzp8", "clzp9",
            "wgzp1", "wgzp2", "wgzp3", "wgzp4", "wgzp5", "wgzp6", "wgzp7", "wgzp8", "wgzp9", "cpzp", "xszzp", "vinzp"};

    private static final Set<String> DATES = new HashSet<>(Arrays.asList("licdate", "exwdate", "tcidate", "vaidate",
            "vavtdate", "mfgdate", "sczcdate"));

    /** Parameters that name the record or the request, not a field of it. */
    private static final Set<String> NOT_FIELDS = new HashSet<>(Arrays.asList("aid", "vid", "authkey",
            "channel", "channel_id", "page", "rows"));

    private final Store s;

    Archives(Store s) {
        this.s = s;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("/inface/getArchiveList", this::archiveList);
        r.put("/inface/getArchiveInfo", this::archiveInfo);
        r.put("/inface/insertArchiveInfo", this::insertArchive);
        r.put("/inface/updateArchiveInfo", this::updateArchive);
        r.put("/inface/uptoArchiveInfo", this::uploadArchive);
        r.put("/inface/delArchiveInfo", this::deleteArchive);
        r.put("/inface/getVehicleInfo", this::vehicleByVin);
        r.put("/inface/getBeforeArchiveList2", this::leadList);
        r.put("/inface/recThreadFromArchive", this::receiveLead);
        r.put("/p/channel/carlist", this::carList);
        r.put("/p/channel/carupdate", this::carUpdate);
        r.put("/p/channel/insertVehicleInfo", this::insertVehicle);
        r.put("/p/channel/getCarApiDataForVin", this::carApiData);
        r.put("/p/channel/getVehicleDataForOrderId", this::carIdsForOrder);
        r.put("/p/channel/getCustomerList", this::customerList);
        r.put("/p/channel/insertCustomerInfo", this::insertCustomer);
        r.put("/p/channel/getCustomerSave", this::saveCustomer);
    }

    /** An empty archive: every text field "", flags "0", no step done. */
    static JsonObject blank() {
        JsonObject a = new JsonObject();
        for (String k : TEXT) {
            a.addProperty(k, "");
        }
        for (String k : FLAGS) {
            a.addProperty(k, "0");
        }
        a.addProperty("isacc", 0);
        a.addProperty("isburn", 0);
        a.addProperty("isws", 0);
        JsonArray iroute = new JsonArray();
        for (int i = 0; i < STEPS.length; i++) {
            iroute.add(0);
        }
        a.add("iroute", iroute);
        a.add("image", new JsonObject());
        a.add("detection", new JsonObject());
        return a;
    }

    /** A timestamp in seconds; the app sends some dates in milliseconds. */
    private static String seconds(String v) {
        try {
            long t = Long.parseLong(v.trim());
            return String.valueOf(t > 100000000000L ? t / 1000 : t);
        } catch (NumberFormatException e) {
            return v;
        }
    }

    // ---- evaluation archives

    private void merge(JsonObject a, Call c) {
        for (Map.Entry<String, String> e : c.params.entrySet()) {
            String k = e.getKey();
            String v = e.getValue();
            if (NOT_FIELDS.contains(k)) {
                continue;
            }
            switch (k) {
                case "iroute":
                    a.add("iroute", iroute(v));
                    break;
                case "image":
                    JsonElement img = Json.parse(v);
                    if (img != null && img.isJsonObject()) {
                        JsonObject image = Json.objOf(a, "image");
                        for (Map.Entry<String, JsonElement> p : img.getAsJsonObject().entrySet()) {
                            image.add(p.getKey(), p.getValue());
                        }
                        a.add("image", image);
                    }
                    break;
                case "detection":
                    mergeDetection(a, v);
                    break;
                case "isacc":
                case "isburn":
                case "isws":
                    a.addProperty(k, Call.parseInt(v, 0));
                    break;
                case "vin":
                    a.addProperty(k, v.trim().toUpperCase());
                    break;
                default:
                    a.addProperty(k, DATES.contains(k) ? seconds(v) : v);
                    break;
            }
        }
        if (c.has("vid")) {
            a.addProperty("vid", c.p("vid"));
        }
        s.fillNames(a);
        String cover = "";
        JsonObject image = Json.objOf(a, "image");
        for (String k : PHOTOS) {
            if (cover.isEmpty()) {
                cover = Json.str(image, k);
            }
        }
        a.addProperty("cover", cover);
        a.addProperty("uptime", Store.now());
        a.addProperty("lastuid", c.uid());
    }

    private static JsonArray iroute(String v) {
        JsonArray out = new JsonArray();
        String[] parts = v.replace("[", "").replace("]", "").split(",");
        for (int i = 0; i < STEPS.length; i++) {
            out.add(i < parts.length ? Call.parseInt(parts[i], 0) : 0);
        }
        return out;
    }

    private void mergeDetection(JsonObject a, String v) {
        JsonObject detection = Json.objOf(a, "detection");
        a.add("detection", detection);
        JsonElement d = Json.parse(v);
        if (d != null && d.isJsonObject()) {
            for (Map.Entry<String, JsonElement> p : d.getAsJsonObject().entrySet()) {
                detection.add(p.getKey(), p.getValue());
            }
        }
    }

    private JsonObject withCustomer(JsonObject a) {
        JsonObject cu = s.customers.get(Json.str(a, "ownercid"));
        if (cu != null) {
            a.add("customer", cu.deepCopy());
        }
        return a;
    }

    private JsonObject insertArchive(Call c) {
        JsonObject a = s.archives.get(c.p("aid"));
        if (a == null) {
            if (c.channel() == null) {
                return Json.fail("请先选择通道");
            }
            a = blank();
            a.addProperty("aid", s.newId());
            a.addProperty("channel", c.channelId());
            a.addProperty("adduid", c.uid());
            a.addProperty("state", "1");
            a.addProperty("dateline", Store.now());
            s.archives.put(Json.str(a, "aid"), a);
        }
        merge(a, c);
        return Json.ok(withCustomer(a).deepCopy());
    }

    private JsonObject updateArchive(Call c) {
        JsonObject a = s.archives.get(c.p("aid"));
        if (a == null) {
            return Json.refuse("评估档案不存在");
        }
        merge(a, c);
        return Json.done("保存成功", withCustomer(a).deepCopy());
    }

    private JsonObject archiveInfo(Call c) {
        JsonObject a = s.archives.get(c.p("aid"));
        return a == null ? Json.fail("评估档案不存在") : Json.ok(withCustomer(a).deepCopy());
    }

    private JsonObject uploadArchive(Call c) {
        JsonObject a = s.archives.get(c.p("aid"));
        if (a == null) {
            return Json.refuse("评估档案不存在");
        }
        JsonArray route = Json.arrOf(a, "iroute");
        for (int i = 0; i < STEPS.length; i++) {
            if (i >= route.size() || route.get(i).getAsInt() != 1) {
                return Json.refuse((i + 1) + "." + STEPS[i] + "未完成，请补充完善后再上传");
            }
        }
        a.addProperty("state", "2");
        a.addProperty("uptime", Store.now());
        a.addProperty("apuid", c.uid());
        return Json.done("上传成功", null);
    }

    private JsonObject deleteArchive(Call c) {
        if (s.archives.remove(c.p("aid")) == null) {
            return Json.refuse("评估档案不存在");
        }
        return Json.done("删除成功", null);
    }

    private JsonObject archiveList(Call c) {
        List<JsonObject> list = new ArrayList<>();
        String key = c.p("key");
        for (JsonObject a : Store.ofChannel(s.archives.values(), c.channelId())) {
            if ((!c.has("state") || c.p("state").equals(Json.str(a, "state")))
                    && (key.isEmpty() || Json.contains(a, key, "plate", "vin", "brand_name", "series_name", "spec_name",
                    "conname", "conphone"))) {
                list.add(Json.obj("aid", Json.str(a, "aid"), "brand_name", Json.str(a, "brand_name"),
                        "series_name", Json.str(a, "series_name"), "spec_name", Json.str(a, "spec_name"),
                        "plate", Json.str(a, "plate"), "vin", Json.str(a, "vin"), "cover", Json.str(a, "cover"),
                        "dateline", Json.str(a, "dateline"), "state", Json.str(a, "state")));
            }
        }
        if (!c.has("page")) {
            // the count-only reader of the "mine" tab
            JsonObject reply = Json.done("", null);
            reply.addProperty("rows", list.size());
            return reply;
        }
        return Json.page(list, c);
    }

    // ---- car archive (vehicles)

    private static final String[] VEHICLE_TEXT = {"vid", "channel", "vin", "engineno", "brand", "series", "spec",
            "cyear", "bodystyle", "mfgdate", "exwdate", "mileage", "licdate", "vaidate", "tcidate", "vavtdate",
            "exteriorcolor", "interiorcolor", "epower", "emission", "displace", "dispunit", "fueltype", "drivetrain",
            "cylinders", "seats", "trans", "speed", "door", "ownercid", "verank", "tchannel", "tdateline", "tstate",
            "plate", "facturer", "gdprice", "dateline"};

    private static final String[] PAIRS = {"brand", "series", "spec", "cyear", "bodystyle", "trans", "emission",
            "fueltype", "drivetrain", "cylinders", "seats", "door", "facturer"};

    private JsonObject blankVehicle() {
        JsonObject v = new JsonObject();
        for (String k : VEHICLE_TEXT) {
            v.addProperty(k, "");
        }
        for (String k : FLAGS) {
            v.addProperty(k, "0");
        }
        v.addProperty("transfers", "0");
        v.addProperty("isuse", "0");
        return v;
    }

    private void mergeVehicle(JsonObject v, Call c) {
        for (Map.Entry<String, String> e : c.params.entrySet()) {
            String k = e.getKey();
            if (!NOT_FIELDS.contains(k)) {
                v.addProperty(k, DATES.contains(k) ? seconds(e.getValue()) : e.getValue());
            }
        }
        v.addProperty("vin", Json.str(v, "vin").toUpperCase());
        s.fillNames(v);
    }

    private JsonObject customerOf(JsonObject record) {
        JsonObject cu = s.customers.get(Json.str(record, "ownercid"));
        return cu == null ? null : cu.deepCopy();
    }

    private JsonObject vehicleWithVin(String channelId, String vin, String exceptVid) {
        for (JsonObject v : Store.ofChannel(s.vehicles.values(), channelId)) {
            if (Json.str(v, "vin").equalsIgnoreCase(vin) && !Json.str(v, "vid").equals(exceptVid)) {
                return v;
            }
        }
        return null;
    }

    private JsonObject vehicleByVin(Call c) {
        JsonObject v = vehicleWithVin(c.channelId(), c.p("vin"), "");
        if (v == null) {
            return Json.code(-1, "未查询到该车辆档案");
        }
        JsonObject info = v.deepCopy();
        JsonObject cu = customerOf(v);
        if (cu != null) {
            info.add("customer", cu);
        }
        return Json.ok(info);
    }

    private JsonObject carList(Call c) {
        List<JsonObject> list = new ArrayList<>();
        String key = c.p("keywords");
        for (JsonObject v : Store.ofChannel(s.vehicles.values(), c.channelId())) {
            JsonObject cu = customerOf(v);
            JsonObject row = Json.obj("vid", Json.str(v, "vid"), "vin", Json.str(v, "vin"), "plate", Json.str(v, "plate"),
                    "brand_name", Json.str(v, "brand_name"), "series_name", Json.str(v, "series_name"),
                    "spec_name", Json.str(v, "spec_name"), "realname", Json.str(cu, "realname"),
                    "phone", Json.str(cu, "phone"), "dateline", Json.str(v, "dateline"));
            if (key.isEmpty() || Json.contains(row, key, "vin", "plate", "brand_name", "series_name", "spec_name",
                    "realname", "phone") || Json.str(v, "vin").contains(key.toUpperCase())) {
                list.add(row);
            }
        }
        return Json.page(list, c);
    }

    private JsonObject carUpdate(Call c) {
        JsonObject v = s.vehicles.get(c.p("vid"));
        if (!c.has("vin")) {
            // load for editing: attribute fields as "name,id"
            if (v == null) {
                return Json.fail("车辆档案不存在");
            }
            JsonObject info = Json.obj("vid", Json.str(v, "vid"), "vin", Json.str(v, "vin"),
                    "engineno", Json.str(v, "engineno"), "plate", Json.str(v, "plate"),
                    "displace", Json.str(v, "displace"), "dispunit", Json.str(v, "dispunit"),
                    "ownercid", Json.str(v, "ownercid"), "exwdate", Json.str(v, "exwdate"),
                    "licdate", Json.str(v, "licdate"), "gdprice", Json.str(v, "gdprice"));
            for (String k : PAIRS) {
                String id = Json.str(v, k);
                String name = Json.str(v, k + "_name");
                info.addProperty(k, id.isEmpty() || name.isEmpty() ? "" : name + "," + id);
            }
            JsonObject cu = customerOf(v);
            info.addProperty("realname", Json.str(cu, "realname"));
            info.addProperty("phone", Json.str(cu, "phone"));
            info.addProperty("address", Json.str(cu, "address"));
            info.addProperty("sex", cu == null ? "0" : Json.str(cu, "sex"));
            info.addProperty("category", cu == null ? "1" : Json.str(cu, "category"));
            return Json.ok(Json.obj("vehicle_info", info));
        }
        if (v == null) {
            return Json.refuse("车辆档案不存在");
        }
        if (vehicleWithVin(Json.str(v, "channel"), c.p("vin"), Json.str(v, "vid")) != null) {
            return Json.refuse("该VIN已存在车辆档案");
        }
        mergeVehicle(v, c);
        return Json.done("修改成功", null);
    }

    private JsonObject insertVehicle(Call c) {
        if (c.channel() == null) {
            return Json.refuse("请先选择通道");
        }
        String vin = c.p("vin").toUpperCase();
        if (vin.length() != 17) {
            return Json.refuse("请输入正确的VIN码");
        }
        if (vehicleWithVin(c.channelId(), vin, "") != null) {
            return Json.refuse("该VIN已存在车辆档案");
        }
        if (!s.customers.containsKey(c.p("ownercid"))) {
            return Json.refuse("请绑定客户信息");
        }
        JsonObject v = blankVehicle();
        v.addProperty("vid", s.newId());
        v.addProperty("channel", c.channelId());
        v.addProperty("dateline", Store.now());
        mergeVehicle(v, c);
        s.vehicles.put(Json.str(v, "vid"), v);
        return Json.done("添加成功", null);
    }

    private JsonObject carApiData(Call c) {
        if (c.p("vin").length() != 17) {
            return Json.refuse("VIN码格式有误");
        }
        JsonArray list = new JsonArray();
        JsonObject car = s.seedCar(c.p("vin"));
        if (car != null) {
            JsonObject named = car.deepCopy();
            s.fillNames(named);
            JsonObject row = new JsonObject();
            for (String k : new String[]{"brand", "series", "spec", "cyear", "bodystyle", "trans", "emission",
                    "fueltype", "drivetrain", "cylinders", "seats", "speed", "door"}) {
                row.addProperty(k, Json.str(named, k + "_name"));
            }
            for (String k : new String[]{"displace", "dispunit", "epower", "sunroof", "gdprice", "order_id"}) {
                row.addProperty(k, Json.str(car, k));
            }
            list.add(row);
        }
        return Json.done(list.size() == 0 ? "查询无结果" : "", list);
    }

    private JsonObject carIdsForOrder(Call c) {
        JsonObject car = s.seedCarByOrder(c.p("order_id"));
        if (car == null) {
            return Json.refuse("未找到该车型数据");
        }
        JsonObject named = car.deepCopy();
        s.fillNames(named);
        JsonObject ids = new JsonObject();
        for (String k : PAIRS) {
            ids.addProperty(k, Json.str(named, k + "_name") + "," + Json.str(car, k));
        }
        for (String k : new String[]{"displace", "gdprice", "epower", "speed"}) {
            ids.addProperty(k, Json.str(car, k));
        }
        return Json.done("", ids);
    }

    // ---- customers

    private static final String[] CUSTOMER_FIELDS = {"realname", "phone", "address", "sex", "category"};

    private JsonObject customerList(Call c) {
        List<JsonObject> list = new ArrayList<>();
        String key = c.p("keywords");
        for (JsonObject cu : Store.ofChannel(s.customers.values(), c.channelId())) {
            if (key.isEmpty() || Json.contains(cu, key, "realname", "phone", "address")) {
                list.add(cu.deepCopy());
            }
        }
        return Json.page(list, c);
    }

    private JsonObject insertCustomer(Call c) {
        if (c.channel() == null) {
            return Json.refuse("请先选择通道");
        }
        JsonObject cu = Json.obj("cid", s.newId(), "channel", c.channelId(), "pcid", "", "phoneaddr", "",
                "sparephone", "", "isowner", "1", "lastpost", "", "dateline", Store.now());
        for (String k : CUSTOMER_FIELDS) {
            cu.addProperty(k, c.p(k));
        }
        s.customers.put(Json.str(cu, "cid"), cu);
        return Json.done("添加成功", null);
    }

    private JsonObject saveCustomer(Call c) {
        JsonObject cu = s.customers.get(c.p("cid"));
        if (cu == null) {
            return Json.refuse("客户不存在");
        }
        for (String k : CUSTOMER_FIELDS) {
            if (c.has(k)) {
                cu.addProperty(k, c.p(k));
            }
        }
        cu.addProperty("lastpost", Store.now());
        return Json.done("修改成功", null);
    }

    // ---- evaluation leads

    private JsonObject leadList(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : Store.ofChannel(s.leads.values(), c.channelId())) {
            list.add(l.deepCopy());
        }
        return Json.page(list, c);
    }

    private JsonObject receiveLead(Call c) {
        JsonObject l = s.leads.get(c.p("thid"));
        if (l == null || !"2".equals(Json.str(l, "state"))) {
            return Json.refuse("接收失败");
        }
        l.addProperty("state", "3");
        l.addProperty("recuid", c.uid());
        return Json.done("接收成功", null);
    }

    /** A lead waiting to be received (state 2) in a channel. */
    JsonObject newLead(String channelId, String vin, String plate, String specName, String pusher,
                       String ownerRealname, String ownerPhone) {
        JsonObject l = Json.obj("thid", s.newId(), "channel", channelId, "vin", vin, "plate", plate,
                "spec_name", specName, "psuid_name", pusher, "pushtime", Store.now(), "state", "2",
                "owner_realname", ownerRealname, "owner_phone", ownerPhone);
        s.leads.put(Json.str(l, "thid"), l);
        return l;
    }
}
