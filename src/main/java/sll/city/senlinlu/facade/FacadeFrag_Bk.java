/*
 * Drives a home screen fragment: a carousel and ad image loaded from a banner API, a fixed grid of
 * filter labels, four recommendation slots filled from a filter-list API, and a drop-down filter
 * popup. initView starts everything after views are bound. It sets up the label grid and the local
 * popup data, and fires the banner, filter-option and building-list requests, whose success
 * callbacks fill views later. The recommendation slot click handlers share tv_last_title and
 * tv_last_addition: resetLastReco restyles the previously selected pair, selectCurrReco highlights
 * the new one and records it, and then the slot's request is sent. Scroll events toggle a
 * back-to-top button that smooth-scrolls to the top.
 */
package sll.city.senlinlu.facade;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sll.city.senlinlu.R;
import sll.city.senlinlu.act.MainAct;
import sll.city.senlinlu.base.BaseFragment;
import sll.city.senlinlu.bean.BannerBean;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.BuildingItemBean;
import sll.city.senlinlu.bean.FacadeFilterBean;
import sll.city.senlinlu.bean.FilterLabelBean;
import sll.city.senlinlu.bean.FilterListItemBean;
import sll.city.senlinlu.bean.JingxuanHxItem;
import sll.city.senlinlu.bean.RecommendListByTypeBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.facade.listener.HandleBackInterface;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.GlideImageLoader;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.ObservableScrollView;
import sll.city.senlinlu.cons.Api;

public class FacadeFrag_Bk extends BaseFragment implements HandleBackInterface, ObservableScrollView.ScrollViewListener {

    @BindView(R.id.img_banner)
    Banner mBanner;
    @BindView(R.id.riv_ad)
    RoundedImageView riv_ad;
    @BindView(R.id.rl_root)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.v_anchor)
    View v_anchor;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.sc_container)
    ObservableScrollView sc_container;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.tv_reco_lefttop)
    TextView tv_reco_lefttop;
    @BindView(R.id.tv_reco_leftbottom)
    TextView tv_reco_leftbottom;
    @BindView(R.id.tv_reco_lefttop_m)
    TextView tv_reco_lefttop_m;
    @BindView(R.id.tv_reco_leftbottom_m)
    TextView tv_reco_leftbottom_m;
    @BindView(R.id.tv_reco_righttop_m)
    TextView tv_reco_righttop_m;
    @BindView(R.id.tv_reco_rightbottom_m)
    TextView tv_reco_rightbottom_m;
    @BindView(R.id.tv_reco_righttop)
    TextView tv_reco_righttop;
    @BindView(R.id.tv_reco_rightbottom)
    TextView tv_reco_rightbottom;
    /**
     * 全部楼盘标签过滤
     */
    @BindView(R.id.rv_filter_labels)
    RecyclerView rv_filter_labels;
    @BindView(R.id.rv_label_map)
    RecyclerView rv_label_map;

    /**
     * Sent as the page parameter of each list request. Nothing in this class changes it, so every
     * request asks for page 1.
     */
    int recoPage = 1;
    boolean isShowMore;
    /**
     * Holds only the carousel entries, in the same order as the image paths passed to mBanner, so
     * a carousel click position indexes straight into it.
     */
    List<BannerBean> bannerBeans = new ArrayList<>();
    List<FilterLabelBean> filterLabelBeans = new ArrayList<>();
    FilterLabelAdapter mFilterLabelAdapter;
    LabelMapAdapter labelMapAdapter;

    PopupWindow mPopupWindow;
    RecyclerView mFilterRecyclerView;
    /**
     * Rows for the filter popup's list. The adapter built over it in initData is reused each time
     * the popup is shown.
     */
    List<FacadeFilterBean> data = new ArrayList<>();
    FacadeFilterListAdapter mFacadeFilterListAdapter;
    /**
     * Holds the last banner whose class is secondary. That banner is shown in riv_ad instead of
     * the carousel.
     */
    BannerBean adBannerBean;
    /**
     * Title and addition TextViews of the currently highlighted recommendation slot, which
     * resetLastReco restores on the next slot click.
     */
    TextView tv_last_title;
    TextView tv_last_addition;
    FilterListItemBean filterListItemBean;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        sc_container.setScrollViewListener(this);
        initLabels();
        initBanner();
        initData();
        initFilterOptions();
        getAllCityBuildingByPage();
        tv_last_title = tv_reco_lefttop;
        tv_last_addition = tv_reco_leftbottom;
    }

    /**
     * 初始化全部楼盘标签
     */
    void initLabels() {
        filterLabelBeans.add(new FilterLabelBean(0, "全部楼盘", "0", 1, R.drawable.quanbuloupan));
        filterLabelBeans.add(new FilterLabelBean(1, "热销楼盘", "1", 1, R.drawable.rexiaoloupan));
        filterLabelBeans.add(new FilterLabelBean(2, "即将开盘", "2", 1, R.drawable.jijiangkaiye));
        filterLabelBeans.add(new FilterLabelBean(3, "品牌大盘", "3", 1, R.drawable.pinpaidapan));
        filterLabelBeans.add(new FilterLabelBean(4, "海景房", "26", 2, R.drawable.haijingfang));
        filterLabelBeans.add(new FilterLabelBean(5, "写字楼", "3", 3, R.drawable.xiezilou));
        filterLabelBeans.add(new FilterLabelBean(6, "公寓", "1", 3, R.drawable.gongyu));
        filterLabelBeans.add(new FilterLabelBean(7, "商铺", "2", 3, R.drawable.shangpu));
        filterLabelBeans.add(new FilterLabelBean(8, "洋房", "4", 3, R.drawable.yangfang));
        filterLabelBeans.add(new FilterLabelBean(9, "别墅", "5", 3, R.drawable.bieshu));
        mFilterLabelAdapter = new FilterLabelAdapter(filterLabelBeans);
        rv_filter_labels.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rv_filter_labels.setAdapter(mFilterLabelAdapter);
        mFilterLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showShort(filterLabelBeans.get(position).getTitle());
            }
        });
    }

    /**
     * Fills the popup list with fixed entries and builds its adapter once. pop_discount relies on
     * mFacadeFilterListAdapter being non-null, so this must run before the popup is shown.
     */
    public void initData() {
        data.add(new FacadeFilterBean("石家庄市"));
        data.add(new FacadeFilterBean("长安区"));
        data.add(new FacadeFilterBean("裕华区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        mFacadeFilterListAdapter = new FacadeFilterListAdapter(data);
    }

    /**
     * 获取筛选项目
     */
    private void initFilterOptions() {
        String url = Api.getFilterList;
        Map param = new HashMap();
        OkGoHttpUtils.postRequest(url, param, new GsonCallBack<BaseBean<FilterListItemBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<FilterListItemBean>> response) {
                filterListItemBean = response.body().data;
                rv_label_map.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                rv_label_map.setAdapter(labelMapAdapter);
                if (labelMapAdapter != null)
                labelMapAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    }
                });

                List<FilterListItemBean.RecommendTypeListBean> l = filterListItemBean.getRecommendTypeList();
                // Each size check fills one slot pair in order: left, left-middle, right-middle,
                // right. For example, a list of two entries sets only the left and left-middle
                // texts and leaves the other two as laid out.
                if (l.size() > 0) {
                    tv_reco_lefttop.setText(l.get(0).getName());
                    tv_reco_leftbottom.setText(l.get(0).getAdditionText());
                }
                if (l.size() > 1) {
                    tv_reco_lefttop_m.setText(l.get(1).getName());
                    tv_reco_leftbottom_m.setText(l.get(1).getAdditionText());
                }
                if (l.size() > 2) {
                    tv_reco_righttop_m.setText(l.get(2).getName());
                    tv_reco_rightbottom_m.setText(l.get(2).getAdditionText());
                }
                if (l.size() > 3) {
                    tv_reco_righttop.setText(l.get(3).getName());
                    tv_reco_rightbottom.setText(l.get(3).getAdditionText());
                }
            }
        });
    }

    /**
     * 轮播图
     */
    private void initBanner() {
        mBanner.setBannerStyle(1);
        mBanner.setImageLoader(new GlideImageLoader());
        String recommendBannerURL = Api.getBanners;
        Map param = new HashMap();
        OkGoHttpUtils.postRequest(recommendBannerURL, param, new GsonCallBack<BaseBean<List<BannerBean>>>() {
            @Override
            public void onSuccess(Response<BaseBean<List<BannerBean>>> response) {
                List<String> imagePaths = new ArrayList<>();
                List<BannerBean> l = response.body().data;
                for (BannerBean it : l) {
                    // Entries whose class is not secondary go to the carousel. Both lists are
                    // appended in the same step, so their indices stay aligned.
                    if (!"secondary".equals(it.getBannerClass())) {
                        bannerBeans.add(it);
                        imagePaths.add(it.getBannerImages());
                    } else {
                        adBannerBean = it;
                        // Skipped when the fragment is detached, because Glide.with needs a live
                        // Activity.
                        if (getActivity() != null)
                            Glide.with(getActivity()).load(it.getBannerImages()).into(riv_ad);
                    }
                }
                mBanner.setImages(imagePaths);
                mBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The clicked carousel position maps to bannerBeans, and that banner's id
                        // is passed to DetailActivity under the extra key id.
                        Intent intent = new Intent(getActivity(), DetailActivity.class);
                        intent.putExtra("id", bannerBeans.get(position).getId());
                        startActivity(intent);
                    }
                });
                // start is called only after the images and click listener are set, so the
                // carousel starts with its full image list.
                mBanner.start();
            }
        });
    }

    /**
     * 查看全部楼盘
     */
    void getAllCityBuildingByPage() {
        String url = Api.getBuildingListByProductsIdByPage;
        Map param = new HashMap();
        param.put("page", "" + recoPage);
        param.put("orderBy", "sjz3_no");
        OkGoHttpUtils.postRequest(url, param, new GsonCallBack<BaseBean<BuildingItemBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<BuildingItemBean>> response) {
            }
        });
    }

    /**
     * 分页获取推荐户型
     */
    void getRecommendHxsByPage() {
        String url = Api.getRecommendHxsByPage;
        Map param = new HashMap();
        param.put("page", "" + recoPage);
        param.put("orderBy", "jingxuan_no");
        OkGoHttpUtils.postRequest(url, param, new GsonCallBack<BaseBean<JingxuanHxItem>>() {
            @Override
            public void onSuccess(Response<BaseBean<JingxuanHxItem>> response) {

            }
        });
    }

    /**
     * 按类型获取推荐列表
     */
    void getRecommendListByType(String orderBy, String type) {
        String url = Api.getRecommendListByType;
        Map param = new HashMap();
        param.put("page", "" + recoPage);
        param.put("orderBy", orderBy);
        param.put("type", type);
        OkGoHttpUtils.postRequest(url, param, new GsonCallBack<BaseBean<RecommendListByTypeBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<RecommendListByTypeBean>> response) {

            }
        });
    }

    @OnClick(R.id.tv_search)
    void search() {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        ((MainAct) getActivity()).showSearch("默认");
    }

    /**
     * 筛选项
     */
    void pop_discount() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        Point outPoint = new Point();
        defaultDisplay.getSize(outPoint);
        int height = outPoint.y;
        // The height is the screen height minus a 50dp offset, the bar height and the search bar
        // height. For example, on a 1920px screen at 3x density, with a 72px bar and a 144px
        // search bar: top = 150 + 72 + 144 = 366, so the popup is 1554px tall.
        int top = DeviceUtil.dp2px(50) + DeviceUtil.getBarHeight() + rl_search.getMeasuredHeight();
        height = height - top;
        View contentView = getLayoutInflater().inflate(R.layout.facade_filter_popup, mRelativeLayout, false);
        // -1 is LayoutParams.MATCH_PARENT. The height is then replaced by the computed value.
        mPopupWindow = new PopupWindow(contentView, -1, -1);
        // A background, focusable and outside-touchable are set together, so the popup can be
        // dismissed by a touch outside it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setHeight(height);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(v_anchor, 0, 0);

        // The content view is inflated fresh on every call, so the single divider decoration added
        // below never stacks on the same RecyclerView.
        mFilterRecyclerView = contentView.findViewById(R.id.rv_container);
        ScrollView scroll_view = contentView.findViewById(R.id.sc_container_local);
        scroll_view.scrollTo(0, 0);

        mFilterRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFilterRecyclerView.setAdapter(mFacadeFilterListAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider));
        mFilterRecyclerView.addItemDecoration(itemDecoration);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
            return false;
        }
        return false;
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y > DeviceUtil.dp2px(200)) {
            rl_top.setVisibility(View.VISIBLE);
        } else {
            rl_top.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_facade;
    }

    @OnClick(R.id.rl_top)
    void toTop() {
        sc_container.smoothScrollTo(0, 0);
    }

    @OnClick(R.id.ll_reco_left)
    void ll_reco_left() {
        resetLastReco();
        selectCurrReco(tv_reco_lefttop, tv_reco_leftbottom);
        getAllCityBuildingByPage();

    }

    @OnClick(R.id.ll_reco_left_m)
    void ll_reco_left_m() {
        resetLastReco();
        selectCurrReco(tv_reco_lefttop_m, tv_reco_leftbottom_m);
        getRecommendListByType("rexiao2_no", "isHot");
    }

    @OnClick(R.id.ll_reco_right_m)
    void ll_reco_right_m() {
        resetLastReco();
        selectCurrReco(tv_reco_righttop_m, tv_reco_rightbottom_m);
        getRecommendListByType("zuijin_no", "isNewly");
    }

    @OnClick(R.id.ll_reco_right)
    void ll_reco_right() {
        resetLastReco();
        selectCurrReco(tv_reco_righttop, tv_reco_rightbottom);
        getRecommendHxsByPage();
    }

    /**
     * The null checks cover the case where tv_last_* is not yet set. The previous addition view
     * gets a background resource in place of the selected one.
     */
    void resetLastReco() {
        if (tv_last_title != null)
            tv_last_title.setTextColor(getResources().getColor(R.color.text_3));
        if (tv_last_addition != null) {
            tv_last_addition.setTextColor(getResources().getColor(R.color.text_6));
            tv_last_addition.setBackgroundResource(R.drawable.trant);
        }
    }

    /**
     * The title and addition must belong to the same slot, because both are stored as the pair
     * that the next resetLastReco restores.
     */
    void selectCurrReco(TextView title, TextView addition) {
        title.setTextColor(getResources().getColor(R.color.main_green));
        addition.setTextColor(getResources().getColor(R.color.white));
        addition.setBackgroundResource(R.drawable.bg_reco_addition_select);
        tv_last_title = title;
        tv_last_addition = addition;
    }
}
