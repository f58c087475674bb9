/*
 * Shows the user's appointments of one status in a paged, pull-to-refresh list, where each row can
 * open its detail, chat, dialing, navigation, rebooking or deletion. initView builds the adapter
 * over appointmentBeanList, wires the click and refresh listeners, registers for EventBus events
 * and loads the first page. initApptData posts the page and status, fills the shared list and
 * advances page. A refresh or an ApptEvent first resets page to 1, while load-more reuses the
 * current page. A delete posts a state change and removes the captured row only after the server
 * answers.
 */
package sll.city.senlinlu.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sll.city.senlinlu.R;
import sll.city.senlinlu.appointment.listener.ApptDetailListener;
import sll.city.senlinlu.base.BaseFragment;
import sll.city.senlinlu.bean.AppointmentBean;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.detail.KefuListAct;
import sll.city.senlinlu.event.ApptEvent;
import sll.city.senlinlu.map.CameraActivity;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.cons.Api;

public class PenddingApptFrag extends BaseFragment {

    @BindView(R.id.rv_buildings)
    RecyclerView rv_buildings;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request, starting at 1; it advances only after a non-empty reply to the page
     * that was actually asked for.
     */
    int page = 1;
    /**
     * The backing list is shared with the adapter and is changed in place, with the adapter
     * notified after each change.
     */
    List<AppointmentBean.ListBean> appointmentBeanList = new ArrayList();
    AppointmentItemAdp appointmentItemAdp;

    ApptDetailListener apptDetailListener;

    public void setListener(ApptDetailListener apptDetailListener) {
        this.apptDetailListener = apptDetailListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_appointment_subfrag;
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        // Registering lets onEvent reload the list; onDestroy undoes this.
        EventBus.getDefault().register(this);
        appointmentItemAdp = new AppointmentItemAdp(appointmentBeanList);
        // The empty layout is inflated against rl_root, and the adapter shows it while
        // appointmentBeanList has no rows.
        appointmentItemAdp.setEmptyView(R.layout.emptyview, rl_root);
        rv_buildings.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_buildings.setAdapter(appointmentItemAdp);

        appointmentItemAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(getActivity(), AppointmentDetailAct.class);
                // The row bean is passed whole under "data"; position indexes appointmentBeanList
                // directly.
                i.putExtra("data", appointmentBeanList.get(position));
                startActivity(i);
            }
        });
        appointmentItemAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_chat:
                        Intent i = new Intent(getActivity(), KefuListAct.class);
                        i.putExtra("id", appointmentBeanList.get(position).getXcPid());
                        startActivity(i);
                        break;
                    case R.id.iv_phone:
                        DeviceUtil.dialPhone();
                        break;
                    case R.id.tv_delete:
                        // The row at this position is captured now and is removed once the server
                        // replies, wherever it sits in the list by then.
                        updateXcDetailById(appointmentBeanList.get(position).getId(), position);
                        break;
                    case R.id.tv_navi:
                        // Both coordinate strings must be non-empty before parsing, or a toast is
                        // shown and nothing opens.
                        if (TextUtils.isEmpty(appointmentBeanList.get(position).getLatlng()) || TextUtils.isEmpty(appointmentBeanList.get(position).getSalesMaps())) {
                            ToastUtils.showShort("未完善位置信息");
                            return;
                        }
                        // Each string is read as "lat,lng": part 0 is latitude and part 1 is
                        // longitude, so "31.2,121.5" gives 31.2 and 121.5. A string without a
                        // comma or with non-numeric parts throws here.
                        double lat = Double.parseDouble(appointmentBeanList.get(position).getLatlng().split(",")[0]);
                        double latN = Double.parseDouble(appointmentBeanList.get(position).getSalesMaps().split(",")[0]);
                        double lng = Double.parseDouble(appointmentBeanList.get(position).getLatlng().split(",")[1]);
                        double lngS = Double.parseDouble(appointmentBeanList.get(position).getSalesMaps().split(",")[1]);
                        // Project coordinates go as lat and lng, the sales coordinates as lats and
                        // lngs, each with its matching address name.
                        Intent intentw = new Intent(getActivity(), CameraActivity.class);
                        intentw.putExtra("lat", lat);
                        intentw.putExtra("lats", latN);
                        intentw.putExtra("lng", lng);
                        intentw.putExtra("lngs", lngS);
                        intentw.putExtra("name", appointmentBeanList.get(position).getProjaddr());
                        intentw.putExtra("names", appointmentBeanList.get(position).getSalesAdd());
                        intentw.putExtra("title", appointmentBeanList.get(position).getProjname());
                        startActivity(intentw);
                        break;
                    case R.id.tv_again:
                        Intent intent = new Intent(getActivity(), DetailActivity.class);
                        intent.putExtra("id", appointmentBeanList.get(position).getXcPid());
                        startActivity(intent);
                        break;
                    default:
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so its reply replaces the list instead of
                // appending to it.
                page = 1;
                initApptData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page already points at the next page not yet loaded, so load-more leaves it
                // unchanged.
                initApptData();
            }
        });
        initApptData();
    }

    /**
     * Passes true to showDelete only when index is 0; any other index passes false.
     */
    public void showEdit(int index) {
        appointmentItemAdp.showDelete(index == 0);
    }

    /** The status of the appointments this tab lists. */
    String status() {
        return "0";
    }

    private void initApptData() {
        Map map = new HashMap();
        map.put("userId", "");
        // requestPage records the page this call asks for, so the callback can tell whether page
        // moved on before the reply arrived.
        final int requestPage = page;
        map.put("page", requestPage + "");
        // Five rows per page.
        map.put("size", "5");
        map.put("status", status());
        OkGoHttpUtils.postRequest(Api.getXcListByUserId, map, new GsonCallBack<BaseBean<AppointmentBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<AppointmentBean>> response) {
                // Both spinners stop on every reply, including a stale one that is then dropped.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Example: a load-more asks for page 3, then a refresh sets page to 1. The page-3
                // reply sees 3 != 1 and is dropped, so it cannot append to the fresh list.
                if (requestPage != page) {
                    return;
                }
                // A non-empty reply replaces the list on page 1 and appends on later pages, then
                // advances page; after page 1 returns 5 rows, page becomes 2.
                if (response.body().data.getList().size() > 0) {
                    if (page == 1) {
                        appointmentBeanList.clear();
                    }
                    appointmentBeanList.addAll(response.body().data.getList());
                    appointmentItemAdp.notifyDataSetChanged();
                    page++;
                } else {
                    // An empty reply after page 1 only reports that no more rows exist. An empty
                    // page 1 clears old rows so the empty view appears.
                    if (page > 1)
                        ToastUtils.showShort("没有更多了");
                    else {
                        appointmentBeanList.clear();
                        appointmentItemAdp.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onError(Response<BaseBean<AppointmentBean>> response) {
                // On failure page stays unchanged, so the next pull or load-more retries the same
                // page.
                super.onError(response);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    private void updateXcDetailById(int id, int position) {
        Map map = new HashMap();
        map.put("userId", "");
        map.put("xcId", id + "");
        map.put("state", "2");
        // The bean is kept instead of the position, and indexOf finds its current place when the
        // reply comes. If the bean is no longer in the list, nothing is removed.
        final AppointmentBean.ListBean item = appointmentBeanList.get(position);
        OkGoHttpUtils.postRequest(Api.updateXcDetailById, map, new GsonCallBack<BaseBean<Object>>() {
            @Override
            public void onSuccess(Response<BaseBean<Object>> response) {
                int index = appointmentBeanList.indexOf(item);
                if (index >= 0) {
                    appointmentBeanList.remove(index);
                    // notifyItemRemoved updates only that row instead of rebinding the whole list.
                    appointmentItemAdp.notifyItemRemoved(index);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApptEvent apptEvent) {
        LogUtils.e(("onEvent..."));
        // Each ApptEvent, delivered on the main thread, reloads from page 1.
        page = 1;
        initApptData();
    }

}
