/*
 * Shows a list in a ParentRecyclerView, fed by a MultiTypeAdapter that is only created once the
 * filter-list request succeeds. initView sets up scroll handling, seeds mDataList with one
 * CategoryBean, fills the ten filter labels, starts the filter request and puts a skeleton over
 * the list. The filter response supplies districts, label maps and FirstLowPayProducts data for
 * the adapter. Then the banner request runs and pushes its images into that same adapter. Toggles
 * raised by the adapter are passed on to an outside listener, and the scroll distance decides
 * whether the back-to-top view rl_top is shown.
 */
package sll.city.senlinlu.facade;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseFragment;
import sll.city.senlinlu.bean.BannerBean;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.FilterLabelBean;
import sll.city.senlinlu.bean.FilterListItemBean;
import sll.city.senlinlu.facade.view.adapter.MultiTypeAdapter;
import sll.city.senlinlu.facade.view.bean.CategoryBean;
import sll.city.senlinlu.facade.view.view.ParentRecyclerView;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.loading.FacadeLoadingDialog;
import sll.city.senlinlu.cons.Api;

public class FacadeFragVp extends BaseFragment implements MultiTypeAdapter.ToggleListener {

    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    /**
     * Injected by the generated binder, which also makes a click on it call toTop.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    /**
     * Handed to the adapter as its item list; refresh fills it with a single CategoryBean before
     * the adapter exists.
     */
    ArrayList<Object> mDataList = new ArrayList<>();
    /**
     * Null until the filter-list request succeeds, so every use outside that callback checks for
     * null; each successful response replaces it with a new instance.
     */
    MultiTypeAdapter adapter;
    ParentRecyclerView javaRecyclerView;

    /**
     * Called by the adapter, which receives this fragment as its listener; the call is dropped
     * while no outside listener is set.
     */
    @Override
    public void toggle(int position, String name, ArrayList<FilterListItemBean.DistrictListBean> districtList, int tabIndex, int itemIndex) {
        if (mToggleListener != null) {
            mToggleListener.toggle(position, name, districtList, tabIndex, itemIndex);
        }
    }

    public interface ToggleListener {
        void toggle(int position, String name, ArrayList<FilterListItemBean.DistrictListBean> districtList, int tabIndex, int itemIndex);
    }

    public void setToggleListener(ToggleListener toggleListener) {
        this.mToggleListener = toggleListener;
    }

    ToggleListener mToggleListener;


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        javaRecyclerView = v.findViewById(R.id.javaRecyclerView);
        javaRecyclerView.initLayoutManager(getActivity());
        javaRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scroll events can arrive before the filter response has created the adapter.
                if (adapter == null) return;

                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    LinearLayoutManager llm = (LinearLayoutManager) lm;
                    llm.findLastVisibleItemPosition();
                    int firstPos = llm.findFirstVisibleItemPosition();
                    // Only a first visible position of exactly 1 passes false; any other value,
                    // including 0, or -1 for an empty list, passes true.
                    if (firstPos == 1) {
                        //说明非顶部吸住的
                        adapter.toggleTabsView(false);
                    } else {
                        //说明是头部吸住了
                        adapter.toggleTabsView(true);
                    }

                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Running total of dy measures scroll distance: moving down 200 then 150 gives
                // 350, above 300, so rl_top shows; moving back up 100 gives 250 and hides it
                // again.
                mmRvScrollY = mmRvScrollY + dy;

                if (mmRvScrollY > 300) {
                    rl_top.setVisibility(View.VISIBLE);
                } else {
                    rl_top.setVisibility(View.GONE);
                }
            }
        });

        // mDataList and filterLabelBeans must be filled before the filter response arrives,
        // because that callback builds the adapter from both.
        refresh();

        initFilterLabels();
        initFilterOptions();

        // Installs a placeholder layout in the list; the real adapter set in the filter callback
        // takes its place.
        mSkeletonScreen = Skeleton.bind(javaRecyclerView)
                .load(R.layout.act_facade_rv_header_shine)
                .shimmer(false)
                .show();

    }

    private void initFilterOptions() {
        // The loading dialog needs a live activity, so no request is made when the fragment is
        // detached or its activity is closing.
        if (getActivity() == null || getActivity().isFinishing()) return;
        FacadeLoadingDialog.show(getActivity());
        OkGoHttpUtils.postRequest(Api.getFilterList, new HashMap<>(), new GsonCallBack<BaseBean<FilterListItemBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<FilterListItemBean>> response) {
                FacadeLoadingDialog.hideLoadingDialog();
                ArrayList<FilterListItemBean.DistrictListBean> districtList = response.body().data.getDistrictList();
                Gson gson = new Gson();
                String districtGson = gson.toJson(districtList);
                // The district list is cached as JSON before the two extra entries are prepended,
                // so the cached copy holds only server districts.
                CacheDiskUtils.getInstance().put("district", districtGson);

                FilterListItemBean.DistrictListBean bean = new FilterListItemBean.DistrictListBean();
                bean.setClassName("全市");
                bean.setId(11);


                FilterListItemBean.DistrictListBean homeBean = new FilterListItemBean.DistrictListBean();
                homeBean.setClassName("首页");
                homeBean.setId(-1);

                // Both inserts go to index 0, so [A, B] from the server becomes [首页 (id -1), 全市
                // (id 11), A, B].
                districtList.add(0, bean);
                districtList.add(0, homeBean);
                List<FilterListItemBean.LabelMapListBean> labelMapList = response.body().data.getLabelMapList();
                //此处总是生成新的Adapter 不太好
                adapter = new MultiTypeAdapter(mDataList, districtList, filterLabelBeans, labelMapList, getActivity(), response.body().data.getFirstLowPayProducts());
                adapter.setToggleListener(FacadeFragVp.this);
                javaRecyclerView.setAdapter(adapter);
                // Chained here so that adapter is already set when the banner response writes into
                // it.
                initBanner();
            }

            @Override
            public void onError(Response<BaseBean<FilterListItemBean>> response) {
                super.onError(response);
                // No adapter is created on failure, so the list keeps its placeholder.
                FacadeLoadingDialog.hideLoadingDialog();
            }
        });
    }

    private void initBanner() {
        OkGoHttpUtils.postRequest(Api.getBanners, new HashMap<>(), new GsonCallBack<BaseBean<List<BannerBean>>>() {
            @Override
            public void onSuccess(Response<BaseBean<List<BannerBean>>> response) {
                List<String> images = new ArrayList<>();
                List<BannerBean> bannerBeanList = new ArrayList<>();
                // Entries whose bannerClass is "secondary" go to the adapter one at a time through
                // setAdUrl. The rest go into bannerBeans and into two local lists kept
                // index-aligned, so images.get(i) is the image of bannerBeanList.get(i).
                for (BannerBean bannerBean : response.body().data) {
                    if ("secondary".equals(bannerBean.getBannerClass())) {
                        adapter.setAdUrl(bannerBean);
                    } else {
                        bannerBeans.add(bannerBean);
                        images.add(bannerBean.getBannerImages());
                        bannerBeanList.add(bannerBean);

                    }
                }
                adapter.setBannerBeansUrls(images, bannerBeanList);
            }
        });
    }

    public void initData() {

    }

    List<BannerBean> bannerBeans = new ArrayList<>();

    List<FilterLabelBean> filterLabelBeans = new ArrayList<>();

    void initFilterLabels() {
        // title and res are paired by index; each label also takes its own position, plus a string
        // value and an int that differ per label, e.g. the fifth uses "26" and 2.
        String[] title = new String[]{"全部楼盘", "热销楼盘", "即将开盘", "品牌大盘", "海景房", "写字楼", "公寓", "商铺", "洋房", "别墅"};
        int[] res = new int[]{R.drawable.quanbuloupan, R.drawable.rexiaoloupan, R.drawable.jijiangkaiye, R.drawable.pinpaidapan, R.drawable.haijingfang, R.drawable.xiezilou, R.drawable.gongyu, R.drawable.shangpu, R.drawable.yangfang, R.drawable.bieshu};
        filterLabelBeans.add(new FilterLabelBean(0, title[0], "0", 1, res[0]));
        filterLabelBeans.add(new FilterLabelBean(1, title[1], "1", 1, res[1]));
        filterLabelBeans.add(new FilterLabelBean(2, title[2], "2", 1, res[2]));
        filterLabelBeans.add(new FilterLabelBean(3, title[3], "3", 1, res[3]));
        filterLabelBeans.add(new FilterLabelBean(4, title[4], "26", 2, res[4]));
        filterLabelBeans.add(new FilterLabelBean(5, title[5], "3", 3, res[5]));
        filterLabelBeans.add(new FilterLabelBean(6, title[6], "1", 3, res[6]));
        filterLabelBeans.add(new FilterLabelBean(7, title[7], "2", 3, res[7]));
        filterLabelBeans.add(new FilterLabelBean(8, title[8], "4", 3, res[8]));
        filterLabelBeans.add(new FilterLabelBean(9, title[9], "5", 3, res[9]));
    }

    private void refresh() {
        // Clearing first keeps the list at exactly one CategoryBean.
        mDataList.clear();
        CategoryBean bean = new CategoryBean();


        bean.getTabTitleList().clear();
        // Titles and subtitles go in the same order, so tab i shows strArray[i] with
        // strSubArray[i], e.g. 全部 with 全市楼盘; both arrays hold four entries.
        bean.getTabTitleList().addAll(Arrays.asList(strArray));
        bean.getTabSubTitleList().clear();
        bean.getTabSubTitleList().addAll(Arrays.asList(strSubArray));

        mDataList.add(bean);


    }

    String[] strArray = new String[]{"全部", "热销楼盘", "最近开盘", "精选户型"};
    String[] strSubArray = new String[]{"全市楼盘", "超高销量", "火爆人气", "优质户型"};

    @Override
    public int getLayoutId() {
        return R.layout.act_facade_rv;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            // Only an adapter created by a successful filter response needs destroying.
            adapter.destroy();
        }
    }


    /**
     * Does nothing until the filter response has created the adapter.
     */
    public void setCurrStart() {
        if (adapter != null) {
            adapter.scrollHeaderToStart();
        }
    }

    Long lastBackPressedTime = 0L;

    SkeletonScreen mSkeletonScreen;
    /**
     * dy accumulated since the last toTop, compared with 300 in onScrolled.
     */
    int mmRvScrollY = 0;

    @OnClick(R.id.rl_top)
    void toTop() {
        // The jump does not arrive as a matching negative dy, so the counter is reset here;
        // otherwise rl_top would stay visible after returning to the top.
        javaRecyclerView.scrollToPosition(0);
        mmRvScrollY = 0;
    }


}
