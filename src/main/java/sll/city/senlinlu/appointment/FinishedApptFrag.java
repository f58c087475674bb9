/*
 * Lists the user's appointments with status 1 in a RecyclerView that supports pull-to-refresh and
 * load-more, and routes taps on a row or its buttons to other screens or to a delete request.
 * initView creates the adapter on appointmentBeanList, registers the click and refresh listeners
 * and fetches page 1. The adapter and the network callbacks share that list, and page holds the
 * next page to request. Each successful fetch either replaces the list (page 1) or appends to it,
 * then moves page forward. Delete posts a state change and removes the row by id after the server
 * replies.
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sll.city.senlinlu.R;
import sll.city.senlinlu.appointment.listener.ApptDetailListener;
import sll.city.senlinlu.base.BaseFragment;
import sll.city.senlinlu.bean.AppointmentBean;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.detail.KefuListAct;
import sll.city.senlinlu.map.CameraActivity;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.cons.Api;

public class FinishedApptFrag extends BaseFragment {
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_buildings)
    RecyclerView rv_buildings;
    /**
     * Created in initView over appointmentBeanList. Each change to that list below is followed by
     * a notify call on this adapter.
     */
    AppointmentItemAdp appointmentItemAdp;
    /**
     * Starts at 1 and goes up only after a reply with rows, so an empty or failed load-more
     * requests the same page again.
     */
    int page=1;
    List<AppointmentBean.ListBean> appointmentBeanList=new ArrayList<>();
    ApptDetailListener apptDetailListener;

    public void setListener(ApptDetailListener apptDetailListener) {
        this.apptDetailListener = apptDetailListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_appointment_subfrag;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
          appointmentItemAdp= new AppointmentItemAdp(appointmentBeanList);
          // This empty layout appears when a first-page reply with no items clears the list.
          appointmentItemAdp.setEmptyView(R.layout.emptyview,rl_root);
        rv_buildings.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_buildings.setAdapter(appointmentItemAdp);
        appointmentItemAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getActivity(),AppointmentDetailAct.class);
                // position is used as an index into appointmentBeanList, the same list the adapter
                // was built with.
                intent.putExtra("data",appointmentBeanList.get(position));
                startActivity(intent);
            }
        });
        appointmentItemAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){

                    case R.id.tv_navi:
                        // Navigation needs both location strings. If either is empty, a toast is
                        // shown and the tap ends here.
                        if(TextUtils.isEmpty(appointmentBeanList.get(position).getLatlng())
                                ||TextUtils.isEmpty(appointmentBeanList.get(position).getSalesMaps())){
                            ToastUtils.showShort("未完善位置信息");
                            return;
                        }
                        // The text before the comma becomes lat and the text after it becomes lng,
                        // so "31.2,121.4" gives lat 31.2 and lng 121.4. The same split applies to
                        // getSalesMaps for lats and lngs.
                        double lat = Double.parseDouble(appointmentBeanList.get(position).getLatlng().split(",")[0]);
                        double lats=  Double.parseDouble(appointmentBeanList.get(position).getSalesMaps().split(",")[0]);
                        double lng = Double.parseDouble(appointmentBeanList.get(position).getLatlng().split(",")[1]);
                        double lngs=  Double.parseDouble(appointmentBeanList.get(position).getSalesMaps().split(",")[1]);
                        Intent intent2 = new Intent(getActivity(), CameraActivity.class);
                        intent2.putExtra("lat", lat);
                        intent2.putExtra("lats", lats);
                        intent2.putExtra("lng", lng);
                        intent2.putExtra("lngs", lngs);
                        intent2.putExtra("name", appointmentBeanList.get(position).getProjaddr());
                        intent2.putExtra("names", appointmentBeanList.get(position).getSalesAdd());
                        intent2.putExtra("title", appointmentBeanList.get(position).getProjname());
                        startActivity(intent2);
                        break;
                    case R.id.iv_chat:
                        Intent intent = new Intent(getActivity(), KefuListAct.class);
                        intent.putExtra("id",appointmentBeanList.get(position).getXcPid());
                        startActivity(intent);
                        break;
                    case R.id.iv_phone:
                        DeviceUtil.dialPhone();
                        break;
                    case R.id.tv_delete:
                        // Only the id is sent. The row stays listed until the server confirms.
                        updateXcDetailById(appointmentBeanList.get(position).getId(), position);
                        break;
                    case R.id.tv_again:
                        Intent intent1=new Intent(getActivity(),DetailActivity.class);
                        intent1.putExtra("id",appointmentBeanList.get(position).getXcPid());
                        startActivity(intent1);
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With page back at 1, the reply replaces the list instead of appending to it.
                page=1;
                  initApptData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayoutbuildingList) {
                // Requests whatever page the last non-empty reply left, for example 2 after one
                // non-empty page.
                initApptData();
            }
        });
        // The initial load uses page 1 as initialised.
        initApptData();
    }
    /**
     * Only type 0 turns the delete mode on. Every other value turns it off.
     */
    public void showEdit(int type) {
        appointmentItemAdp.showDelete(type==0);
    }


    /**
     * Requests the current page with size 5 and status 1. Trace: a first reply of 5 rows clears
     * the list, adds them and sets page to 2. A reply of 1 row for page 2 appends it and sets page
     * to 3. An empty reply for page 3 shows a toast and leaves page at 3.
     */
    private void initApptData() {
        Map<String,String> params = new HashMap<>();
        params.put("userId","");
        params.put("page",page+"");
        params.put("size","5");
        params.put("status","1");
        OkGoHttpUtils.postRequest(Api.getXcListByUserId, params, new GsonCallBack<BaseBean<AppointmentBean>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseBean<AppointmentBean>> response) {
                // Both indicators are stopped because this one method serves both refresh and
                // load-more.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if(response.body().data.getList().size()>0){
                    // Page 1 replaces the old rows, and any later page appends to them.
                    if(page==1) appointmentBeanList.clear();
                    appointmentBeanList.addAll(response.body().data.getList());
                    appointmentItemAdp.notifyDataSetChanged();
                    page++;
                }else{
                    // An empty later page only tells the user the end was reached. An empty first
                    // page empties the list, so the empty view shows.
                    if(page>1){
                        ToastUtils.showShort("没有更多了");
                    }else{
                        appointmentBeanList.clear();
                        appointmentItemAdp.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<BaseBean<AppointmentBean>> response) {
                // A failed request leaves the list and page untouched and only stops the
                // indicators.
                super.onError(response);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }
    /**
     * Sends state 2 for the given id. When the reply arrives, the row with that id is looked up
     * and removed if it is still listed.
     */
    private void updateXcDetailById(int id, int position) {
        Map<String,String> params = new HashMap<>();
        params.put("userId","");
        params.put("xcId", id+"");
        params.put("state", "2");
        OkGoHttpUtils.postRequest(Api.updateXcDetailById, params, new GsonCallBack<BaseBean<Object>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseBean<Object>> response) {
                // The tapped position may be stale by the time the reply arrives, after a refresh
                // or another delete, so the id is searched for instead.
                int index = -1;
                for (int i = 0; i < appointmentBeanList.size(); i++) {
                    if (appointmentBeanList.get(i).getId() == id) {
                        index = i;
                        break;
                    }
                }
                // No match means the row is already gone, so there is nothing to remove.
                if (index < 0) return;
                appointmentBeanList.remove(index);
                // The list entry is removed before notifying, so the adapter sees a count one
                // lower than before.
                appointmentItemAdp.notifyItemRemoved(index);
            }
        });
    }

}
