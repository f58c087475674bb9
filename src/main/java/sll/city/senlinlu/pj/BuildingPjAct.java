/*
 * Shows the user evaluations of one property in a paged list, and hosts the property's contact,
 * favorite and layout-quote popups. The DetailBean passed in the intent supplies layouts, layout
 * kinds, building types, coupons and contacts; onCreateView copies them into de-duplicated filter
 * lists, loads the first evaluation page and fetches the property favorite state. In the quote
 * popup, a tap on any of the three tag rows picks a layout (currHxsBean) and syncs the other two
 * rows. reByHxChange then recomputes total, down payment, monthly payment and usable coupons from
 * the shared curr* fields. From there the user can favorite the layout, book a visit, or render
 * the quote to a bitmap and save it.
 */
package sll.city.senlinlu.pj;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zrq.divider.Divider;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import sll.city.senlinlu.R;
import sll.city.senlinlu.adapter.RecyItemDecoGray;
import sll.city.senlinlu.appl.Appl;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.AddXcBean;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.CancelHxScBean;
import sll.city.senlinlu.bean.DetailBean;
import sll.city.senlinlu.bean.ExsitHxScBean;
import sll.city.senlinlu.bean.ExsitScProjBean;
import sll.city.senlinlu.bean.PjBuildingItemBean;
import sll.city.senlinlu.bean.PjDzBean;
import sll.city.senlinlu.bean.ScHxBean;
import sll.city.senlinlu.center.EditInfoAct;
import sll.city.senlinlu.detail.CustomerAdapter;
import sll.city.senlinlu.detail.PhotoBrowserActivity;
import sll.city.senlinlu.detail.YhqPopAdapter;
import sll.city.senlinlu.event.ApptEvent;
import sll.city.senlinlu.event.AttentionEvent;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.util.TimeUtil;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

/**
 * Implements the refresh layout's load-more and refresh callbacks for evaluation paging, and the
 * time picker's date callback for visit booking; the popup views declared further down are plain
 * fields rebound on each pop_discount call.
 */
public class BuildingPjAct extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, OnDateSetListener {
    /**
     * Request code for the photo browser opened from the quote image; onActivityResult reads the
     * picked index back under this code.
     */
    public static final int TAG_VIEWHX = 97;
    /**
     * Sent as existImg: "1" asks only for evaluations with images, the empty string asks for all
     * of them.
     */
    String withImg = "";
    /**
     * Sent as orderBy: empty for default order, "1" when the time sort is chosen in the header.
     */
    String orderBy = "";

    String mId = "";
    /**
     * Next page to request, starting at 1; it advances only after a non-empty page arrives, and
     * any filter change resets it to 1.
     */
    int page = 1;
    BuildingPjItemAdp buildingPjItemAdp;

    /**
     * Backing list of the evaluation adapter, shared by initData, the like handlers and the
     * adapter; page 1 responses replace its contents, later pages append.
     */
    List<PjBuildingItemBean.ListBean> data = new ArrayList<>();
    @BindView(R.id.rv_buildings)
    RecyclerView rv_buildings;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    /**
     * Reads the intent extras, builds the evaluation list with its filter header, starts the first
     * load, then prepares the quote data, the favorite label and the payment tables.
     */
    @Override public void onCreateView(@Nullable Bundle savedInstanceState) {
        // mId is the property id sent as productId, sc_pid, pid and xc_pid in the requests below.
        mId = getIntent().getStringExtra("id");
        // The intent must carry a DetailBean under "data"; its brand info is read on the next line
        // and its lists feed initYyData, popCustomer and popYh, so an absent extra throws here.
        mDetailBean = ((DetailBean) getIntent().getSerializableExtra("data"));
        mDId = mDetailBean.getBrandinfo().getId();
        // Cached height used as the bottom margin of every popup, so popup content sits above a
        // visible navigation bar.
        mNavigationBarHeight = ImmersionBar.getNavigationBarHeight(this);

        // Inflated against ll_root only to get layout params, not attached; the adapter adds it as
        // its header below.
        View layout=getLayoutInflater().inflate(R.layout.building_pj_header, ll_root, false);
        // Pull-to-refresh is turned off, so pages arrive only through onLoadMore; the filter taps
        // in the header reset page themselves.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);

        buildingPjItemAdp = new BuildingPjItemAdp(data);
        // Only the like area reacts; position indexes data, and a likeState of "1" marks an
        // evaluation this user already liked, so a tap toggles it.
        buildingPjItemAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.ll_like:
                        if ("1".equals(data.get(position).getLikeState())) {//取消点赞
                            cancellikeEvaluate(position);
                        }else {//点赞
                            likeListByUserId(position);
                        }
                        break;
                }
            }
        });

        // The header is added before its filter views are looked up from layout, and those lookups
        // must precede initHeaderClick, which dereferences them.
        buildingPjItemAdp.addHeaderView(layout);
        tv_with_img = layout.findViewById(R.id.tv_with_img);
        tv_by_def = layout.findViewById(R.id.tv_by_def);
        tv_by_time = layout.findViewById(R.id.tv_by_time);
        tv_all = layout.findViewById(R.id.tv_all);
        buildingPjItemAdp.setEmptyView(R.layout.emptyview, ll_root);
        // Keeps the filter header visible above the empty view, so the filters stay usable when a
        // filtered query returns nothing.
        buildingPjItemAdp.setHeaderAndEmpty(true);


        rv_buildings.setLayoutManager(new LinearLayoutManager(this));
        // headerCount(1) keeps the 6dp gray gaps from being drawn under the header, only between
        // evaluations.
        rv_buildings.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.common_bg)).height(ConvertUtils.dp2px(6f)).headerCount(1).build());
        rv_buildings.setAdapter(buildingPjItemAdp);

        // Listeners must be in place before initData, which can be followed by user filter taps at
        // any time.
        initHeaderClick();

        // First page with no image filter and default order, since withImg and orderBy start
        // empty.
        initData();



        //预约专用
        initYyData();
        // Sets the property favorite label; initYyData above must run before pop_discount builds
        // its tag rows, and initDownpay and initMonthpay fill the maps that the payment pickers
        // read.
        exsitScProjByUserId(mId);
        initDownpay();
        initMonthpay();


    }


    /**
     * Builds the data behind the quote popup's three tag rows from mDetailBean: every layout,
     * their image URLs in the same order, and the kind and building-type entries that at least one
     * layout uses.
     */
    void initYyData(){
        mHxsBeanList.clear();
        List<DetailBean.HxsBean> hxs = mDetailBean.getHxs();
        // Cleared and refilled in place, keeping the same list object that _tagAdp later wraps in
        // pop_discount.
        mHxsBeanList.addAll(hxs);

        mHxsBeanImgList.clear();
        for (DetailBean.HxsBean bean : hxs) {
            // Index i of mHxsBeanImgList matches index i of mHxsBeanList; the photo browser
            // returns an index into this order.
            mHxsBeanImgList.add(bean.getHxImages());
        }

        // Collects distinct hxGj values as strings in first-seen order; layouts with hxGj 2, 3, 2
        // give ["2","3"].
        mHxgjsBeanStr.clear();
        for (DetailBean.HxsBean bean : hxs) {
            if (!mHxgjsBeanStr.contains(bean.getHxGj()+"")) {
                mHxgjsBeanStr.add(bean.getHxGj()+"");
            }
        }
        mHxgjsBean.clear();
        // The outer loop over the distinct values makes the tag order follow first appearance
        // among layouts, not the order of getHxgjs; a value with no matching entry adds nothing.
        for (String str : mHxgjsBeanStr) {
            for (DetailBean.HxgjsBean bean : mDetailBean.getHxgjs()) {
                if (str.equals(bean.getTypeId()+"")){
                    mHxgjsBean.add(bean);
                }
            }
        }

        // Same de-duplication for hxLb, used to filter the building types.
        mBuildingTypesBeanStr.clear();
        for (DetailBean.HxsBean bean : hxs) {
            if (!mBuildingTypesBeanStr.contains(bean.getHxLb()+"")) {
                mBuildingTypesBeanStr.add(bean.getHxLb()+"");
            }
        }
        mBuildingTypesBean.clear();
        // Building types keep the first-seen order of hxLb values among layouts, as the kinds do
        // above.
        for (String str : mBuildingTypesBeanStr) {
            for (DetailBean.BuildingTypesBean bean : mDetailBean.getBuildingTypes()) {
                if (str.equals(bean.getTypeId()+"")){
                    mBuildingTypesBean.add(bean);
                }
            }
        }

    }


    /**
     * Loads one page of 5 evaluations for the current page, image filter and sort, and merges it
     * into data.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("productId", mId);
        map.put("page", page+"");
        map.put("size", 5+"");
        map.put("existImg", withImg);
        map.put("orderBy", orderBy);
        // Skips the request once the activity is finishing, so no loading dialog is shown on a
        // closing screen.
        if(isFinishing()){
            return;
        }
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.getEvaluateListByPId, map, new GsonCallBack<BaseBean<PjBuildingItemBean>>(){
            @Override public void onSuccess(Response<BaseBean<PjBuildingItemBean>> response) {
                LoadingDialog.hideLoadingDialog();
                // Both finish calls run on each response, so the load-more footer stops spinning
                // whatever the result.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                // Page 1 means a new query (first load or filter tap), so old entries are dropped
                // before merging.
                if(page==1){
                    data.clear();
                }
                List<PjBuildingItemBean.ListBean> list = response.body().data.getList();
                // page advances only on a non-empty result: with 5 entries on page 1 and none on
                // page 2, page ends at 2 and each further load-more asks for page 2 again and
                // shows the no-more toast.
                if(list.size()>0){
                    data.addAll(list);
                    ++page;
                }else{
                    if(page>1) {
                        ToastUtils.showShort("没有更多了");
                    } else {
                        // An empty first page leaves data empty, so the adapter shows its empty
                        // view under the header.
                        data.clear();
                    }
                }
                buildingPjItemAdp.notifyDataSetChanged();
            }

            @Override public void onError(Response<BaseBean<PjBuildingItemBean>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                // On failure only a first-page query clears the list; a failed load-more keeps the
                // entries already shown and page unchanged, so the next load-more retries the same
                // page.
                if(page==1){
                    data.clear();
                    buildingPjItemAdp.notifyDataSetChanged();
                }
            }
        });

    }

    TextView tv_with_img;
    TextView tv_by_def;
    TextView tv_by_time;
    TextView tv_all;
    /**
     * Wires the four header filters; each resets page to 1 and reloads before restyling, and keeps
     * the other filter's value, so the image filter and the sort combine.
     */
    void initHeaderClick(){
        tv_with_img.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // existImg "1" asks for evaluations with images; tv_all later sends an empty value
                // for all.
                withImg = "1";
                page = 1;
                initData();
                tv_all.setBackgroundResource(R.drawable.bg_pj_unsele);
                tv_all.setTextColor(getResources().getColor(R.color.text_6));
                tv_with_img.setBackgroundResource(R.drawable.bg_pj_sele);
                tv_with_img.setTextColor(getResources().getColor(R.color.main_red));
            }
        });
        // Default order sends an empty orderBy and grays the time label.
        tv_by_def.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                orderBy = "";
                page = 1;
                initData();
                tv_by_def.setTextColor(getResources().getColor(R.color.text_3));
                tv_by_time.setTextColor(getResources().getColor(R.color.text_9));
            }
        });
        // Time order sends orderBy "1" and swaps which sort label is dark.
        tv_by_time.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                orderBy = "1";
                page = 1;
                initData();
                tv_by_def.setTextColor(getResources().getColor(R.color.text_9));
                tv_by_time.setTextColor(getResources().getColor(R.color.text_3));
            }
        });
        // Clears the image filter and restores the all-button styling.
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                withImg = "";
                page = 1;
                initData();
                tv_all.setBackgroundResource(R.drawable.bg_pj_sele);
                tv_all.setTextColor(getResources().getColor(R.color.main_red));
                tv_with_img.setBackgroundResource(R.drawable.bg_pj_unsele);
                tv_with_img.setTextColor(getResources().getColor(R.color.text_6));
            }
        });
    }

    /**
     * Uses the page already advanced by the last successful load, so there is no increment here.
     */
    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    /**
     * Restarts from page 1 with the current filters; initData clears data when the response
     * arrives.
     */
    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }

    @OnClick(R.id.ll_p_kefu)
    void ll_p_kefu(){
        popCustomer();
    }

    PopupWindow mCustomerPopupWindow;
    CustomerAdapter mCustomerAdapter;
    DetailBean mDetailBean;
    List<DetailBean.CustomersBean> customerBeanList = new ArrayList<>();
    int mNavigationBarHeight;
    /**
     * Shows a full-screen popup listing mDetailBean's contacts with dial buttons; an open instance
     * is dismissed first, so only one exists.
     */
    void popCustomer() {
        if(mDetailBean==null){
            return;
        }
        customerBeanList.clear();
        // Copied into customerBeanList, the list the adapter below holds, so the dial handler
        // reads the same entries by position.
        customerBeanList.addAll(mDetailBean.getCustomers());

        if (mCustomerPopupWindow != null && mCustomerPopupWindow.isShowing()) {
            mCustomerPopupWindow.dismiss();
            mCustomerPopupWindow = null;
        }

        View view = getLayoutInflater().inflate(R.layout.customer_popup, null);
        // -1 for both sizes is MATCH_PARENT, so the popup covers the screen and its rl_root acts
        // as the backdrop whose tap dismisses.
        mCustomerPopupWindow = new PopupWindow(view, -1, -1);
        // A background drawable is set because a PopupWindow without one does not dismiss on
        // outside taps on older platform versions.
        mCustomerPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mCustomerPopupWindow.setFocusable(true);
        mCustomerPopupWindow.setClippingEnabled(false);
        mCustomerPopupWindow.setOutsideTouchable(true);
        mCustomerPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        RelativeLayout rl_root = view.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams lp= (FrameLayout.LayoutParams) rl_root.getLayoutParams();
        // Lifts the content by the navigation bar height only while the bar is visible; with it
        // hidden the margin is reset to 0.
        if(BarUtils.isNavBarVisible(this)){
            lp.setMargins(0,0,0,mNavigationBarHeight);
        }else{
            lp.setMargins(0,0,0,0);
        }
        rl_root.setLayoutParams(lp);
        // The close button, the about-us button and the backdrop each dismiss and clear the field,
        // so the check at the top never sees a stale popup.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mCustomerPopupWindow != null && mCustomerPopupWindow.isShowing()) {
                    mCustomerPopupWindow.dismiss();
                    mCustomerPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.tv_aboutus).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mCustomerPopupWindow != null && mCustomerPopupWindow.isShowing()) {
                    mCustomerPopupWindow.dismiss();
                    mCustomerPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mCustomerPopupWindow != null && mCustomerPopupWindow.isShowing()) {
                    mCustomerPopupWindow.dismiss();
                    mCustomerPopupWindow = null;
                }
            }
        });

        RecyclerView rv_customer_list = view.findViewById(R.id.rv_customer_list);
        rv_customer_list.setLayoutManager(new LinearLayoutManager(this));
        mCustomerAdapter = new CustomerAdapter(customerBeanList);
        rv_customer_list.addItemDecoration(new RecyItemDecoGray());
        // The empty view shows when the detail has no contacts.
        mCustomerAdapter.setEmptyView(R.layout.emptyview, ll_root);
        rv_customer_list.setAdapter(mCustomerAdapter);
        mCustomerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_phone:
                        // Dials the number of the contact at the tapped position of
                        // customerBeanList.
                        DeviceUtil.dialPhone(customerBeanList.get(position).getCustomerTelephone());
                        break;
                }
            }
        });
    }
    @BindView(R.id.tv_proj_sc)
    TextView tv_proj_sc;
    @BindView(R.id.ll_p_sc)
    LinearLayout ll_p_sc;

    @BindView(R.id.iv_proj_sc)
    ImageView iv_proj_sc;

    /**
     * Chooses add or delete by the current label: 收藏 means not yet favorited; any other text, such
     * as 已收藏 set after success, deletes.
     */
    @OnClick(R.id.ll_p_sc)
    void ll_p_sc() {
        if (tv_proj_sc.getText().toString().equals("收藏")) {
            addColl();
        } else {
            deleteColl(mDId);
        }
    }

    /**
     * Server id of the property favorite, set by addColl or exsitScProjByUserId and sent by
     * deleteColl as the record to remove.
     */
    int mScId;
    /**
     * Favorites the property for the stored key_uid; on success stores the returned id, switches
     * label and icon to the filled state, and posts AttentionEvent for EventBus subscribers.
     */
    private void addColl() {
        Map<String, String> map = new HashMap<>();
        map.put("sc_info", "");
        map.put("sc_uid", SPUtils.getInstance().getString("key_uid"));
        map.put("sc_pid", mId+"");
        map.put("status", 1 + "");
        if(isFinishing()){
            return;
        }
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.scBuilding, map, new GsonCallBack<BaseBean<ScHxBean>>(){
            @Override public void onSuccess(Response<BaseBean<ScHxBean>> response) {
                EventBus.getDefault().post(new AttentionEvent());
                LoadingDialog.hideLoadingDialog();
                mScId=response.body().data.getId();
                tv_proj_sc.setText("已收藏");
                iv_proj_sc.setImageResource(R.drawable.ic_shoucang_fill);
            }

            @Override public void onError(Response<BaseBean<ScHxBean>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
            }
        });
    }

    /**
     * Deletes the property favorite record mScId, then restores the 收藏 label and outline icon and
     * posts AttentionEvent.
     */
    private void deleteColl(int did) {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + mScId);
        if(isFinishing()){
            return;
        }
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.delScBuildingById, map, new GsonCallBack<BaseBean<Object>>(){
            @Override public void onSuccess(Response<BaseBean<Object>> response) {
                EventBus.getDefault().post(new AttentionEvent());
                LoadingDialog.hideLoadingDialog();
                tv_proj_sc.setText("收藏");
                iv_proj_sc.setImageResource(R.drawable.ic_shoucang);
            }

            @Override public void onError(Response<BaseBean<Object>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
            }
        });
    }

    /**
     * Asks whether the current user has favorited property pid; a non-null data object means yes
     * and supplies the id that deleteColl needs.
     */
    private void exsitScProjByUserId(String pid) {
        Map<String, String> map = new HashMap<>();
        map.put("pid", pid+"");
        OkGoHttpUtils.postRequest(Api.exsitScProjByUserId, map, new GsonCallBack<BaseBean<ExsitScProjBean>>(){
            @Override public void onSuccess(Response<BaseBean<ExsitScProjBean>> response) {
                // A null response, body or data returns here and leaves the label unchanged.
                if(response==null || response.body()==null || response.body().data==null){
                    return;
                }
                if(response.body().data!=null){
                    mScId=response.body().data.getId();
                    tv_proj_sc.setText("已收藏");
                    iv_proj_sc.setImageResource(R.drawable.ic_shoucang_fill);
                }else{
                    tv_proj_sc.setText("收藏");
                    iv_proj_sc.setImageResource(R.drawable.ic_shoucang);
                }
            }

            // On failure the screen shows the property as not favorited.
            @Override public void onError(Response<BaseBean<ExsitScProjBean>> response) {
                super.onError(response);
                tv_proj_sc.setText("收藏");
                iv_proj_sc.setImageResource(R.drawable.ic_shoucang);
            }
        });
    }

    @OnClick(R.id.tv_kf)
    void phone(){
        // Dials through DeviceUtil with no number argument, unlike the per-contact dial in
        // popCustomer.
        DeviceUtil.dialPhone();
    }



    @OnClick(R.id.tv_reg)
    void tv_reg(){
        pop_discount();
    }
    PopupWindow mPopupWindow;
    /**
     * Builds the layout-quote popup from scratch: binds its views into fields, wires the tabs, tag
     * rows, coupon, save, gallery and booking actions, then restores the previous layout choice
     * and prefills the booking form from stored user data.
     */
    @OnClick(R.id.tv_reg)
    void pop_discount() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }


        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int y = point.y;
        int x = point.x;


        View view = getLayoutInflater().inflate(R.layout.popup, null);
        mPopupWindow = new PopupWindow(view, -1, -1);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        int navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
        RelativeLayout rl_root = view.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams lp= (FrameLayout.LayoutParams) rl_root.getLayoutParams();
        if(BarUtils.isNavBarVisible(this)){
            lp.setMargins(0,0,0,mNavigationBarHeight);
        }else{
            lp.setMargins(0,0,0,0);
        }
        rl_root.setLayoutParams(lp);

        // These lookups rebind the popup field views on each call; reByHxChange, reYhq and the
        // pickers write to them and are reached from this popup or its results, after these fields
        // are set.
        ll_gallery = mPopupWindow.getContentView().findViewById(R.id.ll_gallery);

        tv_price = mPopupWindow.getContentView().findViewById(R.id.tv_price);
        tv_qd = mPopupWindow.getContentView().findViewById(R.id.tv_qd);
        tv_first_price_title = mPopupWindow.getContentView().findViewById(R.id.tv_first_price_title);
        tv_month_price_title = mPopupWindow.getContentView().findViewById(R.id.tv_month_price_title);
        tv_select = mPopupWindow.getContentView().findViewById(R.id.tv_select);
        tv_yhq_strView = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_yhq_str);
        ll_info_container = view.findViewById(R.id.ll_info_container);
        ll_date_container = view.findViewById(R.id.ll_date_container);
        ll_firstpay = view.findViewById(R.id.ll_firstpay);
        ll_monthpay = view.findViewById(R.id.ll_monthpay);
        ll_coupon = view.findViewById(R.id.ll_coupon);
        flow_square = view.findViewById(R.id.flow_square);
        flow_gj = view.findViewById(R.id.flow_gj);
        flow_lb = view.findViewById(R.id.flow_lb);
        mVpContainerPop = view.findViewById(R.id.vp_container_pop);
        tv_appt = view.findViewById(R.id.tv_appt);
        tv_original_price = view.findViewById(R.id.tv_original_price);
        tv_onsale_price = view.findViewById(R.id.tv_onsale_price);
        tv_coll = view.findViewById(R.id.tv_coll);
        ll_onsale_box = view.findViewById(R.id.ll_onsale_box);
        tv_deco = view.findViewById(R.id.tv_deco);
        tv_time = view.findViewById(R.id.tv_time);
        rl_time = view.findViewById(R.id.rl_time);
        iv_man = view.findViewById(R.id.iv_man);

        rl_capture = view.findViewById(R.id.rl_capture);
        tv_save = view.findViewById(R.id.tv_save);
        iv_gallery = view.findViewById(R.id.iv_gallery);
        tv_total_price = view.findViewById(R.id.tv_total_price);
        tv_monthly_price = view.findViewById(R.id.tv_monthly_price);
        tv_first_price = view.findViewById(R.id.tv_first_price);
        sc_pop_container = view.findViewById(R.id.sc_pop_container);
        ll_coupon_discount_pop = view.findViewById(R.id.ll_coupon_discount_pop);
        tv_sure_coupon = view.findViewById(R.id.tv_sure_coupon);
        iv_youhui_discount = view.findViewById(R.id.iv_youhui_discount);
        iv_youhui_undiscount = view.findViewById(R.id.iv_youhui_undiscount);
        rl_coupon_undiscount = view.findViewById(R.id.rl_coupon_undiscount);
        rl_coupon_discount = view.findViewById(R.id.rl_coupon_discount);
        ll_add_infobox = view.findViewById(R.id.ll_add_infobox);
        ll_add_timebox = view.findViewById(R.id.ll_add_timebox);
        tv_do_appt = view.findViewById(R.id.tv_do_appt);
        et_phone = view.findViewById(R.id.et_phone);
        et_name = view.findViewById(R.id.et_name);
        //tab
        tv_qd.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(currHxsBean==null){
                    ToastUtils.showShort("请选择户型");
                    return;
                }
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        //付款方式切换
        ll_firstpay.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                popShoufu(1);
            }
        });
        ll_monthpay.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                popShoufu(2);
            }
        });
        //电子优惠券
        ll_coupon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

            }
        });

        // Booking needs phone, name and a picked time, checked in that order; it is reachable
        // after tv_appt, which requires a computed total, so currHxsBean is set here.
        tv_do_appt.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                String phone = et_phone.getText().toString();
                String name = et_name.getText().toString();
                if(TextUtils.isEmpty(phone)){
                    ToastUtils.showShort("请填写手机号");
                    return;
                }
                if(TextUtils.isEmpty(name)){
                    ToastUtils.showShort("请在“我的家”完善个人信息");
                    return;
                }
                if(TextUtils.isEmpty(mXc_time2)){
                    ToastUtils.showShort("请选择预约时间");
                    return;
                }
                // Sends mHxInfo as the plan text, the current layout id, and a fixed "0" as
                // is_onsale.
                addXc(mHxInfo,mId+"",mXc_time2, phone, name, mSex, currHxsBean.getId()+"","0");
            }
        });


        // Summary strings are cleared each time the popup is rebuilt.
        mSelectSquare = "";
        mHouseStyle = "";
        mTotalPrice = "";
        mFirstPrice = "";
        mMonthlyPrice = "";
        mCoupon = "";

        //标签
        //点击事件
        _tagAdp = new TagAdapter<DetailBean.HxsBean>(mHxsBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, DetailBean.HxsBean hxsBean) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_square_item,
                        flow_square, false);
                tv.setText(hxsBean.getHxMj()+ "㎡");
                if(hxsBean.getViewState()==-1){//删除线的
                    tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }else{
                    tv.getPaint().setFlags(0);
                }
                return tv;
            }

            // Selection is shown only by text color: green when selected, text_3 otherwise.
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.main_green));

            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.text_3));

            }
        };

        flow_square.setAdapter(_tagAdp);
        // Before any tag is chosen, the first layout's image and price fill the preview and the
        // prompt asks for a choice.
        if (mHxsBeanList.size() > 0) {
            DetailBean.HxsBean hxsBean=mHxsBeanList.get(0);
            Picasso.with(Appl.INSTANCE).load(mHxsBeanList.get(0).getHxImages()).error(R.drawable.trant).into(iv_gallery);
            tv_price.setText(FormatUtils.getPriceStr(hxsBean.getHxJg(),hxsBean.getHxJg(),Integer.valueOf(hxsBean.getPriceUnit())));
            tv_select.setText("请选择户型和面积");
        }
        // Choosing an area clears every strike-through in the three rows, makes that layout
        // current, then reGjLbAdpsView selects its kind and type tags and recomputes prices.
        flow_square.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (DetailBean.HxsBean hxsBean : mHxsBeanList) {
                    hxsBean.setViewState(1);
                }
                for (DetailBean.HxgjsBean hxgjsBean : mHxgjsBean) {
                    hxgjsBean.setViewState(1);
                }
                for (DetailBean.BuildingTypesBean buildingTypesBean : mBuildingTypesBean) {
                    buildingTypesBean.setViewState(1);
                }
                //套内面积 面积
                DetailBean.HxsBean hxsBean=mHxsBeanList.get(position);
                currHxsBean=hxsBean;
                currHxsBeanIndex=position;
                _tagAdp.setSelectedList(position);
                // notifyDataChanged rebuilds the tag views, so the cleared strike-through states
                // are redrawn.
                _tagAdp.notifyDataChanged();

                reGjLbAdpsView();
                return true;
            }
        });

        //户型构成
        _gjTagAdp = new TagAdapter<DetailBean.HxgjsBean>(mHxgjsBean) {
            TextView last;
            @Override
            public View getView(FlowLayout parent, int position, DetailBean.HxgjsBean hxgjsBean) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_square_item,
                        flow_square, false);
                tv.setText(hxgjsBean.getName());
                if(hxgjsBean.getViewState()==-1){//删除线的
                    tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }else{
                    tv.getPaint().setFlags(0);
                }
                // With no layout chosen yet, tag colors stay as inflated.
                if(currHxsBean!=null){
                    int hxGj = currHxsBean.getHxGj();
                    if(hxgjsBean.getTypeId()==hxGj){
                        currHxgjsBean=hxgjsBean;
                        last = tv;
                    tv.setTextColor(ColorUtils.getColor(R.color.main_green));

                    }else{
                    tv.setTextColor(ColorUtils.getColor(R.color.text_3));
                    }
                }


                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                if(last!=null){
                    last.setTextColor(getResources().getColor(R.color.text_3));
                }
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.main_green));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.text_3));

            }
        };

        flow_gj.setAdapter(_gjTagAdp);
        // Choosing a kind strikes through area tags of other kinds, then reHxlbAdpsView jumps to
        // the first layout of that kind and syncs the type row.
        flow_gj.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Kind and type states are reset to plain first; this handler strikes only area
                // tags.
                for (DetailBean.HxgjsBean hxgjsBean : mHxgjsBean) {
                    hxgjsBean.setViewState(1);
                }
                for (DetailBean.BuildingTypesBean buildingTypesBean : mBuildingTypesBean) {
                    buildingTypesBean.setViewState(1);
                }
                //户型构成 隐藏 面积 户型
                DetailBean.HxgjsBean hxgjsBean=mHxgjsBean.get(position);
                currHxgjsBean=hxgjsBean;

                // For kind typeId 3 and layouts with hxGj 2, 3, 3, the first area tag is struck
                // and the second becomes current.
                for (DetailBean.HxsBean hxsBean : mHxsBeanList) {
                    if (hxsBean.getHxGj()!=hxgjsBean.getTypeId()){
                        hxsBean.setViewState(-1);
                    }else{
                        hxsBean.setViewState(1);
                    }
                }

                reHxlbAdpsView();
                return true;
            }
        });

        //户型类型
        _lbTagAdp = new TagAdapter<DetailBean.BuildingTypesBean>(mBuildingTypesBean) {
            TextView last;
            @Override
            public View getView(FlowLayout parent, int position, DetailBean.BuildingTypesBean buildingTypesBean) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_square_item,
                        flow_square, false);
                tv.setText(buildingTypesBean.getName());
                if(buildingTypesBean.getViewState()==-1){//删除线的
                    tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }else{
                    tv.getPaint().setFlags(0);
                }

                if(currHxsBean!=null){
                    int hxLb = currHxsBean.getHxLb();
                    if(buildingTypesBean.getTypeId()==hxLb){
                        currBuildingTypesBean=buildingTypesBean;
                        last = tv;
                        tv.setTextColor(ColorUtils.getColor(R.color.main_green));
                    }else{
                        tv.setTextColor(ColorUtils.getColor(R.color.text_3));
                    }
                }


                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                if(last!=null){
                    last.setTextColor(getResources().getColor(R.color.text_3));
                }
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.main_green));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.text_3));

            }
        };

        flow_lb.setAdapter(_lbTagAdp);
        // Choosing a type strikes area tags of other types, then reHxGjAdpsView moves to the first
        // layout of that type and syncs the kind row.
        flow_lb.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override public boolean onTagClick(View view, int position, FlowLayout parent) {

                for (DetailBean.HxgjsBean hxgjsBean : mHxgjsBean) {
                    hxgjsBean.setViewState(1);
                }
                for (DetailBean.BuildingTypesBean buildingTypesBean : mBuildingTypesBean) {
                    buildingTypesBean.setViewState(1);
                }

                DetailBean.BuildingTypesBean buildingTypesBean=mBuildingTypesBean.get(position);
                currBuildingTypesBean=buildingTypesBean;

                // For type typeId 1 and layouts with hxLb 1, 2, the second area tag is struck and
                // the first becomes current.
                for (DetailBean.HxsBean hxsBean : mHxsBeanList) {
                        if (hxsBean.getHxLb()!=buildingTypesBean.getTypeId()){
                            hxsBean.setViewState(-1);
                        }else{
                            hxsBean.setViewState(1);
                        }
                }

                reHxGjAdpsView();
                return true;
            }
        });

        //电子优惠券
        ll_coupon_discount_pop.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
            }
        });
        // These two rows only swap the radio icons; no coupon choice is stored.
        rl_coupon_undiscount.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                iv_youhui_undiscount.setImageResource(R.drawable.ic_radio_button_checked_black_24dp);
                iv_youhui_discount.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
            }
        });
        rl_coupon_discount.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                iv_youhui_discount.setImageResource(R.drawable.ic_radio_button_checked_black_24dp);
                iv_youhui_undiscount.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
            }
        });

        // Replaces the empty ll_coupon listener set earlier on the same view; this one needs a
        // layout and opens the coupon list.
        view.findViewById(R.id.ll_coupon).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(currHxsBean==null){
                    ToastUtils.showShort("请选择户型");
                    return;
                }
                popYh();
            }
        });
        // Confirming coupons hides the coupon panel and shows the main scroll container again.
        tv_sure_coupon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                isShowCoupon = false;
                sc_pop_container.setVisibility(View.VISIBLE);
                ll_coupon_discount_pop.setVisibility(View.GONE);
            }
        });


        // Saving the plan requires a chosen layout and storage permission; the capture view is
        // filled from currHxsBean, currPrice, currSfPoint and currMonthNum, so it matches the
        // popup.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(currHxsBean==null){
                    ToastUtils.showShort("请选择户型");
                    return;
                }
                popup_capture = LayoutInflater.from(BuildingPjAct.this).inflate(R.layout.detail_capture, ll_root, false);
                TextView tv_square_capture = popup_capture.findViewById(R.id.tv_square_capture);
                TextView tv_house_capture = popup_capture.findViewById(R.id.tv_house_capture);
                TextView tv_total_price_capture = popup_capture.findViewById(R.id.tv_total_price_capture);
                TextView tv_first_price_capture = popup_capture.findViewById(R.id.tv_first_price_capture);
                TextView tv_monthly_price_capture = popup_capture.findViewById(R.id.tv_monthly_price_capture);
                TextView tv_yhstr = popup_capture.findViewById(R.id.tv_yhstr);
                ImageView pg_iv_gallery = popup_capture.findViewById(R.id.iv_gallery);
                TextView pg_tv_price_capture = popup_capture.findViewById(R.id.tv_price);
                TextView tv_deco_capture = popup_capture.findViewById(R.id.tv_deco);

                // The unit price shown follows the chosen variant; totals use currPrice, which the
                // same price toggles set.
                if(currOnsale){
                    String onsalePrice = currHxsBean.getOnsalePrice();
                    pg_tv_price_capture.setText(currHxsBean.getOnsalePrice()+"元/㎡");
                }else{
                    String hxJg = currHxsBean.getHxJg();
                    pg_tv_price_capture.setText(currHxsBean.getHxJg()+"元/㎡");
                }
                tv_square_capture.setText(currHxsBean.getHxMj()+"㎡");
                tv_house_capture.setText(FormatUtils.getHxGjNameMap().get(currHxsBean.getHxGj()+1));
                // Same arithmetic as reByHxChange: area "100" and price "10000" give a total of
                // 1000000, and a 0.3 ratio gives 300000 down.
                int total = (int) (Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice));
                tv_total_price_capture.setText(total+"");//单价*面积
                tv_first_price_capture.setText((int) (Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice) * currSfPoint)+"");// 单价 * 面积 * 首付比例
                DecimalFormat df1 = new DecimalFormat("#.00");
                // Monthly payment on the remaining 70% at 0.003875 per month over currMonthNum
                // months; for that example and 360 months it is about 3609.45.
                tv_monthly_price_capture.setText((df1.format(total*(1-currSfPoint)*(0.003875)*(Math.pow((1+0.003875),currMonthNum))/((Math.pow((1+0.003875),currMonthNum))-1))+""));
                tv_yhstr.setText(tv_yhq_strView.getText().toString());
                tv_deco_capture.setVisibility(tv_deco.getVisibility());
                tv_deco_capture.setText(tv_deco.getText().toString());

                //申请权限
                XXPermissions.with(BuildingPjAct.this)
                        .permission(Permission.Group.STORAGE)
                        .request(new com.hjq.permissions.OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean all) {
                                // all is true only when every requested permission was granted; a
                                // partial grant shows the permission toast.
                                if (all) {
                                    // A fresh capture view is inflated and filled here, adding the
                                    // property title, and this copy is the one rendered to the
                                    // bitmap.
                                    popup_capture = LayoutInflater.from(BuildingPjAct.this).inflate(R.layout.detail_capture, ll_root, false);
                                    TextView tv_name = popup_capture.findViewById(R.id.tv_name);
                                    TextView tv_square_capture = popup_capture.findViewById(R.id.tv_square_capture);
                                    TextView tv_house_capture = popup_capture.findViewById(R.id.tv_house_capture);
                                    TextView tv_total_price_capture = popup_capture.findViewById(R.id.tv_total_price_capture);
                                    TextView tv_first_price_capture = popup_capture.findViewById(R.id.tv_first_price_capture);
                                    TextView tv_monthly_price_capture = popup_capture.findViewById(R.id.tv_monthly_price_capture);
                                    TextView tv_yhstr = popup_capture.findViewById(R.id.tv_yhstr);
                                    ImageView iv_gallery = popup_capture.findViewById(R.id.iv_gallery);
                                    TextView tv_price_capture = popup_capture.findViewById(R.id.tv_price);
                                    TextView tv_deco_capture = popup_capture.findViewById(R.id.tv_deco);

                                    if(currOnsale){
                                        String onsalePrice = currHxsBean.getOnsalePrice();
                                        tv_price_capture.setText(currHxsBean.getOnsalePrice()+"元/㎡");
                                    }else{
                                        String hxJg = currHxsBean.getHxJg();
                                        tv_price_capture.setText(currHxsBean.getHxJg()+"元/㎡");
                                    }
                                    tv_name.setText(mDetailBean.getProducts().getProductsTitle());
                                    tv_square_capture.setText(currHxsBean.getHxMj()+"㎡");

                                    // gjName is kept because popSave builds the file name from it.
                                    String gjName = FormatUtils.getHxGjNameMap().get(currHxsBean.getHxGj() + 1);
                                    tv_house_capture.setText(gjName);
                                    int total = (int) (Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice));
                                    tv_total_price_capture.setText(total+"");//单价*面积
                                    tv_first_price_capture.setText((int) (Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice) * currSfPoint)+"");// 单价 * 面积 * 首付比例

                                    DecimalFormat df1 = new DecimalFormat("#.00");
                                    tv_monthly_price_capture.setText((df1.format(total*(1-currSfPoint)*(0.003875)*(Math.pow((1+0.003875),currMonthNum))/((Math.pow((1+0.003875),currMonthNum))-1))+""));
                                    tv_yhstr.setText(tv_yhq_strView.getText().toString());
                                    tv_deco_capture.setVisibility(tv_deco.getVisibility());
                                    tv_deco_capture.setText(tv_deco.getText().toString());

                                    if(isFinishing()){
                                        return;
                                    }
                                    LoadingDialog.show(BuildingPjAct.this);
                                    // skipMemoryCache makes Picasso load the image instead of
                                    // reusing a memory-cached bitmap; rendering waits for
                                    // onSuccess so the image is already in the view.
                                    Picasso.with(BuildingPjAct.this).load(currHxsBean.getHxImages()).skipMemoryCache().into(iv_gallery, new com.squareup.picasso.Callback() {
                                        @Override public void onSuccess() {
                                            // The bitmap is taken 1000 ms after the image loads;
                                            // the finishing check then keeps popSave from opening
                                            // on a closing activity.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override public void run() {
                                                    LoadingDialog.hideLoadingDialog();
                                                    if (BuildingPjAct.this.isFinishing())
                                                        return;
                                                    Bitmap bitmap = DeviceUtil.loadBitmapFromView(BuildingPjAct.this, popup_capture);
                                                    popSave(bitmap,gjName);
                                                }
                                            }, 1000);
                                        }

                                        // If the image fails, only the dialog is hidden; no bitmap
                                        // or save popup is produced.
                                        @Override public void onError() {
                                            LoadingDialog.hideLoadingDialog();
                                        }
                                    });
                                } else {
                                    t("请打开存储和读取权限以用来保存方案图片");
                                }
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean never) {
                                // never means the user chose not to be asked again, so the
                                // permission settings screen is opened instead of another request.
                                if (never) {
                                    XXPermissions.startPermissionActivity(BuildingPjAct.this, denied);
                                } else {
                                    t("请打开存储和读取权限以用来保存方案图片");
                                }
                            }
                        });

            }
        });

        //户主
        iv_lady = view.findViewById(R.id.iv_lady);
        // Opens the photo browser over all layout images, starting at the current layout's image
        // or the first layout's; the index it returns selects that layout.
        iv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent=new Intent(BuildingPjAct.this,PhotoBrowserActivity.class);
                intent.putExtra("imageUrls",mHxsBeanImgList.toArray(new String[mHxsBeanImgList.size()]));
                if(currHxsBean==null){
                    int position = 0;
                    intent.putExtra("curImageUrl",mDetailBean.getHxs().get(position).getHxImages());
                }else{
                    intent.putExtra("curImageUrl",currHxsBean.getHxImages());
                }

                startActivityForResult(intent,TAG_VIEWHX);
            }
        });

        // The holder, backdrop and close views each dismiss the quote popup and clear
        // mPopupWindow, so the next pop_discount builds a new one.
        mPopupWindow.getContentView().findViewById(R.id.v_holder).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        mPopupWindow.getContentView().findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        mPopupWindow.getContentView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });


        // An empty total label means reByHxChange has not run, so no layout is chosen; otherwise
        // the info pane is swapped for the date and booking pane.
        tv_appt.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                //未找到户型
                if(TextUtils.isEmpty(tv_total_price.getText().toString())){
                    ToastUtils.showShort("请选择户型");
                    return;
                }

                //参观预约
                ll_info_container.setVisibility(View.GONE);
                ll_date_container.setVisibility(View.VISIBLE);
            }
        });
        //选择时间
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                showTimePicker();
            }
        });

        rl_time.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showTimePicker();
            }
        });
        //户型收藏
        tv_coll.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                addScHx();
            }
        });
        // Reopening the popup restores the previously chosen layout tag and recomputes, since the
        // new tag adapters start unselected.
        if(currHxsBean!=null){
            _tagAdp.setSelectedList(currHxsBeanIndex);
            reByHxChange();
        }

        // An empty key_uname counts as not logged in: the booking form stays hidden behind a box
        // that opens EditInfoAct, and the return skips the prefill below; onActivityResult does
        // that prefill for TAG_ADDINFO.
        if(TextUtils.isEmpty(SPUtils.getInstance().getString("key_uname"))) {//如果没有登陆
            ll_add_infobox.setVisibility(View.VISIBLE);
            ll_add_timebox.setVisibility(View.GONE);
            ll_add_infobox.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Intent intent = new Intent(BuildingPjAct.this, EditInfoAct.class);
                    intent.putExtra("back", "");
                    startActivityForResult(intent, TAG_ADDINFO);
                }
            });
            return;
        }

        ll_add_infobox.setVisibility(View.GONE);
        ll_add_timebox.setVisibility(View.VISIBLE);
        // Prefills name and phone from stored values; the ternary turns an absent value into an
        // empty field.
        et_name.setText(TextUtils.isEmpty(SPUtils.getInstance().getString("key_uname"))?"":SPUtils.getInstance().getString("key_uname"));
        et_phone.setText(TextUtils.isEmpty(SPUtils.getInstance().getString("key_phone"))?"":SPUtils.getInstance().getString("key_phone"));
        // key_usex "0" checks the man radio, "1" the lady radio, and sets mSex; any other value
        // leaves mSex as it was, empty by default.
        String s = SPUtils.getInstance().getString("key_usex");
        if(!TextUtils.isEmpty(s)){
            if("0".equals(s)){
                mSex="0";
                iv_lady.setImageResource(R.drawable.ic_radio_button_unchecked_green);
                iv_man.setImageResource(R.drawable.ic_radio_button_checked_whitegreen);
            }else if("1".equals(s)){
                mSex="1";
                iv_lady.setImageResource(R.drawable.ic_radio_button_checked_whitegreen);
                iv_man.setImageResource(R.drawable.ic_radio_button_unchecked_green);
            }
        }
    }

    @Override public int getLayoutId() {
        return R.layout.building_pj;
    }


    PopupWindow mYhqPop;
    PopupWindow mOtherPop;
    /**
     * Shows the payment-option popup: type 1 for the down-payment ratio, type 2 for the loan term;
     * its row opens the wheel picker, and confirming applies the choice and recomputes prices.
     */
    private void popShoufu(int type){
        if(currHxsBean==null){
            ToastUtils.showShort("请选择户型");
            return;
        }
        if (mOtherPop != null && mOtherPop.isShowing()) {
            mOtherPop.dismiss();
            mOtherPop = null;
        }

        View view = getLayoutInflater().inflate(R.layout.pop_sf_yg, null);
        mOtherPop = new PopupWindow(view, -1, -1);
        mOtherPop.setBackgroundDrawable(new BitmapDrawable());
        mOtherPop.setFocusable(true);
        mOtherPop.setClippingEnabled(false);
        mOtherPop.setOutsideTouchable(true);
        mOtherPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        RelativeLayout rl_ = view.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams lp= (FrameLayout.LayoutParams) rl_.getLayoutParams();
        if(BarUtils.isNavBarVisible(this)){
            lp.setMargins(0,0,0,mNavigationBarHeight);
        }else{
            lp.setMargins(0,0,0,0);
        }
        rl_.setLayoutParams(lp);
        // tv_content is a field so the wheel pickers can write the picked label back into this
        // popup.
        tv_content = view.findViewById(R.id.tv_content);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mOtherPop != null && mOtherPop.isShowing()) {
                    mOtherPop.dismiss();
                    mOtherPop = null;
                }
            }
        });
        view.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mOtherPop != null && mOtherPop.isShowing()) {
                    mOtherPop.dismiss();
                    mOtherPop = null;
                }
            }
        });
        // Starts with the current key, "30%" or "30年" by default.
        switch (type){
            case 1://首付比例
                tv_content.setText(currSfPointKey);
                break;
            case 2://按揭总年数
                tv_content.setText(currMonthNumKey);
                break;
        }

        view.findViewById(R.id.rl_choose).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                switch (type){
                    case 1://首付比例
                        pickDownPay();
                        break;
                    case 2://按揭总年数
                        pickMontyTotal();
                        break;
                }
            }
        });

        // The picker's save already wrote currSfPoint or currMonthNum, so reByPriceChange here
        // uses the new value; the switch then reloads it from the maps by key and updates the row
        // title.
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                //价格变更
                reByPriceChange();
                switch (type){
                    case 1://首付比例
                        currSfPoint = downpay_map.get(currSfPointKey);
                        tv_first_price_title.setText("首付（"+currSfPointKey+"）");
                        break;
                    case 2://按揭总年数
                        currMonthNum = monthpay_map.get(currMonthNumKey);
                        tv_month_price_title.setText("月供（"+currMonthNumKey+"）");
                        break;
                }
                if (mOtherPop != null && mOtherPop.isShowing()) {
                    mOtherPop.dismiss();
                    mOtherPop = null;
                }
            }
        });
    }

    /**
     * Lists all of mDetailBean's coupons in a popup; YhqPopAdapter also receives the current
     * layout and price variant through setHxsBean.
     */
    private void popYh() {
        if (mYhqPop != null && mYhqPop.isShowing()) {
            mYhqPop.dismiss();
            mYhqPop = null;
        }

        View view = getLayoutInflater().inflate(R.layout.pop_yhq, null);
        mYhqPop = new PopupWindow(view, -1, -1);
        mYhqPop.setBackgroundDrawable(new BitmapDrawable());
        mYhqPop.setFocusable(true);
        mYhqPop.setClippingEnabled(false);
        mYhqPop.setOutsideTouchable(true);
        mYhqPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        RelativeLayout rl_ = view.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams lp= (FrameLayout.LayoutParams) rl_.getLayoutParams();
        if(BarUtils.isNavBarVisible(this)){
            lp.setMargins(0,0,0,mNavigationBarHeight);
        }else{
            lp.setMargins(0,0,0,0);
        }
        rl_.setLayoutParams(lp);

        mYhqPop.getContentView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mYhqPop != null && mYhqPop.isShowing()) {
                    mYhqPop.dismiss();
                    mYhqPop = null;
                }
            }
        });
        mYhqPop.getContentView().findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mYhqPop != null && mYhqPop.isShowing()) {
                    mYhqPop.dismiss();
                    mYhqPop = null;
                }
            }
        });
        // Confirm closes the coupon popup the same way as the close button and the backdrop.
        mYhqPop.getContentView().findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mYhqPop != null && mYhqPop.isShowing()) {
                    mYhqPop.dismiss();
                    mYhqPop = null;
                }
            }
        });

        RecyclerView rv_yh_pop = view.findViewById(R.id.rv_yh_pop);
        rv_yh_pop.setLayoutManager(new LinearLayoutManager(this));
        YhqPopAdapter adapter = new YhqPopAdapter(mDetailBean.getYhqList());
        rv_yh_pop.setAdapter(adapter);
        adapter.setHxsBean(currHxsBean, currOnsale);
    }

    /**
     * The picker returns epoch milliseconds; the formatted text is both shown and sent as
     * xc_time2, and tv_do_appt requires it non-empty.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        mXc_time2 = TimeUtil.formatRegularTime(millseconds);
        tv_time.setText(mXc_time2);
    }

    /**
     * Posts a visit booking for the property; on success it posts ApptEvent, stores the phone as
     * key_phone for the next prefill, and dismisses the quote popup.
     */
    private void addXc(String xc_info, String xc_pid, String xc_time2, String xc_tel, String xc_name, String xc_sex,
                       String hxId,String isSale) {

        Map<String, String> map = new HashMap<>();
        map.put("xc_info", xc_info);
        map.put("xc_uid", SPUtils.getInstance().getString("key_uid"));
        map.put("xc_pid", xc_pid);
        map.put("xc_time2", xc_time2);
        map.put("xc_tel", xc_tel);
        map.put("xc_name", xc_name);
        map.put("xc_sex", xc_sex);
        map.put("hx_id", hxId);
        map.put("is_onsale", isSale);
        OkGoHttpUtils.postRequest(Api.addXc, map, new GsonCallBack<BaseBean<AddXcBean>>() {
            @Override public void onSuccess(Response<BaseBean<AddXcBean>> response) {
                EventBus.getDefault().post(new ApptEvent());
                SPUtils.getInstance().put("key_phone", xc_tel + "");
                ToastUtils.showShort("预约成功");
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }

            }

            @Override public void onError(Response<BaseBean<AddXcBean>> response) {
                super.onError(response);
                // The error toast shows the message of the response's exception.
                ToastUtils.showShort(response.getException().getMessage());
            }
        });
    }
    /**
     * Last capture view built by tv_save; the delayed render reads this field.
     */
    View popup_capture;
    RelativeLayout rl_capture;
    TextView tv_save,tv_deco;
    ImageView iv_lady,iv_man, iv_gallery;
    TextView tv_total_price, tv_monthly_price, tv_first_price;
    TextView tv_time;
    LinearLayout sc_pop_container,ll_coupon_discount_pop;
    TextView tv_sure_coupon;
    boolean isShowCoupon;
    ImageView iv_youhui_discount, iv_youhui_undiscount;
    RelativeLayout rl_coupon_undiscount, rl_coupon_discount;
    LinearLayout ll_add_infobox,ll_add_timebox;
    TextView tv_do_appt;
    EditText et_phone;
    EditText et_name;

    LinearLayout ll_gallery;
    TextView tv_original_price,tv_onsale_price;
    LinearLayout ll_onsale_box;

    LinearLayout ll_info_container, ll_date_container;
    LinearLayout ll_firstpay,ll_monthpay;
    LinearLayout ll_coupon;
    TagFlowLayout flow_square,flow_gj,flow_lb;
    TagAdapter<DetailBean.HxsBean> _tagAdp;
    TagAdapter<DetailBean.BuildingTypesBean> _lbTagAdp;
    TagAdapter<DetailBean.HxgjsBean> _gjTagAdp;
    ViewPager mVpContainerPop;
    TextView tv_qd, tv_first_price_title,tv_month_price_title;
    TextView tv_select;
    TextView tv_appt;
    TextView tv_price;
    TextView tv_coll;
    RelativeLayout rl_time;
    TextView tv_content;
    TextView tv_yhq_strView;

    private void showTimePicker() {
        // Opens a date-time picker from now up to now plus 63072000000 ms, that is 730 days; the
        // choice arrives in onDateSet because this activity is the callback.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("预约日期")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + 63072000000L)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.main_green))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.text_6))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.main_green))
                .setWheelItemTextSize(12)
                .build();
        mDialogAll.show(getSupportFragmentManager(), "all");
    }
    TimePickerDialog mDialogAll;
    /**
     * Favorites or unfavorites the current layout depending on currCollHx, which exsitScByUserId
     * sets from the server and these callbacks flip on success.
     */
    private void addScHx() {
        if(currHxsBean==null){
            ToastUtils.showShort("请选择户型");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Removal identifies the record by user, layout and price variant, not by a stored id.
        if(currCollHx){
            map.put("userId", SPUtils.getInstance().getString("key_uid"));
            map.put("hx_id", currHxsBean.getId()+"");
            map.put("is_onsale", currOnsale? "1" : "0");
            if(isFinishing()){
                return;
            }
            LoadingDialog.show(this);
            OkGoHttpUtils.postRequest(Api.delScBuilding, map, new GsonCallBack<BaseBean<CancelHxScBean>>(){
                @Override public void onSuccess(Response<BaseBean<CancelHxScBean>> response) {
                    EventBus.getDefault().post(new AttentionEvent());
                    LoadingDialog.hideLoadingDialog();
                    currCollHx=false;
                    tv_coll.setText("收藏户型");
                    tv_coll.setBackgroundResource(R.drawable.shape_wcorner_frame_green);
                    tv_coll.setTextColor(ColorUtils.getColor(R.color.main_green));
                }

                @Override public void onError(Response<BaseBean<CancelHxScBean>> response) {
                    super.onError(response);
                    LoadingDialog.hideLoadingDialog();
                }
            });
        } else {
            // Adding sends the plan string mHxInfo as sc_info together with the property and
            // layout ids.
            map.put("sc_info", mHxInfo);
            map.put("sc_uid", SPUtils.getInstance().getString("key_uid"));
            map.put("sc_pid", mId+"");
            map.put("hx_id", currHxsBean.getId()+"");
            map.put("is_onsale", currOnsale? "1" : "0");
            map.put("status", 1 + "");
            if(isFinishing()){
                return;
            }
            LoadingDialog.show(this);
            OkGoHttpUtils.postRequest(Api.scBuilding, map, new GsonCallBack<BaseBean<ScHxBean>>(){
                @Override
                public void onSuccess(Response<BaseBean<ScHxBean>> response) {
                    EventBus.getDefault().post(new AttentionEvent());
                    LoadingDialog.hideLoadingDialog();
                    currCollHx=true;
                    tv_coll.setText("已收藏此户型");
                    tv_coll.setBackgroundResource(R.drawable.shape_corner_solid_green);
                    tv_coll.setTextColor(ColorUtils.getColor(R.color.white));
                }

                @Override
                public void onError(Response<BaseBean<ScHxBean>> response) {
                    super.onError(response);
                    LoadingDialog.hideLoadingDialog();
                }
            });
        }
    }


    /**
     * 首付比例选择
     */
    private void pickDownPay() {
        // Down-payment choices; each label must be a key of downpay_map, because its Double is
        // unboxed into currSfPoint on save.
        List<String> downpayList = new ArrayList<>();
        downpayList.add("10%");
        downpayList.add("20%");
        downpayList.add("25%");
        downpayList.add("30%");
        downpayList.add("35%");
        downpayList.add("40%");
        downpayList.add("45%");
        downpayList.add("50%");
        downpayList.add("55%");
        downpayList.add("60%");
        downpayList.add("65%");
        downpayList.add("70%");
        downpayList.add("75%");
        downpayList.add("80%");

        // mWheelPop is shared with pickMontyTotal, so opening either picker closes the other.
        if (mWheelPop != null && mWheelPop.isShowing()) {
            mWheelPop.dismiss();
            mWheelPop = null;
        }

        View view = getLayoutInflater().inflate(R.layout.pop_wheel, null);
        mWheelPop = new PopupWindow(view, -1, -1);
        mWheelPop.setBackgroundDrawable(new BitmapDrawable());
        mWheelPop.setFocusable(true);
        mWheelPop.setClippingEnabled(false);
        mWheelPop.setOutsideTouchable(true);
        mWheelPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        RelativeLayout rl_ = view.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams lp= (FrameLayout.LayoutParams) rl_.getLayoutParams();
        if(BarUtils.isNavBarVisible(this)){
            lp.setMargins(0,0,0,mNavigationBarHeight);
        }else{
            lp.setMargins(0,0,0,0);
        }
        rl_.setLayoutParams(lp);
        WheelView wheelView = (WheelView) view.findViewById(R.id.wheelview);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter(downpayList));
        // Starts the wheel at the current ratio; a key not in the list leaves the wheel at its
        // default item.
        for (int i = 0; i < downpayList.size(); i++) {
            if(downpayList.get(i).equals(currSfPointKey)){
                wheelView.setCurrentItem(i);
                break;
            }
        }
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override public void onItemSelected(int index) {

            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mWheelPop != null && mWheelPop.isShowing()) {
                    mWheelPop.dismiss();
                    mWheelPop = null;
                }
            }
        });
        view.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mWheelPop != null && mWheelPop.isShowing()) {
                    mWheelPop.dismiss();
                    mWheelPop = null;
                }
            }
        });
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Save commits key and ratio together and echoes the label into the payment
                // popup's tv_content; prices are recomputed only when that popup is confirmed.
                currSfPointKey=downpayList.get(wheelView.getCurrentItem());
                currSfPoint = downpay_map.get(downpayList.get(wheelView.getCurrentItem()));
                tv_content.setText(downpayList.get(wheelView.getCurrentItem()));
                if (mWheelPop != null && mWheelPop.isShowing()) {
                    mWheelPop.dismiss();
                    mWheelPop = null;
                }
            }
        });

    }
    /**
     * Single slot for whichever wheel picker is open.
     */
    PopupWindow mWheelPop;

    /**
     * Loan-term wheel from 1 to 30 years; each label must be a key of monthpay_map, whose Integer
     * is unboxed into currMonthNum on save.
     */
    private void pickMontyTotal() {
        List<String> monthList = new ArrayList<>();
        monthList.add("1年");
        monthList.add("2年");
        monthList.add("3年");
        monthList.add("4年");
        monthList.add("5年");
        monthList.add("6年");
        monthList.add("7年");
        monthList.add("8年");
        monthList.add("9年");
        monthList.add("10年");
        monthList.add("11年");
        monthList.add("12年");
        monthList.add("13年");
        monthList.add("14年");
        monthList.add("15年");
        monthList.add("16年");
        monthList.add("17年");
        monthList.add("18年");
        monthList.add("19年");
        monthList.add("20年");
        monthList.add("21年");
        monthList.add("22年");
        monthList.add("23年");
        monthList.add("24年");
        monthList.add("25年");
        monthList.add("26年");
        monthList.add("27年");
        monthList.add("28年");
        monthList.add("29年");
        monthList.add("30年");

        if (mWheelPop != null && mWheelPop.isShowing()) {
            mWheelPop.dismiss();
            mWheelPop = null;
        }

        View view = getLayoutInflater().inflate(R.layout.pop_wheel, null);
        mWheelPop = new PopupWindow(view, -1, -1);
        mWheelPop.setBackgroundDrawable(new BitmapDrawable());
        mWheelPop.setFocusable(true);
        mWheelPop.setClippingEnabled(false);
        mWheelPop.setOutsideTouchable(true);
        mWheelPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        RelativeLayout rl_ = view.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams lp= (FrameLayout.LayoutParams) rl_.getLayoutParams();
        if(BarUtils.isNavBarVisible(this)){
            lp.setMargins(0,0,0,mNavigationBarHeight);
        }else{
            lp.setMargins(0,0,0,0);
        }
        rl_.setLayoutParams(lp);
        WheelView wheelView = (WheelView) view.findViewById(R.id.wheelview);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter(monthList));
        // Starts the wheel at the current term, 30年 by default.
        for (int i = 0; i < monthList.size(); i++) {
            if(monthList.get(i).equals(currMonthNumKey)){
                wheelView.setCurrentItem(i);
                break;
            }
        }
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override public void onItemSelected(int index) {

            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mWheelPop != null && mWheelPop.isShowing()) {
                    mWheelPop.dismiss();
                    mWheelPop = null;
                }
            }
        });
        view.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mWheelPop != null && mWheelPop.isShowing()) {
                    mWheelPop.dismiss();
                    mWheelPop = null;
                }
            }
        });
        // Stores the term key and its months, "20年" giving 240, and shows the label in tv_content.
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                currMonthNumKey=monthList.get(wheelView.getCurrentItem());
                currMonthNum = monthpay_map.get(monthList.get(wheelView.getCurrentItem()));
                tv_content.setText(monthList.get(wheelView.getCurrentItem()));
                if (mWheelPop != null && mWheelPop.isShowing()) {
                    mWheelPop.dismiss();
                    mWheelPop = null;
                }
            }
        });

    }

    /**
     * Request code for EditInfoAct; its OK result shows the booking form with the updated stored
     * profile.
     */
    public static final int TAG_ADDINFO = 99;
    public static final int TAG_ADDINFO_GB = 98;
    /**
     * Formatted booking time from onDateSet; while empty, booking is refused.
     */
    String mXc_time2="";
    /**
     * Kind and type entries used by at least one layout, filled by initYyData and shown by
     * _gjTagAdp and _lbTagAdp; their view state is reset to 1 on each tag click.
     */
    List<DetailBean.HxgjsBean> mHxgjsBean=new ArrayList<>();
    List<DetailBean.BuildingTypesBean> mBuildingTypesBean=new ArrayList<>();

    /**
     * String forms of the distinct hxGj and hxLb values, used by initYyData to filter the entry
     * lists.
     */
    List<String> mHxgjsBeanStr=new ArrayList<>();//截取出来下面还要用
    List<String> mBuildingTypesBeanStr=new ArrayList<>();//截取出来下面还要用


    /**
     * All layouts from the detail in server order; positions in it are shared by _tagAdp,
     * mHxsBeanImgList and the photo browser result.
     */
    List<DetailBean.HxsBean> mHxsBeanList=new ArrayList<>();
    List<String> mHxsBeanImgList=new ArrayList<>();
                        /**
                         * Plan text built by reByHxChange and sent with bookings and layout
                         * favorites.
                         */
                        String mHxInfo="";//方案信息

    /**
     * currHxsBeanIndex is the position of currHxsBean in mHxsBeanList, used to reselect its area
     * tag.
     */
    int currHxsBeanIndex=0;
    /**
     * The chosen layout, null until the first tag or browser pick; most quote actions toast and
     * stop while it is null.
     */
    DetailBean.HxsBean currHxsBean;
    DetailBean.HxsBean fHxsBean;
    /**
     * Kind and type entries matching currHxsBean, set by the sync methods and by the tag getView
     * calls.
     */
    DetailBean.HxgjsBean currHxgjsBean;
    DetailBean.BuildingTypesBean currBuildingTypesBean;

    /**
     * Unit price string used in every total: hxJg normally, onsalePrice when the special price is
     * picked; it must parse as a float.
     */
    String currPrice = "";//楼盘价格 or 上市价格
    boolean currOnsale=false;//是否是上市价格

    //楼盘state 1：正常 -1：删除线

    String mSelectSquare = "";
    String mHouseStyle = "";
    String mTotalPrice = "";
    String mFirstPrice = "";
    String mMonthlyPrice = "";
    String mCoupon = "";
    int mDId;
    /**
     * Label-to-value tables for the two wheel pickers, filled once in onCreateView.
     */
    Map<String, Double> downpay_map=new HashMap<>();
    Map<String, Integer> monthpay_map=new HashMap<>();
    List<DetailBean.YhqListBean> availableYhqList=new ArrayList<>();
    int barheight = 0;
    /**
     * 10% to 80% as fractions; 15% is absent, the same as in the picker list.
     */
    private void initDownpay() {
        downpay_map.put("10%",0.10);
        downpay_map.put("20%",0.20);
        downpay_map.put("25%",0.25);
        downpay_map.put("30%",0.30);
        downpay_map.put("35%",0.35);
        downpay_map.put("40%",0.40);
        downpay_map.put("45%",0.45);
        downpay_map.put("50%",0.50);
        downpay_map.put("55%",0.55);
        downpay_map.put("60%",0.60);
        downpay_map.put("65%",0.65);
        downpay_map.put("70%",0.70);
        downpay_map.put("75%",0.75);
        downpay_map.put("80%",0.80);
    }
    /**
     * Years to months: n年 maps to 12n, up to 30年 = 360.
     */
    private void initMonthpay() {
        monthpay_map.put("1年",12);
        monthpay_map.put("2年",24);
        monthpay_map.put("3年",36);
        monthpay_map.put("4年",48);
        monthpay_map.put("5年",60);
        monthpay_map.put("6年",72);
        monthpay_map.put("7年",84);
        monthpay_map.put("8年",96);
        monthpay_map.put("9年",108);
        monthpay_map.put("10年",120);
        monthpay_map.put("11年",132);
        monthpay_map.put("12年",144);
        monthpay_map.put("13年",156);
        monthpay_map.put("14年",168);
        monthpay_map.put("15年",180);
        monthpay_map.put("16年",192);
        monthpay_map.put("17年",204);
        monthpay_map.put("18年",216);
        monthpay_map.put("19年",228);
        monthpay_map.put("20年",240);
        monthpay_map.put("21年",252);
        monthpay_map.put("22年",264);
        monthpay_map.put("23年",276);
        monthpay_map.put("24年",288);
        monthpay_map.put("25年",300);
        monthpay_map.put("26年",312);
        monthpay_map.put("27年",324);
        monthpay_map.put("28年",336);
        monthpay_map.put("29年",348);
        monthpay_map.put("30年",360);
    }

    /**
     * Joined names of the coupons last found usable; only reYhq updates it.
     */
    String tv_yhq_str="请选择户型";
    /**
     * Finds coupons usable with the current layout and price variant and writes them to
     * tv_yhq_strView.
     */
    private void reYhq() {

        String tmp = "";
        availableYhqList.clear();
        for (DetailBean.YhqListBean yhqList : mDetailBean.getYhqList()) {
            String yHalow = yhqList.getHxIds();
            if(!TextUtils.isEmpty(yHalow)){
                // hxIds is a comma-separated id list; a coupon applies when the layout id equals
                // one element exactly, so "12,15" matches id 15 but not 1.
                List<String> yHalowList = Arrays.asList(yHalow.split(","));
                // With the special price chosen, the coupon must also have isOnsale 1; at the
                // regular price any listed coupon qualifies.
                if(currOnsale){
                    if(yHalowList.contains(currHxsBean.getId()+"") && 1 == yhqList.getIsOnsale()){
                        availableYhqList.add(yhqList);
                    }
                }else{
                    if(yHalowList.contains(currHxsBean.getId()+"")){
                        availableYhqList.add(yhqList);
                    }
                }

            }
        }
        for (DetailBean.YhqListBean yhqListBean : availableYhqList) {
            tmp = tmp + yhqListBean.getHxName() + ",";
        }
        // Names are joined with a trailing comma that is cut off: coupons named A and B give
        // "A,B,", shown as "可使用 A,B".
        if(tmp.length()>0){
            //去除最后一个逗号
            tv_yhq_str = tmp.substring(0, tmp.length() - 1);
            tv_yhq_strView.setText("可使用 "+tv_yhq_str);
        }else{
            tv_yhq_strView.setText("当前暂无可使用优惠");
        }
    }

    /**
     * Whether the current layout is favorited; it decides add or delete in addScHx.
     */
    boolean currCollHx;
    /**
     * Recomputes everything shown for currHxsBean: favorite state, price-variant controls, totals,
     * plan string, image, summary, decoration label and coupons. Called after each tag sync and
     * when the popup reopens.
     */
    private void reByHxChange(){
        if(currHxsBean==null){
            return;
        }
        // Each layout change starts at the regular price, so the favorite query below sends
        // is_onsale "0".
        currOnsale=false;
        exsitScByUserId();

        // totalPrice is the unit price text for tv_price: formatted by FormatUtils when a special
        // price exists, the raw hxJg otherwise.
        String totalPrice=FormatUtils.getPriceStr(currHxsBean.getHxJg(),currHxsBean.getHxJg(),currHxsBean.getPriceUnit());

        //户型不一样，价格不一样，上市也不一样
        currPrice=currHxsBean.getHxJg();
        // isOnsale 1 swaps the single price for a regular/special toggle starting on the regular
        // price; each side sets currOnsale and currPrice and recomputes.
        if(1 == currHxsBean.getIsOnsale()){
            tv_price.setVisibility(View.GONE);
            ll_onsale_box.setVisibility(View.VISIBLE);
            tv_original_price.setTextColor(getResources().getColor(R.color.main_green));
            tv_onsale_price.setTextColor(getResources().getColor(R.color.text_3));
            tv_original_price.setBackgroundResource(R.drawable.bg_select_price);
            tv_onsale_price.setBackgroundResource(R.drawable.bg_unselect_price);
            tv_original_price.setText("原价 "+FormatUtils.getPriceStr(currHxsBean.getHxJg(),currHxsBean.getHxJg(),currHxsBean.getPriceUnit()));
            tv_original_price.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    currOnsale = false;
                    currPrice = currHxsBean.getHxJg();
                    //价格变更
                    reByPriceChange();
                    tv_original_price.setTextColor(getResources().getColor(R.color.main_green));
                    tv_onsale_price.setTextColor(getResources().getColor(R.color.text_3));
                    tv_original_price.setBackgroundResource(R.drawable.bg_select_price);
                    tv_onsale_price.setBackgroundResource(R.drawable.bg_unselect_price);
                }
            });
            tv_onsale_price.setText("特价 "+FormatUtils.getPriceStr(currHxsBean.getOnsalePrice(),currHxsBean.getOnsalePrice(),currHxsBean.getPriceUnit()));
            tv_onsale_price.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    currOnsale = true;
                    currPrice = currHxsBean.getOnsalePrice();
                    //价格变更
                    reByPriceChange();
                    tv_original_price.setTextColor(getResources().getColor(R.color.text_3));
                    tv_onsale_price.setTextColor(getResources().getColor(R.color.main_green));
                    tv_original_price.setBackgroundResource(R.drawable.bg_unselect_price);
                    tv_onsale_price.setBackgroundResource(R.drawable.bg_select_price);
                }
            });
        }else{
            ll_onsale_box.setVisibility(View.GONE);
            tv_price.setVisibility(View.VISIBLE);
            totalPrice=currHxsBean.getHxJg();
        }

        // Totals truncate to int: area "100" at "10000" gives 1000000, and with the 0.3 ratio the
        // down payment is 300000.
        int total = (int) (Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice));
        int firstPrice = (int) (Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice) * currSfPoint);
        // Monthly payment on the loan part total*(1-ratio): for 1000000, 0.3 and 360 months,
        // 700000 × r(1+r)^360 / ((1+r)^360 - 1) with r = 0.003875 is about 3609.45.
        DecimalFormat df1 = new DecimalFormat("#.00");
        //等额本息月供，月利率 0.003875
        String monthPrice = df1.format(total*(1-currSfPoint)*(0.003875)*(Math.pow((1+0.003875),currMonthNum))/((Math.pow((1+0.003875),currMonthNum))-1));

        //记录下方案
        mHxInfo = currPrice+ "|" + currHxsBean.getHxMj() + "㎡" + "|" + FormatUtils.getHxGjNameMap().get(currHxsBean.getHxGj() + 1) + "|" + FormatUtils.getTypeLbMap().get(currHxsBean.getHxLb()) + "|" +firstPrice;
        // mHxInfo, built just above, joins price, area, kind name, type name and down payment with
        // "|", as in "10000|100㎡|kind|type|300000".
        Picasso.with(Appl.INSTANCE).load(currHxsBean.getHxImages()).error(R.drawable.trant).into(iv_gallery);
        // Reapplied so the area row shows this layout selected after the tag rows were rebuilt.
        _tagAdp.setSelectedList(currHxsBeanIndex);

        // Summary line quoting area, kind name and type name of the chosen layout.
        tv_select.setText("已选“" + currHxsBean.getHxMj() + "㎡” ” “" + FormatUtils.getHxGjNameMap().get(currHxsBean.getHxGj() + 1) + "” “" + FormatUtils.getTypeLbMap().get(currHxsBean.getHxLb()) + "”");
        tv_price.setText(totalPrice+"元/㎡");
        tv_first_price.setText(firstPrice+"");
        tv_total_price.setText(total+"");
        tv_monthly_price.setText(monthPrice+"");

        // hxDecoId 0 hides the decoration label; 1, 2 and 3 map to the three texts below, and any
        // other id shows an empty label.
        if(currHxsBean.getHxDecoId()!=0){
            tv_deco.setVisibility(View.VISIBLE);
            String deco="";
            switch (currHxsBean.getHxDecoId()){
                case 1:
                    deco="简装";
                    break;
                case 2:
                    deco="精装";
                    break;
                case 3:
                    deco="毛坯";
                    break;
            }
            tv_deco.setText(deco);
        }else{
            tv_deco.setVisibility(View.GONE);
        }
        // Coupons depend on layout id and currOnsale, so they are recomputed last.
        reYhq();
    }

    /**
     * Defaults 30% and 30年 (360 months) are entries of both picker tables; key and value must
     * change together.
     */
    String currSfPointKey="30%";
    double currSfPoint=0.3 ;//首付比

    int currMonthNum=360;
    String currMonthNumKey="30年";

    /**
     * Recomputes totals after only the price variant, ratio or term changed, leaving image,
     * summary and favorite state alone; it needs currHxsBean set.
     */
    private void reByPriceChange() {

                // An empty price means no layout has been chosen yet.
                if(TextUtils.isEmpty(currPrice)){
                    return;
                }

                int total = (int) (Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice));
                int firstPrice = (int) (Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice) * currSfPoint);
                DecimalFormat df1 = new DecimalFormat("#.00");
                String monthPrice = df1.format(total*(1-currSfPoint)*(0.003875)*(Math.pow((1+0.003875),currMonthNum))/((Math.pow((1+0.003875),currMonthNum))-1));

                tv_first_price.setText((firstPrice+""));
                tv_total_price.setText(total+"");
                tv_monthly_price.setText(monthPrice+"");

                reYhq();
    }


    PopupWindow mSavePop;
    /**
     * Shows the rendered plan bitmap with save, share and close actions; save writes it through
     * DeviceUtil.saveImage under a name built from qhName, area and current time.
     */
    void popSave(Bitmap bitmap,String qhName) {
        if (mSavePop != null && mSavePop.isShowing()) {
            mSavePop.dismiss();
            mSavePop = null;
        }

        View view = getLayoutInflater().inflate(R.layout.save_schema_popup, null);
        mSavePop = new PopupWindow(view, -1, -1);
        mSavePop.setBackgroundDrawable(new BitmapDrawable());
        mSavePop.setFocusable(true);
        mSavePop.setClippingEnabled(false);
        mSavePop.setOutsideTouchable(true);
        mSavePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        int navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
        RelativeLayout rl_root = view.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams lp= (FrameLayout.LayoutParams) rl_root.getLayoutParams();
        if(BarUtils.isNavBarVisible(this)){
            lp.setMargins(0,0,0,mNavigationBarHeight);
        }else{
            lp.setMargins(0,0,0,0);
        }
        rl_root.setLayoutParams(lp);

        ImageView iv = view.findViewById(R.id.iv_schema);
        iv.setImageBitmap(bitmap);
        view.findViewById(R.id.tv_aboutus).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The file name reads like "kind 100㎡ - millis"; an empty return from saveImage is
                // reported as failure.
                String filename = DeviceUtil.saveImage(bitmap, BuildingPjAct.this,qhName+" "+currHxsBean.getHxMj()+"㎡"+" - "+System.currentTimeMillis());
                if (TextUtils.isEmpty(filename)) {
                    t("保存图片失败");
                    Log.e("capture", "保存图片失败");
                } else {
                    Log.e("capture", "保存图片成功:" + filename);
                    t("保存图片成功");
                }
            }
        });

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mSavePop != null && mSavePop.isShowing()) {
                    mSavePop.dismiss();
                    mSavePop = null;
                }
            }
        });
        view.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mSavePop != null && mSavePop.isShowing()) {
                    mSavePop.dismiss();
                    mSavePop = null;
                }
            }
        });
        // Share dismisses the popup, as close and the backdrop do.
        view.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mSavePop != null && mSavePop.isShowing()) {
                    mSavePop.dismiss();
                    mSavePop = null;
                }
            }
        });
    }

    /**
     * Handles the photo-browser pick, the profile-edit return and the permission-settings return.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; canceled results from the browser or profile screen are
        // ignored.
        if(resultCode==-1){
                if(requestCode==TAG_VIEWHX){//户型大图 用户点击了 重置户型面积
                    if(data!=null){
                        for (DetailBean.HxsBean hxsBean : mHxsBeanList) {
                            hxsBean.setViewState(1);
                        }

                        // The browser returns the index of the image shown, 0 if absent; it
                        // indexes mHxsBeanList because the image list was built in the same order.
                        int index = data.getIntExtra("index", 0);
                        currHxsBean=mHxsBeanList.get(index);
                        currHxsBeanIndex=index;
                        _tagAdp.setSelectedList(index);
                        _tagAdp.notifyDataChanged();

                        // Same sync as an area tag click: kind and type rows follow, then prices.
                        reGjLbAdpsView();

                    }

                }else if(requestCode==TAG_ADDINFO){
                    // After editing the profile, the booking form replaces the info box and is
                    // prefilled as in pop_discount.
                    ll_add_infobox.setVisibility(View.GONE);
                    ll_add_timebox.setVisibility(View.VISIBLE);
                    et_name.setText(TextUtils.isEmpty(SPUtils.getInstance().getString("key_uname"))?"":SPUtils.getInstance().getString("key_uname"));
                    et_phone.setText(TextUtils.isEmpty(SPUtils.getInstance().getString("key_phone"))?"":SPUtils.getInstance().getString("key_phone"));
                    String s = SPUtils.getInstance().getString("key_usex");
                    if(!TextUtils.isEmpty(s)){
                        if("0".equals(s)){
                            mSex="0";
                            iv_lady.setImageResource(R.drawable.ic_radio_button_unchecked_green);
                            iv_man.setImageResource(R.drawable.ic_radio_button_checked_whitegreen);
                        }else if("1".equals(s)){
                            mSex="1";
                            iv_lady.setImageResource(R.drawable.ic_radio_button_checked_whitegreen);
                            iv_man.setImageResource(R.drawable.ic_radio_button_unchecked_green);
                        }
                    }
                }

                }

        // Runs whatever the resultCode; it rechecks storage permission and tells the user either
        // to save again or to grant access.
        if(requestCode==1024) {//从权限设置页返回
            if(XXPermissions.hasPermission(this, Permission.Group.STORAGE)){
                t("请重新保存方案");
            }else{
                t("请打开存储和读取权限以用来保存方案图片");
            }

        }
            }
    /**
     * Area-driven sync: selects the type and kind tags matching currHxsBean's hxLb and hxGj,
     * records them, then recomputes through reByHxChange.
     */
    private void reGjLbAdpsView(){

        for (int i = 0; i < mBuildingTypesBean.size(); i++) {
            if (mBuildingTypesBean.get(i).getTypeId() == currHxsBean.getHxLb()) {
                _lbTagAdp.setSelectedList(i);
                currBuildingTypesBean=mBuildingTypesBean.get(i);
                break;
            }
        }
        _lbTagAdp.notifyDataChanged();

        for (int i = 0; i < mHxgjsBean.size(); i++) {
            if (mHxgjsBean.get(i).getTypeId() == currHxsBean.getHxGj()) {
                _gjTagAdp.setSelectedList(i);
                currHxgjsBean=mHxgjsBean.get(i);
                break;
            }
        }
        _gjTagAdp.notifyDataChanged();

        reByHxChange();
    }

    /**
     * Kind-driven sync: picks the first layout whose hxGj equals the chosen kind, then the type
     * tag for that layout.
     */
    private void reHxlbAdpsView(){

        for (int i = 0; i < mHxsBeanList.size(); i++) {
            if (mHxsBeanList.get(i).getHxGj()==currHxgjsBean.getTypeId()) {
                _tagAdp.setSelectedList(i);
                currHxsBean=mHxsBeanList.get(i);
                currHxsBeanIndex=i;
                break;
            }
        }
        _tagAdp.notifyDataChanged();

        for (int i = 0; i < mBuildingTypesBean.size(); i++) {
            if (mBuildingTypesBean.get(i).getTypeId() == currHxsBean.getHxLb()) {
                _lbTagAdp.setSelectedList(i);
                currBuildingTypesBean=mBuildingTypesBean.get(i);
                break;
            }
        }
        _lbTagAdp.notifyDataChanged();

        reByHxChange();
    }

    /**
     * Type-driven sync: picks the first layout of the chosen type, then the kind tag for that
     * layout.
     */
    private void reHxGjAdpsView(){

        for (int i = 0; i < mHxsBeanList.size(); i++) {
            if (mHxsBeanList.get(i).getHxLb()==currBuildingTypesBean.getTypeId()) {
                _tagAdp.setSelectedList(i);
                currHxsBean=mHxsBeanList.get(i);
                currHxsBeanIndex=i;
                break;
            }
        }
        _tagAdp.notifyDataChanged();

        for (int i = 0; i < mHxgjsBean.size(); i++) {
            if (mHxgjsBean.get(i).getTypeId() == currHxsBean.getHxGj()) {
                _gjTagAdp.setSelectedList(i);
                currHxgjsBean=mHxgjsBean.get(i);
                break;
            }
        }
        _gjTagAdp.notifyDataChanged();

        reByHxChange();
    }

    /**
     * Asks the server whether the current user favorited currHxsBean at the current price variant;
     * non-null data means yes, and an error shows it as not favorited.
     */
    private void exsitScByUserId() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtils.getInstance().getString("key_uid"));
        map.put("hx_id", currHxsBean.getId()+"");
        map.put("is_onsale", currOnsale? "1" : "0");
        OkGoHttpUtils.postRequest(Api.exsitScByUserId, map, new GsonCallBack<BaseBean<ExsitHxScBean>>(){
            @Override
            public void onSuccess(Response<BaseBean<ExsitHxScBean>> response) {
                if(response.body().data!=null){
                    currCollHx=true;
                    tv_coll.setText("已收藏此户型");
                    tv_coll.setBackgroundResource(R.drawable.shape_corner_solid_green);
                    tv_coll.setTextColor(ColorUtils.getColor(R.color.white));
                }else{
                    currCollHx=false;
                    tv_coll.setText("收藏户型");
                    tv_coll.setBackgroundResource(R.drawable.shape_wcorner_frame_green);
                    tv_coll.setTextColor(ColorUtils.getColor(R.color.main_green));
                }

            }

            @Override
            public void onError(Response<BaseBean<ExsitHxScBean>> response) {
                super.onError(response);
                currCollHx=false;
                tv_coll.setText("收藏户型");
                tv_coll.setBackgroundResource(R.drawable.shape_wcorner_frame_green);
                tv_coll.setTextColor(ColorUtils.getColor(R.color.main_green));
            }
        });
    }



    /**
     * Sex sent as xc_sex: "0" or "1" from key_usex, otherwise empty.
     */
    String mSex = "";


    //户主
    ImageView iv_lady_gb,iv_gentle_gb;

    /**
     * Likes evaluation data[index]; on success the adapter row is marked "1" through
     * setStateByIndex, so the next tap cancels.
     */
    private void likeListByUserId(final int index) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        map.put("evaluateId", data.get(index).getId()+"");
        if(isFinishing()){
            return;
        }
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.likeEvaluate, map, new GsonCallBack<BaseBean<PjDzBean>>(){
            @Override public void onSuccess(Response<BaseBean<PjDzBean>> response) {
                LoadingDialog.hideLoadingDialog();
                buildingPjItemAdp.setStateByIndex("1",index);
            }

            @Override public void onError(Response<BaseBean<PjDzBean>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
            }
        });
    }

    /**
     * Removes the like; success marks the row "0", so the next tap likes again.
     */
    private void cancellikeEvaluate(final int index) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        map.put("evaluateId", data.get(index).getId()+"");
        if(isFinishing()){
            return;
        }
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.cancellikeEvaluate, map, new GsonCallBack<BaseBean<PjDzBean>>(){
            @Override public void onSuccess(Response<BaseBean<PjDzBean>> response) {
                LoadingDialog.hideLoadingDialog();
                buildingPjItemAdp.setStateByIndex("0",index);
            }

            @Override public void onError(Response<BaseBean<PjDzBean>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
            }
        });
    }


}
