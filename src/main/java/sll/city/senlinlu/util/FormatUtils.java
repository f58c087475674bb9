/*
 * Static helpers that turn raw server strings and numbers into display text: the first image of a
 * semicolon list, price ranges with units, pipe-separated tags, layout and area summaries, and
 * five-field pipe records. Four methods build id-to-name maps from lists cached by CacheDiskUtils
 * under "district", "hxgjs", "hxgjmap" and "typelb", so those entries must be written before any
 * map is requested. Each call reparses the cache and returns a fresh HashMap, and no state is kept
 * between calls.
 */
package sll.city.senlinlu.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sll.city.senlinlu.bean.DetailBean;
import sll.city.senlinlu.bean.FilterListItemBean;
import sll.city.senlinlu.bean.JingxuanHxItem;

public class FormatUtils {


    /**
     * Returns the text before the first ';', or the placeholder "http" for null or empty input or
     * an empty first part; e.g. "a.jpg;b.jpg" gives "a.jpg" and ";b.jpg" gives "http".
     */
    public static String singleImage(String str) {
        if (!TextUtils.isEmpty(str)) {
            String[] strings = str.split(";");
            if ("".equals(strings[0])) {
                return "http";
            } else {
                return strings[0];
            }

        }
        return "http";
    }

    /**
     * Code "0" maps to the per-square-metre unit, "1" to the per-unit unit, and anything else to
     * ""; a null id throws NullPointerException because equals is called on it.
     */
    public static String getPriceUnit(String id) {
        if (id.equals("0")) {
            return "元/㎡";
        } else if (id.equals("1")) {
            return "万元/套";
        } else {
            return "";
        }
    }

    /**
     * Prints one value when the rounded bounds are equal and "start-end" otherwise, followed by
     * the unit for code "0" or "1". It returns "" for an empty or unknown unit, or when both
     * bounds round to 0. E.g. (12000.4, 15000.6, "0") gives "12000-15001元/㎡", and (3.0, 3.2, "1")
     * gives "3万元/套".
     */
    public static String getPrice(Double start, Double end, String unit) {
        // Formatting with pattern "0" and then parsing rounds to the nearest integer, with ties
        // going to the even neighbour; values beyond the int range make parseInt throw.
        Integer startNum = Integer.parseInt(new DecimalFormat("0").format(start));
        Integer endNum = Integer.parseInt(new DecimalFormat("0").format(end));
        if (startNum == null || "".equals(unit) || (startNum == 0 & endNum == 0)) {
            return "";
        } else {
            if (startNum.equals(endNum)) {
                if (unit.equals("0")) {
                    return startNum + "元/㎡";
                } else if (unit.equals("1")) {
                    return startNum + "万元/套";
                } else {
                    return "";
                }
            } else {
                if (unit.equals("0")) {
                    return startNum + "-" + endNum + "元/㎡";
                } else if (unit.equals("1")) {
                    return startNum + "-" + endNum + "万元/套";
                } else {
                    return "";
                }
            }
        }
    }

    /**
     * Produces the same output as getPrice, but the bounds arrive as integer strings and the unit
     * as an Integer 0 or 1. Decimal text such as "12000.5" throws NumberFormatException, and a
     * null unit throws once the bounds are not both zero.
     */
    public static String getPriceStr(String start, String end, Integer unit) {
        Integer startNum = Integer.parseInt(start);
        Integer endNum = Integer.parseInt(end);
        if (startNum == null || "".equals(unit) || (startNum == 0 & endNum == 0)) {
            return "";
        } else {
            if (startNum.equals(endNum)) {
                if (unit.equals(0)) {
                    return startNum + "元/㎡";
                } else if (unit.equals(1)) {
                    return startNum + "万元/套";
                } else {
                    return "";
                }
            } else {
                if (unit.equals(0)) {
                    return startNum + "-" + endNum + "元/㎡";
                } else if (unit.equals(1)) {
                    return startNum + "-" + endNum + "万元/套";
                } else {
                    return "";
                }
            }
        }
    }

    /**
     * The '|' is escaped because split takes a regex; trailing empty tags are dropped, so "a|b||"
     * gives [a, b].
     */
    public static String[] splitTags(String tags) {
        return tags.split("\\|");
    }

    /**
     * For each opening tag with this name (matched case-insensitively), replaces only the first
     * tagAttrib="value" with startTag + value + endTag and keeps the rest of the attributes. The
     * outer match stops before '>', so the bracket and the text between tags are copied unchanged.
     * E.g. tag "img", tagAttrib "src", startTag "data-src='" and endTag "'" turn <img  src="a.png"
     * w> into <img data-src='a.png' w>.
     */
    public static String replaceHtmlTag(String str, String tag, String tagAttrib, String startTag, String endTag) {
        String regexp = "<\\s*" + tag + "\\s+([^>]*)\\s*";
        String regexp1 = tagAttrib + "=\\s*\"([^\"]+)\"";
        Pattern pattern = Pattern.compile(regexp, Pattern.CASE_INSENSITIVE);
        Pattern pattern1 = Pattern.compile(regexp1, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            StringBuffer sb1 = new StringBuffer();
            sb1.append("<" + tag + " ");
            Matcher matcher1 = pattern1.matcher(matcher.group(1));
            if (matcher1.find()) {
                matcher1.appendReplacement(sb1, startTag + matcher1.group(1) + endTag);
            }
            matcher1.appendTail(sb1);
            matcher.appendReplacement(sb, sb1.toString());
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Builds an id-to-name map from the Serializable district list and returns the name for
     * distId, or null when that id is absent.
     */
    public static String getDistnameById(int distId) {
        ArrayList<FilterListItemBean.DistrictListBean> districtList = (ArrayList) CacheDiskUtils.getInstance().getSerializable("district");
        HashMap<Integer, String> cityMap = new HashMap<>();
        for (FilterListItemBean.DistrictListBean qy : districtList) {
            cityMap.put(qy.getId(), qy.getClassName());
        }
        return cityMap.get(distId);
    }

    /**
     * Parses the JSON district list into a map from id to class name; when ids repeat, the later
     * bean overwrites the earlier one.
     */
    public static HashMap<Integer, String> getDistMap() {
        String cityListstr = CacheDiskUtils.getInstance().getString("district");
        Gson gson = new Gson();
        List<FilterListItemBean.DistrictListBean> districtList = gson.fromJson(cityListstr, new TypeToken<List<FilterListItemBean.DistrictListBean>>() {
        }.getType());
        HashMap<Integer, String> cityMap = new HashMap<>();
        for (FilterListItemBean.DistrictListBean qy : districtList) {
            cityMap.put(qy.getId(), qy.getClassName());
        }

        return cityMap;
    }

    /**
     * Uses the same pattern on the JSON list under "hxgjs", keyed by id with names as values.
     */
    public static HashMap<Integer, String> getHxGjMap() {
        String hxgjs = CacheDiskUtils.getInstance().getString("hxgjs");
        Gson gson = new Gson();
        List<JingxuanHxItem.ListBean.HxGjsBean> hxgs = gson.fromJson(hxgjs, new TypeToken<List<JingxuanHxItem.ListBean.HxGjsBean>>() {
        }.getType());
        HashMap<Integer, String> mapHx = new HashMap<>();
        for (JingxuanHxItem.ListBean.HxGjsBean qy : hxgs) {
            mapHx.put(qy.getId(), qy.getName());
        }

        return mapHx;
    }

    /**
     * Uses the same pattern on the "hxgjmap" list, read as DetailBean.HxgjsBean items.
     */
    public static HashMap<Integer, String> getHxGjNameMap() {
        String hxgjs = CacheDiskUtils.getInstance().getString("hxgjmap");
        Gson gson = new Gson();
        List<DetailBean.HxgjsBean> hxgs = gson.fromJson(hxgjs, new TypeToken<List<DetailBean.HxgjsBean>>() {
        }.getType());
        HashMap<Integer, String> mapHx = new HashMap<>();
        for (DetailBean.HxgjsBean qy : hxgs) {
            mapHx.put(qy.getId(), qy.getName());
        }

        return mapHx;
    }

    /**
     * Keys building types by typeId rather than by id.
     */
    public static HashMap<Integer, String> getTypeLbMap() {
        String hxgjs = CacheDiskUtils.getInstance().getString("typelb");
        Gson gson = new Gson();
        List<DetailBean.BuildingTypesBean> hxgs = gson.fromJson(hxgjs, new TypeToken<List<DetailBean.BuildingTypesBean>>() {
        }.getType());
        HashMap<Integer, String> mapHx = new HashMap<>();
        for (DetailBean.BuildingTypesBean qy : hxgs) {
            mapHx.put(qy.getTypeId(), qy.getName());
        }

        return mapHx;
    }


    /**
     * Turns "layout|min-max" text into a suffix, keeping the first field and truncating both areas
     * to ints; equal areas collapse to one value. E.g. "3室2厅|89.5-120.9" gives " | 3室2厅 89-120㎡",
     * and "3室|90-90" gives " | 3室 90㎡". Empty input, or a second field without '-', still returns
     * the " | " prefix and the trailing ㎡, with the missing parts left blank.
     */
    public static String splitIii(String typeAreaPrice) {

        String[] strs = null;
        String xinzhuang = "";
        String area = "";
        if (!TextUtils.isEmpty(typeAreaPrice)) {
            strs = typeAreaPrice.split("\\|");
            if (strs.length > 0) {
                xinzhuang = strs[0];

                // area part is optional
                if (strs.length > 1) {
                    String[] areaArr = strs[1].split("-");
                    if (areaArr.length > 1) {
                        if (areaArr[0].equals(areaArr[1])) {
                            area = (int) Float.parseFloat(areaArr[0]) + "";
                        } else {
                            area = (int) Float.parseFloat(areaArr[0]) + "-" + (int) Float.parseFloat(areaArr[1]);
                        }
                    }
                }
            }
        }
        return " | " + xinzhuang + " " + area + "㎡";
    }

    /**
     * Needs exactly five fields and joins fields 2, 3 and 1 with '/', so "p|b|c|d|e" gives
     * "c/d/b". Because split drops trailing empty fields, an empty fifth field also yields "".
     */
    public static String formatXc(String data) {
        if (!TextUtils.isEmpty(data)) {
            String[] datas = data.split("\\|");
            return datas.length == 5 ? datas[2] + "/" + datas[3] + "/" + datas[1] : "";
        }
        return "";

    }

    /**
     * Reads the same five-field record, putting field 4 after the down-payment label and field 0
     * as the per-square-metre price; "9000|b|c|d|30万" gives "首付：30万 / 价格：9000元/㎡".
     */
    public static String formatXcSubinfo(String data) {
        if (!TextUtils.isEmpty(data)) {
            String[] datas = data.split("\\|");
            return datas.length == 5 ? "首付：" + datas[4] + " / 价格：" + datas[0] + "元/㎡" : "";
        }
        return "";

    }

    public static String convertXcInfo(String data) {
        return "";
    }
}
