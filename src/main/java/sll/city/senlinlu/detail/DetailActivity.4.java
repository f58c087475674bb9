package sll.city.senlinlu.detail;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.appl.Appl;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.DetailBean;
import sll.city.senlinlu.center.EditInfoAct;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.view.ObservableScrollView;
import sll.city.senlinlu.view.loading.LoadingDialog;

/**
 * House detail screen. pop_discount builds a popup for choosing size, gj and lb tags, showing
 * price, down payment and monthly payment, picking a coupon, booking an appointment and saving a
 * summary image.
 */
public class DetailActivity extends BaseActivity implements OnDateSetListener , ObservableScrollView.ScrollViewListener {
    PopupWindow mPopupWindow;
    DetailBean mDetailBean = new DetailBean();
    List<DetailBean.HxsBean> mHxsBeanList = new ArrayList<DetailBean.HxsBean>();
    List<String> mHxsBeanImgList = new ArrayList<>();
    List<DetailBean.HxgjsBean> mHxgjsBean = new ArrayList<>();
    List<DetailBean.BuildingTypesBean> mBuildingTypesBean = new ArrayList<>();
    int currHxsBeanIndex = 0;
    TagAdapter<DetailBean.HxsBean> _tagAdp;
    TagAdapter<DetailBean.HxgjsBean> _gjTagAdp;
    TagAdapter<DetailBean.BuildingTypesBean> _lbTagAdp;
    DetailBean.HxsBean currHxsBean;
    DetailBean.HxgjsBean currHxgjsBean;
    DetailBean.BuildingTypesBean currBuildingTypesBean;
    String currPrice = "";
    boolean currOnsale = false;
    /**
     * Share of the total paid up front; the rest is financed in the monthly formula.
     */
    double currSfPoint = 0.3;
    /**
     * Number of monthly payments n in the monthly formula; must be greater than zero.
     */
    int currMonthNum = 360;
    int mId;
    String mSelectSquare = "";
    String mHouseStyle = "";
    String mTotalPrice = "";
    String mFirstPrice = "";
    String mMonthlyPrice = "";
    String mCoupon = "";
    String mHxInfo = "";
    LinearLayout sc_pop_container;
    LinearLayout ll_coupon_discount_pop;
    RelativeLayout rl_coupon_undiscount;
    RelativeLayout rl_coupon_discount;
    ImageView iv_youhui_undiscount;
    ImageView iv_youhui_discount;
    TextView tv_sure_coupon;
    TextView tv_price;
    ImageView iv_gallery;
    TextView tv_yhq_strView;
    String mXc_time2 = "";
    int mNavigationBarHeight;
    @BindView(R.id.rl_root)
    RelativeLayout mRelativeLayout;
    LinearLayout ll_add_infobox;
    LinearLayout ll_add_timebox;
    TextView tv_do_appt;
    EditText et_phone;
    EditText et_name;
    boolean isShowCoupon;
    ImageView iv_lady;
    ImageView iv_man;
    LinearLayout ll_coupon;
    LinearLayout ll_date_container;
    LinearLayout ll_firstpay;
    LinearLayout ll_gallery;
    LinearLayout ll_info_container;
    LinearLayout ll_monthpay;
    LinearLayout ll_onsale_box;
    TagFlowLayout flow_gj;
    TagFlowLayout flow_lb;
    TagFlowLayout flow_square;
    ViewPager mVpContainerPop;
    View popup_capture;
    RelativeLayout rl_capture;
    RelativeLayout rl_time;
    TextView tv_appt;
    TextView tv_coll;
    TextView tv_deco;
    TextView tv_first_price;
    TextView tv_first_price_title;
    TextView tv_month_price_title;
    TextView tv_monthly_price;
    TextView tv_onsale_price;
    TextView tv_original_price;
    @BindView(R.id.tv_p_huxing)
    TextView tv_p_huxing;
    TextView tv_qd;
    TextView tv_save;
    TextView tv_select;
    TextView tv_time;
    TextView tv_total_price;
    String mSex = "";
    String tv_yhq_str = "\u8bf7\u9009\u62e9\u6237\u578b";
    @OnClick(R.id.tv_pop)
    void pop_discount() {

        if (mDetailBean == null || mDetailBean.getProducts() == null)
            return;

        // The popup opens only when getIsStop() is exactly 1. Any other value shows the toast and
        // returns.
        if (mDetailBean == null || mDetailBean.getProducts().getIsStop() != 1) {
            t("楼盘过期不存在");
            return;
        }
        // Only one popup exists at a time. It is dismissed and set to null so every later
        // isShowing() guard treats it as gone.
        if (mPopupWindow!=null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }

        //== 获取手机 分辨率高度 ==
         Display  defaultDisplay = getWindowManager().getDefaultDisplay();
         Point point = new Point();
         defaultDisplay.getSize(point);
         int widthRes = point.x;
         int heightRes = point.y;

        View view = getLayoutInflater().inflate(R.layout.popup, null);
        mPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // With clipping off, the full-screen window can reach under the navigation bar. The bottom
        // margin set below keeps the content above it.
        mPopupWindow.setClippingEnabled(false);
        // A background drawable is needed for outside touches to dismiss the popup on older
        // platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The popup must be shown before its root's layout params are read. An inflated view with
        // a null parent has no params until the PopupWindow adds it to its FrameLayout container,
        // so the cast would get null.
        mPopupWindow.showAtLocation(DetailActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        ImmersionBar.getNavigationBarHeight(this);
        RelativeLayout rootView = (RelativeLayout) view.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        // 有虚拟导航栏时底部留出导航栏高度
        if (BarUtils.isNavBarVisible(this)){
            // The bottom margin equals mNavigationBarHeight only while the navigation bar is
            // visible; otherwise margins are reset to zero.
            layoutParams.setMargins(0,0,0,mNavigationBarHeight);
        }else {
            layoutParams.setMargins(0, 0, 0, 0);
        }

        rootView.setLayoutParams(layoutParams);

        ll_gallery = (LinearLayout)mPopupWindow.getContentView().findViewById(R.id.ll_gallery);
        tv_price = (TextView)mPopupWindow.getContentView().findViewById(R.id.tv_price);
        tv_qd = (TextView)mPopupWindow.getContentView().findViewById(R.id.tv_qd);
        tv_first_price_title = (TextView)mPopupWindow.getContentView().findViewById(R.id.tv_first_price_title);
        tv_month_price_title = (TextView)mPopupWindow.getContentView().findViewById(R.id.tv_month_price_title);
        tv_select = (TextView)mPopupWindow.getContentView().findViewById(R.id.tv_select);
        tv_yhq_strView = (TextView)mPopupWindow.getContentView().findViewById(R.id.tv_yhq_str);
        ll_info_container = (LinearLayout)view.findViewById(R.id.ll_info_container);
        ll_date_container = (LinearLayout)view.findViewById(R.id.ll_date_container);
        ll_firstpay = (LinearLayout)view.findViewById(R.id.ll_firstpay);
        ll_monthpay = (LinearLayout)view.findViewById(R.id.ll_monthpay);
        ll_coupon = (LinearLayout)view.findViewById(R.id.ll_coupon);
        flow_square = (TagFlowLayout)view.findViewById(R.id.flow_square);
        flow_gj = (TagFlowLayout)view.findViewById(R.id.flow_gj);
        flow_lb = (TagFlowLayout)view.findViewById(R.id.flow_lb);
        mVpContainerPop = (ViewPager)view.findViewById(R.id.vp_container_pop);
        tv_appt = (TextView)view.findViewById(R.id.tv_appt);
        tv_original_price = (TextView)view.findViewById(R.id.tv_original_price);
        tv_onsale_price = (TextView)view.findViewById(R.id.tv_onsale_price);
        tv_coll = (TextView)view.findViewById(R.id.tv_coll);

        ll_onsale_box = (LinearLayout)view.findViewById(R.id.ll_onsale_box);
        tv_deco = (TextView)view.findViewById(R.id.tv_deco);
        tv_time = (TextView)view.findViewById(R.id.tv_time);
        rl_time = (RelativeLayout) view.findViewById(R.id.rl_time);
        iv_man = (ImageView)view.findViewById(R.id.iv_man);
        rl_capture = (RelativeLayout)view.findViewById(R.id.rl_capture);
        tv_save = (TextView)view.findViewById(R.id.tv_save);
        iv_gallery = (ImageView)view.findViewById(R.id.iv_gallery);
        tv_total_price = (TextView) view.findViewById(R.id.tv_total_price);
        tv_monthly_price = (TextView) view.findViewById(R.id.tv_monthly_price);
        tv_first_price = (TextView) view.findViewById(R.id.tv_first_price);

        sc_pop_container = (LinearLayout)view.findViewById(R.id.sc_pop_container);
        ll_coupon_discount_pop = (LinearLayout)view.findViewById(R.id.ll_coupon_discount_pop);
        tv_sure_coupon = (TextView) view.findViewById(R.id.tv_sure_coupon);
        iv_youhui_discount = (ImageView)view.findViewById(R.id.iv_youhui_discount);
        iv_youhui_undiscount = (ImageView)view.findViewById(R.id.iv_youhui_undiscount);
        rl_coupon_undiscount = (RelativeLayout) view.findViewById(R.id.rl_coupon_undiscount);
        rl_coupon_discount = (RelativeLayout) view.findViewById(R.id.rl_coupon_discount);

        ll_add_infobox = (LinearLayout) view.findViewById(R.id.ll_add_infobox);
        ll_add_timebox = (LinearLayout) view.findViewById(R.id.ll_add_timebox);
        tv_do_appt = (TextView) view.findViewById(R.id.tv_do_appt);
        et_phone = (EditText) view.findViewById(R.id.et_phone);
        et_name = (EditText) view.findViewById(R.id.et_name);

        tv_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currHxsBean == null){
                    ToastUtils.showShort("请选择户型");
                    return;
                }

                if (mPopupWindow!=null && mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Label reads "<area>㎡;<name>". The name map is keyed by getHxGj()+1.
                tv_p_huxing.setText(currHxsBean.getHxMj()+"㎡;"+ FormatUtils.getHxGjNameMap().get(currHxsBean.getHxGj()+1));
            }
        });

        ll_firstpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popShoufu(1);
            }
        });

        ll_monthpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popShoufu(2);
            }
        });

        // The same view is given a new listener further down that opens popYh, and that one
        // replaces this.
        ll_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        tv_do_appt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = et_phone.getText().toString();
                String name = et_name.getText().toString();

                if (TextUtils.isEmpty(phone)){
                    ToastUtils.showShort("请填写手机号");
                    return;
                }

                if (TextUtils.isEmpty(name)){
                    ToastUtils.showShort("请在“我的家”完善个人信息");
                    return;
                }

                // The appointment is sent only when phone, name and mXc_time2 are all non-empty,
                // checked in that order.
                if (TextUtils.isEmpty(mXc_time2)){
                    ToastUtils.showShort("请选择预约时间");
                    return;
                }

                addXc(mHxInfo,mId+"",mXc_time2,phone,name,mSex,currHxsBean.getId()+"",0+"");
            }
        });

        // Summary strings are cleared on every opening so values from an earlier popup are not
        // reused.
        mSelectSquare = "";
        mHouseStyle = "";
        mTotalPrice = "";
        mFirstPrice = "";
        mMonthlyPrice = "";
        mCoupon = "";
        _tagAdp = new TagAdapter<DetailBean.HxsBean>(mHxsBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, DetailBean.HxsBean s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_square_item, flow_square, false);
                tv.setText(""+ s.getHxMj() + "㎡");
                // viewState -1 marks a size excluded by the chosen gj or lb tag and draws it
                // struck through. setFlags replaces all paint flags, not only the strike flag.
                if (s.getViewState() == -1){
                    tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }else{
                    tv.getPaint().setFlags(0);
                }
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tv = (TextView)view;
                tv.setTextColor(getResources().getColor(R.color.main_green));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView)view;
                tv.setTextColor(getResources().getColor(R.color.text_3));
            }
        };
        flow_square.setAdapter(_tagAdp);
        // Before any choice, the first size's image and price are previewed. getPriceUnit() must
        // parse as an integer, or Integer.valueOf throws.
        if (mHxsBeanList.size() > 0){
            DetailBean.HxsBean hxsBean = mHxsBeanList.get(0);

            Picasso.with(Appl.INSTANCE).load(mHxsBeanList.get(0).getHxImages()).error(R.drawable.trant).into(iv_gallery);
            tv_price.setText(FormatUtils.getPriceStr(hxsBean.getHxJg(), hxsBean.getHxJg(), Integer.valueOf(hxsBean.getPriceUnit())));
            tv_select.setText("请选择户型和面积");
        }
        flow_square.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Choosing a size clears every filter mark in all three lists before recording the
                // new selection. Otherwise stale -1 states would keep options struck through.
                for(DetailBean.HxsBean bean : mHxsBeanList){
                    bean.setViewState(1);
                }
                for(DetailBean.HxgjsBean bean : mHxgjsBean){
                    bean.setViewState(1);
                }
                for(DetailBean.BuildingTypesBean bean : mBuildingTypesBean){
                    bean.setViewState(1);
                }
                DetailBean.HxsBean hxBean = mHxsBeanList.get(position);
                currHxsBean = hxBean;
                currHxsBeanIndex = position;
                // The selection is set explicitly and then the data refreshed, so the chosen tag
                // stays highlighted after the redraw.
                _tagAdp.setSelectedList(new int[]{position});
                _tagAdp.notifyDataChanged();

                reGjLbAdpsView();
                return true;
            }
        });


        _gjTagAdp = new TagAdapter<DetailBean.HxgjsBean>(mHxgjsBean){
            TextView last;
            @Override
            public View getView(FlowLayout parent, int position, DetailBean.HxgjsBean s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_square_item, flow_square, false);
                tv.setText(s.getName());
                if (s.getViewState() == -1){
                    tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }else{
                    tv.getPaint().setFlags(0);
                }

                // The gj tag whose typeId equals the selected size's getHxGj() is highlighted and
                // stored in currHxgjsBean. It is kept in last so onSelected can clear it; the
                // adapter's own selection does not track it.
                if (currHxsBean != null){
                    int typeId = currHxsBean.getHxGj();
                    if (s.getTypeId() == typeId){
                        currHxgjsBean = s;
                        tv.setTextColor(ColorUtils.getColor(R.color.main_green));
                        last = tv;
                    }else{
                        tv.setTextColor(ColorUtils.getColor(R.color.text_3));
                    }

                }

                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // last holds a highlight set in getView, outside the adapter's selection, so it
                // has to be reset by hand here.
                if (last!=null)
                last.setTextColor(getResources().getColor(R.color.text_3));
                TextView tv = (TextView)view;
                tv.setTextColor(getResources().getColor(R.color.main_green));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView)view;
                tv.setTextColor(getResources().getColor(R.color.text_3));
            }
        };
        flow_gj.setAdapter(_gjTagAdp);
        flow_gj.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Choosing a gj tag clears gj and lb marks, then strikes every size whose
                // getHxGj() differs from the tag's typeId. currHxsBean is left unchanged.
                for(DetailBean.HxgjsBean bean : mHxgjsBean){
                    bean.setViewState(1);
                }
                for(DetailBean.BuildingTypesBean bean : mBuildingTypesBean){
                    bean.setViewState(1);
                }
                DetailBean.HxgjsBean hxgjsBean = mHxgjsBean.get(position);
                currHxgjsBean = hxgjsBean;

                for(DetailBean.HxsBean bean : mHxsBeanList){
                    if (bean.getHxGj() != hxgjsBean.getTypeId()){
                        bean.setViewState(-1);
                    }else{
                        bean.setViewState(1);
                    }
                }
                reHxlbAdpsView();
                return true;
            }
        });


        _lbTagAdp = new TagAdapter<DetailBean.BuildingTypesBean>(mBuildingTypesBean){
            TextView last;
            @Override
            public View getView(FlowLayout parent, int position, DetailBean.BuildingTypesBean s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_square_item, flow_square, false);
                tv.setText(s.getName());
                if (s.getViewState() == -1){
                    tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }else{
                    tv.getPaint().setFlags(0);
                }


                // Same rule as the gj group, matched on getHxLb() instead. The match becomes
                // currBuildingTypesBean.
                if (currHxsBean != null){
                    int typeId = currHxsBean.getHxLb();
                    if (s.getTypeId() == typeId){
                        currBuildingTypesBean = s;
                        tv.setTextColor(ColorUtils.getColor(R.color.main_green));
                        last = tv;
                    }else{
                        tv.setTextColor(ColorUtils.getColor(R.color.text_3));
                    }

                }
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                if (last!=null)
                last.setTextColor(getResources().getColor(R.color.text_3));
                TextView tv = (TextView)view;
                tv.setTextColor(getResources().getColor(R.color.main_green));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView)view;
                tv.setTextColor(getResources().getColor(R.color.text_3));
            }
        };
        flow_lb.setAdapter(_lbTagAdp);
        flow_lb.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for(DetailBean.HxgjsBean bean : mHxgjsBean){
                    bean.setViewState(1);
                }
                for(DetailBean.BuildingTypesBean bean : mBuildingTypesBean){
                    bean.setViewState(1);
                }
                DetailBean.BuildingTypesBean hxgjsBean = mBuildingTypesBean.get(position);
                currBuildingTypesBean = hxgjsBean;
                // Sizes whose getHxLb() differs from the chosen building type get viewState -1.
                // Matching ones are reset to 1.
                for(DetailBean.HxsBean bean : mHxsBeanList){
                    if (bean.getHxLb() != hxgjsBean.getTypeId()){
                        bean.setViewState(-1);
                    }else{
                        bean.setViewState(1);
                    }
                }
                reHxGjAdpsView();
                return true;
            }
        });

        //==优惠卷选择==
        ll_coupon_discount_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The two coupon rows act as a radio pair: checking one unchecks the other.
        rl_coupon_undiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_youhui_undiscount.setImageResource(R.drawable.ic_radio_button_checked_black_24dp);
                iv_youhui_discount.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
            }
        });

        rl_coupon_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_youhui_discount.setImageResource(R.drawable.ic_radio_button_checked_black_24dp);
                iv_youhui_undiscount.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
            }
        });

        view.findViewById(R.id.ll_coupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currHxsBean == null){
                    ToastUtils.showShort("请选择户型");
                    return;
                }
                popYh();
            }
        });

        tv_sure_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming a coupon hides the coupon panel and shows the main scroll container
                // again.
                isShowCoupon = false;
                sc_pop_container.setVisibility(View.VISIBLE);
                ll_coupon_discount_pop.setVisibility(View.GONE);

            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDetailBean == null)
                    return;

                if (currHxsBean == null){
                    ToastUtils.showShort("请选择户型");
                    return;
                }
                popup_capture = LayoutInflater.from(DetailActivity.this).inflate(R.layout.detail_capture, mRelativeLayout, false);

                TextView tv_square_capture = (TextView) popup_capture.findViewById(R.id.tv_square_capture);
                TextView tv_house_capture = (TextView) popup_capture.findViewById(R.id.tv_house_capture);
                TextView tv_total_price_capture = (TextView) popup_capture.findViewById(R.id.tv_total_price_capture);
                TextView tv_first_price_capture = (TextView) popup_capture.findViewById(R.id.tv_first_price_capture);
                TextView tv_monthly_price_capture = (TextView) popup_capture.findViewById(R.id.tv_monthly_price_capture);
                TextView tv_yhstr = (TextView) popup_capture.findViewById(R.id.tv_yhstr);
                ImageView iv_gallery2 = (ImageView) popup_capture.findViewById(R.id.iv_gallery);
                TextView tv_price2 = (TextView) popup_capture.findViewById(R.id.tv_price);
                TextView tv_deco2 = (TextView) popup_capture.findViewById(R.id.tv_deco);

                // currOnsale picks which unit price is printed. The totals below always use
                // currPrice.
                if (currOnsale){
                    currHxsBean.getOnsalePrice();
                    tv_price2.setText(currHxsBean.getOnsalePrice() + "元/㎡");
                }else{
                    currHxsBean.getHxJg();
                    tv_price2.setText(currHxsBean.getHxJg() + "元/㎡");
                }
                tv_square_capture.setText(currHxsBean.getHxMj() + "㎡");
                tv_house_capture.setText(FormatUtils.getHxGjNameMap().get(currHxsBean.getHxGj() + 1));
                // Area times the current unit price, truncated toward zero by the int cast.
                // Example: "89.5" × "20000" gives 1,790,000. Both strings must parse as floats, or
                // NumberFormatException is thrown. float keeps whole numbers exact only up to
                // 16,777,216, so larger totals can be off by a few units.
                int hxJg = (int) (Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice));
                tv_total_price_capture.setText(hxJg+ "");

                // First payment is the same product scaled by currSfPoint: 1,790,000 × 0.3 gives
                // 537,000. The monthly figure below uses the truncated hxJg, not this value.
                int hxJg2 = (int) (Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice)*currSfPoint);
                tv_first_price_capture.setText(hxJg2+"");

                // "#.00" always prints two decimals but drops a leading zero, so 0.5 becomes
                // ".50".
                DecimalFormat decimalFormat = new DecimalFormat("#.00");
                // Standard annuity payment: financed = hxJg × (1 − currSfPoint), r = 0.003875 per
                // month, n = currMonthNum, payment = financed × r × (1+r)^n / ((1+r)^n − 1).
                // Example: hxJg 1,000,000, currSfPoint 0.3, n 360 gives financed 700,000,
                // (1.003875)^360 ≈ 4.024 and a payment of about 3,609.5. currMonthNum must be
                // positive; at 0 the denominator is 0.
                double pow = (double) hxJg * (1-currSfPoint) * 0.003875 * Math.pow(1.003875, currMonthNum) / (Math.pow(1.003875, currMonthNum) - 1);
                tv_monthly_price_capture.setText(decimalFormat.format(pow) + "");

                tv_yhstr.setText(tv_yhq_strView.getText().toString());

                tv_deco2.setVisibility(tv_deco.getVisibility());
                tv_deco2.setText(tv_deco.getText().toString());

                /**
                 * 请求存储读写权限
                 */
                XXPermissions.with(DetailActivity.this)
                        .permission(Permission.Group.STORAGE)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                if (isAll) {

                                    /**
                                     * 重新添加  方案图， 再转图片
                                     */
                                    popup_capture = LayoutInflater.from(DetailActivity.this).inflate(R.layout.detail_capture, mRelativeLayout, false);

                                    TextView tv_name2 = (TextView) popup_capture.findViewById(R.id.tv_name);
                                    TextView tv_square_capture = (TextView) popup_capture.findViewById(R.id.tv_square_capture);
                                    TextView tv_house_capture = (TextView) popup_capture.findViewById(R.id.tv_house_capture);
                                    TextView tv_total_price_capture = (TextView) popup_capture.findViewById(R.id.tv_total_price_capture);
                                    TextView tv_first_price_capture = (TextView) popup_capture.findViewById(R.id.tv_first_price_capture);
                                    TextView tv_monthly_price_capture = (TextView) popup_capture.findViewById(R.id.tv_monthly_price_capture);
                                    TextView tv_yhstr = (TextView) popup_capture.findViewById(R.id.tv_yhstr);
                                    ImageView iv_gallery2 = (ImageView) popup_capture.findViewById(R.id.iv_gallery);
                                    TextView tv_price2 = (TextView) popup_capture.findViewById(R.id.tv_price);
                                    TextView tv_deco2 = (TextView) popup_capture.findViewById(R.id.tv_deco);

                                    if (currOnsale){
                                        currHxsBean.getOnsalePrice();
                                        tv_price2.setText(currHxsBean.getOnsalePrice() + "元/㎡");
                                    }else{
                                        currHxsBean.getHxJg();
                                        tv_price2.setText(currHxsBean.getHxJg() + "元/㎡");
                                    }

                                    // This guard returns after the permission grant with no dialog
                                    // or message.
                                    if (mDetailBean == null || mDetailBean.getProducts() == null)
                                        return;

                                    tv_name2.setText(mDetailBean.getProducts().getProductsTitle());
                                    tv_square_capture.setText(currHxsBean.getHxMj() + "㎡");
                                    // gj is final because the delayed Runnable captures it for
                                    // popSave.
                                    final String gj = FormatUtils.getHxGjNameMap().get(currHxsBean.getHxGj() + 1);
                                    tv_house_capture.setText(gj);
                                    int hxJg = (int) (Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice));
                                    tv_total_price_capture.setText(hxJg+ "");

                                    int hxJg2 = (int) (Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice)*currSfPoint);
                                    tv_first_price_capture.setText(hxJg2+"");

                                    DecimalFormat decimalFormat = new DecimalFormat("#.00");
                                    double pow = (double) hxJg * (1-currSfPoint) * 0.003875 * Math.pow(1.003875, currMonthNum) / (Math.pow(1.003875, currMonthNum) - 1);
                                    tv_monthly_price_capture.setText(decimalFormat.format(pow) + "");

                                    tv_yhstr.setText(tv_yhq_strView.getText().toString());

                                    tv_deco2.setVisibility(tv_deco.getVisibility());
                                    tv_deco2.setText(tv_deco.getText().toString());

                                    // Showing a dialog on a finishing activity fails with a window
                                    // token error, so the load is skipped.
                                    if (isFinishing())
                                        return;

                                    /**
                                     * 显示加载等待，方案图加载完成后延时1秒再截图
                                     */
                                    LoadingDialog.show(DetailActivity.this);
                                    final Callback callback = new Callback() {
                                        @Override
                                        public void onSuccess() {
                                        // Picasso delivers callbacks on the main thread, so this
                                        // Handler posts back to the main looper. The one-second
                                        // wait lets the loaded image draw before the capture.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                LoadingDialog.hideLoadingDialog();
                                                Bitmap bitmap = DeviceUtil.loadBitmapFromView(DetailActivity.this, popup_capture);
                                                popSave(bitmap,gj);
                                            }
                                        },1000);
                                        }

                                        @Override
                                        public void onError() {
                                            LoadingDialog.hideLoadingDialog();
                                        }
                                    };

                                    // skipMemoryCache makes Picasso decode the image again instead
                                    // of taking it from memory. The callback drives the capture,
                                    // so it must be passed here.
                                    Picasso.with(DetailActivity.this).load(currHxsBean.getHxImages()).skipMemoryCache().into(iv_gallery2,callback);

                                } else {
                                    t("请打开存储和读取权限以用来保存方案图片");
                                }
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean never) {
                                if (never) {
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(DetailActivity.this, denied);
                                } else {
                                    t("请打开存储和读取权限以用来保存方案图片");
                                }
                            }

                        });

            }
        });

        iv_lady = (ImageView) view.findViewById(R.id.iv_lady);
        iv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDetailBean == null || mDetailBean.getHxs() == null)
                    return;
                Intent intent = new Intent(DetailActivity.this, PhotoBrowserActivity.class);
                // The browser gets every size image. The current one is the selected size's image,
                // or the first entry of getHxs() when nothing is selected, so that list must not
                // be empty then. The result comes back with request code 97.
                intent.putExtra("imageUrls", (String[])mHxsBeanImgList.toArray(new String[mHxsBeanImgList.size()]));
                if (currHxsBean == null){
                    intent.putExtra("curImageUrl", mDetailBean.getHxs().get(0).getHxImages());
                }else{
                    intent.putExtra("curImageUrl", currHxsBean.getHxImages());
                }
                startActivityForResult(intent, 97);
            }
        });

        mPopupWindow.getContentView().findViewById(R.id.v_holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow!=null && mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        // Taps that reach the root itself dismiss the popup, like the holder and close button.
        mPopupWindow.getContentView().findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow!=null && mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        mPopupWindow.getContentView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow!=null && mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        tv_appt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty total price is taken to mean no size has been chosen yet.
                String string = tv_total_price.getText().toString();
                if (TextUtils.isEmpty(string)){
                    ToastUtils.showShort("请选择户型");
                    return;
                }
                ll_info_container.setVisibility(View.GONE);
                ll_date_container.setVisibility(View.VISIBLE);
            }
        });

        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               showTimePicker();
            }
        });

        rl_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker();
            }
        });

        tv_coll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addScHx();
            }
        });

        // curr* fields live on the activity while the popup views are rebuilt, so a size chosen
        // before reopening is reselected and the dependent views refreshed.
        if (currHxsBean != null){
            _tagAdp.setSelectedList(new int[]{currHxsBeanIndex});
            reByHxChange();
        }


        // The stored key_uname decides which panel shows. Without it, the info box opens
        // EditInfoAct for result 99; with it, the time box shows, prefilled from key_uname and
        // key_phone.
        String uname = SPUtils.getInstance().getString("key_uname");
        if (TextUtils.isEmpty(uname)) {
            ll_add_infobox.setVisibility(View.VISIBLE);
            ll_add_timebox.setVisibility(View.GONE);
            ll_add_infobox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DetailActivity.this, EditInfoAct.class);
                    intent.putExtra("back", "");
                    startActivityForResult(intent, 99);
                }
            });

        } else {
            ll_add_infobox.setVisibility(View.GONE);
            ll_add_timebox.setVisibility(View.VISIBLE);
            et_name.setText(TextUtils.isEmpty(SPUtils.getInstance().getString("key_uname")) ? "" : SPUtils.getInstance().getString("key_uname"));
            et_phone.setText(TextUtils.isEmpty(SPUtils.getInstance().getString("key_phone")) ? "" : SPUtils.getInstance().getString("key_phone"));
            String sex = SPUtils.getInstance().getString("key_usex");
            if (!TextUtils.isEmpty(sex)){
                // Stored sex "0" checks iv_man and "1" checks iv_lady. Any other value leaves mSex
                // empty and the icons as inflated.
                if ("0".equals(sex)){
                    mSex = "0";
                    iv_lady.setImageResource(R.drawable.ic_radio_button_unchecked_green);
                    iv_man.setImageResource(R.drawable.ic_radio_button_checked_whitegreen);
                }else if ("1".equals(sex)){
                    mSex = "1";
                    iv_lady.setImageResource(R.drawable.ic_radio_button_checked_whitegreen);
                    iv_man.setImageResource(R.drawable.ic_radio_button_unchecked_green);
                }
            }
        }
    }
}
