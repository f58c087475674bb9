// Stand-in for the app's backend: home feed, labels, filters, search and the building detail.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stub.backend.Store.array;
import static stub.backend.Store.d;
import static stub.backend.Store.i;
import static stub.backend.Store.obj;
import static stub.backend.Store.s;

class BuildingApi {

    static void register(Map<String, Server.Handler> routes) {
        routes.put("facade/getDynamicSearch", (r, s) -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : active(s, "")) {
                if (i(b, "isHot") == 1) a.add(obj("name", s(b, "productsTitle")));
            }
            return a;
        });
        routes.put("facade/getFilterList", (r, s) -> {
            JsonArray districts = new JsonArray();
            for (JsonObject d : s.districts) districts.add(d);
            JsonArray labelMap = new JsonArray();
            for (JsonObject label : s.labels) labelMap.add(obj("label", label, "list", array(labelItems(s, i(label, "labelId"), null, 2))));
            JsonObject lowPay = null, countdown = null;
            for (JsonObject b : active(s, "")) {
                if (lowPay == null && Store.hasFeature(b, "2")) lowPay = s.item(b);
                if (countdown == null && i(b, "productsType") == 0) countdown = s.item(b);
            }
            long days = 0;
            if (countdown != null) {
                try {
                    long open = new SimpleDateFormat("yyyy-MM-dd").parse(s(countdown, "productsTypetime")).getTime();
                    days = Math.max(0, (open - System.currentTimeMillis() + Store.DAY - 1) / Store.DAY);
                } catch (ParseException e) {
                    days = 0;
                }
            }
            return obj("districtList", districts, "labelMapList", labelMap, "firstLowPayProducts", lowPay,
                    "firstCountdownProducts", countdown, "countdownDay", days, "recommendTypeList", new JsonArray(),
                    "buildingLabelList", array(s.labels));
        });
        routes.put("banner/getBanners", (r, s) -> {
            List<JsonObject> list = new ArrayList<>(s.banners);
            list.sort(Comparator.comparingInt(b -> i(b, "bannerSort")));
            return array(list);
        });
        routes.put("building/getBuildingListByProductsIdByPage", (r, s) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : active(s, r.p("orderBy"))) {
                if (inDistrict(b, r.p("parentId"))) list.add(s.item(b));
            }
            return obj("list", array(r.page(list, 10)));
        });
        routes.put("building/getRecommendListByType", (r, s) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : active(s, r.p("orderBy"))) {
                if (r.p("type").startsWith("is") && i(b, r.p("type")) == 1) list.add(s.item(b));
            }
            return obj("list", array(r.page(list, 10)));
        });
        routes.put("building/getRecommendHxsByPage", (r, s) -> obj("list", array(r.page(hxList(s, "isRecommend", -1), 10))));
        routes.put("building/getGoodHxsByPage", (r, s) -> obj("list", array(r.page(hxList(s, "isGood", 2), 10))));
        routes.put("building/getMiniHxsByPage", (r, s) -> obj("list", array(r.page(hxList(s, "isMini", 3), 10))));
        routes.put("facade/getBuildingLabels", (r, s) -> array(s.labels));
        routes.put("building/getOnsaleBuildings", (r, s) -> obj("list", array(r.page(labelItems(s, 1, null, 0), 10))));
        routes.put("facade/getBuildingByLabelId", (r, s) -> {
            int labelId = r.pi("labelId", -1);
            if (label(s, labelId) == null) throw new Server.ApiError("标签不存在");
            return obj("list", array(r.page(labelItems(s, labelId, null, 0), 10)));
        });
        routes.put("facade/getBuildingByLabelId1", (r, s) -> obj("list", array(r.page(labelItems(s, 3, r.user(), 0), 10))));
        routes.put("morefilter/getFilterOptions", (r, s) -> {
            JsonArray categories = new JsonArray();
            categories.add(obj("id", 11, "className", "全市"));
            for (JsonObject d : s.districts) categories.add(obj("id", i(d, "id"), "className", s(d, "className")));
            JsonArray hx = new JsonArray(), wuye = new JsonArray(), features = new JsonArray();
            for (JsonObject g : s.hxgjs) hx.add(obj("typeId", i(g, "typeId"), "name", s(g, "name")));
            for (JsonObject t : s.buildingTypes) wuye.add(obj("typeId", i(t, "typeId"), "name", s(t, "name")));
            for (JsonObject l : s.labels) {
                if (i(l, "labelId") > 1) features.add(obj("labelId", i(l, "labelId"), "name", s(l, "name")));
            }
            return obj("categories", categories, "priceList", array(s.priceList), "hxList", hx, "squareList", array(s.squareList),
                    "wuyeList", wuye, "xsztList", array(s.xsztList), "decoList", array(s.decos), "featureList", features);
        });
        routes.put("building/getBuildingByFilter", (r, s) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : active(s, r.p("orderBy"))) {
                if (matches(s, b, r)) list.add(s.item(b));
            }
            return obj("list", array(r.page(list, 10)));
        });
        routes.put("building/getBuildingDetailByName", (r, s) -> {
            List<JsonObject> found = new ArrayList<>(), reco = new ArrayList<>();
            String name = r.p("name");
            for (JsonObject b : active(s, "")) {
                boolean hit;
                if ("2".equals(r.p("type"))) {
                    hit = r.p("word").equals(s(b, "developerId"));
                } else {
                    String dev = s(s.developers.get(i(b, "developerId")), "developerName");
                    hit = !name.isEmpty() && (s(b, "productsTitle") + s(b, "productsStitle") + s(b, "productsMaps1") + s(b, "productsAdd2")
                            + s(b, "productsSq") + s(b, "productsTags") + dev + s.districtName(i(b, "productsClass"))).contains(name);
                }
                if (hit) found.add(s.item(b));
                else if (i(b, "isRecommend") == 1) reco.add(s.item(b));
            }
            return obj("productsList", array(found), "recoList", array(reco));
        });
        routes.put("building/getBuildingBrandHxDetailById", (r, s) -> detail(r, s));
        routes.put("building/getHolderBuildings", (r, s) -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : active(s, "")) {
                if (s(b, "developerId").equals(r.p("developerId"))) a.add(s.item(b));
            }
            return a;
        });
    }

    /** Buildings on sale (isStop 1), in the order the sort column asks for. */
    static List<JsonObject> active(Store s, String orderBy) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : s.buildings.values()) {
            if (i(b, "isStop") == 1) list.add(b);
        }
        String key = orderBy.replace("a.", "");
        Comparator<JsonObject> c;
        if (key.startsWith("rexiao")) {
            c = Comparator.comparingInt(b -> -s.viewTimes.get(i(b, "id")));
        } else if (key.startsWith("zuijin")) {
            c = Comparator.comparing(b -> s(b, "productsTypetime"), Comparator.reverseOrder());
        } else if (key.startsWith("jjkp")) {
            c = Comparator.comparing(b -> s(b, "productsTypetime"));
        } else {
            c = Comparator.comparingInt(b -> i(b, "productsSort"));
        }
        list.sort(c.thenComparingInt(b -> i(b, "id")));
        return list;
    }

    static boolean inDistrict(JsonObject b, String districtId) {
        return districtId.isEmpty() || "11".equals(districtId) || districtId.equals(s(b, "productsClass"));
    }

    static JsonObject label(Store s, int labelId) {
        for (JsonObject l : s.labels) {
            if (i(l, "labelId") == labelId) return l;
        }
        return null;
    }

    /** Rows of a label: on-sale buildings (1), buildings with the feature (2, 3, 6-8), good or mini layouts (4, 5). */
    static List<JsonObject> labelItems(Store s, int labelId, Store.User user, int max) {
        List<JsonObject> list = new ArrayList<>();
        if (labelId == 4 || labelId == 5) {
            for (JsonObject h : hxList(s, labelId == 4 ? "isGood" : "isMini", labelId - 2)) {
                JsonObject o = h.getAsJsonObject("wProducts").deepCopy();
                o.addProperty("hxId", s(h, "id"));
                o.addProperty("hxGj", s(h, "hxGj"));
                o.addProperty("hxImages", s(h, "hxImages"));
                list.add(o);
            }
        }
        for (JsonObject b : active(s, "")) {
            if (labelId == 1 && i(b, "isOnsale") == 1) {
                JsonObject o = s.item(b);
                o.addProperty("itemType", 4);
                list.add(o);
            } else if (labelId == 3 && s.groupBuyOf(b) != null && s.gbStatus(s.groupBuyOf(b)) == 0) {
                JsonObject gb = s.groupBuyOf(b), o = s.item(b);
                int already = s.gbPeople(gb);
                o.addProperty("group_buy_id", i(gb, "groupBuyId"));
                o.addProperty("registered_status", user != null && s.signupOf(user.id, i(gb, "groupBuyId")) != null ? 1 : 0);
                o.addProperty("already_people_num", already);
                o.addProperty("allowNumber", s(gb, "allowPeople"));
                o.addProperty("percentage", Store.percent(already, i(gb, "allowPeople")));
                o.addProperty("tuangouSlogan", s(gb, "discountMsg"));
                o.addProperty("itemType", 0);
                list.add(o);
            } else if (labelId != 1 && labelId != 3 && labelId != 4 && labelId != 5 && Store.hasFeature(b, "" + labelId)) {
                JsonObject o = s.item(b);
                String[] slogans = {"", "", "disfSlogan", "", "", "", "yzxqSlogan", "gsmzSlogan", "stzjSlogan"};
                o.addProperty("slogan", labelId < slogans.length ? s(b, slogans[labelId]) : "");
                o.addProperty("itemType", 1);
                list.add(o);
            }
        }
        return max > 0 && list.size() > max ? new ArrayList<>(list.subList(0, max)) : list;
    }

    /** Layouts with the flag set, each with its building as wProducts. */
    static List<JsonObject> hxList(Store s, String flag, int itemType) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : active(s, "")) {
            for (JsonObject h : s.hxsOf(b)) {
                if (i(h, flag) != 1) continue;
                JsonObject o = s.hxItem(h);
                o.add("wProducts", s.item(b));
                o.add("hxGjs", array(s.hxgjs));
                if (itemType >= 0) o.addProperty("itemType", itemType);
                list.add(o);
            }
        }
        return list;
    }

    static Set<String> ids(String csv) {
        Set<String> set = new HashSet<>();
        for (String v : csv.split(",")) {
            if (!v.trim().isEmpty()) set.add(v.trim());
        }
        return set;
    }

    static boolean matches(Store s, JsonObject b, Server.Req r) {
        if (!inDistrict(b, r.p("districtId"))) return false;
        if ("1".equals(r.p("isWellknown")) && i(b, "isWellknown") != 1) return false;
        if ("1".equals(r.p("isHot")) && i(b, "isHot") != 1) return false;
        if ("1".equals(r.p("isComming")) && i(b, "productsType") != 0) return false;
        Set<String> xszt = ids(r.p("xszt")), features = ids(r.p("features"));
        if (!xszt.isEmpty() && !xszt.contains(s(b, "productsType"))) return false;
        if (!features.isEmpty() && Collections.disjoint(features, Arrays.asList(s(b, "buildingFeatureIds").split(",")))) return false;
        List<JsonObject> hxs = s.hxsOf(b);
        if (!r.p("price").isEmpty()) {
            JsonObject range = find(s.priceList, "id", r.p("price"));
            if (range == null) throw new Server.ApiError("价格区间不存在");
            JsonObject item = s.item(b);
            double min = d(b, "minPrice"), max = d(b, "maxPrice");
            if ("1".equals(s(b, "priceUnit"))) {
                min = min * 10000 / Math.max(1, d(item, "maxSquare"));
                max = max * 10000 / Math.max(1, d(item, "minSquare"));
            }
            if (max < d(range, "min") || (d(range, "max") > 0 && min > d(range, "max"))) return false;
        }
        if (!anyHx(hxs, ids(r.p("hxs")), "hxGj") || !anyHx(hxs, ids(r.p("wuyes")), "hxLb") || !anyHx(hxs, ids(r.p("decos")), "hxDecoId")) return false;
        Set<String> squares = ids(r.p("squares"));
        if (!squares.isEmpty()) {
            boolean hit = false;
            for (String id : squares) {
                JsonObject range = find(s.squareList, "id", id);
                if (range == null) throw new Server.ApiError("面积区间不存在");
                for (JsonObject h : hxs) {
                    double mj = d(h, "hxMj");
                    hit |= mj >= d(range, "min") && (d(range, "max") <= 0 || mj < d(range, "max"));
                }
            }
            if (!hit) return false;
        }
        return true;
    }

    static boolean anyHx(List<JsonObject> hxs, Set<String> wanted, String key) {
        if (wanted.isEmpty()) return true;
        for (JsonObject h : hxs) {
            if (wanted.contains(s(h, key))) return true;
        }
        return false;
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (s(o, key).equals(value)) return o;
        }
        return null;
    }

    static JsonObject detail(Server.Req r, Store s) {
        Store.User user = r.optUser();
        JsonObject b = s.building(r.pi("id", -1));
        if (b == null) throw new Server.ApiError("没有查到记录");
        int id = i(b, "id");
        long now = System.currentTimeMillis();
        s.viewTimes.put(id, s.viewTimes.get(id) + 1);
        if (user != null) {
            s.history.removeIf(v -> v.uid == user.id && v.pid == id);
            Store.Visit v = new Store.Visit();
            v.uid = user.id;
            v.pid = id;
            v.time = now;
            s.history.add(0, v);
        }
        JsonArray hxs = new JsonArray();
        Map<String, JsonArray> onsale = new LinkedHashMap<>();
        for (JsonObject h : s.hxsOf(b)) {
            hxs.add(s.hxItem(h));
            if (i(h, "isOnsale") == 1) {
                if (!onsale.containsKey(s(h, "hxLb"))) onsale.put(s(h, "hxLb"), new JsonArray());
                onsale.get(s(h, "hxLb")).add(s.hxItem(h));
            }
        }
        JsonArray byType = new JsonArray();
        for (Map.Entry<String, JsonArray> e : onsale.entrySet()) {
            byType.add(obj("lbId", e.getKey(), "name", s.typeName(Integer.parseInt(e.getKey())), "sort", "" + byType.size(), "list", e.getValue()));
        }
        JsonArray yhq = new JsonArray();
        Map<String, JsonArray> yhqByType = new LinkedHashMap<>();
        if (b.has("yhqList")) {
            for (JsonElement e : b.getAsJsonArray("yhqList")) {
                JsonObject y = e.getAsJsonObject().deepCopy();
                y.remove("days");
                y.addProperty("status", 1);
                yhq.add(y);
                if (!yhqByType.containsKey(s(y, "buildingTypeId"))) yhqByType.put(s(y, "buildingTypeId"), new JsonArray());
                yhqByType.get(s(y, "buildingTypeId")).add(y);
            }
        }
        JsonArray yhqDto = new JsonArray();
        for (Map.Entry<String, JsonArray> e : yhqByType.entrySet()) {
            yhqDto.add(obj("buildingTypeIds", e.getKey(), "buildingTypeNames", s.typeName(Integer.parseInt(e.getKey())),
                    "buildingTypeSorts", "" + yhqDto.size(), "list", e.getValue()));
        }
        JsonObject groupBuy = null, gb = s.groupBuyOf(b);
        if (gb != null) {
            int already = s.gbPeople(gb);
            groupBuy = obj("groupBuyId", i(gb, "groupBuyId"), "discountMsg", s(gb, "discountMsg"), "discountAddress", s(gb, "discountAddress"),
                    "alreadyPeople", already, "allowPeople", i(gb, "allowPeople"), "percentage", Store.percent(already, i(gb, "allowPeople")),
                    "endTime", gb.get("endTime").getAsLong(),
                    "registeredStatus", user != null && s.signupOf(user.id, i(gb, "groupBuyId")) != null ? 1 : 0);
        }
        JsonArray customers = new JsonArray();
        for (JsonObject c : s.customers) {
            if (i(c, "buildId") == id) customers.add(c);
        }
        JsonObject evaluate = null;
        int evaluateCount = 0;
        for (Store.Eval e : s.evals) {
            if (e.pid != id || e.review != 0) continue;
            evaluateCount++;
            if (evaluate == null || e.created >= evaluate.get("time").getAsLong()) {
                evaluate = obj("id", e.id, "userName", Store.displayName(s.users.get(e.uid)), "likeNum", e.likes.size(), "experience", e.experience,
                        "exist_img", e.imgs.isEmpty() ? 0 : 1, "type", 0, "productName", s(b, "productsTitle"), "productId", id,
                        "evaluate_image_url", e.imgs, "createTime", Store.time(e.created), "time", e.created);
            }
        }
        if (evaluate != null) evaluate.remove("time");
        JsonObject brand = s.developers.get(i(b, "developerId")).deepCopy();
        brand.addProperty("status", 1);
        return obj("products", s.item(b), "brandinfo", brand, "hxs", hxs, "hxgjs", array(s.hxgjs), "buildingTypes", array(s.buildingTypes),
                "groupBuyMsg", groupBuy, "customers", customers, "yhqList", yhq, "yhqDtoList", yhqDto, "hxByTypeDtoList", byType,
                "evaluate", evaluate, "evaluateCount", evaluateCount, "buildingBasementList", new JsonArray(), "buildingParkingList", new JsonArray());
    }
}
