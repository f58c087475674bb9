/*
 * Shows the user's saved projects as a paged list with pull-to-refresh, load-more and delete.
 * initView wires the adapter and listeners, then loads the first page. getData posts the user id
 * and the current page number, then appends or replaces rows in listData, which the adapter also
 * holds. deleteColl removes one saved record on the server and then drops its row locally. The
 * page field is shared by refresh, load-more and the response handler.
 */
package sll.city.senlinlu.collection;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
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

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseFragment;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.ProjCollBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.event.AttentionEvent;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;

import static sll.city.senlinlu.cons.Api.delScBuildingById;
import static sll.city.senlinlu.cons.Api.getScProjByPage;
import static sll.city.senlinlu.cons.Const.KEY_UID;

public class ProjCollFrag extends BaseFragment{

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.rv_buildings)
    RecyclerView rv_buildings;

    /**
     * Next page to request. It starts at 1, goes up only after a page comes back with rows, and
     * goes back to 1 on pull-to-refresh.
     */
    int page=1;
    /**
     * The adapter gets this same list, so every change to it must be followed by a notify call on
     * the adapter.
     */
    List<ProjCollBean.DataBean.ListBean> listData=new ArrayList<>();
    ProjCollAdapter projCollAdapter;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        projCollAdapter=new ProjCollAdapter(listData);
        projCollAdapter.setEmptyView(R.layout.emptyview,rl_root);
        rv_buildings.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_buildings.setAdapter(projCollAdapter);
        projCollAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getActivity(), DetailActivity.class);
                // Opens the detail screen with the product id under the extra "id", not the id of
                // the saved record.
                intent.putExtra("id",listData.get(position).getWProducts().getId());
                startActivity(intent);
            }
        });
        projCollAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.tv_delete){
                    // Passes the saved record's own id, which the delete endpoint takes.
                    deleteColl(listData.get(position).getId(),position);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler clear the old rows before adding the
                // new ones.
                page=1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the current page, which was already advanced past the last page that
                // loaded.
                getData();
            }
        });
        getData();
    }

    // state 0 shows the delete buttons
    public void showEdit(int state){
        projCollAdapter.showDelete(state==0);
    }

    private void getData(){
        // Skips the request when the fragment has no activity or the activity is finishing, so no
        // dialog or callback runs against a dead screen.
        if(getActivity()==null||getActivity().isFinishing())return;
        Map<String,String> params=new HashMap<>();
        // The user id comes from SharedPreferences under KEY_UID.
        params.put("userId", SPUtils.getInstance().getString(KEY_UID));
        params.put("page",page+"");
        LoadingDialog.show(getActivity());
        OkGoHttpUtils.postRequest(getScProjByPage, params, new GsonCallBack<BaseBean<ProjCollBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<ProjCollBean>> response) {
                LoadingDialog.hideLoadingDialog();
                // Refresh and load-more share this callback, so both indicators are stopped
                // whichever one started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<ProjCollBean.DataBean.ListBean> list=response.body().data.getData().getList();
                // Trace: refresh sets page to 1, and 10 rows come back, so the list is cleared,
                // filled and page becomes 2. A later load-more that returns 0 rows then shows the
                // "no more" toast and leaves page at 2.
                if (list.size()>0){
                    if(page==1)listData.clear();
                    listData.addAll(list);
                    projCollAdapter.notifyDataSetChanged();
                    page++;
                }else{
                    if (page>1){
                        ToastUtils.showShort("没有更多了");
                    }else{
                        // An empty first page also clears any rows left from before, so the empty
                        // view shows.
                        listData.clear();
                        projCollAdapter.notifyDataSetChanged();
                        ToastUtils.showShort("暂无数据");
                    }
                }
            }

            @Override
            public void onError(Response<BaseBean<ProjCollBean>> response) {
                // The list and page stay as they were, so a retry asks for the same page again.
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    private void deleteColl(int id,int position){
        Map<String,String> params=new HashMap<>();
        params.put("id",id+"");
        OkGoHttpUtils.postRequest(delScBuildingById, params, new GsonCallBack<BaseBean<Object>>() {
            @Override
            public void onSuccess(Response<BaseBean<Object>> response) {
                // Other subscribers hear about the change before the local row is removed.
                EventBus.getDefault().post(new AttentionEvent());
                // Searches by id rather than using the clicked position, so the matching row is
                // removed even if rows have moved since the click. It stops after the first match.
                for (int i=0;i<listData.size();i++){
                    if (listData.get(i).getId()==id){
                        listData.remove(i);
                        projCollAdapter.notifyItemRemoved(i);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_projcoll;
    }
}
