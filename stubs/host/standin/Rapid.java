// Stand-in backend: fast valuation - its catalogue, the valuation records, their report page and printable PDF.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Rapid {
    private final Store s;
    private final Archives archives;
    private final BackendServer server;

    Rapid(Store s, Archives archives, BackendServer server) {
        this.s = s;
        this.archives = archives;
        this.server = server;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("/inface/getC3BrandList", this::brands);
        r.put("/inface/getC3SeriesList", this::series);
        r.put("/inface/getC3ModelList", this::models);
        r.put("/inface/insertRapidInfo", this::insert);
        r.put("/inface/getRapidList", this::list);
        r.put("/inface/delRapidInfo", this::delete);
        r.put("/inface/pushPrintInfo", this::print);
        r.put("/inface/pushSales3Info", this::pushSales);
        r.put("/inface/getArchiveMemberList", this::members);
        r.put("/inface/setRapidToArchive", this::toArchive);
    }

    private JsonObject brands(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject b : s.brands()) {
            list.add(Json.obj("id", Json.str(b, "id"), "name", Json.str(b, "name"), "initial", Json.str(b, "initial"),
                    "is_default", Json.num(b, "is_default")));
        }
        return Json.ok(list);
    }

    private JsonObject series(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject x : s.series(c.p("brand_id"))) {
            list.add(Json.obj("id", Json.str(x, "id"), "name", Json.str(x, "name")));
        }
        return Json.ok(list);
    }

    private JsonObject models(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject m : s.models(c.p("seriesId"))) {
            list.add(Json.obj("id", Json.str(m, "id"), "name", Json.str(m, "name"),
                    "min_reg_year", Json.str(m, "min_reg_year"), "max_reg_year", Json.str(m, "max_reg_year")));
        }
        return Json.ok(list);
    }

    private JsonObject insert(Call c) {
        if (c.channel() == null) {
            return Json.refuse("请先选择通道");
        }
        JsonObject model = s.model(c.p("model_id"));
        if (model == null) {
            return Json.refuse("请选择车型");
        }
        JsonElement images = Json.parse(c.p("image"));
        JsonArray photos = images != null && images.isJsonArray() ? images.getAsJsonArray() : new JsonArray();
        String pid = s.newId();
        JsonObject car = Json.obj("spec", c.p("model_id"));
        for (JsonObject b : s.brands()) {
            for (JsonObject x : Json.objects(Json.arrOf(b, "series"))) {
                if (s.models(Json.str(x, "id")).contains(model)) {
                    car.addProperty("brand", Json.str(b, "id"));
                    car.addProperty("series", Json.str(x, "id"));
                }
            }
        }
        s.fillNames(car);
        JsonObject r = Json.obj("pid", pid, "channel", c.channelId(), "uid", c.uid(), "model_id", c.p("model_id"),
                "spec_name", c.p("spec_name").isEmpty() ? Json.str(model, "name") : c.p("spec_name"),
                "brand_name", Json.str(car, "brand_name"), "series_name", Json.str(car, "series_name"),
                "gdprice", Json.str(model, "gdprice"), "licdate", c.p("licdate"), "mileage", c.p("mileage"),
                "plate", c.p("plate"), "owner_realname", c.p("owner_realname"), "owner_phone", c.p("owner_phone"),
                "image", photos, "zqb", photos.size() > 0 ? photos.get(0).getAsString() : "",
                "state", "1", "push_type", "1", "push_archive_type", "1", "dateline", Store.now(),
                "h5", server.url() + "/h5/rapid/" + pid);
        s.rapids.put(pid, r);
        return Json.done("提交成功", Json.obj("pid", pid, "h5", Json.str(r, "h5")));
    }

    private JsonObject list(Call c) {
        List<JsonObject> list = new ArrayList<>();
        String key = c.p("keyword");
        for (JsonObject r : Store.ofChannel(s.rapids.values(), c.channelId())) {
            if (key.isEmpty() || Json.contains(r, key, "plate", "owner_realname", "owner_phone", "spec_name")) {
                JsonObject row = r.deepCopy();
                row.remove("image");
                list.add(row);
            }
        }
        return Json.page(list, c);
    }

    private JsonObject delete(Call c) {
        if (s.rapids.remove(c.p("pid")) == null) {
            return Json.refuse("评估记录不存在");
        }
        return Json.done("删除成功", null);
    }

    private JsonObject print(Call c) {
        if (!s.rapids.containsKey(c.p("pid"))) {
            return Json.refuse("评估记录不存在");
        }
        return Json.done("", Json.obj("filepath", server.url() + "/pdf/rapid/" + c.p("pid") + ".pdf"));
    }

    private JsonObject pushSales(Call c) {
        JsonObject r = s.rapids.get(c.p("pid"));
        if (r == null) {
            return Json.refuse("评估记录不存在");
        }
        if (!"1".equals(Json.str(r, "push_type")) && !"2".equals(Json.str(r, "push_type"))) {
            return Json.refuse("该评估单不能推送");
        }
        r.addProperty("push_type", "3");
        if ("1".equals(Json.str(r, "state"))) {
            r.addProperty("state", "2");
        }
        return Json.done("推送成功", new JsonObject());
    }

    private JsonObject members(Call c) {
        JsonArray list = new JsonArray();
        JsonObject ch = c.channel();
        if (ch != null) {
            for (Map.Entry<String, JsonElement> m : Json.objOf(ch, "members").entrySet()) {
                long cm = Json.num(m.getValue().getAsJsonObject(), "cm_state");
                JsonObject u = s.userById(m.getKey());
                if (u != null && (cm == 1 || cm == 2)) {
                    list.add(Json.obj("uid", m.getKey(), "realname", Json.str(u, "realname")));
                }
            }
        }
        return Json.done("", list);
    }

    private JsonObject toArchive(Call c) {
        JsonObject r = s.rapids.get(c.p("pid"));
        if (r == null) {
            return Json.refuse("评估记录不存在");
        }
        if (!"1".equals(Json.str(r, "push_archive_type")) && !"2".equals(Json.str(r, "push_archive_type"))) {
            return Json.refuse("该记录已授权评估师");
        }
        JsonObject lead = archives.newLead(Json.str(r, "channel"), "", Json.str(r, "plate"), Json.str(r, "spec_name"),
                c.user() == null ? "" : Json.str(c.user(), "realname"), Json.str(r, "owner_realname"),
                Json.str(r, "owner_phone"));
        lead.addProperty("pid", Json.str(r, "pid"));
        lead.addProperty("rcuid", c.p("rcuid"));
        r.addProperty("push_archive_type", "3");
        r.addProperty("state", "3");
        return Json.done("推送成功", Json.obj("thid", Json.str(lead, "thid")));
    }

    // ---- the report page and the printable PDF

    private List<String> reportLines(JsonObject r) {
        List<String> lines = new ArrayList<>();
        lines.add("车型：" + Json.str(r, "brand_name") + " " + Json.str(r, "series_name") + " " + Json.str(r, "spec_name"));
        lines.add("新车指导价：" + Json.str(r, "gdprice") + "万元");
        lines.add("首次上牌：" + Json.str(r, "licdate"));
        lines.add("表显里程：" + Json.str(r, "mileage"));
        lines.add("车牌号码：" + Json.str(r, "plate"));
        lines.add("车主姓名：" + Json.str(r, "owner_realname"));
        lines.add("联系电话：" + Json.str(r, "owner_phone"));
        lines.add("评估时间：" + Json.date(Json.num(r, "dateline"), "yyyy-MM-dd HH:mm"));
        return lines;
    }

    /** The report page of a record, or null when there is none. */
    String reportPage(String pid) {
        JsonObject r = s.rapids.get(pid);
        if (r == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>快速评估报告</title></head>"
                + "<body><h2>快速评估报告</h2>");
        for (String line : reportLines(r)) {
            sb.append("<p>").append(line.replace("&", "&amp;").replace("<", "&lt;")).append("</p>");
        }
        for (JsonElement img : Json.arrOf(r, "image")) {
            sb.append("<p><img style=\"max-width:100%\" src=\"").append(img.getAsString().replace("\"", "&quot;"))
                    .append("\"></p>");
        }
        return sb.append("</body></html>").toString();
    }

    /** A one-page PDF with the record's text, or null when there is none. */
    byte[] reportPdf(String pid) throws UnsupportedEncodingException {
        JsonObject r = s.rapids.get(pid);
        if (r == null) {
            return null;
        }
        StringBuilder content = new StringBuilder("BT /F1 20 Tf 60 770 Td " + hex("快速评估报告") + " Tj ET\n");
        content.append("BT /F1 12 Tf 60 730 Td 24 TL\n");
        for (String line : reportLines(r)) {
            content.append(hex(line)).append(" Tj T*\n");
        }
        content.append("ET\n");
        byte[] stream = content.toString().getBytes("US-ASCII");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >>"
                        + " /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H"
                        + " /DescendantFonts [6 0 R] >>",
                "<< /Length " + (stream.length - 1) + " >>\nstream\n" + content + "endstream",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                        + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 7 0 R"
                        + " /DW 1000 /W [1 95 500] >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880]"
                        + " /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] offsets = new int[objects.length];
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.size();
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            tail.append(String.format("%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(out, tail.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws UnsupportedEncodingException {
        byte[] b = text.getBytes("US-ASCII");
        out.write(b, 0, b.length);
    }

    /** A PDF hex string of the text in UCS-2, for the UniGB-UCS2-H encoding. */
    private static String hex(String text) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder("<");
        for (byte b : text.getBytes("UTF-16BE")) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.append(">").toString();
    }
}
