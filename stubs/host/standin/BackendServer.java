// Stand-in for the app's backend and its photo store (Aliyun OSS), on 127.0.0.1, for tests and the start command.
// It keeps accounts, channels, archives, cars, customers, valuations, bids and quotes in memory; reference data
// and records the app cannot create (auctions, inquiries, notices) come from seed.json or from the calls below.
// It never approves or extends a channel by itself. The app reaches it through the system property er.server.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    interface Handler {
        JsonObject handle(Call c);
    }

    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final ObjectStore objects = new ObjectStore();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Accounts accounts;
    private final Archives archives;
    private final Rapid rapid;

    private BackendServer() throws IOException {
        store = new Store();
        accounts = new Accounts(store);
        archives = new Archives(store);
        rapid = new Rapid(store, archives, this);
        accounts.routes(routes);
        archives.routes(routes);
        rapid.routes(routes);
        new Auctions(store).routes(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-standin");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The address to give the app as er.server, e.g. http://127.0.0.1:40123. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Stops the server. */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/inface/") || path.startsWith("/p/")) {
                api(ex, path);
            } else if (path.startsWith("/h5/rapid/")) {
                String page;
                synchronized (store) {
                    page = rapid.reportPage(path.substring("/h5/rapid/".length()));
                }
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8",
                        (page == null ? "<html><body>报告不存在</body></html>" : page).getBytes("UTF-8"));
            } else if (path.startsWith("/pdf/rapid/") && path.endsWith(".pdf")) {
                byte[] pdf;
                synchronized (store) {
                    pdf = rapid.reportPdf(path.substring("/pdf/rapid/".length(), path.length() - 4));
                }
                if (pdf == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes("UTF-8"));
                } else {
                    send(ex, 200, "application/pdf", pdf);
                }
            } else {
                objects.handle(ex);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes("UTF-8"));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Handler handler = routes.get(path);
        if (handler == null) {
            send(ex, 404, "application/json; charset=utf-8",
                    gson.toJson(Json.code(1, "接口不存在")).getBytes("UTF-8"));
            return;
        }
        Call call = new Call(store, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"),
                ex.getRequestBody());
        JsonObject reply;
        synchronized (store) {
            reply = handler.handle(call);
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes("UTF-8"));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    // ---- for tests and tries

    /** The SMS code last made for a phone and scene ("register" or "forgot"), or null. */
    public String smsCode(String mobile, String scene) {
        synchronized (store) {
            return store.smsCodes.get(mobile + "|" + scene);
        }
    }

    /** Approves a channel: state 1, its waiting members cm_state 1, and the given end time (Unix seconds). */
    public void approveChannel(String channelId, long endtime) {
        synchronized (store) {
            JsonObject ch = channel(channelId);
            ch.addProperty("state", 1);
            ch.addProperty("endtime", endtime);
            for (Map.Entry<String, JsonElement> m : Json.objOf(ch, "members").entrySet()) {
                if (Json.num(m.getValue().getAsJsonObject(), "cm_state") == 0) {
                    m.getValue().getAsJsonObject().addProperty("cm_state", 1);
                }
            }
        }
    }

    /** Accepts a channel's waiting application to cooperate with a cooperator (by its id), as that dealer would: state 1. */
    public void acceptApplication(String channelId, String cooperatorId) {
        synchronized (store) {
            for (JsonObject ap : store.applications.values()) {
                if (Json.str(ap, "bcid").equals(channelId) && Json.str(ap, "cid").equals(cooperatorId)
                        && "2".equals(Json.str(ap, "state"))) {
                    ap.addProperty("state", "1");
                }
            }
        }
    }

    /** Adds a channel with a registered user as its admin, module flags (0/1), state and end time; returns its id. */
    public String addChannel(String mobile, String title, int israpid, int isarchiver, int isauction, int state,
                             long endtime) {
        synchronized (store) {
            JsonObject u = store.users.get(mobile);
            if (u == null) {
                throw new IllegalArgumentException("no account for " + mobile);
            }
            JsonObject ch = accounts.newChannel(u, title, state, endtime);
            ch.addProperty("israpid", israpid);
            ch.addProperty("isarchiver", isarchiver);
            ch.addProperty("isauction", isauction);
            return Json.str(ch, "channel");
        }
    }

    /** The ids of the channels a user belongs to, oldest first. */
    public List<String> channelIds(String mobile) {
        synchronized (store) {
            List<String> ids = new ArrayList<>();
            JsonObject u = store.users.get(mobile);
            if (u != null) {
                for (JsonObject ch : store.channelsOf(u)) {
                    ids.add(Json.str(ch, "channel"));
                }
            }
            return ids;
        }
    }

    /** Adds an auction of a seed car (by VIN) to a channel ("" for all); times in Unix seconds, prices in yuan; returns its tid. */
    public String addAuction(String channelId, String vin, long stime, long etime, int sprice, int increase, int rprice) {
        synchronized (store) {
            String tid = store.newId();
            JsonObject a = Json.obj("tid", tid, "bid", store.newId(), "vin", vin, "channel", channelId,
                    "channel_name", "平台车源", "stime", stime, "etime", etime, "dateline", Store.now(),
                    "sprice", sprice, "increase", increase, "rprice", rprice, "buyerbear", "1",
                    "verank", "B", "isacc", "0", "isburn", "0", "isws", "0", "bids", new JsonArray());
            a.add("car", store.carArchive(vin, a));
            store.auctions.put(tid, a);
            return tid;
        }
    }

    /** Adds an inquiry about a seed car (by VIN) to a channel ("" for all), open until etime; returns its rid. */
    public String addInquiry(String channelId, String vin, long etime) {
        synchronized (store) {
            String rid = store.newId();
            JsonObject r = Json.obj("rid", rid, "bid", store.newId(), "vin", vin, "channel", channelId,
                    "channel_name", "平台车源", "dateline", Store.now(), "etime", etime, "verank", "B",
                    "isacc", "0", "isburn", "0", "isws", "0", "quotes", new JsonObject());
            r.add("car", store.carArchive(vin, r));
            store.inquiries.put(rid, r);
            return rid;
        }
    }

    /** Adds an evaluation lead waiting to be received (state 2) in a channel; returns its thid. */
    public String addLead(String channelId, String vin, String plate, String specName, String ownerRealname,
                          String ownerPhone) {
        synchronized (store) {
            return Json.str(archives.newLead(channelId, vin, plate, specName, "平台推送", ownerRealname, ownerPhone),
                    "thid");
        }
    }

    /** Adds an unread notice (from: index into nm_from; content: HTML); returns its nid. */
    public String addNotice(String title, int from, String content) {
        synchronized (store) {
            String nid = store.newId();
            store.notices.put(nid, Json.obj("nid", nid, "title", title, "from", String.valueOf(from),
                    "content", content, "dateline", Store.now(), "readers", new JsonArray()));
            return nid;
        }
    }

    /** Copies of a channel's evaluation archives, newest first. */
    public List<JsonObject> archives(String channelId) {
        return copies(store.archives, channelId);
    }

    /** Copies of a channel's car archive records (vehicles), newest first. */
    public List<JsonObject> cars(String channelId) {
        return copies(store.vehicles, channelId);
    }

    /** Copies of a channel's customers (car owners), newest first. */
    public List<JsonObject> customers(String channelId) {
        return copies(store.customers, channelId);
    }

    /** Copies of a channel's fast-valuation records, newest first. */
    public List<JsonObject> rapidRecords(String channelId) {
        return copies(store.rapids, channelId);
    }

    /** Copies of a channel's evaluation leads, newest first. */
    public List<JsonObject> leads(String channelId) {
        return copies(store.leads, channelId);
    }

    /** Copies of an auction's bids, oldest first (uid, channel, callprice, dateline). */
    public List<JsonObject> bids(String tid) {
        synchronized (store) {
            List<JsonObject> list = new ArrayList<>();
            JsonObject a = store.auctions.get(tid);
            if (a != null) {
                for (JsonObject b : Json.objects(Json.arrOf(a, "bids"))) {
                    list.add(b.deepCopy());
                }
            }
            return list;
        }
    }

    /** The bytes of an object in the photo store, or null. */
    public byte[] object(String bucket, String key) {
        return objects.get(bucket, key);
    }

    private List<JsonObject> copies(Map<String, JsonObject> records, String channelId) {
        synchronized (store) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : Store.ofChannel(records.values(), channelId)) {
                list.add(r.deepCopy());
            }
            return list;
        }
    }

    private JsonObject channel(String channelId) {
        JsonObject ch = store.channels.get(channelId);
        if (ch == null) {
            throw new IllegalArgumentException("no channel " + channelId);
        }
        return ch;
    }
}
