// Stand-in for the app's backend: a user's collections, follows, articles, appointments, sign-ins, evaluations, group buys, reminders and history.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stub.backend.Store.array;
import static stub.backend.Store.i;
import static stub.backend.Store.obj;
import static stub.backend.Store.s;

class UserApi {

    static final String[] XC_STATES = {"待看", "已看", "已删除", "已过期"};

    static void register(Map<String, Server.Handler> routes) {
        // collections of projects (no hx_id) and of layouts
        routes.put("sc/scBuilding", (r, s) -> {
            Store.User u = r.user("sc_uid");
            JsonObject b = openBuilding(s, r.pi("sc_pid", -1));
            Store.Sc sc = new Store.Sc();
            if (!r.p("hx_id").isEmpty()) {
                JsonObject h = hxOf(s, b, r.pi("hx_id", -1));
                sc.hxId = i(h, "id");
                sc.isOnsale = "1".equals(r.p("is_onsale")) ? 1 : 0;
                if (sc.isOnsale == 1 && i(h, "isOnsale") != 1) throw new Server.ApiError("该户型没有特价");
            }
            if (findSc(s, u.id, i(b, "id"), sc.hxId, sc.isOnsale) != null) throw new Server.ApiError("已收藏");
            sc.id = s.nextId();
            sc.uid = u.id;
            sc.pid = i(b, "id");
            sc.info = r.p("sc_info");
            sc.time = System.currentTimeMillis();
            s.scs.add(0, sc);
            return scJson(sc);
        });
        routes.put("sc/exsitScProjByUserId", (r, s) -> {
            Store.User u = r.optUser();
            Store.Sc sc = u == null ? null : findSc(s, u.id, r.pi("pid", -1), null, 0);
            return sc == null ? null : scJson(sc);
        });
        routes.put("sc/exsitScByUserId", (r, s) -> {
            Store.User u = r.optUser();
            if (u != null && !r.p("userId").isEmpty() && !r.p("userId").equals("" + u.id)) throw new Server.ApiError("用户信息不匹配");
            Store.Sc sc = u == null ? null : findSc(s, u.id, -1, r.pi("hx_id", -1), "1".equals(r.p("is_onsale")) ? 1 : 0);
            return sc == null ? null : scJson(sc);
        });
        routes.put("sc/delScBuilding", (r, s) -> {
            Store.User u = r.user("userId");
            Store.Sc sc = findSc(s, u.id, -1, r.pi("hx_id", -1), "1".equals(r.p("is_onsale")) ? 1 : 0);
            if (sc == null) throw new Server.ApiError("未收藏");
            s.scs.remove(sc);
            return null;
        });
        routes.put("sc/delScBuildingById", (r, s) -> {
            Store.User u = r.user();
            int id = r.pi("id", -1);
            if (!s.scs.removeIf(sc -> sc.id == id && sc.uid == u.id)) throw new Server.ApiError("收藏不存在");
            return null;
        });
        routes.put("sc/getScProjByPage", (r, s) -> scPage(r, s, false));
        routes.put("sc/getScHxByPage", (r, s) -> scPage(r, s, true));

        // followed developers, and articles of what the user follows
        routes.put("attention/addAttention", (r, s) -> {
            Store.User u = r.user("userId");
            JsonObject dev = s.developers.get(r.pi("developerId", -1));
            if (dev == null) throw new Server.ApiError("开发商不存在");
            if (follow(s, u.id, i(dev, "id")) != null) throw new Server.ApiError("已关注");
            Store.Follow f = new Store.Follow();
            f.uid = u.id;
            f.developerId = i(dev, "id");
            f.time = System.currentTimeMillis();
            s.follows.add(0, f);
            return obj("userId", u.id, "developerId", f.developerId);
        });
        routes.put("attention/existUserAttenttion", (r, s) -> {
            Store.User u = r.optUser();
            Store.Follow f = u == null ? null : follow(s, u.id, r.pi("developerId", -1));
            return f == null ? null : obj("userId", u.id, "developerId", f.developerId);
        });
        routes.put("attention/noAttention", (r, s) -> {
            Store.User u = r.user("userId");
            Store.Follow f = follow(s, u.id, r.pi("developerId", -1));
            if (f == null) throw new Server.ApiError("未关注");
            s.follows.remove(f);
            return null;
        });
        routes.put("attention/selectAttentionDeveloperList", (r, s) -> {
            Store.User u = r.user("userId");
            List<JsonObject> list = new ArrayList<>();
            for (Store.Follow f : s.follows) {
                if (f.uid != u.id) continue;
                JsonObject dev = s.developers.get(f.developerId);
                int fans = 0;
                for (Store.Follow o : s.follows) {
                    if (o.developerId == f.developerId) fans++;
                }
                list.add(obj("developerId", f.developerId, "developerName", s(dev, "developerName"),
                        "developerLogo", s(dev, "developerImages"), "totalPerson", fans));
            }
            return obj("list", array(r.page(list, 8)));
        });
        routes.put("attention/selectAttentionProducts", (r, s) -> {
            Store.User u = r.user("userId");
            JsonArray a = new JsonArray();
            for (Integer pid : collected(s, u.id)) {
                JsonObject b = s.building(pid);
                a.add(obj("productId", pid, "productName", s(b, "productsTitle"), "productLogo", Store.firstImage(s(b, "productsCover"))));
            }
            return a;
        });
        routes.put("attention/getArticles", (r, s) -> {
            Store.User u = r.user("userId");
            Set<Integer> products = collected(s, u.id);
            Set<Integer> developers = new HashSet<>();
            for (Store.Follow f : s.follows) {
                if (f.uid == u.id) developers.add(f.developerId);
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : articles(s)) {
                if (products.isEmpty() && developers.isEmpty() || products.contains(i(a, "productId")) || developers.contains(i(a, "developerId"))) {
                    list.add(a);
                }
            }
            return obj("list", array(r.page(list, 10)));
        });
        routes.put("attention/getArticlesByProductId", (r, s) -> {
            r.optUser();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : articles(s)) {
                if (s(a, "productId").equals(r.p("productId"))) list.add(a);
            }
            return obj("list", array(r.page(list, 5)));
        });
        routes.put("attention/getRecommendDeveloperArticles", (r, s) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : articles(s)) {
                if (i(a, "developerId") <= 0) continue;
                JsonObject dev = s.developers.get(i(a, "developerId"));
                list.add(obj("developer_id", i(a, "developerId"), "article_type", i(a, "articleType"),
                        "developer_images", s(dev, "developerImages"), "developer_name", s(dev, "developerName"),
                        "article_title", s(a, "articleTitle"), "article_content", s(a, "articleContent"),
                        "article_image_url", s(a, "articleImageUrl"), "createTime", s(a, "createTime")));
            }
            return obj("list", array(r.page(list, 5)));
        });

        // viewing appointments and sign-ins
        routes.put("xc/addXc", (r, s) -> {
            Store.User u = r.user("xc_uid");
            JsonObject b = openBuilding(s, r.pi("xc_pid", -1));
            JsonObject h = hxOf(s, b, r.pi("hx_id", -1));
            if (r.p("xc_name").isEmpty()) throw new Server.ApiError("请输入姓名");
            String tel = AccountApi.mobile(r.p("xc_tel"));
            long when;
            try {
                when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(r.p("xc_time2")).getTime();
            } catch (ParseException e) {
                throw new Server.ApiError("预约时间格式不正确");
            }
            if (when < System.currentTimeMillis() - 60 * 1000) throw new Server.ApiError("预约时间不能早于当前时间");
            for (Store.Xc x : s.xcs) {
                if (x.uid == u.id && x.pid == i(b, "id") && x.hxId == i(h, "id") && state(x) == 0) throw new Server.ApiError("已预约");
            }
            Store.Xc xc = new Store.Xc();
            xc.id = s.nextId();
            xc.uid = u.id;
            xc.pid = i(b, "id");
            xc.hxId = i(h, "id");
            xc.isOnsale = "1".equals(r.p("is_onsale")) ? 1 : 0;
            xc.info = r.p("xc_info");
            xc.name = r.p("xc_name");
            xc.tel = tel;
            xc.sex = r.pi("xc_sex", -1);
            xc.time2 = Store.time(when);
            xc.created = System.currentTimeMillis();
            xc.updated = xc.created;
            s.xcs.add(0, xc);
            return xcJson(xc);
        });
        routes.put("xc/getXcListByUserId", (r, s) -> {
            Store.User u = r.user("userId");
            List<JsonObject> list = new ArrayList<>();
            for (Store.Xc x : s.xcs) {
                if (x.uid != u.id || (r.p("status").isEmpty() ? x.state == 2 : !r.p("status").equals("" + state(x)))) continue;
                JsonObject b = s.building(x.pid), h = s.hxs.get(x.hxId), o = xcJson(x);
                o.addProperty("productId", x.pid);
                o.addProperty("projname", s(b, "productsTitle"));
                o.addProperty("projaddr", s(b, "productsMaps1"));
                o.addProperty("productsCover", s(b, "productsCover"));
                o.addProperty("hxImg", Store.firstImage(s(h, "hxImages")));
                o.addProperty("statusStr", XC_STATES[state(x)]);
                o.addProperty("updatetime", Store.time(x.updated));
                o.addProperty("priceUnit", s(b, "priceUnit"));
                o.addProperty("latlng", s(b, "productsMaps"));
                o.addProperty("salesMaps", s(b, "salesMaps"));
                o.addProperty("salesAdd", s(b, "salesAdd"));
                list.add(o);
            }
            return obj("list", array(r.page(list, 5)));
        });
        routes.put("xc/updateXcDetailById", (r, s) -> {
            Store.User u = r.user("userId");
            Store.Xc x = xc(s, u, r.pi("xcId", -1));
            if (!"2".equals(r.p("state"))) throw new Server.ApiError("状态不正确");
            x.state = 2;
            x.updated = System.currentTimeMillis();
            return null;
        });
        routes.put("signin/getXcByUserIdAndProId", (r, s) -> {
            Store.User u = r.user("userId");
            JsonObject b = s.building(r.pi("productId", -1));
            if (b == null) throw new Server.ApiError("没有查到记录");
            List<Store.Xc> mine = new ArrayList<>();
            for (Store.Xc x : s.xcs) {
                if (x.uid == u.id && x.pid == i(b, "id") && x.state == 0) mine.add(x);
            }
            mine.sort(Comparator.comparing(x -> x.time2));
            JsonArray list = new JsonArray();
            for (Store.Xc x : mine) list.add(xcJson(x));
            return obj("productName", s(b, "productsTitle"), "wuserList", list);
        });
        routes.put("signin/addSignIn", (r, s) -> {
            Store.User u = r.user();
            Store.Xc x = xc(s, u, r.pi("xcId", -1));
            if (!r.p("productId").equals("" + x.pid)) throw new Server.ApiError("预约不存在");
            if (x.state == 1) throw new Server.ApiError("已签到");
            if (x.state != 0) throw new Server.ApiError("预约已失效");
            Store.Sign sign = new Store.Sign();
            sign.id = s.nextId();
            sign.uid = u.id;
            sign.xcId = x.id;
            sign.pid = x.pid;
            sign.lat = r.p("lat");
            sign.lng = r.p("lng");
            sign.address = r.p("address");
            sign.created = System.currentTimeMillis();
            sign.signTime = r.p("signTime").isEmpty() ? Store.time(sign.created) : r.p("signTime");
            s.signs.add(sign);
            x.state = 1;
            x.updated = sign.created;
            return obj("id", sign.id, "xcId", x.id, "productId", x.pid, "userName", r.p("userName"), "sex", r.p("sex"),
                    "phone", r.p("phone"), "lat", sign.lat, "lng", sign.lng, "address", sign.address, "signTime", sign.signTime);
        });

        // evaluations of visits, their images and likes
        routes.put("evaluate/getEvaluateListByUserId", (r, s) -> {
            Store.User u = r.user("userId");
            List<JsonObject> list = new ArrayList<>();
            for (Store.Xc x : s.xcs) {
                if (x.uid != u.id || x.state != 1) continue;
                JsonObject o = visitJson(s, x);
                if (r.p("isEvaluate").equals(s(o, "isEvaluate"))) list.add(o);
            }
            return obj("list", array(r.page(list, 5)));
        });
        routes.put("evaluate/addEvaluate", (r, s) -> {
            Store.User u = r.user();
            Store.Xc x = xc(s, u, r.pi("xcId", -1));
            if (x.state != 1 || !r.p("productId").equals("" + x.pid)) throw new Server.ApiError("未看房，不能评价");
            if (r.p("experience").isEmpty()) throw new Server.ApiError("请填写评价内容");
            List<Store.Eval> done = evalsOf(s, x.id);
            boolean review = "1".equals(r.p("review"));
            if (!review && !done.isEmpty()) throw new Server.ApiError("已评价");
            if (review && done.isEmpty()) throw new Server.ApiError("请先评价");
            if (review && done.size() > 1) throw new Server.ApiError("已追评");
            Store.Eval e = new Store.Eval();
            e.id = s.nextId();
            e.uid = u.id;
            e.xcId = x.id;
            e.pid = x.pid;
            e.visitId = visitId(s, x);
            e.review = review ? 1 : 0;
            e.experience = r.p("experience");
            e.imgs = r.p("evaluateImageUrl");
            e.productDesc = r.p("productDesc");
            e.productActive = r.p("productActive");
            e.productQuality = r.p("productQuality");
            e.created = System.currentTimeMillis();
            s.evals.add(e);
            return visitJson(s, x);
        });
        routes.put("evaluate/getEvaluateListByPId", (r, s) -> {
            Store.User u = r.optUser();
            List<Store.Eval> firsts = new ArrayList<>();
            for (Store.Eval e : s.evals) {
                if (r.p("productId").equals("" + e.pid) && e.review == 0 && (!"1".equals(r.p("existImg")) || !e.imgs.isEmpty())) firsts.add(e);
            }
            Comparator<Store.Eval> byTime = Comparator.comparingLong(e -> -e.created);
            firsts.sort("1".equals(r.p("orderBy")) ? byTime : Comparator.<Store.Eval>comparingInt(e -> -e.likes.size()).thenComparing(byTime));
            List<JsonObject> list = new ArrayList<>();
            for (Store.Eval e : firsts) {
                JsonObject b = s.building(e.pid), h = s.hxs.get(xcById(s, e.xcId).hxId);
                JsonArray second = new JsonArray();
                for (Store.Eval f : evalsOf(s, e.xcId)) {
                    if (f.review == 1) second.add(obj("id", f.id, "experience", f.experience, "addDay", addDay(e, f), "evaluate_image_url", f.imgs,
                            "createTime", Store.time(f.created)));
                }
                list.add(obj("id", e.id, "userName", Store.displayName(s.users.get(e.uid)), "productName", s(b, "productsTitle"),
                        "createTime", Store.time(e.created), "className", s.districtName(i(b, "productsClass")), "gjName", s.gjName(i(h, "hxGj")),
                        "decoName", s.decoName(i(h, "hxDecoId")), "experience", e.experience, "evaluate_image_url", e.imgs,
                        "likeNum", e.likes.size(), "likeState", u != null && e.likes.contains(u.id) ? "1" : "0", "second", second));
            }
            return obj("list", array(r.page(list, 5)));
        });
        routes.put("evaluate/getLikeListByUserId", (r, s) -> {
            Store.User u = r.user("userId");
            Store.Eval e = eval(s, r.pi("evaluateId", -1));
            if (!e.likes.contains(u.id)) throw new Server.ApiError("未点赞");
            return obj("evaluateId", e.id, "userId", u.id, "likeNum", e.likes.size());
        });
        routes.put("evaluate/likeEvaluate", (r, s) -> {
            Store.User u = r.user("userId");
            Store.Eval e = eval(s, r.pi("evaluateId", -1));
            if (!e.likes.add(u.id)) throw new Server.ApiError("已点赞");
            return obj("evaluateId", e.id, "userId", u.id, "likeNum", e.likes.size());
        });
        routes.put("evaluate/cancellikeEvaluate", (r, s) -> {
            Store.User u = r.user("userId");
            Store.Eval e = eval(s, r.pi("evaluateId", -1));
            if (!e.likes.remove(u.id)) throw new Server.ApiError("未点赞");
            return obj("evaluateId", e.id, "userId", u.id, "likeNum", e.likes.size());
        });

        // group buys
        routes.put("groupbuy/registeredGroupBuy", (r, s) -> {
            Store.User u = r.user();
            JsonObject gb = s.groupBuys.get(r.pi("GroupBuyId", -1));
            if (gb == null || !r.p("productsId").equals(s(gb, "productId"))) throw new Server.ApiError("团购不存在");
            if (s.gbStatus(gb) != 0) throw new Server.ApiError("团购已结束");
            if (s.signupOf(u.id, i(gb, "groupBuyId")) != null) throw new Server.ApiError("已报名");
            if (r.p("userName").isEmpty()) throw new Server.ApiError("请输入姓名");
            if (!r.p("userSex").equals("0") && !r.p("userSex").equals("1")) throw new Server.ApiError("请选择性别");
            Store.Signup su = new Store.Signup();
            su.tel = AccountApi.mobile(r.p("userTelephone"));
            su.id = s.nextId();
            su.uid = u.id;
            su.gbId = i(gb, "groupBuyId");
            su.pid = i(gb, "productId");
            su.name = r.p("userName");
            su.sex = r.p("userSex");
            su.time = System.currentTimeMillis();
            s.signups.add(0, su);
            return new JsonPrimitive(s.gbPeople(gb));
        });
        routes.put("groupbuy/getGroupBuyList", (r, s) -> {
            Store.User u = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (Store.Signup su : s.signups) {
                JsonObject gb = s.groupBuys.get(su.gbId);
                if (su.uid != u.id || su.cancelled || !r.p("status").equals("" + s.gbStatus(gb))) continue;
                JsonObject b = s.item(s.building(su.pid));
                int already = s.gbPeople(gb);
                list.add(obj("id", su.id, "product_id", su.pid, "products_cover", s(b, "productsCover"), "products_title", s(b, "productsTitle"),
                        "min_price", b.get("minPrice"), "max_price", b.get("maxPrice"), "price_unit", s(b, "priceUnit"),
                        "products_type", i(b, "productsType"), "products_class", i(b, "productsClass"), "products_sq", s(b, "productsSq"),
                        "products_iii", s(b, "productsIii"), "already_people", already, "percentrage", Store.percent(already, i(gb, "allowPeople")),
                        "discount_msg", s(gb, "discountMsg"), "discount_address", s(gb, "discountAddress"),
                        "registered_time", gb.get("endTime").getAsLong()));
            }
            return obj("list", array(r.page(list, 10)));
        });
        routes.put("groupbuy/cancelRegisteredMsg", (r, s) -> {
            Store.User u = r.user();
            Store.Signup su = null;
            for (Store.Signup o : s.signups) {
                if (o.id == r.pi("id", -1) && o.uid == u.id && !o.cancelled) su = o;
            }
            if (su == null) throw new Server.ApiError("报名不存在");
            if (s.gbStatus(s.groupBuys.get(su.gbId)) != 0) throw new Server.ApiError("团购已结束");
            su.cancelled = true;
            return null;
        });

        // opening reminders and browsing history
        routes.put("reminder/selectReminderMsg", (r, s) -> {
            Store.User u = r.optUser();
            Store.Reminder m = u == null ? null : reminder(s, u.id, r.pi("productsId", -1));
            return m == null ? null : obj("beforeDays", m.days, "productsId", m.pid);
        });
        routes.put("reminder/insertReminderMsg", (r, s) -> {
            Store.User u = r.user("userId");
            JsonObject b = openBuilding(s, r.pi("productsId", -1));
            if (i(b, "productsType") != 0) throw new Server.ApiError("楼盘已开盘");
            int days = r.pi("days", -1);
            if (days < 0 || days > 7) throw new Server.ApiError("提醒天数不正确");
            Store.Reminder m = reminder(s, u.id, i(b, "id"));
            if (m == null) {
                m = new Store.Reminder();
                m.uid = u.id;
                m.pid = i(b, "id");
                s.reminders.add(0, m);
            }
            m.days = days;
            m.created = System.currentTimeMillis();
            return new JsonPrimitive(days);
        });
        routes.put("reminder/getRemindMsgList", (r, s) -> {
            Store.User u = r.user("userId");
            List<JsonObject> list = new ArrayList<>();
            for (Store.Reminder m : s.reminders) {
                if (m.uid != u.id) continue;
                JsonObject b = s.building(m.pid);
                list.add(obj("products_id", m.pid, "products_title", s(b, "productsTitle"), "products_cover", s(b, "productsCover"),
                        "products_typetime", s(b, "productsTypetime"), "create_time", Store.time(m.created), "before_days", m.days));
            }
            return obj("list", array(r.page(list, 8)));
        });
        routes.put("reminder/cancelReminderMsg", (r, s) -> {
            Store.User u = r.user("userId");
            if (!s.reminders.remove(reminder(s, u.id, r.pi("productsId", -1)))) throw new Server.ApiError("未设置提醒");
            return null;
        });
        routes.put("reminder/BrowsingHistoryList", (r, s) -> {
            Store.User u = r.user("userId");
            List<JsonObject> list = new ArrayList<>();
            for (Store.Visit v : s.history) {
                if (v.uid != u.id) continue;
                JsonObject o = s.item(s.building(v.pid));
                o.addProperty("browsingTime", Store.time(v.time));
                list.add(o);
            }
            return obj("pageCount", (list.size() + 9) / 10, "data", array(r.page(list, 10)));
        });
    }

    static JsonObject openBuilding(Store s, int id) {
        JsonObject b = s.building(id);
        if (b == null) throw new Server.ApiError("没有查到记录");
        if (i(b, "isStop") != 1) throw new Server.ApiError("楼盘过期不存在");
        return b;
    }

    static JsonObject hxOf(Store s, JsonObject b, int hxId) {
        if (s.buildingOfHx(hxId) != b) throw new Server.ApiError("户型不存在");
        return s.hxs.get(hxId);
    }

    /** The user's record: a project (hxId null) by pid, or a layout by hxId and isOnsale (pid -1 = any). */
    static Store.Sc findSc(Store s, int uid, int pid, Integer hxId, int isOnsale) {
        for (Store.Sc sc : s.scs) {
            if (sc.uid != uid || (pid >= 0 && sc.pid != pid)) continue;
            if (hxId == null ? sc.hxId == null : hxId.equals(sc.hxId) && sc.isOnsale == isOnsale) return sc;
        }
        return null;
    }

    static JsonObject scJson(Store.Sc sc) {
        return obj("id", sc.id, "scUid", sc.uid, "scPid", sc.pid, "scInfo", sc.info, "hxId", sc.hxId == null ? 0 : sc.hxId,
                "isOnsale", sc.isOnsale, "status", 1, "createtime", Store.time(sc.time));
    }

    static JsonObject scPage(Server.Req r, Store s, boolean layouts) {
        Store.User u = r.user("userId");
        List<JsonObject> list = new ArrayList<>();
        for (Store.Sc sc : s.scs) {
            if (sc.uid != u.id || (sc.hxId != null) != layouts) continue;
            JsonObject o = obj("id", sc.id, "scInfo", sc.info, "isOnsale", sc.isOnsale, "createtime", Store.time(sc.time),
                    "wProducts", s.item(s.building(sc.pid)));
            if (layouts) o.add("wHx", s.hxItem(s.hxs.get(sc.hxId)));
            list.add(o);
        }
        return obj("data", obj("list", array(r.page(list, 10))));
    }

    static Store.Follow follow(Store s, int uid, int developerId) {
        for (Store.Follow f : s.follows) {
            if (f.uid == uid && f.developerId == developerId) return f;
        }
        return null;
    }

    static Set<Integer> collected(Store s, int uid) {
        Set<Integer> set = new LinkedHashSet<>();
        for (Store.Sc sc : s.scs) {
            if (sc.uid == uid && sc.hxId == null) set.add(sc.pid);
        }
        return set;
    }

    /** Articles, newest first, with the name and logo of the project (or developer) that posted them. */
    static List<JsonObject> articles(Store s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : s.articles) {
            JsonObject o = a.deepCopy(), b = s.building(i(a, "productId"));
            JsonObject dev = s.developers.get(b != null ? i(b, "developerId") : i(a, "developerId"));
            o.addProperty("productName", b != null ? s(b, "productsTitle") : s(dev, "developerName"));
            o.addProperty("productLogo", b != null ? Store.firstImage(s(b, "productsCover")) : s(dev, "developerImages"));
            o.addProperty("developerId", i(dev, "id"));
            o.addProperty("developerName", s(dev, "developerName"));
            o.addProperty("itemType", i(a, "articleType"));
            list.add(o);
        }
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed());
        return list;
    }

    /** 0 waiting, 1 visited, 2 deleted, 3 expired (waiting past its time). */
    static int state(Store.Xc x) {
        if (x.state == 0 && x.time2.compareTo(Store.time(System.currentTimeMillis())) < 0) return 3;
        return x.state;
    }

    static Store.Xc xc(Store s, Store.User u, int id) {
        for (Store.Xc x : s.xcs) {
            if (x.id == id && x.uid == u.id && x.state != 2) return x;
        }
        throw new Server.ApiError("预约不存在");
    }

    static Store.Xc xcById(Store s, int id) {
        for (Store.Xc x : s.xcs) {
            if (x.id == id) return x;
        }
        return null;
    }

    static JsonObject xcJson(Store.Xc x) {
        return obj("id", x.id, "xcUid", x.uid, "xcPid", x.pid, "hxId", x.hxId, "isOnsale", x.isOnsale, "xcInfo", x.info, "xcName", x.name,
                "xcTel", x.tel, "xcSex", x.sex, "xcTime2", x.time2, "xcState", x.state, "status", 1, "createtime", Store.time(x.created));
    }

    static int visitId(Store s, Store.Xc x) {
        for (Store.Sign sign : s.signs) {
            if (sign.xcId == x.id) return sign.id;
        }
        return 0;
    }

    static List<Store.Eval> evalsOf(Store s, int xcId) {
        List<Store.Eval> list = new ArrayList<>();
        for (Store.Eval e : s.evals) {
            if (e.xcId == xcId) list.add(e);
        }
        return list;
    }

    static int addDay(Store.Eval first, Store.Eval e) {
        return (int) ((e.created - first.created) / Store.DAY);
    }

    static Store.Eval eval(Store s, int id) {
        for (Store.Eval e : s.evals) {
            if (e.id == id) return e;
        }
        throw new Server.ApiError("评价不存在");
    }

    /** A visited appointment as the evaluation screens read it. */
    static JsonObject visitJson(Store s, Store.Xc x) {
        JsonObject b = s.building(x.pid), h = s.hxs.get(x.hxId);
        List<Store.Eval> done = evalsOf(s, x.id);
        JsonArray w = new JsonArray();
        for (Store.Eval e : done) {
            w.add(obj("id", e.id, "experience", e.experience, "evaluateImageUrl", e.imgs, "addDay", addDay(done.get(0), e),
                    "productDesc", e.productDesc, "productActive", e.productActive, "productQuality", e.productQuality,
                    "createTime", Store.time(e.created), "likeNum", e.likes.size()));
        }
        return obj("id", x.id, "visitId", visitId(s, x), "productId", x.pid, "hxId", x.hxId, "projname", s(b, "productsTitle"),
                "hxImg", Store.firstImage(s(h, "hxImages")), "productsSq", s(b, "productsSq"), "xcInfo", x.info, "xcName", x.name,
                "createtime", Store.time(x.updated), "className", s.districtName(i(b, "productsClass")), "gjName", s.gjName(i(h, "hxGj")),
                "decoName", s.decoName(i(h, "hxDecoId")), "isEvaluate", done.isEmpty() ? 0 : 1, "wEvaluates", w);
    }

    static Store.Reminder reminder(Store s, int uid, int pid) {
        for (Store.Reminder m : s.reminders) {
            if (m.uid == uid && m.pid == pid) return m;
        }
        return null;
    }
}
