/*
 * Shows a paged list of buildings that the user narrows by district, price, floor plan, area and a
 * group of further options. On creation it sets up the list and pull-to-refresh, then fetches the
 * filter options. Only after that response arrives are the district list and the four filter
 * popups built and the first page requested. Every filter choice is kept in shared fields
 * (districtId, price, hxs, squares, wuyes, xszt, decos, features), and initBuildingData sends all
 * of them with each request. Every filter change resets page to 1 before reloading, and page
 * advances only when a request returns rows, so load-more asks for the next page while refresh
 * starts over.
 */
package sll.city.senlinlu.morefilter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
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
import sll.city.senlinlu.bean.MoreFilterBean;
import sll.city.senlinlu.bean.MoreFilterBuildingBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.util.SpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

public class MorefilterAct extends BaseActivity {

    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.rv_categories)
    RecyclerView rv_categories;


    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.tv_hx)
    TextView tv_hx;
    @BindView(R.id.iv_hx)
    ImageView iv_hx;
    @BindView(R.id.tv_mj)
    TextView tv_mj;
    @BindView(R.id.iv_square)
    ImageView iv_square;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.iv_more)
    ImageView iv_more;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_buildings)
    RecyclerView rv_buildings;

    List<MoreFilterBean.CategoriesBean> categoriesBeans = new ArrayList<>();
    /**
     * The building adapter is given this same list, so results are cleared or appended in place
     * and then followed by notifyDataSetChanged.
     */
    List<MoreFilterBuildingBean.ListBean> buildingList = new ArrayList<>();
    MoreFilterBuildingAdapter moreFilterBuildingAdapter;
    MoreFilterDistrictAdapter moreFilterDistrictAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_morefilter;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        DeviceUtil.setStatusBarActivity(this);
        title("筛选");
        // initView runs first so that the building adapter and refresh listeners exist before any
        // building response can be handled.
        initView();
        initFilterData();
    }


    /**
     * Sets up the building list and its click, refresh and load-more handlers; it does no network
     * work itself.
     */
    private void initView() {
        moreFilterBuildingAdapter = new MoreFilterBuildingAdapter(buildingList);
        rv_buildings.setLayoutManager(new LinearLayoutManager(this));
        rv_buildings.setAdapter(moreFilterBuildingAdapter);
        moreFilterBuildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A user who is not logged in is sent to the login screen instead of the detail
                // screen, and the tapped building is not remembered.
                if (!SpUtils.isLogin()){
                    Intent intent = new Intent(MorefilterAct.this,LoginAct.class);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(MorefilterAct.this,DetailActivity.class);
                // position indexes buildingList directly, which matches the rows shown because the
                // adapter displays that same list.
                intent.putExtra("id",buildingList.get(position).getId());
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at the first page, so the success handler clears the
                // old rows before adding new ones.
                page = 1;
                initBuildingData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is left unchanged: it already points to the next unfetched page, because
                // each non-empty response advanced it.
                initBuildingData();
            }
        });
    }

    /**
     * These stay null until the filter options load; the show methods check for null, so taps
     * before then do nothing.
     */
    private ScreenPricePopWindow pricePop;
    private ScreenPopWindow hxPop, mjPop, morePop;

    /**
     * Requests the filter options with an empty parameter map. The success handler builds the
     * district list and popups from the response, then loads the first page of buildings.
     */
    private void initFilterData() {
        HashMap<String, String> params = new HashMap<>();
        OkGoHttpUtils.postRequest(Api.getFilterOptions, params, new GsonCallBack<BaseBean<MoreFilterBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<MoreFilterBean>> beanResponse) {
                MoreFilterBean moreFilterBean = beanResponse.body().data;
                showCate(moreFilterBean.getCategories());
                initPopview(moreFilterBean);
                showFilter(moreFilterBean);
                initBuildingData();
            }
        });
    }

    /**
     * Next page to request, starting at 1. A filter change or refresh resets it to 1, and it is
     * incremented only after a response with at least one row.
     */
    int page = 1;

    /**
     * Starts at 11, which matches the initial orderBy below; a district tap replaces it with the
     * tapped item's id.
     */
    int districtId = 11;
    /**
     * Each filter holds a comma-separated id list, or an empty string when nothing is chosen.
     */
    String price = "", hxs = "", squares = "", wuyes = "", xszt = "", decos = "", features = "", orderBy = "a.sjz1_no";

    /**
     * Sends the current page and all filters in one request. A non-empty result is appended to
     * buildingList, replacing its rows on page 1. An empty result either reports the end of paging
     * or, on page 1, clears the list.
     */
    private void initBuildingData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("districtId", districtId + "");
        params.put("price", price);
        params.put("hxs", hxs);
        params.put("squares", squares);
        params.put("wuyes", wuyes);
        params.put("xszt", xszt);
        params.put("decos", decos);
        params.put("features", features);
        // Picks the sort column from the district; for example, districtId 16 yields a.yuhua_no.
        // An id not listed here leaves orderBy at the value the previous request used.
        switch (districtId) {
            case 11:
                orderBy = "a.sjz1_no";
                break;
            case 15:
                orderBy = "a.changan_no";
                break;
            case 16:
                orderBy = "a.yuhua_no";
                break;
            case 17:
                orderBy = "a.kaifa_no";
                break;
            case 18:
                orderBy = "a.qiaoxi_no";
                break;
            case 19:
                orderBy = "a.xinhua_no";
                break;
            case 20:
                orderBy = "a.luquan_no";
                break;
            case 21:
                orderBy = "a.luancheng_no";
                break;
            case 22:
                orderBy = "a.gaocheng_no";
                break;
            case 23:
                orderBy = "a.zhengding_no";
                break;
            case 26:
                orderBy = "a.haijing_no";
                break;
        }
        params.put("orderBy", orderBy);
        // Checked after the params are built but before the loading dialog, so no dialog or
        // request starts while the activity is closing.
        if (isFinishing()) return;
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.getBuildingByFilter, params, new GsonCallBack<BaseBean<MoreFilterBuildingBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<MoreFilterBuildingBean>> beanResponse) {
                LoadingDialog.hideLoadingDialog();
                // Both finish calls run whichever gesture started the request, so neither the
                // refresh nor the load-more spinner stays open.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (beanResponse.body().data.getList().size() > 0) {
                    // Page 1 means a fresh query (first load, refresh or filter change), so rows
                    // from the previous query are dropped first.
                    if (page == 1) {
                        buildingList.clear();
                    }
                    buildingList.addAll(beanResponse.body().data.getList());
                    moreFilterBuildingAdapter.notifyDataSetChanged();
                    // For example, after page 1 returns rows, page becomes 2, so the next
                    // load-more asks for page 2.
                    page++;
                } else {
                    // An empty later page only reports the end and keeps the rows already shown.
                    // An empty first page clears them, so rows from a previous filter do not
                    // linger.
                    if (page > 1) {
                        ToastUtils.showShort("没有更多了");
                    } else {
                        buildingList.clear();
                        moreFilterBuildingAdapter.notifyDataSetChanged();
                        ToastUtils.showShort("暂无数据");
                    }
                }
            }

            @Override
            public void onError(Response<BaseBean<MoreFilterBuildingBean>> beanResponse) {
                // page and buildingList are left untouched, so the next load-more requests the
                // same page again.
                super.onError(beanResponse);
                LoadingDialog.hideLoadingDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Builds the four popups from the options response. Only the price popup gets its confirm
     * handler here; the other three get theirs each time they are opened.
     */
    private void initPopview(MoreFilterBean moreFilterBean) {
        //Pop价格
        pricePop = new ScreenPricePopWindow(this, moreFilterBean.getPriceList());
        pricePop.build();
        pricePop.setOnConfirmClickListener(new ScreenPricePopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(MoreFilterBean.PriceListBean priceBean) {
                // An empty id resets the price label and arrow to their default look; any other id
                // highlights them and shows the chosen option's name.
                price = priceBean.getId();
                if (TextUtils.isEmpty(price)) {
                    tv_price.setTextColor(getResources().getColor(R.color.text_3));
                    iv_price.setImageResource(R.drawable.down_arrow);
                    tv_price.setText("价格");
                } else {
                    tv_price.setTextColor(getResources().getColor(R.color.main_green));
                    iv_price.setImageResource(R.drawable.uparrow_blue_tran);
                    tv_price.setText(priceBean.getClassName());
                }
                page = 1;
                initBuildingData();
            }
        });

        //Pop户型
        List<MoreFilterBean.HxListBean> hxListBeans = moreFilterBean.getHxList();
        FiltrateBean hxFiltrateBean = new FiltrateBean();
        List<FiltrateBean.Children> hxitems = new ArrayList<>();
        hxFiltrateBean.setTypeName("户型");
        for (MoreFilterBean.HxListBean bean : hxListBeans) {
            FiltrateBean.Children hxchildren = new FiltrateBean.Children();
            // Ids are stored as strings, and on confirm they are joined with commas into hxs.
            hxchildren.setId(bean.getTypeId() + "");
            hxchildren.setValue(bean.getName());
            // Every option starts unselected.
            hxchildren.setSelected(false);
            hxitems.add(hxchildren);
        }
        hxFiltrateBean.setChildren(hxitems);
        List<FiltrateBean> hxs = new ArrayList<>();
        hxs.add(hxFiltrateBean);
        hxPop = new ScreenPopWindow(this, hxs);
        hxPop.setSingle(false).build();

        //Pop面积
        List<MoreFilterBean.SquareListBean> squareListBeans = moreFilterBean.getSquareList();
        FiltrateBean MJFiltrateBean = new FiltrateBean();
        List<FiltrateBean.Children> MJitems = new ArrayList<>();
        MJFiltrateBean.setTypeName("面积");
        for (MoreFilterBean.SquareListBean bean : squareListBeans) {
            FiltrateBean.Children MJchildren = new FiltrateBean.Children();
            MJchildren.setId(bean.getId());
            MJchildren.setValue(bean.getName());
            MJchildren.setSelected(false);
            MJitems.add(MJchildren);
        }
        MJFiltrateBean.setChildren(MJitems);
        List<FiltrateBean> MJs = new ArrayList<>();
        MJs.add(MJFiltrateBean);
        mjPop = new ScreenPopWindow(this, MJs);
        mjPop.setSingle(false).build();

        //更多
        List<MoreFilterBean.WuyeListBean> wuyeListBeans = moreFilterBean.getWuyeList();
        FiltrateBean WuyeFiltrateBean = new FiltrateBean();
        List<FiltrateBean.Children> WYitems = new ArrayList<>();
        WuyeFiltrateBean.setTypeName("物业类型");
        for (MoreFilterBean.WuyeListBean bean : wuyeListBeans) {
            FiltrateBean.Children WYchildren = new FiltrateBean.Children();
            WYchildren.setId(bean.getTypeId() + "");
            WYchildren.setValue(bean.getName());
            WYchildren.setSelected(false);
            // showMore uses this type tag to route each selected option to wuyes, xszt, decos or
            // features, so these four strings must match the ones it tests.
            WYchildren.setType("wuyes");
            WYitems.add(WYchildren);
        }
        WuyeFiltrateBean.setChildren(WYitems);

        List<MoreFilterBean.XsztListBean> xsztListBeans = moreFilterBean.getXsztList();
        FiltrateBean XSFiltrateBean = new FiltrateBean();
        List<FiltrateBean.Children> XSitems = new ArrayList<>();
        XSFiltrateBean.setTypeName("销售状态");
        for (MoreFilterBean.XsztListBean bean : xsztListBeans) {
            FiltrateBean.Children XSchildren = new FiltrateBean.Children();
            XSchildren.setId(bean.getId() + "");
            XSchildren.setValue(bean.getClassName());
            XSchildren.setSelected(false);
            XSchildren.setType("xszt");
            XSitems.add(XSchildren);
        }
        XSFiltrateBean.setChildren(XSitems);

        List<MoreFilterBean.DecoListBean> decoListBeans = moreFilterBean.getDecoList();
        FiltrateBean DecoFiltrateBean = new FiltrateBean();
        List<FiltrateBean.Children> DECOitems = new ArrayList<>();
        DecoFiltrateBean.setTypeName("装修");
        for (MoreFilterBean.DecoListBean bean : decoListBeans) {
            FiltrateBean.Children DECOchildren = new FiltrateBean.Children();
            DECOchildren.setId(bean.getDecoId() + "");
            DECOchildren.setValue(bean.getDecoName());
            DECOchildren.setSelected(false);
            DECOchildren.setType("decos");
            DECOitems.add(DECOchildren);
        }
        DecoFiltrateBean.setChildren(DECOitems);

        List<MoreFilterBean.FeatureListBean> featureListBeans = moreFilterBean.getFeatureList();
        FiltrateBean FeatureFiltrateBean = new FiltrateBean();
        List<FiltrateBean.Children> ftitems = new ArrayList<>();
        FeatureFiltrateBean.setTypeName("楼盘特色");
        for (MoreFilterBean.FeatureListBean bean : featureListBeans) {
            FiltrateBean.Children ftchildren = new FiltrateBean.Children();
            ftchildren.setId(bean.getLabelId() + "");
            ftchildren.setValue(bean.getName());
            ftchildren.setSelected(false);
            ftchildren.setType("features");
            ftitems.add(ftchildren);
        }
        FeatureFiltrateBean.setChildren(ftitems);

        // All four groups go into one popup, so a single confirm returns the selections from every
        // group together.
        List<FiltrateBean> filtrateBeans = new ArrayList<>();
        filtrateBeans.add(WuyeFiltrateBean);
        filtrateBeans.add(XSFiltrateBean);
        filtrateBeans.add(DecoFiltrateBean);
        filtrateBeans.add(FeatureFiltrateBean);

        morePop = new ScreenPopWindow(this, filtrateBeans);
        morePop.setSingle(false).build();
    }

    private void showFilter(MoreFilterBean moreFilterBean) {

    }


    /**
     * Shows the district list from the options response. Tapping an item highlights it, switches
     * districtId to that item's id and reloads from page 1.
     */
    private void showCate(final List<MoreFilterBean.CategoriesBean> data) {
        rv_categories.setLayoutManager(new LinearLayoutManager(this));
        moreFilterDistrictAdapter = new MoreFilterDistrictAdapter(data);
        rv_categories.setAdapter(moreFilterDistrictAdapter);
        moreFilterDistrictAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                moreFilterDistrictAdapter.setSelectPosition(position);
                districtId = data.get(position).getId();
                page = 1;
                initBuildingData();
            }
        });
    }

    @OnClick(R.id.ll_price)
    void showPrice() {
        if (pricePop != null) {
            pricePop.showAtLocation(ll_container, Gravity.TOP, 0, 0);
        }
    }

    @OnClick(R.id.ll_hx)
    void showHx() {
        // Returns until the options have loaded and hxPop exists.
        if (hxPop == null) return;
        hxPop.showAtLocation(ll_container, Gravity.TOP, 0, 0);
        // The confirm handler is set on each open and receives the list of selected options.
        hxPop.setOnConfirmClickListener(new ScreenPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(List<FiltrateBean.Children> data) {
                page = 1;
                // Joins the selected ids with commas and drops the trailing comma: ids 2 and 5
                // give "2,5," and then "2,5", while no selection gives "".
                StringBuilder hxss = new StringBuilder();
                for (int i = 0; i < data.size(); i++) {
                    FiltrateBean.Children bean = data.get(i);
                    hxss.append(bean.getId());
                    hxss.append(",");
                }
                hxs = hxss.length() > 0 ? hxss.substring(0, hxss.length() - 1) : "";
                if (!TextUtils.isEmpty(hxs)) {
                    tv_hx.setTextColor(getResources().getColor(R.color.main_green));
                    iv_hx.setImageResource(R.drawable.uparrow_blue_tran);
                    // The label shows the number of selected options; for example, two choices
                    // give 户型(2).
                    tv_hx.setText("户型(" + data.size() + ")");
                } else {
                    tv_hx.setTextColor(getResources().getColor(R.color.text_3));
                    iv_hx.setImageResource(R.drawable.down_arrow);
                    tv_hx.setText("户型");
                }
                LogUtils.eTag("filter", hxs);
                initBuildingData();
            }
        });


    }

    @OnClick(R.id.ll_square)
    void showSquare() {
        if (mjPop == null) return;
        mjPop.showAtLocation(ll_container, Gravity.TOP, 0, 0);
        mjPop.setOnConfirmClickListener(new ScreenPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(List<FiltrateBean.Children> data) {
                page = 1;
                StringBuilder hxss = new StringBuilder();
                for (int i = 0; i < data.size(); i++) {
                    FiltrateBean.Children bean = data.get(i);
                    hxss.append(bean.getId());
                    hxss.append(",");
                }
                // Uses the same join as showHx, but the result is stored in squares.
                squares = hxss.length() > 0 ? hxss.substring(0, hxss.length() - 1) : "";
                if (!TextUtils.isEmpty(squares)) {
                    tv_mj.setTextColor(getResources().getColor(R.color.main_green));
                    iv_square.setImageResource(R.drawable.uparrow_blue_tran);
                    tv_mj.setText("面积(" + data.size() + ")");
                } else {
                    tv_mj.setTextColor(getResources().getColor(R.color.text_3));
                    iv_square.setImageResource(R.drawable.down_arrow);
                    tv_mj.setText("面积");
                }
                LogUtils.eTag("filter", squares);
                initBuildingData();
            }
        });
    }

    @OnClick(R.id.ll_more)
    void showMore() {
        if (morePop == null) return;
        morePop.showAtLocation(ll_container, Gravity.TOP, 0, 0);
        morePop.setOnConfirmClickListener(new ScreenPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(List<FiltrateBean.Children> dataList) {
                page = 1;
                StringBuilder wuyess = new StringBuilder();
                StringBuilder xszts = new StringBuilder();
                StringBuilder decoss = new StringBuilder();
                StringBuilder featuress = new StringBuilder();
                // Each option goes to the builder matching the type tag set in initPopview; an
                // option with any other tag is skipped.
                for (int i = 0; i < dataList.size(); i++) {
                    FiltrateBean.Children bean = dataList.get(i);
                    if("wuyes".equals(bean.getType())) {
                        wuyess.append(bean.getId());
                        wuyess.append(",");
                    } else if ("xszt".equals(bean.getType())) {
                        xszts.append(bean.getId());
                        xszts.append(",");
                    } else if ("decos".equals(bean.getType())) {
                        decoss.append(bean.getId());
                        decoss.append(",");
                    }else if ("features".equals(bean.getType())) {
                        featuress.append(bean.getId());
                        featuress.append(",");
                    }
                }
                wuyes = wuyess.length() > 0 ? wuyess.substring(0, wuyess.length() - 1) : "";
                xszt = xszts.length() > 0 ? xszts.substring(0, xszts.length() - 1) : "";
                decos = decoss.length() > 0 ? decoss.substring(0, decoss.length() - 1) : "";
                features = featuress.length() > 0 ? featuress.substring(0, featuress.length() - 1) : "";
                // The label counts selections across all four groups together, so two property
                // types and one decoration give 更多(3). Unlike showHx, the highlight depends on the
                // list size rather than on a joined string.
                if (dataList.size() > 0) {
                    tv_more.setTextColor(getResources().getColor(R.color.main_green));
                    iv_more.setImageResource(R.drawable.uparrow_blue_tran);
                    tv_more.setText("更多(" + dataList.size() + ")");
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
