package sll.city.senlinlu.detail;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.blankj.utilcode.util.StringUtils;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.squareup.picasso.Picasso;
import com.zhy.view.flowlayout.TagAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.appl.Appl;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.CustomBean;
import sll.city.senlinlu.bean.DetailBean;
import sll.city.senlinlu.bean.DetailBean.YhqListBean;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.view.ObservableScrollView;

public class DetailActivity extends BaseActivity implements OnDateSetListener, ObservableScrollView.ScrollViewListener {
    TagAdapter<DetailBean.HxsBean> _tagAdp;
    ImageView iv_gallery;
    TextView tv_price;
    TextView tv_deco;
    TextView tv_select;
    TextView tv_onsale_price;
    TextView tv_original_price;
    TextView tv_first_price;
    TextView tv_total_price;
    TextView tv_monthly_price;
    DetailBean mDetailBean = new DetailBean();
    int currHxsBeanIndex = 0;
    DetailBean.HxsBean currHxsBean;
    String currPrice = "";
    boolean currOnsale = false;
    double currSfPoint = 0.3;
    int currMonthNum = 30 * 12;
    String mHxInfo = "";
    List<YhqListBean> availableYhqList = new ArrayList<>();
    String tv_yhq_str = "请选择户型";
    TextView tv_yhq_strView;
    LinearLayout ll_onsale_box;

    private void reByHxChange() {
        if (currHxsBean == null) {
            return;
        }
        exsitScByUserId();
        String priceStr = FormatUtils.getPriceStr(currHxsBean.getHxJg(), currHxsBean.getHxJg(), currHxsBean.getPriceUnit());
        currPrice = currHxsBean.getHxJg();
        //是否开启了特价
        if (1 == currHxsBean.getIsOnsale()) {
            tv_price.setVisibility(View.GONE);
            ll_onsale_box.setVisibility(View.VISIBLE);

            tv_original_price.setTextColor(getResources().getColor(R.color.main_green));
            tv_onsale_price.setTextColor(getResources().getColor(R.color.text_3));
            tv_original_price.setBackgroundResource(R.drawable.bg_select_price);
            tv_onsale_price.setBackgroundResource(R.drawable.bg_unselect_price);

            tv_original_price.setText("原价 " + FormatUtils.getPriceStr(currHxsBean.getHxJg(), currHxsBean.getHxJg(), currHxsBean.getPriceUnit()));
            // The listener reads the currHxsBean field when clicked, so it uses whichever layout
            // is current then. Each call replaces the previous listener.
            tv_original_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currOnsale = false;
                    currPrice = currHxsBean.getHxJg();
                    reByPriceChange();

                    tv_original_price.setTextColor(getResources().getColor(R.color.main_green));
                    tv_onsale_price.setTextColor(getResources().getColor(R.color.text_3));
                    tv_original_price.setBackgroundResource(R.drawable.bg_select_price);
                    tv_onsale_price.setBackgroundResource(R.drawable.bg_unselect_price);

                }
            });

            tv_onsale_price.setText("特价 " + FormatUtils.getPriceStr(currHxsBean.getOnsalePrice(), currHxsBean.getOnsalePrice(), currHxsBean.getPriceUnit()));
            tv_onsale_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currOnsale = true;
                    currPrice = currHxsBean.getOnsalePrice();
                    reByPriceChange();

                    tv_original_price.setTextColor(getResources().getColor(R.color.text_3));
                    tv_onsale_price.setTextColor(getResources().getColor(R.color.main_green));
                    tv_original_price.setBackgroundResource(R.drawable.bg_unselect_price);
                    tv_onsale_price.setBackgroundResource(R.drawable.bg_select_price);
                }
            });
        } else {
            ll_onsale_box.setVisibility(View.GONE);
            tv_price.setVisibility(View.VISIBLE);
            // tv_price shows the raw stored price here, not the FormatUtils string; the on-sale
            // branch hides tv_price.
            priceStr = currHxsBean.getHxJg();
        }
        // Both values are truncated toward zero by intValue(). A non-numeric area or price makes
        // parseFloat throw, and only reByPriceChange checks for an empty price first.
        int firPrice = new Double(Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice) * currSfPoint).intValue();
        // The product is computed in float, so large totals keep only about seven significant
        // digits.
        int totPrice = new Float(Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice)).intValue();
        // "#.00" always prints two decimals, and values under 1 show no leading zero, such as
        // ".50".
        DecimalFormat df=new DecimalFormat("#.00");
        // Standard amortised payment on the part not paid up front, at 0.0465/12 per month over
        // currMonthNum months. With 100 ㎡ at 20000, total is 2000000, first is 600000, and 1400000
        // over 360 months gives about 7219.00 per month.
        double result = totPrice * (1 - currSfPoint) * (0.0465 / 12) * Math.pow((1 + 0.0465 / 12), currMonthNum) / (Math.pow((1 + 0.0465 / 12), currMonthNum) - 1);
        String monthlyPrice = df.format(result);
        // The layout name is looked up with getHxGj() + 1 as its key, the same as in tv_select.
        mHxInfo = currPrice + "|" + currHxsBean.getHxMj() + "㎡|" + FormatUtils.getHxGjNameMap().get(currHxsBean.getHxGj() + 1) + "|" + FormatUtils.getTypeLbMap().get(currHxsBean.getHxLb()) + "|" + firPrice;

        Picasso.with(Appl.INSTANCE).load(currHxsBean.getHxImages()).error(R.drawable.trant).into(iv_gallery);
        // Keeps the tag selection in step with the chosen layout index.
        _tagAdp.setSelectedList(currHxsBeanIndex);
        tv_select.setText("已选“" + currHxsBean.getHxMj() + "㎡” ” “" +
                FormatUtils.getHxGjNameMap().get(currHxsBean.getHxGj() + 1) + "” “" +
                FormatUtils.getTypeLbMap().get(currHxsBean.getHxLb()) + "”");
        tv_price.setText(priceStr + "元/㎡");
        tv_first_price.setText(firPrice + "");
        tv_total_price.setText(totPrice + "");
        tv_monthly_price.setText(monthlyPrice+"");

        // An id outside 1 to 3 leaves the view visible with empty text.
        if (currHxsBean.getHxDecoId() != 0) {
            tv_deco.setVisibility(View.VISIBLE);
            String decoStr = "";
            switch (currHxsBean.getHxDecoId()) {
                case 1:
                    decoStr = "简装";
                    break;
                case 2:
                    decoStr = "精装";
                    break;
                case 3:
                    decoStr = "毛坯";
                    break;
                default:
                    break;
            }
            tv_deco.setText(decoStr);
        } else {
            tv_deco.setVisibility(View.GONE);
        }
        reYhq();
    }

    private void reYhq() {
        if (mDetailBean == null || mDetailBean.getYhqDtoList() == null) {
            return;
        }
        // This local shadows the field. The field changes only when at least one coupon matches,
        // so it keeps the last non-empty list.
        String tv_yhq_str = "";
        availableYhqList.clear();
        for (YhqListBean yhq : mDetailBean.getYhqList()) {
            String hxIds = yhq.getHxIds();
            if (TextUtils.isEmpty(hxIds)) {
                continue;
            }
            List<String> hxIdsList = Arrays.asList(hxIds.split(","));
            // 特价时只保留支持特价的优惠
            if (currOnsale) {
                // A match needs an exact entry in the comma-separated id list. Spaces are not
                // trimmed, so " 5" does not match 5.
                if (hxIdsList.contains("" + currHxsBean.getId()) && 1 == yhq.getIsOnsale()) {
                    availableYhqList.add(yhq);
                }
            } else {
                if (hxIdsList.contains("" + currHxsBean.getId())) {
                    availableYhqList.add(yhq);
                }
            }
        }
        for (YhqListBean yhqListBean : availableYhqList) {
            tv_yhq_str += yhqListBean.getHxName() + ",";
        }
        if (tv_yhq_str.length() > 0) {
            // Drops the trailing comma added after the last name.
            this.tv_yhq_str = tv_yhq_str.substring(0, tv_yhq_str.length() - 1);
            tv_yhq_strView.setText("可使用 " + this.tv_yhq_str);
        } else {
            tv_yhq_strView.setText("当前暂无可使用优惠");
        }


    }

    private void reByPriceChange() {
        if (TextUtils.isEmpty(currPrice)) {
            return;
        }
        int firPrice = new Double(Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice) * currSfPoint).intValue();
        int totPrice = new Float(Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice)).intValue();
        DecimalFormat df=new DecimalFormat("#.00");
        double result = totPrice * (1 - currSfPoint) * (0.0465 / 12) * Math.pow((1 + 0.0465 / 12), currMonthNum) / (Math.pow((1 + 0.0465 / 12), currMonthNum) - 1);
        String monthlyPrice = df.format(result);
        tv_first_price.setText(firPrice + "");
        tv_total_price.setText(totPrice + "");
        tv_monthly_price.setText(monthlyPrice+"");
        reYhq();
    }
    List<CustomBean> bmList = new ArrayList<>();

    /**
     * 初始化轮播图
     */
    private void initBanner(String[] imgsArr) {
        if (mDetailBean == null || mDetailBean.getProducts() == null) {
            return;
        }
        bmList.clear();
        for (String url : imgsArr) {
            CustomBean item = new CustomBean(1, url);
            bmList.add(item);
        }
        if(!StringUtils.isEmpty(mDetailBean.getProducts().getVideoUrl())){
            CustomBean item = new CustomBean(2, mDetailBean.getProducts().getVideoUrl());
            bmList.add(item);
        }
        initViewPager();
    }
}
