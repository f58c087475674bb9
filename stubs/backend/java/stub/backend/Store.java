// Stand-in for the app's backend: the in-memory state of the stand-in server and its seed data.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Store {

    static final long DAY = 24L * 3600 * 1000;
    static final SecureRandom RANDOM = new SecureRandom();

    final String base;
    int nextId = 1000;

    // seed
    JsonObject appVersion;
    final List<JsonObject> districts = new ArrayList<>();
    final List<JsonObject> labels = new ArrayList<>();
    final List<JsonObject> hxgjs = new ArrayList<>();
    final List<JsonObject> buildingTypes = new ArrayList<>();
    final List<JsonObject> decos = new ArrayList<>();
    final List<JsonObject> priceList = new ArrayList<>();
    final List<JsonObject> squareList = new ArrayList<>();
    final List<JsonObject> xsztList = new ArrayList<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> articles = new ArrayList<>();
    final List<JsonObject> columns = new ArrayList<>();
    final List<JsonObject> customers = new ArrayList<>();
    final Map<String, String> pages = new HashMap<>();
    final Map<Integer, JsonObject> developers = new LinkedHashMap<>();
    final Map<Integer, JsonObject> buildings = new LinkedHashMap<>();
    final Map<Integer, JsonObject> hxs = new LinkedHashMap<>();
    final Map<Integer, Integer> hxBuilding = new HashMap<>();
    final Map<Integer, JsonObject> groupBuys = new LinkedHashMap<>();

    // state
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final List<Sc> scs = new ArrayList<>();
    final List<Xc> xcs = new ArrayList<>();
    final List<Sign> signs = new ArrayList<>();
    final List<Eval> evals = new ArrayList<>();
    final List<Signup> signups = new ArrayList<>();
    final List<Reminder> reminders = new ArrayList<>();
    final List<Follow> follows = new ArrayList<>();
    final List<Visit> history = new ArrayList<>();
    final List<JsonObject> deals = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<Integer, Integer> viewTimes = new HashMap<>();

    static class User {
        int id, onlyId;
        String phone, tel, salt, hash, nickName = "", userName = "", userSex = "0";
    }

    static class Sms {
        String code;
        long expires;
    }

    static class Sc {
        int id, uid, pid, isOnsale;
        Integer hxId;
        String info;
        long time;
    }

    static class Xc {
        int id, uid, pid, hxId, isOnsale, sex, state;
        String info, name, tel, time2;
        long created, updated;
    }

    static class Sign {
        int id, uid, xcId, pid;
        String lat, lng, address, signTime;
        long created;
    }

    static class Eval {
        int id, uid, xcId, visitId, pid, review;
        String experience, imgs, productDesc, productActive, productQuality;
        long created;
        final Set<Integer> likes = new HashSet<>();
    }

    static class Signup {
        int id, uid, gbId, pid;
        String name, sex, tel;
        long time;
        boolean cancelled;
    }

    static class Reminder {
        int uid, pid, days;
        long created;
    }

    static class Follow {
        int uid, developerId;
        long time;
    }

    static class Visit {
        int uid, pid;
        long time;
    }

    static class Upload {
        String type;
        byte[] data;
    }

    Store(String base) throws IOException {
        this.base = base;
        load(new JsonParser().parse(readSeed().replace("${host}", base)).getAsJsonObject());
    }

    static String readSeed() throws IOException {
        String path = System.getProperty("stub.seed");
        InputStream in;
        if (path != null) {
            in = new FileInputStream(path);
        } else if (new File("stubs/backend/seed.json").isFile()) {
            in = new FileInputStream("stubs/backend/seed.json");
        } else {
            in = Store.class.getClassLoader().getResourceAsStream("seed.json");
            if (in == null) throw new IOException("seed.json not found");
        }
        try {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void load(JsonObject seed) {
        long now = System.currentTimeMillis();
        appVersion = seed.getAsJsonObject("appVersion");
        addAll(districts, seed, "districts");
        addAll(labels, seed, "labels");
        addAll(hxgjs, seed, "hxgjs");
        addAll(buildingTypes, seed, "buildingTypes");
        addAll(decos, seed, "decoList");
        addAll(priceList, seed, "priceList");
        addAll(squareList, seed, "squareList");
        addAll(xsztList, seed, "xsztList");
        addAll(banners, seed, "banners");
        addAll(articles, seed, "articles");
        addAll(columns, seed, "columns");
        addAll(customers, seed, "customers");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pages").entrySet()) {
            pages.put(e.getKey(), e.getValue().getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("developers")) {
            developers.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("buildings")) {
            JsonObject b = e.getAsJsonObject();
            int id = b.get("id").getAsInt();
            buildings.put(id, b);
            viewTimes.put(id, i(b, "viewTimes"));
            if (b.has("openDays")) b.addProperty("productsTypetime", date(now + b.get("openDays").getAsInt() * DAY));
            for (JsonElement h : b.getAsJsonArray("hxs")) {
                hxs.put(h.getAsJsonObject().get("id").getAsInt(), h.getAsJsonObject());
                hxBuilding.put(h.getAsJsonObject().get("id").getAsInt(), id);
            }
            if (b.has("yhqList")) {
                for (JsonElement y : b.getAsJsonArray("yhqList")) {
                    JsonObject yo = y.getAsJsonObject();
                    yo.addProperty("startTime", date(now - DAY));
                    yo.addProperty("endTime", date(now + yo.get("days").getAsInt() * DAY));
                }
            }
            if (b.has("groupBuy")) {
                JsonObject g = b.getAsJsonObject("groupBuy");
                g.addProperty("endTime", now + g.get("endDays").getAsLong() * DAY);
                g.addProperty("productId", id);
                groupBuys.put(g.get("groupBuyId").getAsInt(), g);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = addUser(s(u, "phone"), s(u, "password"));
            user.nickName = s(u, "nickName");
            user.userName = s(u, "userName");
            user.userSex = u.has("userSex") ? s(u, "userSex") : "0";
            if (u.has("groupBuys")) {
                for (JsonElement g : u.getAsJsonArray("groupBuys")) {
                    JsonObject gb = groupBuys.get(g.getAsInt());
                    Signup su = new Signup();
                    su.id = nextId++;
                    su.uid = user.id;
                    su.gbId = g.getAsInt();
                    su.pid = gb.get("productId").getAsInt();
                    su.name = user.userName;
                    su.sex = user.userSex;
                    su.tel = user.phone;
                    su.time = gb.get("endTime").getAsLong() - 5 * DAY;
                    signups.add(su);
                }
            }
        }
    }

    private static void addAll(List<JsonObject> to, JsonObject seed, String key) {
        if (!seed.has(key)) return;
        for (JsonElement e : seed.getAsJsonArray(key)) to.add(e.getAsJsonObject());
    }

    // users and auth

    User addUser(String phone, String pwd) {
        User u = new User();
        u.id = nextId++;
        u.onlyId = 100000 + u.id;
        u.phone = phone;
        u.tel = phone;
        setPassword(u, pwd);
        users.put(u.id, u);
        return u;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) return u;
        }
        return null;
    }

    void setPassword(User u, String pwd) {
        u.salt = hex(bytes(16));
        u.hash = sha256(u.salt + pwd);
    }

    boolean checkPassword(User u, String pwd) {
        return u.hash.equals(sha256(u.salt + pwd));
    }

    String newToken(User u) {
        String token = hex(bytes(16));
        tokens.put(token, u.id);
        return token;
    }

    String sendSms(String phone) {
        Sms s = new Sms();
        s.code = String.format("%06d", RANDOM.nextInt(1000000));
        s.expires = System.currentTimeMillis() + 10 * 60 * 1000;
        sms.put(phone, s);
        return s.code;
    }

    /** Checks and uses up the code sent to the phone. */
    boolean useSms(String phone, String code) {
        Sms s = sms.get(phone);
        if (s == null || s.expires < System.currentTimeMillis() || !s.code.equals(code)) return false;
        sms.remove(phone);
        return true;
    }

    static String displayName(User u) {
        if (!u.nickName.isEmpty()) return u.nickName;
        if (!u.userName.isEmpty()) return u.userName;
        return "FH_" + u.onlyId;
    }

    // seed look-ups

    JsonObject building(int id) {
        return buildings.get(id);
    }

    JsonObject buildingOfHx(int hxId) {
        Integer pid = hxBuilding.get(hxId);
        return pid == null ? null : buildings.get(pid);
    }

    List<JsonObject> hxsOf(JsonObject b) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("hxs")) list.add(e.getAsJsonObject());
        return list;
    }

    String districtName(int id) {
        if (id == 11) return "全市";
        for (JsonObject d : districts) {
            if (i(d, "id") == id) return s(d, "className");
        }
        return "";
    }

    String gjName(int hxGj) {
        for (JsonObject g : hxgjs) {
            if (i(g, "typeId") == hxGj) return s(g, "name");
        }
        return "";
    }

    String typeName(int typeId) {
        for (JsonObject t : buildingTypes) {
            if (i(t, "typeId") == typeId) return s(t, "name");
        }
        return "";
    }

    String decoName(int decoId) {
        for (JsonObject d : decos) {
            if (i(d, "decoId") == decoId) return s(d, "decoName");
        }
        return "";
    }

    static boolean hasFeature(JsonObject b, String labelId) {
        return Arrays.asList(s(b, "buildingFeatureIds").split(",")).contains(labelId);
    }

    static String firstImage(String images) {
        return images == null ? "" : images.split("[;,]")[0];
    }

    /** A building as the list screens read it: its own fields plus the ones worked out from its layouts. */
    JsonObject item(JsonObject b) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (e.getValue().isJsonPrimitive()) o.add(e.getKey(), e.getValue());
        }
        int minRoom = 99, maxRoom = 0;
        double minSq = 0, maxSq = 0, minOn = 0, maxOn = 0, sum = 0;
        int n = 0;
        for (JsonObject h : hxsOf(b)) {
            int room = i(h, "hxGj") + 1;
            double sq = d(h, "hxMj");
            minRoom = Math.min(minRoom, room);
            maxRoom = Math.max(maxRoom, room);
            minSq = n == 0 ? sq : Math.min(minSq, sq);
            maxSq = Math.max(maxSq, sq);
            sum += d(h, "hxJg");
            n++;
            if (i(h, "isOnsale") == 1) {
                double p = d(h, "onsalePrice");
                minOn = minOn == 0 ? p : Math.min(minOn, p);
                maxOn = Math.max(maxOn, p);
            }
        }
        String rooms = n == 0 ? "" : (minRoom == maxRoom ? minRoom + "室" : minRoom + "-" + maxRoom + "室");
        o.addProperty("productsIii", rooms + "|" + num(minSq) + "-" + num(maxSq));
        o.addProperty("minSquare", minSq);
        o.addProperty("maxSquare", maxSq);
        o.addProperty("minOnsalePrice", minOn);
        o.addProperty("maxOnsalePrice", maxOn);
        o.addProperty("avgPrice", n == 0 ? 0 : Math.round(sum / n));
        o.addProperty("viewTimes", viewTimes.get(i(b, "id")));
        o.addProperty("status", 1);
        return o;
    }

    /** A layout as the detail and list screens read it. */
    JsonObject hxItem(JsonObject h) {
        JsonObject o = h.deepCopy();
        o.addProperty("hxId", i(h, "id"));
        o.addProperty("status", 1);
        o.addProperty("viewState", 0);
        return o;
    }

    JsonObject groupBuyOf(JsonObject b) {
        return b.has("groupBuy") && hasFeature(b, "3") ? b.getAsJsonObject("groupBuy") : null;
    }

    int gbPeople(JsonObject gb) {
        int n = i(gb, "alreadyPeople");
        for (Signup s : signups) {
            if (s.gbId == i(gb, "groupBuyId") && !s.cancelled) n++;
        }
        return n;
    }

    Signup signupOf(int uid, int gbId) {
        for (Signup s : signups) {
            if (s.uid == uid && s.gbId == gbId && !s.cancelled) return s;
        }
        return null;
    }

    static String percent(int already, int allow) {
        return String.format("%.2f%%", allow <= 0 ? 0.0 : already * 100.0 / allow);
    }

    /** 0 running, 1 succeeded, 2 failed. */
    int gbStatus(JsonObject gb) {
        if (System.currentTimeMillis() < gb.get("endTime").getAsLong()) return 0;
        return gbPeople(gb) >= i(gb, "allowPeople") ? 1 : 2;
    }

    int nextId() {
        return nextId++;
    }

    // small helpers

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) return 0;
        return (int) e.getAsDouble();
    }

    static double d(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) return 0;
        return e.getAsDouble();
    }

    static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], json(kv[k + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    static JsonArray array(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) a.add(e);
        return a;
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    static byte[] bytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    static String sha256(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
