/*
 * Shows a screen that filters and pages a list of buildings, driven by header tabs and five
 * drop-down filter popups. Each filter choice is written into string and int fields (page,
 * districtId, price, hxs, squares, wuyes, xszt, decos, features, orderBy and three flags), and
 * initBuildingData sends all of them in one POST. Startup has a fixed order: the header tab list
 * applies the tab passed by the caller, the list and refresh layout are wired, and then the filter
 * options are fetched. When that fetch succeeds, the popups are built and the first page loads. A
 * tab change or a popup confirm resets page to 1 and reloads. Each non-empty result advances page,
 * which lets pull-up loading continue from the next page.
 */
package sll.city.senlinlu.blocksec;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.popupwindowlibrary.bean.FiltrateBean;
import com.example.popupwindowlibrary.view.ScreenPopWindow;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.BlockSecHeaderBean;
import sll.city.senlinlu.bean.MoreFilterBean;
import sll.city.senlinlu.bean.MoreFilterBuildingBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.morefilter.MoreFilterBuildingAdapter;
import sll.city.senlinlu.morefilter.ScreenPricePopWindow;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.util.SpUtils;
import sll.city.senlinlu.cons.Api;

public class BlockSecAct extends BaseActivity {

    /**
     * These stay null until the filter-options request succeeds, which is why every show method
     * and the header click handler check for null.
     */
    private ScreenDistrictPopWindow districtPop;
    private ScreenPricePopWindow pricePop;
    private ScreenPopWindow hxPop;
    private ScreenPopWindow mjPop;
    private ScreenPopWindow morePop;

    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    @BindView(R.id.ll_filterbox)
    LinearLayout ll_filterbox;

    @BindView(R.id.rv_filter_header)
    RecyclerView rv_filter_header;
    /**
     * Set once from the launching intent, while mHeaderIndex follows later tab clicks.
     */
    int filterHeaderIndex = 0;
    BlockSecHeaderAdapter blockSecHeaderAdapter;
    List<BlockSecHeaderBean> headerBeanList = new ArrayList<>();

    @BindView(R.id.tv_district)
    TextView tv_district;
    @BindView(R.id.iv_district)
    ImageView iv_district;

    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.iv_hx)
    ImageView iv_hx;
    @BindView(R.id.tv_hx)
    TextView tv_hx;

    @BindView(R.id.iv_square)
    ImageView iv_square;
    @BindView(R.id.tv_square)
    TextView tv_square;

    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.tv_more)
    TextView tv_more;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_buildings)
    RecyclerView rv_buildings;
    MoreFilterBuildingAdapter moreFilterBuildingAdapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and appended in place and
     * never replaced.
     */
    List<MoreFilterBuildingBean.ListBean> buildingList = new ArrayList<>();


    /**
     * The next page to request; any filter change sets it back to 1 and each non-empty response
     * increments it.
     */
    int page = 1;
    int districtId = 11; //楼盘区域筛选
    /**
     * An empty string sends no restriction for that criterion; the multi-select filters hold
     * comma-joined option ids.
     */
    String price = "";//价格区间
    String hxs = "";//户型
    String squares = "";//面积
    String wuyes = ""; //物业类型
    String xszt = "";//销售状态
    String decos = "";//装修状况
    String features = "";//楼盘特色
    String isWellknown = "";//是否是品牌大盘
    String isComming = "";//是否是即将开盘
    String isHot = "";//是否是热销楼盘
    /**
     * Sent unchanged as the sort field, and each header tab sets it in transformHeaderParam.
     */
    String orderBy = "a.sjz2_no";//排序字段

    /**
     * initHeader must run before initFilterData, because the popups built on that response read
     * mHeaderIndex and the first load sends the tab's parameters.
     */
    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        DeviceUtil.setStatusBarActivity(this);
        title("筛选");
        initHeader();
        initView();
        initFilterData();
    }

    /**
     * Index of the currently selected header tab; initPopview uses it to preset the property-type
     * options, and it is passed to the list adapter after each load.
     */
    int mHeaderIndex = 0;
    /**
     * 初始化头部
     */
    private void initHeader() {
        // Each entry's first argument matches its position in headerBeanList and its case in
        // transformHeaderParam; entries 5 to 9 have type "3", which marks them as property-type
        // tabs for the click handler and initPopview.
        BlockSecHeaderBean pingce = new BlockSecHeaderBean(0,"全部楼盘","0","1","0");
        BlockSecHeaderBean all = new BlockSecHeaderBean(1,"热销楼盘","1","1","1");
        BlockSecHeaderBean mianji = new BlockSecHeaderBean(2,"即将开盘","2","1","2");
        BlockSecHeaderBean huxing = new BlockSecHeaderBean(3,"品牌大盘","3","1","3");
        BlockSecHeaderBean price = new BlockSecHeaderBean(4,"海景房","26","2","4");
        BlockSecHeaderBean yhqd = new BlockSecHeaderBean(5,"写字楼","30","3","5");
        BlockSecHeaderBean tjhd = new BlockSecHeaderBean(6,"公寓","29","3","6");
        BlockSecHeaderBean lpjj = new BlockSecHeaderBean(7,"商铺","31","3","7");
        BlockSecHeaderBean yfsp = new BlockSecHeaderBean(8,"洋房","37","3","8");
        BlockSecHeaderBean xszl = new BlockSecHeaderBean(9,"别墅","38","3","9");
        headerBeanList.add(pingce);
        headerBeanList.add(all);
        headerBeanList.add(mianji);
        headerBeanList.add(huxing);

        headerBeanList.add(price);

        headerBeanList.add(yhqd);
        headerBeanList.add(tjhd);
        headerBeanList.add(lpjj);
        headerBeanList.add(yfsp);
        headerBeanList.add(xszl);//三级标题 物业类型

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_filter_header.setLayoutManager(linearLayoutManager);
        blockSecHeaderAdapter = new BlockSecHeaderAdapter(headerBeanList);
        rv_filter_header.setAdapter(blockSecHeaderAdapter);

        // A caller can open the screen on a given tab through the "index" extra, and 0 is used
        // when the extra is absent.
        filterHeaderIndex = getIntent().getIntExtra("index",0);
        mHeaderIndex = filterHeaderIndex;
        if (filterHeaderIndex != 0) {
            blockSecHeaderAdapter.setSelectPosition(filterHeaderIndex);
            rv_filter_header.scrollToPosition(filterHeaderIndex);
        }
        // Called for every index, including 0, so the flag fields hold "0" rather than their empty
        // defaults before the first request.
        transformHeaderParam(filterHeaderIndex);
        blockSecHeaderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // A tab click applies the tab's parameters and reloads page 1 right away, then
                // brings the more popup's property-type group in line with the tab.
                mHeaderIndex = i;
                blockSecHeaderAdapter.setSelectPosition(i);
                page = 1;
                transformHeaderParam(i);
                initBuildingData();

                //筛选弹窗尚未创建时，创建时会按mHeaderIndex初始化
                if (morePop == null){
                    return;
                }

                // On a property-type tab, the option whose text equals the tab title becomes
                // selected, and every other option is disabled with isEnableInt -1 so it cannot be
                // picked against the tab. The match compares display text, not ids.
                if ("3".equals(headerBeanList.get(i).getType())){
                    //判断滑动到第三级分类
                    for (FiltrateBean fb : morePop.getCurrData()){
                        if (fb.getTypeName().equals("物业类型")){
                            for (FiltrateBean.Children c : fb.getChildren()){
                                //判断该子选项，是否等于一级tab选择的分类，如果是，置位enable 和selected,更新adapter;否则，置位false
                                if (c.getValue().equals(headerBeanList.get(i).getTitle())){
                                    c.setSelected(true);
                                    c.setEnable(true);
                                    c.setIsEnableInt(1);
                                }else{
                                    c.setSelected(false);
                                    c.setEnable(false);
                                    c.setIsEnableInt(-1);
                                }
                            }
                        }
                    }
                    morePop.getAdapter().notifyDataSetChanged();
                }else{
                    //置位选项恢复原样
                    for (FiltrateBean fb : morePop.getCurrData()){
                        if (fb.getTypeName().equals("物业类型")){
                            for (FiltrateBean.Children c : fb.getChildren()){
                                c.setEnable(true);
                                c.setIsEnableInt(0);
                            }
                        }
                    }
                    morePop.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 转换三级tab对应的数据
     */
    private void transformHeaderParam(int index) {
        // Every case sets districtId, wuyes, orderBy and all three flags, so values left by the
        // previous tab are overwritten. Price, hxs, squares, xszt, decos and features are not
        // touched, so popup choices carry across tabs. Example: index 6 gives wuyes "29" and
        // orderBy "a.gongyu_no" with all flags "0". An unknown index leaves every field unchanged.
        switch (index){
            case 0://全部楼盘
                districtId = 11;
                wuyes = "";
                orderBy = "a.sjz2_no";
                isWellknown = "0";
                isComming = "0";
                isHot = "0";
                break;
            case 1: //热销楼盘
                districtId = 11;
                wuyes = "";
                isWellknown = "0";
                isComming = "0";
                isHot = "1";
                orderBy = "a.rexiao_no";
                break;
            case 2: //即将开盘
                districtId = 11;
                wuyes = "";
                isWellknown = "0";
                isComming = "1";
                isHot = "0";
                orderBy = "a.jjkp_no";
                break;
            case 3: //品牌大盘
                districtId = 11;
                wuyes = "";
                isWellknown = "1";
                isComming = "0";
                isHot = "0";
                orderBy = "a.ppdp_no";
                break;
            case 4://海景房
                districtId = 26;
                wuyes = "";
                orderBy = "a.haijing2_no";
                isWellknown = "0";
                isComming = "0";
                isHot = "0";
                break;
            case 5: //写字楼
                districtId = 11;
                wuyes = "30";
                orderBy = "a.ppdp_no";
                isWellknown = "0";
                isComming = "0";
                isHot = "0";
                break;
            case 6: //公寓
                districtId = 11;
                wuyes = "29";
                orderBy = "a.gongyu_no";
                isWellknown = "0";
                isComming = "0";
                isHot = "0";
                break;
            case 7: //商铺
                districtId = 11;
                wuyes = "31";
                orderBy = "a.shangpu_no";
                isWellknown = "0";
                isComming = "0";
                isHot = "0";
                break;
            case 8: //洋房
                districtId = 11;
                wuyes = "37";
                orderBy = "a.yangfang_no";
                isWellknown = "0";
                isComming = "0";
                isHot = "0";
                break;
            case 9: //别墅
                districtId = 11;
                wuyes = "38";
                orderBy = "a.bieshu_no";
                isWellknown = "0";
                isComming = "0";
                isHot = "0";
                break;
            default:
                break;
        }
    }

    private void initView() {
        // The adapter wraps buildingList itself, and the empty layout is shown inside ll_container
        // while the list holds no items.
        moreFilterBuildingAdapter = new MoreFilterBuildingAdapter(buildingList);
        moreFilterBuildingAdapter.setEmptyView(R.layout.emptyview,ll_container);
        rv_buildings.setLayoutManager(new LinearLayoutManager(this));
        rv_buildings.setAdapter(moreFilterBuildingAdapter);
        moreFilterBuildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Users who are not logged in go to the login screen instead. Position indexes
                // buildingList directly, because it is the adapter's own list.
                if (!SpUtils.isLogin()){
                    //跳转登录页面
                    Intent intent = new Intent(BlockSecAct.this, LoginAct.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(BlockSecAct.this, DetailActivity.class);
                    intent.putExtra("id",buildingList.get(position).getId());
                    startActivity(intent);
                }

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over at page 1, and the success handler then replaces the
                // list instead of appending to it.
                page = 1;
                initBuildingData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more leaves page alone, because the last non-empty response already
                // advanced it to the next page.
                initBuildingData();
            }
        });
    }

    private void initFilterData() {
        // The request sends an empty body. The popups and the first building load both depend on
        // this response, so if it never succeeds the filter rows do nothing when tapped.
        OkGoHttpUtils.postRequest(Api.getFilterOptions, new HashMap<>(), new GsonCallBack<BaseBean<MoreFilterBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<MoreFilterBean>> response) {
                MoreFilterBean data = response.body().data;
                // The popups are built before the list is loaded, and the property-type group is
                // preset from the tab that is selected when the response arrives.
                initPopview(data);

                //查询所有的楼盘列表
                initBuildingData();
            }
        });
    }

    private void initPopview(MoreFilterBean data) {
        // The district and price popups get their confirm listener once here, while the layout,
        // area and more popups have theirs set each time they are shown.
        districtPop = new ScreenDistrictPopWindow(this,data.getCategories());
        districtPop.build();
        districtPop.setOnConfirmClickListener(new ScreenDistrictPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(MoreFilterBean.CategoriesBean categoriesBean) {
                // Choosing a district replaces the districtId that the header tab set, and the
                // choice holds until another tab is clicked.
                districtId = categoriesBean.getId();
                tv_district.setTextColor(getResources().getColor(R.color.main_green));
                tv_district.setText(categoriesBean.getClassName());
                iv_district.setImageResource(R.drawable.uparrow_blue_tran);
                page = 1;
                initBuildingData();
            }
        });

        pricePop = new ScreenPricePopWindow(this,data.getPriceList());
        pricePop.build();
        pricePop.setOnConfirmClickListener(new ScreenPricePopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(MoreFilterBean.PriceListBean priceListBean) {
                price = priceListBean.getId();
                // A price option with an empty id means no price limit, so the label goes back to
                // its neutral text, colour and arrow.
                if (TextUtils.isEmpty(price)){
                    tv_price.setTextColor(getResources().getColor(R.color.text_3));
                    iv_price.setImageResource(R.drawable.down_arrow);
                    tv_price.setText("价格");
                }else{
                    tv_price.setTextColor(getResources().getColor(R.color.main_green));
                    iv_price.setImageResource(R.drawable.uparrow_blue_tran);
                    tv_price.setText(priceListBean.getClassName());
                }
                page = 1;
                initBuildingData();
            }
        });

        // Each option group is a single FiltrateBean holding Children. The layout and area groups
        // carry no type tag, because each of those popups holds only one group and its confirm
        // joins every selected id.
        List<MoreFilterBean.HxListBean> hxListBean = data.getHxList();
        FiltrateBean mHxFilterbean = new FiltrateBean();
        List<FiltrateBean.Children> mHxChildList = new ArrayList<>();
        mHxFilterbean.setTypeName("户型");
        for (MoreFilterBean.HxListBean bean : hxListBean){
            FiltrateBean.Children childBean = new FiltrateBean.Children();
            childBean.setId(bean.getTypeId()+"");
            childBean.setValue(bean.getName());
            childBean.setSelected(false);
            mHxChildList.add(childBean);
        }
        mHxFilterbean.setChildren(mHxChildList);
        List<FiltrateBean> listHx = new ArrayList<>();
        listHx.add(mHxFilterbean);
        hxPop = new ScreenPopWindow(BlockSecAct.this,listHx);
        hxPop.setSingle(false).build();

        List<MoreFilterBean.SquareListBean> squareList = data.getSquareList();
        FiltrateBean mFilterbean = new FiltrateBean();
        List<FiltrateBean.Children> mChildList = new ArrayList<>();
        mFilterbean.setTypeName("面积");
        for (MoreFilterBean.SquareListBean bean : squareList){
            FiltrateBean.Children childBean = new FiltrateBean.Children();
            childBean.setId(bean.getId());
            childBean.setValue(bean.getName());
            childBean.setSelected(false);
            mChildList.add(childBean);
        }
        mFilterbean.setChildren(mChildList);
        List<FiltrateBean> listSquare = new ArrayList<>();
        listSquare.add(mFilterbean);
        mjPop = new ScreenPopWindow(BlockSecAct.this,listSquare);
        mjPop.setSingle(false).build();

        // Preset only happens on a property-type tab (type "3"): the option whose name equals the
        // tab title is selected with isEnableInt 1, and the rest get -1. On other tabs the options
        // keep their defaults.
        List<MoreFilterBean.WuyeListBean> wuyeListBean = data.getWuyeList();
        FiltrateBean mwyFilterbean = new FiltrateBean();
        List<FiltrateBean.Children> mwyChildList = new ArrayList<>();
        mwyFilterbean.setTypeName("物业类型");
        for (MoreFilterBean.WuyeListBean bean : wuyeListBean){
            FiltrateBean.Children childBean = new FiltrateBean.Children();
            childBean.setId(bean.getTypeId()+"");
            childBean.setValue(bean.getName());
            childBean.setSelected(false);
            // These type tags are the strings the more popup's confirm handler uses to sort the
            // selected ids into wuyes, xszt, decos and features.
            childBean.setType("wuyes");
            if ("3".equals(headerBeanList.get(mHeaderIndex).getType())){
                if (headerBeanList.get(mHeaderIndex).getTitle().equals(bean.getName())){
                    childBean.setIsEnableInt(1);
                    childBean.setSelected(true);
                }else{
                    childBean.setIsEnableInt(-1);//不可用
                    childBean.setSelected(false);
                }
            }
            mwyChildList.add(childBean);
        }

        mwyFilterbean.setChildren(mwyChildList);

        List<MoreFilterBean.XsztListBean> xsztListBean = data.getXsztList();
        FiltrateBean mxsFilterbean = new FiltrateBean();
        List<FiltrateBean.Children> mxsztChildList = new ArrayList<>();
        mxsFilterbean.setTypeName("销售状态");
        for (MoreFilterBean.XsztListBean bean : xsztListBean){
            FiltrateBean.Children childBean = new FiltrateBean.Children();
            childBean.setId(bean.getId()+"");
            childBean.setValue(bean.getClassName());
            childBean.setSelected(false);
            childBean.setType("xszt");
            mxsztChildList.add(childBean);
        }
        mxsFilterbean.setChildren(mxsztChildList);

        List<MoreFilterBean.DecoListBean> mzxDecoList = data.getDecoList();
        FiltrateBean mzxFilterbean = new FiltrateBean();
        List<FiltrateBean.Children> mzxChildList = new ArrayList<>();
        mzxFilterbean.setTypeName("装修");
        for (MoreFilterBean.DecoListBean bean : mzxDecoList){
            FiltrateBean.Children childBean = new FiltrateBean.Children();
            childBean.setId(bean.getDecoId()+"");
            childBean.setValue(bean.getDecoName());
            childBean.setSelected(false);
            childBean.setType("decos");
            mzxChildList.add(childBean);
        }
        mzxFilterbean.setChildren(mzxChildList);

        List<MoreFilterBean.FeatureListBean> mlpFeatureList = data.getFeatureList();
        FiltrateBean mlpFilterbean = new FiltrateBean();
        List<FiltrateBean.Children> mlpChildList = new ArrayList<>();
        mlpFilterbean.setTypeName("楼盘特色");
        for (MoreFilterBean.FeatureListBean bean : mlpFeatureList){
            FiltrateBean.Children childBean = new FiltrateBean.Children();
            childBean.setId(bean.getLabelId()+"");
            childBean.setValue(bean.getName());
            childBean.setSelected(false);
            childBean.setType("features");
            mlpChildList.add(childBean);
        }
        mlpFilterbean.setChildren(mlpChildList);

        // The order of adds fixes the order of groups in the popup. The header click handler finds
        // the property group by its type name, so reordering does not break it.
        moreList.add(mwyFilterbean);
        moreList.add(mxsFilterbean);
        moreList.add(mzxFilterbean);
        moreList.add(mlpFilterbean);
        morePop = new ScreenPopWindow(BlockSecAct.this,moreList);
        morePop.setSingle(false).build();
    }

    /**
     * 初始化楼盘
     */
    private void initBuildingData() {
        // Every field is sent on each call, and empty strings are sent too rather than left out.
        Map<String,String> params = new HashMap<>();
        params.put("page",""+page);
        params.put("districtId",""+districtId);
        params.put("price",price);
        params.put("hxs",hxs);
        params.put("squares",squares);
        params.put("wuyes",wuyes);
        params.put("xszt",xszt);
        params.put("decos",decos);
        params.put("features",features);
        params.put("orderBy",orderBy);
        params.put("isWellknown",isWellknown);
        params.put("isComming",isComming);
        params.put("isHot",isHot);
        OkGoHttpUtils.postRequest(Api.getBuildingByFilter, params, new GsonCallBack<BaseBean<MoreFilterBuildingBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<MoreFilterBuildingBean>> response) {
                // Both are finished because the request may have come from either a refresh or a
                // load-more.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // A non-empty page 1 replaces the list, and a later page appends to it; page then
                // advances. Example: page 1 returns 10 items, leaving 10 items and page 2. Page 2
                // returns 8, leaving 18 and page 3. An empty page 3 only shows a toast, and page
                // stays 3.
                if (response.body().data.getList().size()>0){
                    if (page==1){
                        buildingList.clear();
                    }
                    buildingList.addAll(response.body().data.getList());
                    // This is the only adapter call made after buildingList changes.
                    moreFilterBuildingAdapter.setCurrHeaderP(mHeaderIndex);
                    page++;
                }else{
                    if (page>1){
                        ToastUtils.showShort("没有更多了");
                    }else{
                        // An empty first page clears any earlier results, so the empty layout
                        // appears for the new filters.
                        buildingList.clear();
                        moreFilterBuildingAdapter.setCurrHeaderP(mHeaderIndex);
                        ToastUtils.showShort("暂无数据");
                    }
                }
            }

            @Override
            public void onError(Response<BaseBean<MoreFilterBuildingBean>> response) {
                // Only the spinners are stopped; page is unchanged, so a retry asks for the same
                // page.
                super.onError(response);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_blocksec;
    }

    @OnClick(R.id.ll_district)
    void showDistrict(){
        if (districtPop == null){
            return;
        }
        // Every popup drops down under the filter bar, so it opens below the row of filter labels.
        districtPop.showAsDropDown(ll_filterbox);
    }

    @OnClick(R.id.ll_price)
    void showPrice(){
        if (pricePop == null){
            return;
        }
        pricePop.showAsDropDown(ll_filterbox);
    }

    @OnClick(R.id.ll_hx)
    void showHx(){
        if (hxPop == null){
            return;
        }
        hxPop.showAsDropDown(ll_filterbox);
        // The confirm listener is replaced on every show; it rebuilds hxs entirely from the
        // selection passed in.
        hxPop.setOnConfirmClickListener(new ScreenPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(List<FiltrateBean.Children> mList) {
                page = 1;
                // Selected ids are joined with commas and the trailing comma is removed: ids 2 and
                // 3 give "2,3", and no selection gives "" and restores the plain label.
                StringBuilder sb = new StringBuilder();
                //合并id
                for (int i=0;i<mList.size();i++){
                    sb.append(mList.get(i).getId());
                    sb.append(",");
                }
                hxs = sb.length()>0 ? sb.substring(0,sb.length()-1) : "";
                if (!TextUtils.isEmpty(hxs)){
                    tv_hx.setTextColor(getResources().getColor(R.color.main_green));
                    iv_hx.setImageResource(R.drawable.uparrow_blue_tran);
                    // The label shows the number of chosen options, for example "户型(2)".
                    tv_hx.setText("户型("+mList.size()+")");
                }else{
                    tv_hx.setTextColor(getResources().getColor(R.color.text_3));
                    iv_hx.setImageResource(R.drawable.down_arrow);
                    tv_hx.setText("户型");
                }
                LogUtils.eTag("filter",hxs);
                initBuildingData();
            }
        });
    }

    @OnClick(R.id.ll_square)
    void showSquare(){
        if (mjPop == null){
            return;
        }
        mjPop.showAsDropDown(ll_filterbox);
        // Works like the layout popup: a fresh listener on each show rebuilds squares as a
        // comma-joined id string.
        mjPop.setOnConfirmClickListener(new ScreenPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(List<FiltrateBean.Children> mList) {
                page = 1;
                StringBuilder sb = new StringBuilder();
                //合并id
                for (int i=0;i<mList.size();i++){
                    sb.append(mList.get(i).getId());
                    sb.append(",");
                }
                // Example: one selected id 4 gives "4"; an empty selection clears the area filter.
                squares = sb.length()>0 ? sb.substring(0,sb.length()-1) : "";
                if (!TextUtils.isEmpty(squares)){
                    tv_square.setTextColor(getResources().getColor(R.color.main_green));
                    iv_square.setImageResource(R.drawable.uparrow_blue_tran);
                    tv_square.setText("面积("+mList.size()+")");
                }else{
                    tv_square.setTextColor(getResources().getColor(R.color.text_3));
                    iv_square.setImageResource(R.drawable.down_arrow);
                    tv_square.setText("面积");
                }
                LogUtils.eTag("filter",squares);
                initBuildingData();
            }
        });
    }

    /**
     * The four option groups of the more popup, filled in initPopview; the header handler edits
     * the same Children through morePop.getCurrData.
     */
    List<FiltrateBean> moreList = new ArrayList<>();
    @OnClick(R.id.ll_more)
    void showMore(){
        if (morePop == null){
            return;
        }
        morePop.showAsDropDown(ll_filterbox);
        morePop.setOnConfirmClickListener(new ScreenPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(List<FiltrateBean.Children> mList) {
                // Selected children are sorted by their type tag into four builders, and a child
                // with any other tag is skipped. Example: property 29 and feature 5 give wuyes
                // "29", features "5" and an empty xszt and decos.
                page = 1;
                StringBuilder sb0 = new StringBuilder();
                StringBuilder sb2 = new StringBuilder();
                StringBuilder sb3 = new StringBuilder();
                StringBuilder sb4 = new StringBuilder();

                //按类型合并id
                for (int i=0;i<mList.size();i++){
                    FiltrateBean.Children childBean = mList.get(i);
                    if ("wuyes".equals(childBean.getType())){
                        sb0.append(childBean.getId());
                        sb0.append(",");
                    }else if ("xszt".equals(childBean.getType())){
                        sb2.append(childBean.getId());
                        sb2.append(",");
                    }else if ("decos".equals(childBean.getType())){
                        sb3.append(childBean.getId());
                        sb3.append(",");
                    }else if ("features".equals(childBean.getType())){
                        sb4.append(childBean.getId());
                        sb4.append(",");
                    }

                }
                // This overwrites the wuyes that a property-type header tab set, so the popup's
                // selection wins until the next tab click.
                wuyes = sb0.length()>0 ? sb0.substring(0,sb0.length()-1) : "";
                xszt = sb2.length()>0 ? sb2.substring(0,sb2.length()-1) : "";
                decos = sb3.length()>0 ? sb3.substring(0,sb3.length()-1) : "";
                features = sb4.length()>0 ? sb4.substring(0,sb4.length()-1) : "";

                // The count covers every selected child across all four groups, for example
                // "更多(3)".
                if (mList.size()>0){
                    tv_more.setTextColor(getResources().getColor(R.color.main_green));
                    iv_more.setImageResource(R.drawable.uparrow_blue_tran);
                    tv_more.setText("更多("+mList.size()+")");
                }else{
                    tv_more.setTextColor(getResources().getColor(R.color.text_3));
                    iv_more.setImageResource(R.drawable.down_arrow);
                    tv_more.setText("更多");
                }
                initBuildingData();

            }
        });
    }
}
