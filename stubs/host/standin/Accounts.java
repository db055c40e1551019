// Stand-in backend: accounts, SMS codes, channels, and the reference lists (dictionaries, districts, brands).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class Accounts {
    private final Store s;

    Accounts(Store s) {
        this.s = s;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("/inface/login", this::login);
        r.put("/inface/repeat", this::repeat);
        r.put("/inface/phverify", this::phverify);
        r.put("/inface/register", this::register);
        r.put("/inface/forgot", this::forgot);
        r.put("/inface/profile", this::profile);
        r.put("/inface/setGetuiClient", this::setGetuiClient);
        r.put("/inface/getAppVersionInfo", c -> Json.done("", Json.objOf(s.seed, "app_version").deepCopy()));
        r.put("/inface/getMyChannelList", this::myChannels);
        r.put("/inface/getTempAttrList", c -> Json.ok(tempAttrs(c)));
        r.put("/p/CsChannel/getTempAttrList", c -> Json.done("", tempAttrs(c)));
        r.put("/p/CsChannel/joinchannel", this::joinChannel);
        r.put("/p/CsChannel/addchannel", this::addChannel);
        r.put("/inface/getDistrictList", this::districts);
        r.put("/p/CsChannel/getDistrictList", this::districts);
        r.put("/inface/getBrandTypeList", this::brandTypes);
        r.put("/p/CsChannel/getBrandTypeList", c -> Json.ok(brandList()));
        r.put("/inface/getAttrList", this::attrs);
    }

    private static boolean validPhone(String mobile) {
        return mobile.matches("1\\d{10}");
    }

    // ---- accounts

    private JsonObject login(Call c) {
        JsonObject u = s.users.get(c.p("user"));
        if (u == null) {
            return Json.fail("该手机号尚未注册");
        }
        if (!Json.str(u, "password").equals(c.p("pass"))) {
            return Json.fail("账号或密码错误");
        }
        u.addProperty("authkey", s.randomKey());
        s.lastUser = u;
        JsonObject info = Json.obj("mid", Json.str(u, "mid"), "mobile", Json.str(u, "mobile"),
                "realname", Json.str(u, "realname"), "sex", Json.str(u, "sex"), "qq", Json.str(u, "qq"),
                "authkey", Json.str(u, "authkey"));
        JsonObject lists = channelLists(u);
        info.add("channel_list", lists.get("ok_list"));
        info.add("no_list", lists.get("no_list"));
        return Json.ok(info);
    }

    private JsonObject repeat(Call c) {
        String mobile = c.p("mobile");
        if (!validPhone(mobile)) {
            return Json.refuse("手机号码格式有误");
        }
        if (s.users.containsKey(mobile)) {
            return Json.refuse("该手机号已注册");
        }
        return Json.done("该手机号可以注册", null);
    }

    private JsonObject phverify(Call c) {
        String mobile = c.p("mobile");
        String scene = c.p("scenes");
        if (!validPhone(mobile)) {
            return Json.refuse("手机号码格式有误");
        }
        if ("register".equals(scene) && s.users.containsKey(mobile)) {
            return Json.refuse("该手机号已注册");
        }
        if ("forgot".equals(scene) && !s.users.containsKey(mobile)) {
            return Json.refuse("该手机号尚未注册");
        }
        if (!"register".equals(scene) && !"forgot".equals(scene)) {
            return Json.refuse("验证码场景有误");
        }
        // the SMS cannot be sent: the code is kept for smsCode()
        s.smsCodes.put(mobile + "|" + scene, s.randomDigits(4));
        return Json.done("验证码已发送", null);
    }

    private String checkCode(Call c, String scene) {
        String code = s.smsCodes.get(c.p("mobile") + "|" + scene);
        if (code == null || !code.equals(c.p("code"))) {
            return "验证码错误";
        }
        if (c.p("password").isEmpty()) {
            return "请输入密码";
        }
        if (!c.p("password").equals(c.p("repass"))) {
            return "两次输入的密码不一致";
        }
        return null;
    }

    private JsonObject register(Call c) {
        String mobile = c.p("mobile");
        if (!validPhone(mobile)) {
            return Json.refuse("手机号码格式有误");
        }
        if (s.users.containsKey(mobile)) {
            return Json.refuse("该手机号已注册");
        }
        String error = checkCode(c, "register");
        if (error != null) {
            return Json.refuse(error);
        }
        if (c.p("realname").isEmpty()) {
            return Json.refuse("请输入真实姓名");
        }
        s.smsCodes.remove(mobile + "|register");
        s.users.put(mobile, Json.obj("mid", s.newId(), "mobile", mobile, "password", c.p("password"),
                "realname", c.p("realname"), "sex", "0", "qq", "", "authkey", "", "clientid", "",
                "dateline", Store.now()));
        return Json.done("注册成功", null);
    }

    private JsonObject forgot(Call c) {
        String mobile = c.p("mobile");
        JsonObject u = s.users.get(mobile);
        if (u == null) {
            return Json.refuse("该手机号尚未注册");
        }
        String error = checkCode(c, "forgot");
        if (error != null) {
            return Json.refuse(error);
        }
        s.smsCodes.remove(mobile + "|forgot");
        u.addProperty("password", c.p("password"));
        return Json.done("修改成功", null);
    }

    private JsonObject profile(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return Json.refuse("请先登录");
        }
        if (c.p("realname").isEmpty()) {
            return Json.refuse("姓名不能为空");
        }
        if (!c.p("sex").matches("[012]")) {
            return Json.refuse("性别有误");
        }
        u.addProperty("realname", c.p("realname"));
        u.addProperty("sex", c.p("sex"));
        return Json.done("修改成功", null);
    }

    private JsonObject setGetuiClient(Call c) {
        if (c.user() == null) {
            return Json.refuse("请先登录");
        }
        c.user().addProperty("clientid", c.p("clientid"));
        c.user().addProperty("device", c.p("device"));
        return Json.done("ok", null);
    }

    // ---- channels

    private JsonObject myChannels(Call c) {
        if (c.user() == null) {
            return Json.code(-2, "登录已失效，请重新登录");
        }
        return Json.ok(channelLists(c.user()));
    }

    /** The user's channels as ok_list (ChannelListBean) and no_list (UnAvailableChannelBean). */
    JsonObject channelLists(JsonObject u) {
        JsonArray ok = new JsonArray();
        JsonArray no = new JsonArray();
        for (JsonObject ch : s.channelsOf(u)) {
            JsonObject m = s.member(ch, u);
            long state = Json.num(ch, "state");
            long cm = Json.num(m, "cm_state");
            if (state == 3 || state == 4 || cm == 3 || cm == 5) {
                String stateName = state == 3 ? "通道申请已驳回" : state == 4 ? "通道已撤销"
                        : cm == 3 ? "加入申请已驳回" : "已解除绑定";
                no.add(Json.obj("channel_name", Json.str(ch, "title"), "state_name", stateName,
                        "admin_realname", Json.str(ch, "admin_realname"), "admin_mobile", Json.str(ch, "admin_mobile")));
                continue;
            }
            boolean admin = Json.num(m, "isadmin") == 1;
            JsonArray ra = new JsonArray();
            for (int right : admin ? new int[]{1, 2, 3, 4} : new int[]{1, 2}) {
                ra.add(right);
            }
            ok.add(Json.obj("channel", Json.str(ch, "channel"), "title", Json.str(ch, "title"),
                    "admin_realname", Json.str(ch, "admin_realname"), "admin_mobile", Json.str(ch, "admin_mobile"),
                    "starttime", Json.num(ch, "starttime"), "endtime", Json.num(ch, "endtime"),
                    "locked", Json.num(ch, "locked"), "state", state, "cm_state", cm, "isadmin", admin ? 1 : 0,
                    "israpid", Json.num(ch, "israpid"), "isarchiver", Json.num(ch, "isarchiver"),
                    "isauction", Json.num(ch, "isauction"), "y7e_ckey", Json.str(ch, "y7e_ckey"),
                    "auth_list", Json.obj("ra", ra)));
        }
        return Json.obj("ok_list", ok, "no_list", no);
    }

    private JsonObject joinChannel(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return Json.refuse("请先登录");
        }
        String key = c.p("ickey");
        JsonObject found = null;
        for (JsonObject ch : s.channels.values()) {
            if (key.equals(Json.str(ch, "channel")) || key.equals(Json.str(ch, "y7e_ckey"))
                    || (!key.isEmpty() && key.equals(Json.str(ch, "cnkey")))) {
                found = ch;
            }
        }
        if (found == null) {
            return Json.refuse("通道不存在，请核对通道ID");
        }
        if (s.member(found, u) != null) {
            return Json.refuse("您已申请或已加入该通道");
        }
        // the membership waits for the channel's approval
        Json.objOf(found, "members").add(Json.str(u, "mid"),
                Json.obj("cm_state", 0, "isadmin", 0, "dateline", Store.now()));
        return Json.done("申请成功", null);
    }

    private JsonObject addChannel(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return Json.refuse("请先登录");
        }
        if (c.p("title").isEmpty()) {
            return Json.refuse("请输入公司全称");
        }
        JsonObject ch = newChannel(u, c.p("title"), 0, Store.now() + 365L * 24 * 3600);
        for (String k : new String[]{"abname", "cnkey", "province", "city", "county", "address", "realname",
                "mobile", "brand", "ctype", "Module", "Salekey", "licid", "licimg"}) {
            ch.addProperty(k, c.p(k));
        }
        // modules as the form numbers them: 1 business (full evaluation), 3 dealer (auction), 4 fast valuation
        String modules = "," + c.p("Module") + ",";
        ch.addProperty("isarchiver", modules.contains(",1,") ? 1 : 0);
        ch.addProperty("isauction", modules.contains(",3,") ? 1 : 0);
        ch.addProperty("israpid", modules.contains(",4,") ? 1 : 0);
        return Json.done("申请成功", null);
    }

    /** A channel with the user as its admin; cm_state follows the channel's state (0 waits). */
    JsonObject newChannel(JsonObject u, String title, int state, long endtime) {
        String id = s.newId();
        JsonObject ch = Json.objOf(s.seed, "channel_template").deepCopy();
        ch.addProperty("channel", id);
        if (!title.isEmpty()) {
            ch.addProperty("title", title);
        }
        ch.addProperty("admin_uid", Json.str(u, "mid"));
        ch.addProperty("admin_realname", Json.str(u, "realname"));
        ch.addProperty("admin_mobile", Json.str(u, "mobile"));
        ch.addProperty("starttime", Store.now());
        ch.addProperty("endtime", endtime);
        ch.addProperty("locked", 0);
        ch.addProperty("state", state);
        ch.addProperty("israpid", 0);
        ch.addProperty("isarchiver", 0);
        ch.addProperty("isauction", 0);
        ch.addProperty("y7e_ckey", s.randomKey().substring(0, 16));
        JsonObject members = new JsonObject();
        members.add(Json.str(u, "mid"), Json.obj("cm_state", state == 0 ? 0 : 1, "isadmin", 1, "dateline", Store.now()));
        ch.add("members", members);
        s.channels.put(id, ch);
        return ch;
    }

    // ---- reference lists

    private JsonObject tempAttrs(Call c) {
        JsonObject all = Json.objOf(s.seed, "temp_attrs");
        if (c.p("field").isEmpty()) {
            return all.deepCopy();
        }
        JsonObject data = new JsonObject();
        for (String f : c.p("field").split(",")) {
            JsonElement e = all.get(f.trim());
            if (e != null) {
                data.add(f.trim(), e.deepCopy());
            }
        }
        return data;
    }

    private JsonObject districts(Call c) {
        String level = c.p("level").isEmpty() ? "1" : c.p("level");
        JsonArray list = new JsonArray();
        for (JsonObject d : Json.objects(Json.arrOf(s.seed, "districts"))) {
            if (level.equals(Json.str(d, "level")) && ("1".equals(level) || c.p("upid").equals(Json.str(d, "upid")))) {
                list.add(Json.obj("id", Json.str(d, "id"), "name", Json.str(d, "name"), "level", level));
            }
        }
        return Json.ok(list);
    }

    private JsonArray brandList() {
        JsonArray list = new JsonArray();
        for (JsonObject b : s.brands()) {
            list.add(Json.obj("id", Json.str(b, "id"), "title", Json.str(b, "name"), "fletter", Json.str(b, "initial")));
        }
        return list;
    }

    private JsonObject brandTypes(Call c) {
        JsonArray list = new JsonArray();
        String pid = c.p("pid");
        switch (c.p("level")) {
            case "1":
                return Json.ok(brandList());
            case "2":
                for (JsonObject x : s.series(pid)) {
                    list.add(Json.obj("id", Json.str(x, "id"), "title", Json.str(x, "name")));
                }
                break;
            case "3":
                for (JsonObject x : s.models(pid)) {
                    list.add(Json.obj("id", Json.str(x, "id"), "title", Json.str(x, "name")));
                }
                break;
            case "4":
                JsonObject b = s.brand(pid);
                for (JsonObject x : Json.objects(Json.arrOf(b, "manufacturers"))) {
                    list.add(Json.obj("id", Json.str(x, "id"), "title", Json.str(x, "title")));
                }
                break;
            default:
                break;
        }
        return Json.ok(list);
    }

    private JsonObject attrs(Call c) {
        JsonObject all = Json.objOf(s.seed, "attrs");
        JsonObject data = new JsonObject();
        for (String f : c.p("field").split(",")) {
            JsonElement e = all.get(f.trim());
            if (e != null) {
                data.add(f.trim(), e.deepCopy());
            }
        }
        return Json.done("", data);
    }
}
