/*
 * Shows the buildings of one selected district under a horizontal header of districts. initView
 * reads the id, the scroll offset x and the district list that getInstance stored, then builds
 * both lists and loads page 1. After 20 ms it scrolls the header by x. A header click on an id
 * other than -1 selects that district and reloads from page 1, while id -1 is passed to
 * ToggleListener. Refresh and load-more reuse mId and page. The host can queue a new offset and
 * position with scrollToPosition while the fragment is hidden, and onHiddenChanged applies it when
 * the fragment is shown.
 */
package sll.city.senlinlu.facade.district;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import sll.city.senlinlu.base.BaseFragment;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.DistrictBuildingBean;
import sll.city.senlinlu.bean.FilterListItemBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.facade.districtheader.DistrictHeaderAdapter;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.morefilter.MorefilterAct;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.util.SpUtils;
import sll.city.senlinlu.cons.Api;

public class DistrictBuildingsFrag extends BaseFragment {

    @BindView(R.id.rv_district_header_container)
    RecyclerView rv_district_header_container;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Id of the selected district, kept as a string; initData parses it with Integer.parseInt, so
     * it must be numeric.
     */
    String mId;
    ArrayList<FilterListItemBean.DistrictListBean> districtListBeanList;
    DistrictBuildingsAdapter mDistrictBuildingsAdapter;
    DistrictHeaderAdapter districtHeaderAdapter;
    ToggleListener mToggleListener;

    /**
     * Pending header scroll offset in pixels; -1 means nothing is pending.
     */
    int mX = 0;
    /**
     * Offset last applied, so a later scroll moves only by the difference.
     */
    int mLastX = 0;
    /**
     * Copy of the starting offset, used once by resetMargin, which then sets it to -1.
     */
    int mFirstX = 0;
    /**
     * Index into districtListBeanList that becomes selected when a pending scroll is applied on
     * show. The first scroll keeps the id the page was opened with.
     */
    int mPosition = 0;

    @BindView(R.id.rv_buildings)
    RecyclerView rv_buildings;
    /**
     * The same list object is handed to the adapter and changed in place, so notifyDataSetChanged
     * is enough to show new rows.
     */
    List<DistrictBuildingBean.ListBean> mDistrictBuildingBeans = new ArrayList<>();
    /**
     * Next page to request; set back to 1 before any reload that should replace the rows.
     */
    int page = 1;

    public void setToggleListener(ToggleListener toggleListener) {
        this.mToggleListener = toggleListener;
    }

    /**
     * Receives the clicked id, its class name and the whole header list when the entry with id -1
     * is clicked.
     */
    public interface ToggleListener {
        void toggleD(int id, String className, ArrayList<FilterListItemBean.DistrictListBean> mData);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        rv_buildings.setLayoutManager(new LinearLayoutManager(getActivity()));
        Bundle bundle = getArguments();
        // The arguments come from getInstance; a fragment made any other way has no bundle here.
        String id = bundle.getString("id");
        mX = bundle.getInt("x", 0);
        mId = id;
        mFirstX = mX;
        districtListBeanList = (ArrayList<FilterListItemBean.DistrictListBean>) bundle.getSerializable("data");
        // setDistrictList also installs the refresh and load-more listeners, so it runs before any
        // data is loaded.
        setDistrictList(districtListBeanList, id);
        mDistrictBuildingsAdapter = new DistrictBuildingsAdapter(mDistrictBuildingBeans);
        rv_buildings.setAdapter(mDistrictBuildingsAdapter);
        mDistrictBuildingsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!SpUtils.isLogin()) {
                    Intent intent = new Intent(getActivity(), LoginAct.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), DetailActivity.class);

                    // position indexes mDistrictBuildingBeans directly, because that list is the
                    // adapter's data.
                    intent.putExtra("id", mDistrictBuildingBeans.get(position).getId());

                    startActivity(intent);
                }

            }
        });
        initData(id);

        // initStartScroll also reloads page 1, so when x is not -1 the first page is requested a
        // second time after this initData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initStartScroll();
            }
        }, 20);
    }

    public void setDistrictList(ArrayList<FilterListItemBean.DistrictListBean> mData, String id) {
        districtListBeanList = mData;
        LinearLayoutManager rvDistrictHeaderContainerLayoutManager = new LinearLayoutManager(getActivity());
        rvDistrictHeaderContainerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_district_header_container.setLayoutManager(rvDistrictHeaderContainerLayoutManager);
        districtHeaderAdapter = new DistrictHeaderAdapter(districtListBeanList, id);
        rv_district_header_container.setAdapter(districtHeaderAdapter);
        districtHeaderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Id -1 marks an entry that opens the toggle callback instead of selecting a
                // district.
                if (districtListBeanList.get(position).getId() != -1) {
                    page = 1;
                    // The selection is set before the request, so the highlight changes before the
                    // rows arrive.
                    districtHeaderAdapter.setSelectId("" + districtListBeanList.get(position).getId());
                    mId = "" + districtListBeanList.get(position).getId();
                    initData("" + districtListBeanList.get(position).getId());
                } else {
                    if (mToggleListener != null) {
                        FilterListItemBean.DistrictListBean bean = districtListBeanList.get(position);
                        mToggleListener.toggleD(bean.getId(), bean.getClassName(), districtListBeanList);

                    }
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, while load-more below keeps page, which onSuccess
                // has already advanced.
                page = 1;
                initData(mId);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData(mId);
            }
        });

    }

    public void initData(String id) {
        // Captures the page this call asks for, so the response is applied to that page even if
        // page changes while the request is in flight.
        final int reqPage = page;
        String value = "";
        // Maps the id to an orderBy value; for example "15" gives "changan_no". Ids with no case
        // send an empty orderBy, and a non-numeric id makes parseInt throw NumberFormatException.
        switch (Integer.parseInt(id)) {
            case 11:
                value = "sjz1_no";
                break;
            case 15:
                value = "changan_no";
                break;
            case 16:
                value = "yuhua_no";
                break;
            case 17:
                value = "kaifa_no";
                break;
            case 18:
                value = "qiaoxi_no";
                break;
            case 20:
                value = "luquan_no";
                break;
            case 21:
                value = "luancheng_no";
                break;
            case 22:
                value = "gaocheng_no";
                break;
            case 23:
                value = "zhengding_no";
                break;
            case 26:
                value = "haijing_no";
                break;

            default:
        }

        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("parentId", id + "");
        params.put("orderBy", value + "");
        OkGoHttpUtils.postRequest(Api.getBuildingListByProductsIdByPage, params, new GsonCallBack<BaseBean<DistrictBuildingBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<DistrictBuildingBean>> response) {
                // The request may come from either refresh or load-more, so both indicators are
                // stopped.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<DistrictBuildingBean.ListBean> listBeans = response.body().data.getList();
                // Page 1 replaces the rows and later pages are appended; page only advances here,
                // from the page this request asked for. An empty page 1 clears the rows so the
                // previous district's buildings are not left on screen.
                if (listBeans.size() > 0) {
                    if (reqPage == 1) {
                        mDistrictBuildingBeans.clear();
                    }
                    mDistrictBuildingBeans.addAll(listBeans);
                    mDistrictBuildingsAdapter.notifyDataSetChanged();
                    page = reqPage + 1;
                } else {
                    if (reqPage > 1) {
                        ToastUtils.showShort("没有更多了");
                    } else {

                        mDistrictBuildingBeans.clear();
                        mDistrictBuildingsAdapter.notifyDataSetChanged();

                        ToastUtils.showShort("暂无数据");
                    }
                }


            }

            @Override
            public void onError(Response<BaseBean<DistrictBuildingBean>> response) {
                // On error the rows and page stay as they were, so the next load-more asks for the
                // same page again.
                super.onError(response);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_district_buildings;
    }

    /**
     * Stores the id, the list as a Serializable and the offset x under the keys that initView
     * reads.
     */
    public static DistrictBuildingsFrag getInstance(String id, ArrayList<FilterListItemBean.DistrictListBean> mData, int x) {
        DistrictBuildingsFrag districtBuildingsFrag = new DistrictBuildingsFrag();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putSerializable("data", mData);
        bundle.putInt("x", x);
        districtBuildingsFrag.setArguments(bundle);
        return districtBuildingsFrag;
    }

    @OnClick(R.id.ll_more_district)
    void ll_more_district() {
        Intent intent = new Intent(getActivity(), MorefilterAct.class);
        startActivity(intent);

    }

    /**
     * Only records the offset and the position; nothing moves until the fragment is shown and
     * initScroll runs.
     */
    public void scrollToPosition(int x, int position) {
        this.mX = x;
        this.mPosition = position;
        LogUtils.e("mx :" + mX);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs each time the fragment becomes visible, but initScroll does nothing unless
        // scrollToPosition queued a new offset.
        if (!hidden) {
            initScroll();
        }
    }

    private void initScroll() {
        if (mX != -1) {
            LogUtils.e("scrollTo :" + mX);
            LogUtils.e("mLastX :" + mLastX);
            // scrollBy is relative, so the header moves by the difference; after an offset of 300,
            // a new offset of 500 scrolls by 200.
            rv_district_header_container.scrollBy(mX-mLastX,0);

            // The header gets new layout params with a left margin of 0 and a right margin of
            // 46dp.
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            p.leftMargin=0;//0 from left
            p.rightMargin= ConvertUtils.dp2px(46);
            rv_district_header_container.setLayoutParams(p);

            mLastX=mX;
            // Clearing mX means later shows neither scroll nor reload until scrollToPosition is
            // called again.
            mX = -1;
            // mPosition must be a valid index into districtListBeanList; its district becomes mId
            // and is loaded from page 1.
            districtHeaderAdapter.setSelectId("" + districtListBeanList.get(mPosition).getId());
            mId = "" + districtListBeanList.get(mPosition).getId();
            page=1;
            initData(mId);

        }
    }
    private void initStartScroll() {
        if (mX != -1) {
            LogUtils.e("scrollTo :" + mX);
            LogUtils.e("mLastX :" + mLastX);
            // At start mLastX is 0, so the full offset is applied and the id from the arguments
            // stays selected.
            rv_district_header_container.scrollBy(mX,0);

            mLastX=mX;
            mX = -1;
            districtHeaderAdapter.setSelectId(mId);
            page=1;
            initData(mId);

        }
    }

    /**
     * Applies the same margins as initScroll and scrolls by the starting offset once; after that
     * mFirstX is -1 and later calls do nothing.
     */
    private void resetMargin() {
        if (mFirstX != -1) {
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            p.leftMargin = 0;//0 from left
            p.rightMargin = ConvertUtils.dp2px(46);
            rv_district_header_container.setLayoutParams(p);

            rv_district_header_container.scrollBy(mFirstX, 0);
            mFirstX = -1;
        }
    }
}
