// Stand-in backend: auctions and bids, inquiries and quotes, notices, push notice lists, cooperators and the dealer profile.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class Auctions {
    static final String RUNNING = "2";
    static final String PREVIEW = "3";
    static final String UNSOLD = "5";
    static final String SOLD = "6";

    private static final String[] COUNTED = {"apshell", "bodyframe", "chassis", "cockpit", "encomp", "ignition",
            "parts", "racing"};

    private final Store s;

    Auctions(Store s) {
        this.s = s;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("/inface/getAuctionList", this::auctionList);
        r.put("/inface/getAuctionInfo", this::auctionInfo);
        r.put("/inface/getAuctionRollback", this::rollback);
        r.put("/inface/setAuctionCallPrice", this::bid);
        r.put("/inface/getAuctionCallList", this::bidList);
        r.put("/inface/getAuctionWinCount", this::winCount);
        r.put("/inface/getReferenList", this::inquiryList);
        r.put("/inface/getReferenInfo", this::inquiryInfo);
        r.put("/inface/setReferenCallPrice", this::quote);
        r.put("/inface/getVehicleInfo2", this::carOfAuction);
        r.put("/inface/getNomailList", this::noticeList);
        r.put("/inface/getNomailInfo", this::noticeInfo);
        r.put("/inface/getGetuiNoticeList", this::pushNotices);
        r.put("/p/channel/ChannelList", this::cooperators);
        r.put("/p/channel/searchChannel", this::searchCooperator);
        r.put("/p/channel/channelapply", this::apply);
        r.put("/p/channel/ApplyList", this::applyList);
        r.put("/p/channel/getCustomerdetails", c -> c.user() == null ? Json.refuse("请先登录")
                : Json.done("", dealer(c.user()).deepCopy()));
        r.put("/p/channel/getCustomerdetailssave", this::saveDealer);
    }

    // ---- auctions, decided from their times and bids at request time

    static JsonObject topBid(JsonObject a) {
        JsonObject top = null;
        for (JsonObject b : Json.objects(Json.arrOf(a, "bids"))) {
            if (top == null || Json.num(b, "callprice") >= Json.num(top, "callprice")) {
                top = b;
            }
        }
        return top;
    }

    static String state(JsonObject a) {
        long now = Store.now();
        if (now < Json.num(a, "stime")) {
            return PREVIEW;
        }
        if (now < Json.num(a, "etime")) {
            return RUNNING;
        }
        JsonObject top = topBid(a);
        return top != null && Json.num(top, "callprice") >= Json.dbl(a, "rprice") ? SOLD : UNSOLD;
    }

    private static boolean wonBy(JsonObject a, String uid) {
        return SOLD.equals(state(a)) && Json.str(topBid(a), "uid").equals(uid);
    }

    private List<JsonObject> visible(Map<String, JsonObject> records, Call c) {
        List<JsonObject> list = new ArrayList<>();
        String channelId = c.channelId();
        for (JsonObject r : records.values()) {
            if (Json.str(r, "channel").isEmpty() || Json.str(r, "channel").equals(channelId)) {
                list.add(0, r);
            }
        }
        return list;
    }

    private List<JsonObject> auctions(Call c, String fcall) {
        List<JsonObject> list = new ArrayList<>();
        String uid = c.uid();
        for (JsonObject a : visible(s.auctions, c)) {
            String st = state(a);
            boolean in;
            switch (fcall) {
                case "1":
                    in = RUNNING.equals(st);
                    break;
                case "2":
                    in = PREVIEW.equals(st);
                    break;
                case "3":
                    in = SOLD.equals(st) && wonBy(a, uid);
                    break;
                case "4":
                    // the records of "mine": auctions this user bid on
                    in = SOLD.equals(st) && !wonBy(a, uid) && ownBest(a, uid) > 0;
                    break;
                case "5":
                    in = UNSOLD.equals(st) && ownBest(a, uid) > 0;
                    break;
                default:
                    in = true;
                    break;
            }
            if (in) {
                list.add(a);
            }
        }
        return list;
    }

    private static String title(JsonObject car) {
        return Json.str(car, "brand_name") + Json.str(car, "series_name") + " " + Json.str(car, "spec_name");
    }

    private static String intro(JsonObject car) {
        String lic = Json.str(car, "licdate");
        return (lic.isEmpty() ? "" : Json.date(Json.num(car, "licdate"), "yyyy-MM") + "上牌 | ")
                + Json.str(car, "mileage") + "万公里 | " + Json.str(car, "emission_name");
    }

    private JsonObject auctionList(Call c) {
        List<JsonObject> list = new ArrayList<>();
        String uid = c.uid();
        for (JsonObject a : auctions(c, c.p("fcall"))) {
            JsonObject car = Json.objOf(a, "car");
            JsonObject top = topBid(a);
            String st = state(a);
            list.add(Json.obj("tid", Json.str(a, "tid"), "title", title(car), "intro", intro(car),
                    "cover", Json.str(car, "cover"), "brand_name", Json.str(car, "brand_name"),
                    "series_name", Json.str(car, "series_name"), "spec_name", Json.str(car, "spec_name"),
                    "channel_name", Json.str(a, "channel_name"), "stime", Json.str(a, "stime"),
                    "etime", Json.str(a, "etime"), "state", st, "is_winner", wonBy(a, uid) ? 1 : 0,
                    "callprice", ownBest(a, uid),
                    // the records show the reserve price of an unsold auction here
                    "winner_callprice", SOLD.equals(st) ? Json.num(top, "callprice")
                            : UNSOLD.equals(st) ? Json.num(a, "rprice") : 0));
        }
        return Json.page(list, c);
    }

    /** The car of an auction or inquiry with its check counts and grade name. */
    private static JsonObject carDetail(JsonObject record) {
        JsonObject d = Json.objOf(record, "car").deepCopy();
        JsonObject detection = Json.objOf(d, "detection");
        JsonObject count = new JsonObject();
        for (String k : COUNTED) {
            count.addProperty(k, Json.arrOf(detection, k).size());
        }
        d.add("detection_count", count);
        // the app shows the grade letter as "%s级" and picks its icon by it
        d.addProperty("verank_name", Json.str(d, "verank"));
        d.addProperty("channel_name", Json.str(record, "channel_name"));
        d.addProperty("etime", Json.str(record, "etime"));
        d.addProperty("eddate", Json.str(record, "etime"));
        return d;
    }

    private static long ownBest(JsonObject a, String uid) {
        long best = 0;
        for (JsonObject b : Json.objects(Json.arrOf(a, "bids"))) {
            if (Json.str(b, "uid").equals(uid)) {
                best = Math.max(best, Json.num(b, "callprice"));
            }
        }
        return best;
    }

    private JsonObject auctionInfo(Call c) {
        JsonObject a = s.auctions.get(c.p("tid"));
        if (a == null) {
            return Json.fail("竞拍不存在");
        }
        JsonObject d = carDetail(a);
        JsonObject top = topBid(a);
        String st = state(a);
        Json.put(d, "tid", Json.str(a, "tid"));
        Json.put(d, "bid", Json.str(a, "bid"));
        Json.put(d, "state", st);
        Json.put(d, "is_winner", wonBy(a, c.uid()) ? 1 : 0);
        Json.put(d, "sprice", Json.num(a, "sprice"));
        Json.put(d, "rprice", Json.dbl(a, "rprice"));
        Json.put(d, "increase", Json.num(a, "increase"));
        Json.put(d, "callprice", ownBest(a, c.uid()));
        Json.put(d, "max_callprice", Json.num(top, "callprice"));
        Json.put(d, "winner_callprice", SOLD.equals(st) ? Json.num(top, "callprice") : 0);
        Json.put(d, "stime", Json.str(a, "stime"));
        Json.put(d, "buyerbear", Json.str(a, "buyerbear"));
        return Json.ok(d);
    }

    private JsonArray bidItems(JsonObject a) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject top = topBid(a);
        boolean sold = SOLD.equals(state(a));
        for (JsonObject b : Json.objects(Json.arrOf(a, "bids"))) {
            int winner = sold && b == top ? 1 : 0;
            list.add(0, Json.obj("id", Json.str(b, "id"), "uid", Json.str(b, "uid"), "channel", Json.str(b, "channel"),
                    "channel_name", Json.str(b, "channel_name"), "callprice", Json.num(b, "callprice"),
                    "dateline", Json.num(b, "dateline"), "is_winner", winner, "iswinner", winner));
        }
        return Json.array(list);
    }

    private JsonObject rollback(Call c) {
        JsonObject a = s.auctions.get(c.p("tid"));
        if (a == null) {
            return Json.fail("竞拍不存在");
        }
        String st = state(a);
        JsonObject top = topBid(a);
        String winUid = SOLD.equals(st) ? Json.str(top, "uid") : "0";
        return Json.ok(Json.obj("state", st, "win_uid", winUid, "is_winner", wonBy(a, c.uid()) ? 1 : 0,
                "rprice", Json.str(a, "rprice"), "max_callprice", Json.num(top, "callprice"),
                "acp_list", bidItems(a)));
    }

    private JsonObject bidList(Call c) {
        JsonObject a = s.auctions.get(c.p("tid"));
        return a == null ? Json.fail("竞拍不存在") : Json.ok(bidItems(a));
    }

    private JsonObject bid(Call c) {
        JsonObject a = s.auctions.get(c.p("tid"));
        if (a == null) {
            return Json.refuse("竞拍不存在");
        }
        if (c.user() == null) {
            return Json.refuse("请先登录");
        }
        String st = state(a);
        if (PREVIEW.equals(st)) {
            return Json.code(38, "竞拍尚未开始");
        }
        if (!RUNNING.equals(st)) {
            return Json.code(38, "竞拍已结束");
        }
        long price;
        try {
            price = Math.round(Double.parseDouble(c.p("callprice")));
        } catch (NumberFormatException e) {
            return Json.refuse("出价格式有误");
        }
        JsonObject top = topBid(a);
        long least = top == null ? Json.num(a, "sprice") : Json.num(top, "callprice") + Json.num(a, "increase");
        if (price < least) {
            return Json.refuse("出价不能低于" + least + "元");
        }
        JsonObject ch = c.channel();
        Json.arrOf(a, "bids").add(Json.obj("id", s.newId(), "uid", c.uid(), "channel", c.channelId(),
                "channel_name", ch == null ? "" : Json.str(ch, "title"), "callprice", price,
                "dateline", Store.now()));
        return Json.done("出价成功", Json.obj("is_winner", 0));
    }

    private JsonObject winCount(Call c) {
        return Json.done("", Json.obj("is_win_count", auctions(c, "3").size(),
                "is_fail_count", auctions(c, "4").size(), "is_unsold_count", auctions(c, "5").size()));
    }

    /** The car record behind an auction or inquiry, by its bid. */
    private JsonObject carOfAuction(Call c) {
        for (Map<String, JsonObject> records : Arrays.asList(s.auctions, s.inquiries)) {
            for (JsonObject r : records.values()) {
                if (Json.str(r, "bid").equals(c.p("bid"))) {
                    JsonObject d = carDetail(r);
                    JsonObject cu = s.customers.get(Json.str(d, "ownercid"));
                    if (cu != null) {
                        d.add("customer", cu.deepCopy());
                    }
                    return Json.done("", d);
                }
            }
        }
        return Json.refuse("车辆档案不存在");
    }

    // ---- inquiries

    private static boolean open(JsonObject r) {
        return Store.now() < Json.num(r, "etime");
    }

    private static JsonObject quoteOf(JsonObject r, String uid) {
        JsonElement q = Json.objOf(r, "quotes").get(uid);
        return q == null ? null : q.getAsJsonObject();
    }

    private JsonObject inquiryList(Call c) {
        List<JsonObject> list = new ArrayList<>();
        String uid = c.uid();
        String fcall = c.p("fcall");
        for (JsonObject r : visible(s.inquiries, c)) {
            JsonObject q = quoteOf(r, uid);
            boolean in = "1".equals(fcall) ? q == null && open(r)
                    : "2".equals(fcall) ? q != null
                    : !"3".equals(fcall) || q == null && !open(r);
            if (in) {
                JsonObject car = Json.objOf(r, "car");
                list.add(Json.obj("rid", Json.str(r, "rid"), "title", title(car), "intro", intro(car),
                        "cover", Json.str(car, "cover"), "etime", Json.str(r, "etime"),
                        "callprice", q == null ? "0" : Json.str(q, "callprice")));
            }
        }
        if ("2".equals(fcall)) {
            // read with org.json: code 1, the page in data and the total in rows
            JsonObject reply = Json.done("", Store.page(list, c));
            reply.addProperty("rows", list.size());
            return reply;
        }
        return Json.page(list, c);
    }

    private JsonObject inquiryInfo(Call c) {
        JsonObject r = s.inquiries.get(c.p("rid"));
        if (r == null) {
            return Json.fail("询价不存在");
        }
        JsonObject d = carDetail(r);
        JsonObject q = quoteOf(r, c.uid());
        Json.put(d, "rid", Json.str(r, "rid"));
        Json.put(d, "bid", Json.str(r, "bid"));
        Json.put(d, "state", open(r) ? "2" : "3");
        Json.put(d, "callprice", q == null ? 0 : Json.dbl(q, "callprice"));
        return Json.ok(d);
    }

    private JsonObject quote(Call c) {
        JsonObject r = s.inquiries.get(c.p("rid"));
        if (r == null) {
            return Json.refuse("询价不存在");
        }
        if (c.user() == null) {
            return Json.refuse("请先登录");
        }
        if (!open(r)) {
            return Json.refuse("询价已结束");
        }
        long price;
        try {
            price = Math.round(Double.parseDouble(c.p("callprice")));
        } catch (NumberFormatException e) {
            return Json.refuse("报价格式有误");
        }
        if (price <= 0) {
            return Json.refuse("请输入正确的报价");
        }
        Json.objOf(r, "quotes").add(c.uid(), Json.obj("uid", c.uid(), "channel", c.channelId(),
                "callprice", price, "dateline", Store.now()));
        return Json.done("报价成功", null);
    }

    // ---- notices and push notices

    private JsonObject noticeList(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : s.notices.values()) {
            boolean read = Json.arrOf(n, "readers").contains(new JsonPrimitive(c.uid()));
            list.add(0, Json.obj("nid", Json.str(n, "nid"), "title", Json.str(n, "title"), "from", Json.str(n, "from"),
                    "dateline", Json.date(Json.num(n, "dateline"), "yyyy-MM-dd HH:mm"), "no_read", read ? 0 : 1));
        }
        return Json.page(list, c);
    }

    private JsonObject noticeInfo(Call c) {
        JsonObject n = s.notices.get(c.p("nid"));
        if (n == null) {
            return Json.fail("公告不存在");
        }
        JsonArray readers = Json.arrOf(n, "readers");
        JsonPrimitive me = new JsonPrimitive(c.uid());
        if (!readers.contains(me)) {
            readers.add(me);
        }
        return Json.ok(Json.obj("nid", Json.str(n, "nid"), "title", Json.str(n, "title"),
                "content", Json.str(n, "content"),
                "dateline", Json.date(Json.num(n, "dateline"), "yyyy-MM-dd HH:mm")));
    }

    /** The push notices of one type, made from the inquiries and auctions as they stand now. */
    private JsonObject pushNotices(Call c) {
        List<JsonObject> list = new ArrayList<>();
        String type = c.p("notice_type");
        if ("1".equals(type)) {
            for (JsonObject r : visible(s.inquiries, c)) {
                if (open(r)) {
                    JsonObject car = Json.objOf(r, "car");
                    list.add(push(Json.str(r, "rid"), 1, title(car), "新的询价车辆，请在"
                            + Json.date(Json.num(r, "etime"), "MM-dd HH:mm") + "前报价", Json.num(r, "dateline"), car, ""));
                }
            }
        } else {
            String fcall = "2".equals(type) ? "2" : "3".equals(type) ? "1" : "4".equals(type) ? "3" : "5";
            for (JsonObject a : auctions(c, fcall)) {
                JsonObject car = Json.objOf(a, "car");
                String body;
                long at;
                String price = "";
                if ("2".equals(type)) {
                    body = "预展中，将于" + Json.date(Json.num(a, "stime"), "MM-dd HH:mm") + "开拍";
                    at = Json.num(a, "dateline");
                } else if ("3".equals(type)) {
                    body = "正在竞拍，截止时间" + Json.date(Json.num(a, "etime"), "MM-dd HH:mm");
                    at = Json.num(a, "stime");
                } else if ("4".equals(type)) {
                    price = Json.str(topBid(a), "callprice");
                    body = "恭喜您得标";
                    at = Json.num(a, "etime");
                } else {
                    body = "竞拍结束，未达保留价，已流拍";
                    at = Json.num(a, "etime");
                }
                list.add(push(Json.str(a, "tid"), Call.parseInt(type, 5), title(car), body, at, car, price));
            }
        }
        return Json.page(list, c);
    }

    private static JsonObject push(String keyId, int type, String title, String body, long dateline, JsonObject car,
                                   String callprice) {
        return Json.obj("payload", Json.obj("key_id", keyId, "notice_type", type, "title", title, "body", body,
                "dateline", dateline, "cover", Json.str(car, "cover"), "callprice", callprice));
    }

    // ---- cooperators and the dealer profile

    /** The cooperators of the calling channel: those whose cooperation with it was accepted (state 1). */
    private JsonObject cooperators(Call c) {
        List<JsonObject> list = new ArrayList<>();
        String channelId = c.channelId();
        for (JsonObject ap : s.applications.values()) {
            if (Json.str(ap, "bcid").equals(channelId) && "1".equals(Json.str(ap, "state"))) {
                JsonObject co = findCooperator(Json.str(ap, "cid"));
                list.add(Json.obj("id", Json.str(co, "id"), "title", Json.str(co, "title"), "brand", Json.str(co, "brand"),
                        "region", Json.str(co, "region"), "mobile", Json.str(co, "mobile"),
                        "realname", Json.str(co, "admin_name")));
            }
        }
        return Json.page(list, c);
    }

    /** A cooperator by its code or id: a seed cooperator or another channel. */
    private JsonObject findCooperator(String key) {
        if (key.isEmpty()) {
            return null;
        }
        for (JsonObject co : Json.objects(Json.arrOf(s.seed, "cooperators"))) {
            if (key.equalsIgnoreCase(Json.str(co, "code")) || key.equals(Json.str(co, "id"))) {
                return Json.obj("id", Json.str(co, "id"), "title", Json.str(co, "title"),
                        "admin_name", Json.str(co, "realname"), "mobile", Json.str(co, "mobile"),
                        "brand", Json.str(co, "brand"), "region", Json.str(co, "region"));
            }
        }
        for (JsonObject ch : s.channels.values()) {
            if (key.equals(Json.str(ch, "channel")) || key.equals(Json.str(ch, "cnkey"))) {
                return Json.obj("id", Json.str(ch, "channel"), "title", Json.str(ch, "title"),
                        "admin_name", Json.str(ch, "admin_realname"), "mobile", Json.str(ch, "admin_mobile"));
            }
        }
        return null;
    }

    private JsonObject searchCooperator(Call c) {
        JsonObject co = findCooperator(c.p("keywords"));
        return co == null ? Json.refuse("未找到该合作商，请核对合作商代码") : Json.done("", co);
    }

    JsonObject dealer(JsonObject u) {
        JsonObject d = s.dealers.get(Json.str(u, "mid"));
        if (d == null) {
            d = Json.obj("title", "", "realname", Json.str(u, "realname"), "mobile", Json.str(u, "mobile"),
                    "intro", "", "licimg", "", "region", "", "province", "", "city", "");
            s.dealers.put(Json.str(u, "mid"), d);
        }
        return d;
    }

    private JsonObject saveDealer(Call c) {
        if (c.user() == null) {
            return Json.refuse("请先登录");
        }
        JsonObject d = dealer(c.user());
        for (String k : new String[]{"title", "realname", "mobile", "province", "city", "licimg", "intro", "region"}) {
            if (c.has(k)) {
                d.addProperty(k, c.p(k));
            }
        }
        return Json.done("修改成功", null);
    }

    private JsonObject apply(Call c) {
        if (c.user() == null) {
            return Json.refuse("请先登录");
        }
        JsonObject d = dealer(c.user());
        for (String k : new String[]{"title", "realname", "mobile", "intro", "licimg", "region"}) {
            if (Json.str(d, k).isEmpty()) {
                return Json.code(3, "请先完善车商信息");
            }
        }
        JsonObject co = findCooperator(c.p("cid"));
        if (co == null) {
            return Json.refuse("合作商不存在");
        }
        String channelId = c.channelId();
        for (JsonObject ap : s.applications.values()) {
            if (Json.str(ap, "cid").equals(c.p("cid")) && Json.str(ap, "bcid").equals(channelId)
                    && "2".equals(Json.str(ap, "state"))) {
                return Json.refuse("已提交合作申请，请等待对方审核");
            }
        }
        String id = s.newId();
        // the application waits for the cooperator's answer (state 2)
        s.applications.put(id, Json.obj("id", id, "cid", c.p("cid"), "bcid", channelId, "uid", c.uid(),
                "title", Json.str(co, "title"), "dateline", String.valueOf(Store.now()), "state", "2", "message", ""));
        return Json.done("申请成功", null);
    }

    private JsonObject applyList(Call c) {
        List<JsonObject> list = new ArrayList<>();
        String key = c.p("keywords");
        String channelId = c.channelId();
        for (JsonObject ap : s.applications.values()) {
            if (Json.str(ap, "bcid").equals(channelId) && (key.isEmpty() || Json.str(ap, "title").contains(key))) {
                list.add(0, ap.deepCopy());
            }
        }
        return Json.page(list, c);
    }
}
