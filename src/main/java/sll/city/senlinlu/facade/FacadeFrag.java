/*
 * Main facade tab. It swaps two child pages inside fl_sub_container, a FacadeFragVp and a
 * DistrictBuildingsFrag, through hide/add/show transactions whenever either page calls back
 * through its toggle listener. It also fetches a list of suggestion terms once. A timer then shows
 * a random term in the search box every 5 seconds. Tapping the search row opens SearchAct with the
 * displayed text, but only after a "district" value has been cached on disk.
 */
package sll.city.senlinlu.facade;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseFragment;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.DynamicSearchBean;
import sll.city.senlinlu.bean.FilterListItemBean;
import sll.city.senlinlu.facade.district.DistrictBuildingsFrag;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.search.SearchAct;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.cons.Api;

public class FacadeFrag extends BaseFragment implements FacadeFragVp.ToggleListener,
        DistrictBuildingsFrag.ToggleListener {


    /**
     * Created on the first request for position -1, then reused and only shown or hidden.
     */
    FacadeFragVp facadeFragVp;


    /**
     * The latest list from either toggle callback. It reaches DistrictBuildingsFrag only when that
     * page is first created.
     */
    ArrayList<FilterListItemBean.DistrictListBean> districtListBeanList;

    /**
     * Built once. Later toggles reuse it and only scroll it, so getInstance's arguments come from
     * the first call.
     */
    DistrictBuildingsFrag districtBuildingsFrag;

    @BindView(R.id.et_search)
    TextView et_search;
    @BindView(R.id.fl_sub_container)
    FrameLayout fl_sub_container;

    // 视图管理者
    FragmentManager mFragmentManager;
    // 事务管理者
    FragmentTransaction mTransaction;
    // 上一个显示的页面
    Fragment mLastFragment = null;
    /**
     * Written by the network callback, read by the timer's UI-thread runnable.
     */
    List<DynamicSearchBean> dynamicSearchBeanList = new ArrayList<>();

    Timer timer = new Timer();

    /**
     * Runs on the Timer's background thread, so any view change must be posted to the UI thread.
     */
    TimerTask task = new TimerTask() {

        public void run() {

            // The timer can still fire after the fragment leaves its activity; then there is
            // nothing to update.
            if (getActivity() == null || getActivity().isFinishing()) return;
            //接下来更新ui操作要在ui线程中执行
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    // Empty until the request succeeds with data, and nextInt(0) would throw. With
                    // 3 terms, nextInt(3) picks index 0, 1 or 2.
                    if (dynamicSearchBeanList.isEmpty()) return;

                    Random rd = new Random();
                    et_search.setText(dynamicSearchBeanList.get(rd.nextInt(dynamicSearchBeanList.size())).getName());
                }
            });
        }
    };
    @Override
    public void initView(@android.support.annotation.Nullable Bundle savedInstanceState) {
        initDynamicSearch();

        mFragmentManager = getChildFragmentManager();
        // Position -1 selects the FacadeFragVp page as the starting view.
        showFragment(-1, 0, 0);
    }

    /**
     * Arguments are reordered: toggle(2, b, list, 5, 1) becomes showFragment(2, 5, 1), so type
     * picks the page and position/option become the scroll values.
     */
    @Override
    public void toggle(int type, String brief, ArrayList<FilterListItemBean.DistrictListBean> list
            , int position, int option) {
        districtListBeanList = list;
        showFragment(type, position, option);
    }



    /**
     * Shows the district page scrolled to 0,0, or returns to FacadeFragVp if position is -1.
     */
    @Override
    public void toggleD(int position, String brief, ArrayList<FilterListItemBean.DistrictListBean> list) {

        this.districtListBeanList = list;

        showFragment(position, 0, 0);
    }

    /**
     * A position of -1 shows FacadeFragVp; any other value shows the district page and forwards
     * count and type to scrollToPosition. Each call opens a fresh transaction, hides the previous
     * page, adds or shows the target, then commits.
     */
    private void showFragment(int position, int count, int type) {
        mTransaction = mFragmentManager.beginTransaction();
        // Hiding inside the same transaction makes the old page disappear together with the new
        // one appearing.
        hideLast();
        if (position == -1) {
            if (facadeFragVp == null) {
                facadeFragVp = new FacadeFragVp();
                mTransaction.add(R.id.fl_sub_container, facadeFragVp);
            } else {
                mTransaction.show(facadeFragVp);
            }
            // The listener is set and setCurrStart is called on every show, not only on creation.
            facadeFragVp.setToggleListener(this);
            facadeFragVp.setCurrStart();
            mLastFragment = facadeFragVp;
        } else {

            if (districtBuildingsFrag == null) {
                // The position is passed as a string.
                districtBuildingsFrag = DistrictBuildingsFrag.getInstance("" + position, districtListBeanList, count);
                mTransaction.add(R.id.fl_sub_container, districtBuildingsFrag);
            } else {
                mTransaction.show(districtBuildingsFrag);
            }
            districtBuildingsFrag.setToggleListener(this);
            districtBuildingsFrag.scrollToPosition(count, type);
            mLastFragment = districtBuildingsFrag;
        }
        mTransaction.commit();
    }

    /**
     * Relies on mTransaction having just been opened by showFragment.
     */
    private void hideLast() {
        if (mLastFragment != null) {
            mTransaction.hide(mLastFragment);
        }
    }

    @OnClick(R.id.ll_search)
    void search() {
        // TextUtils.isEmpty treats a missing (null) cache entry like an empty one, so search does
        // nothing until a district is cached.
        if (TextUtils.isEmpty(CacheDiskUtils.getInstance().getString("district"))) {
            return;
        }

        // The text may be a rotating suggestion rather than something the user typed.
        String searchText = et_search.getText().toString();

        Intent intent = new Intent(getActivity(), SearchAct.class);
        intent.putExtra("name", searchText);
        startActivity(intent);
    }

    private void initDynamicSearch() {

        // The request is sent with no parameters.
        OkGoHttpUtils.postRequest(Api.getDynamicSearch, new HashMap<String, String>(), new GsonCallBack<BaseBean<List<DynamicSearchBean>>>() {

            @Override
            public void onSuccess(Response<BaseBean<List<DynamicSearchBean>>> response) {
                List<DynamicSearchBean> dynamicSearchBeanListLi = response.body().data;

                // Clearing first keeps a repeated success from duplicating terms; null data leaves
                // the list empty.
                dynamicSearchBeanList.clear();
                if (dynamicSearchBeanListLi != null) {
                    dynamicSearchBeanList.addAll(dynamicSearchBeanListLi);
                }
                // If the fragment is already detached, the timer is never started.
                if (getActivity() == null) return;
                // First tick is immediate (delay 0), then one every 5000 ms.
                timer.schedule(task, 0, 5000);
            }



            @Override
            public void onError(Response<BaseBean<List<DynamicSearchBean>>> response) {
                // No retry: the list stays empty, the timer never starts, and the search box keeps
                // its current text.
                super.onError(response);

            }
        });

    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the status bar style when the tab becomes visible again, since showing it does
        // not recreate the view.
        if (!hidden) {
            DeviceUtil.setStatusCommonBarActivity(getActivity());

        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer thread so no more ticks are queued once the fragment is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain et_search, fl_sub_container and ll_search for the view binder.
        return R.layout.frag_main;
    }
}
