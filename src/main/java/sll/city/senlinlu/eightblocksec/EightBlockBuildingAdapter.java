/*
 * Fills rows of a list of buildings, where each row kind is backed by its own bean type and all
 * kinds share one adapter. The constructor links each type constant to a layout and loads a
 * district-name map once. convert then switches on the holder's view type, casts the item to the
 * matching bean, and fills in the cover, title, price, tag chips, district line, optional label
 * and pending marker. Label1 rows also draw a sign-up progress bar and register taps on their
 * sign-up button. On-sale rows show a struck-through regular price next to the sale price.
 */
package sll.city.senlinlu.eightblocksec;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.nex3z.flowlayout.FlowLayout;

import java.util.HashMap;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.bean.ByLabel1Bean;
import sll.city.senlinlu.bean.bean.ByLabelBean;
import sll.city.senlinlu.bean.bean.GoodHxBean;
import sll.city.senlinlu.bean.bean.MiniHxBean;
import sll.city.senlinlu.bean.bean.OnSaleItemBean;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.view.CustomViewHolder;

/**
 * Each item must be the bean class that its view type's branch casts to, or convert throws
 * ClassCastException.
 */
public class EightBlockBuildingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, CustomViewHolder> {

    /**
     * View-type keys that are registered with a layout in the constructor and switched on in
     * convert.
     */
    public static final int TYPE_LABEL1 = 0;
    public static final int TYPE_LABEL = 1;
    public static final int TYPE_GOODHX = 2;
    public static final int TYPE_MINIHX = 3;
    public static final int TYPE_ONSALE = 4;
    /**
     * District names keyed by the products class value, read by every branch to start the district
     * line. A class with no entry makes the line begin with the text "null", because Java string
     * concatenation prints a null reference that way.
     */
    HashMap<Integer, String> map;

    public EightBlockBuildingAdapter(List<MultiItemEntity> data) {
        super(data);
        // Types 1, 2 and 3 share one layout, so those three branches write to the same view ids.
        // Only label1 and on-sale rows have layouts of their own.
        addItemType(TYPE_LABEL1, R.layout.item_gb_building);
        addItemType(TYPE_LABEL, R.layout.item_facade_rank_facade_building);
        addItemType(TYPE_GOODHX, R.layout.item_facade_rank_facade_building);
        addItemType(TYPE_MINIHX, R.layout.item_facade_rank_facade_building);
        addItemType(TYPE_ONSALE, R.layout.item_onsale_building);
        // Loaded once per adapter instance and reused for every bind.
        map = FormatUtils.getDistMap();

    }

    @Override
    protected void convert(CustomViewHolder helper, MultiItemEntity item) {
        // A view type with no matching case binds nothing, so the recycled row keeps whatever it
        // last showed.
        switch (helper.getItemViewType()) {
            case TYPE_LABEL1:
                ByLabel1Bean.ListBean label1Bean = (ByLabel1Bean.ListBean) item;
                helper.setImage(R.id.rv_cover, FormatUtils.singleImage(label1Bean.getProductsCover()));
                helper.setText(R.id.tv_name, label1Bean.getProductsTitle());
                // The price string comes from min, max and unit. The next branch decides how it is
                // shown.
                String price1 = FormatUtils.getPrice(label1Bean.getMinPrice(), label1Bean.getMaxPrice(),
                        label1Bean.getPriceUnit());
                // Products of type 0 show a fixed placeholder when the price is empty and a
                // prefixed estimate otherwise. Every other type shows the price string as
                // returned, even when it is empty.
                if (label1Bean.getProductsType() == 0) {
                    if (TextUtils.isEmpty(price1)) {
                        helper.setText(R.id.tv_price, "价格待定");
                    } else {
                        helper.setText(R.id.tv_price, "预估价格 " + price1);
                    }
                } else {
                    helper.setText(R.id.tv_price, price1);
                }
                String tagsStr1 = label1Bean.getProductsTags();
                String[] tags1 = FormatUtils.splitTags(tagsStr1);
                FlowLayout flowLayout1 = helper.getView(R.id.flow_container);
                // Holders are recycled, so the chips from the row previously bound here must be
                // cleared first, or tags would pile up across rows.
                flowLayout1.removeAllViews();
                for (String tag : tags1) {
                    // Empty segments produced by splitting are skipped, so no blank chips appear.
                    if (!TextUtils.isEmpty(tag)) {
                        TextView item1 = new TextView(mContext);
                        item1.setBackgroundResource(R.drawable.shape_corner_cyan);
                        // setPadding takes raw pixels, not dp, so these chips get tighter spacing
                        // on denser screens.
                        item1.setPadding(3, 1, 3, 1);
                        item1.setTextColor(mContext.getResources().getColor(R.color.bg_grey_dark));
                        item1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        item1.setText(tag);
                        item1.getPaint().setFakeBoldText(true);
                        flowLayout1.addView(item1);
                    }
                }
                // The line is built as district name, " • ", square value, then whatever splitIii
                // returns for the products iii field.
                helper.setText(R.id.tv_district_square, map.get(label1Bean.getProductsClass()) + " • " +
                        label1Bean.getProductsSq() + FormatUtils.splitIii(label1Bean.getProductsIii()));
                if (!TextUtils.isEmpty(label1Bean.getProductsStitle())) {
                    // In this holder, setGone takes a visible flag, so true shows the label here
                    // and false removes it from the layout. The same pattern is used for the
                    // pending marker below.
                    helper.setGone(R.id.tv_label, true);
                    helper.setText(R.id.tv_label, label1Bean.getProductsStitle());
                } else {
                    helper.setGone(R.id.tv_label, false);
                }
                // The pending marker appears only for type 0 products, the same ones that get the
                // placeholder or estimate price text.
                helper.setGone(R.id.tv_pendding, label1Bean.getProductsType() == 0);
                // bg_left and bg_right form a sign-up bar split by layout weights. For example,
                // allowNumber "50" with 20 people signed up gives weights 20 and 30, so the left
                // part fills 40%. When nobody has signed up, the left part gets weight 0 and the
                // lighter drawable.
                helper.setWeight(R.id.bg_left, label1Bean.getAlready_people_num());
                if (label1Bean.getAlready_people_num() > 0) {
                    helper.setBackgroundRes(R.id.bg_left, R.drawable.bg_gb_leftcorner);
                } else {
                    helper.setBackgroundRes(R.id.bg_left, R.drawable.bg_gb_leftcorner_light);
                }

                if (!TextUtils.isEmpty(label1Bean.getAllowNumber())) {
                    // parseInt throws NumberFormatException if allowNumber is not a plain integer.
                    // An empty allowNumber gives the remaining part weight 0 instead.
                    helper.setWeight(R.id.bg_right, Integer.parseInt(label1Bean.getAllowNumber()) - label1Bean.getAlready_people_num());
                } else {
                    helper.setWeight(R.id.bg_right, 0);
                }
                helper.setText(R.id.tv_already, label1Bean.getAlready_people_num() + "人已报名");
                helper.setText(R.id.tv_num_percent, label1Bean.getPercentage());
                // A registered_status of exactly 1 shows the already-registered text. Any other
                // value shows the sign-up prompt.
                helper.setText(R.id.tv_state, 1 == label1Bean.getRegistered_status() ? "已报名" : "立即报名");
                // Taps on the state text go to the adapter's child-click listener, which is set by
                // whoever owns this adapter.
                helper.addOnClickListener(R.id.tv_state);
                break;
            case TYPE_LABEL:
                // Binds like label1 but without the sign-up bar, and the label text comes from the
                // slogan field.
                ByLabelBean.ListBean labelBean = (ByLabelBean.ListBean) item;
                helper.setImage(R.id.rv_cover, FormatUtils.singleImage(labelBean.getProductsCover()));
                helper.setText(R.id.tv_name, labelBean.getProductsTitle());
                String price = FormatUtils.getPrice(labelBean.getMinPrice(), labelBean.getMaxPrice(), labelBean.getPriceUnit());
                if (labelBean.getProductsType() == 0) {
                    if (TextUtils.isEmpty(price)) {
                        helper.setText(R.id.tv_price, "价格待定");
                    } else {
                        helper.setText(R.id.tv_price, "预估价格 " + price);
                    }
                } else {
                    helper.setText(R.id.tv_price, price);
                }
                String tagsStr = labelBean.getProductsTags();
                String[] tags = FormatUtils.splitTags(tagsStr);
                FlowLayout flowLayout = helper.getView(R.id.flow_container);
                flowLayout.removeAllViews();
                for (String tag : tags) {
                    if (!TextUtils.isEmpty(tag)) {
                        TextView tagItem = new TextView(mContext);
                        tagItem.setBackgroundResource(R.drawable.shape_corner_cyan);
                        tagItem.setPadding(3, 1, 3, 1);
                        tagItem.setTextColor(mContext.getResources().getColor(R.color.bg_grey_dark));
                        tagItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tagItem.setText(tag);
                        tagItem.getPaint().setFakeBoldText(true);
                        flowLayout.addView(tagItem);
                    }
                }
                helper.setText(R.id.tv_district_square, map.get(labelBean.getProductsClass()) + " • " +
                        labelBean.getProductsSq() + FormatUtils.splitIii(labelBean.getProductsIii()));
                if (!TextUtils.isEmpty(labelBean.getSlogan())) {
                    helper.setGone(R.id.tv_label, true);
                    helper.setText(R.id.tv_label, labelBean.getSlogan());
                } else {
                    helper.setGone(R.id.tv_label, false);
                }
                helper.setGone(R.id.tv_pendding, labelBean.getProductsType() == 0);
                break;
            case TYPE_GOODHX:
                // Title, type, tags, class and square come from the nested products object, so a
                // row whose getWProducts returns null throws NullPointerException here.
                GoodHxBean.ListBean goodHxBean = (GoodHxBean.ListBean) item;
                helper.setImage(R.id.rv_cover, FormatUtils.singleImage(goodHxBean.getHxImages()));
                helper.setText(R.id.tv_name, goodHxBean.getWProducts().getProductsTitle());
                // hxJg is passed as both the lower and upper bound, so the row shows one price. It
                // goes through getPriceStr rather than the getPrice used by the other row types.
                String price2 = FormatUtils.getPriceStr(goodHxBean.getHxJg(), goodHxBean.getHxJg(), goodHxBean.getPriceUnit());
                if (goodHxBean.getWProducts().getProductsType() == 0) {
                    if (TextUtils.isEmpty(price2)) {
                        helper.setText(R.id.tv_price, "价格待定");
                    } else {
                        helper.setText(R.id.tv_price, "预估价格 " + price2);
                    }
                } else {
                    helper.setText(R.id.tv_price, price2);
                }
                String tagsStr2 = goodHxBean.getWProducts().getProductsTags();
                String[] tags2 = FormatUtils.splitTags(tagsStr2);
                FlowLayout flowLayout2 = helper.getView(R.id.flow_container);
                flowLayout2.removeAllViews();
                for (String tag : tags2) {
                    if (!TextUtils.isEmpty(tag)) {
                        TextView item2 = new TextView(mContext);
                        item2.setBackgroundResource(R.drawable.shape_corner_cyan);
                        item2.setPadding(3, 1, 3, 1);
                        item2.setTextColor(mContext.getResources().getColor(R.color.bg_grey_dark));
                        item2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        item2.setText(tag);
                        item2.getPaint().setFakeBoldText(true);
                        flowLayout2.addView(item2);
                    }
                }
                // The layout name is looked up with hxGj + 1; for example, hxGj 2 reads key 3. A
                // missing key prints "null". The line ends with the area followed by the
                // square-metre sign.
                helper.setText(R.id.tv_district_square, map.get(goodHxBean.getWProducts().getProductsClass()) + " • "
                        + goodHxBean.getWProducts().getProductsSq() + " | " +
                        FormatUtils.getHxGjNameMap().get(goodHxBean.getHxGj() + 1) + " " + goodHxBean.getHxMj() + "㎡");
                if (!TextUtils.isEmpty(goodHxBean.getGoodSlogan())) {
                    helper.setGone(R.id.tv_label, true);
                    helper.setText(R.id.tv_label, goodHxBean.getGoodSlogan());
                } else {
                    helper.setGone(R.id.tv_label, false);
                }
                helper.setGone(R.id.tv_pendding, goodHxBean.getWProducts().getProductsType() == 0);
                break;
            case TYPE_MINIHX:
                // Same binding as the good-layout rows, but the label text comes from the mini
                // slogan field.
                MiniHxBean.ListBean miniHxBean = (MiniHxBean.ListBean) item;
                helper.setImage(R.id.rv_cover, FormatUtils.singleImage(miniHxBean.getHxImages()));
                helper.setText(R.id.tv_name, miniHxBean.getWProducts().getProductsTitle());
                String price3 = FormatUtils.getPriceStr(miniHxBean.getHxJg(), miniHxBean.getHxJg(), miniHxBean.getPriceUnit());
                if (miniHxBean.getWProducts().getProductsType() == 0) {
                    if (TextUtils.isEmpty(price3)) {
                        helper.setText(R.id.tv_price, "价格待定");
                    } else {
                        helper.setText(R.id.tv_price, "预估价格 " + price3);
                    }
                } else {
                    helper.setText(R.id.tv_price, price3);
                }
                String tagsStr3 = miniHxBean.getWProducts().getProductsTags();
                String[] tags3 = FormatUtils.splitTags(tagsStr3);
                FlowLayout flowLayout3 = helper.getView(R.id.flow_container);
                flowLayout3.removeAllViews();
                for (String tag : tags3) {
                    if (!TextUtils.isEmpty(tag)) {
                        TextView item3 = new TextView(mContext);
                        item3.setBackgroundResource(R.drawable.shape_corner_cyan);
                        item3.setPadding(3, 1, 3, 1);
                        item3.setTextColor(mContext.getResources().getColor(R.color.bg_grey_dark));
                        item3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        item3.setText(tag);
                        item3.getPaint().setFakeBoldText(true);
                        flowLayout3.addView(item3);
                    }
                }
                helper.setText(R.id.tv_district_square, map.get(miniHxBean.getWProducts().getProductsClass()) + " • "
                        + miniHxBean.getWProducts().getProductsSq() + " | " +
                        FormatUtils.getHxGjNameMap().get(miniHxBean.getHxGj() + 1) + " " + miniHxBean.getHxMj() + "㎡");
                if (!TextUtils.isEmpty(miniHxBean.getMiniSlogan())) {
                    // Text is set before the label is shown, the reverse of the other branches;
                    // the end result is the same.
                    helper.setText(R.id.tv_label, miniHxBean.getMiniSlogan());
                    helper.setGone(R.id.tv_label, true);
                } else {
                    helper.setGone(R.id.tv_label, false);
                }
                helper.setGone(R.id.tv_pendding, miniHxBean.getWProducts().getProductsType() == 0);
                break;
            case TYPE_ONSALE:
                OnSaleItemBean.ListBean onSaleItemBean = (OnSaleItemBean.ListBean) item;
                helper.setImage(R.id.rv_cover, FormatUtils.singleImage(onSaleItemBean.getProductsCover()));
                helper.setText(R.id.tv_name, onSaleItemBean.getProductsTitle());
                String priceO = FormatUtils.getPrice(onSaleItemBean.getMinPrice(), onSaleItemBean.getMaxPrice(), onSaleItemBean.getPriceUnit());
                // Two prices share one unit: the regular range and the on-sale range. On-sale rows
                // have no placeholder or estimate prefix, so empty strings are shown as they are.
                String priceO1 = FormatUtils.getPrice(onSaleItemBean.getMinOnsalePrice(), onSaleItemBean.getMaxOnsalePrice(), onSaleItemBean.getPriceUnit());
                TextView view = helper.getView(R.id.tv_origin_price);
                // The strike-through flag is added to the paint's existing flags, so the other
                // flags on this paint are kept.
                view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The struck-through view holds the regular price, and tv_price holds the sale
                // price.
                view.setText(priceO);
                helper.setText(R.id.tv_price, priceO1);
                String tagsStr4 = onSaleItemBean.getProductsTags();
                String[] tags4 = FormatUtils.splitTags(tagsStr4);
                FlowLayout flowLayout4 = helper.getView(R.id.flow_container);
                flowLayout4.removeAllViews();
                for (String tag : tags4) {
                    if (!TextUtils.isEmpty(tag)) {
                        TextView item4 = new TextView(mContext);
                        item4.setBackgroundResource(R.drawable.shape_corner_cyan);
                        item4.setPadding(3, 1, 3, 1);
                        item4.setTextColor(mContext.getResources().getColor(R.color.bg_grey_dark));
                        item4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        item4.setText(tag);
                        item4.getPaint().setFakeBoldText(true);
                        flowLayout4.addView(item4);
                    }
                }
                helper.setText(R.id.tv_district_square, map.get(onSaleItemBean.getProductsClass()) + " • " +
                        onSaleItemBean.getProductsSq() + FormatUtils.splitIii(onSaleItemBean.getProductsIii()));
                // The label text comes from the tejia slogan field and is hidden when that is
                // empty.
                if (!TextUtils.isEmpty(onSaleItemBean.getTejiaSlogan())) {
                    helper.setGone(R.id.tv_label, true);
                    helper.setText(R.id.tv_label, onSaleItemBean.getTejiaSlogan());
                } else {
                    helper.setGone(R.id.tv_label, false);
                }
                // As in the other branches, the pending marker shows only for type 0 products.
                helper.setGone(R.id.tv_pendding, onSaleItemBean.getProductsType() == 0);
                break;
        }
    }

}
