/*
 * Shows a paged, pull-to-refresh list of group-buy entries requested with status 0, rendered by
 * IngAdapter, and lets the user cancel an entry from its state label. initView wires item clicks,
 * child clicks, refresh and load-more, then makes the first fetch through getData, which shares
 * the page counter with both gestures. Cancelling runs through cancelGb: a confirmation dialog,
 * then a POST with the entry id, then on success removal of that row from listData and the
 * adapter.
 */
package sll.city.senlinlu.group.ing;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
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
import sll.city.senlinlu.bean.CancelGbBean;
import sll.city.senlinlu.bean.GroupBuyBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

public class IngFrag extends BaseFragment {

    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_buildings)
    RecyclerView rv_buildings;

    IngAdapter ingAdapter;
    /**
     * Next page to request; refresh resets it to 1 and each non-empty response adds 1.
     */
    int page = 1;
    /**
     * Owned here and shown by reference through the adapter, so every change needs a matching
     * notify call.
     */
    List<GroupBuyBean.ListBean> listData = new ArrayList<>();

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ingAdapter = new IngAdapter(listData);
        rv_buildings.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_buildings.setAdapter(ingAdapter);
        ingAdapter.setEmptyView(R.layout.emptyview, rl_root);
        ingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                // Opens details by product id; cancelling below uses the entry's own id instead.
                intent.putExtra("id", listData.get(position).getProduct_id());
                startActivity(intent);
            }
        });
        ingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the state label, registered by IngAdapter for child clicks, starts a
                // cancel; the position is captured now and used after the server replies.
                if(view.getId()== R.id.tv_state){
                    cancelGb(listData.get(position).getId(),position);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the first response replaces the old rows.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        getData();

    }

    /**
     * Builds a centred, cancelable confirmation dialog with 32dp side margins. Cancel and close
     * only dismiss it, while confirm sends the cancel request for id and, on success, deletes row
     * p.
     */
    private void cancelGb(int id,int p) {
        DialogPlusBuilder builder = DialogPlus.newDialog(getActivity());
        builder.setContentHolder(new ViewHolder(R.layout.pop_gb_cancel_register));
        builder.setGravity(Gravity.CENTER);
        builder.setCancelable(true);
        builder.setExpanded(true);
        builder.setMargin(ConvertUtils.dp2px(32), 0, ConvertUtils.dp2px(32), 0);
        builder.setContentBackgroundResource(R.drawable.trant_);
        final DialogPlus d = builder.create();
        d.getHolderView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.getHolderView().findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the request once the host activity is gone or finishing, since the loading
                // dialog is shown on it.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Map<String,String> map = new HashMap<>();
                    map.put("id",id+"");
                    LoadingDialog.show(getActivity());
                    OkGoHttpUtils.postRequest(Api.cancelRegisteredMsg, map, new GsonCallBack<BaseBean<CancelGbBean>>() {
                        @Override
                        public void onSuccess(Response<BaseBean<CancelGbBean>> response) {
                            LoadingDialog.hideLoadingDialog();
                            // Removes by index p and uses notifyItemRemoved, so only that row
                            // animates out instead of the whole list being rebound.
                            listData.remove(p);
                            ingAdapter.notifyItemRemoved(p);
                            d.dismiss();
                        }
                        @Override
                        public void onError(Response<BaseBean<CancelGbBean>> response) {
                            // On failure the row stays, and both the loading and confirmation
                            // dialogs are closed.
                            super.onError(response);
                            LoadingDialog.hideLoadingDialog();
                            d.dismiss();
                        }
                    });
                }
            }
        });
        d.getHolderView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.show();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("size", "10");
        map.put("page", page + "");
        // Status 0 selects the entries shown here; size stays 10 per page.
        map.put("status", "0");
        OkGoHttpUtils.postRequest(Api.getGroupBuyList, map, new GsonCallBack<BaseBean<GroupBuyBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<GroupBuyBean>> response) {
                // One callback serves both refresh and load-more, so both indicators are stopped.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<GroupBuyBean.ListBean> listBeans = response.body().data.getList();
                // Non-empty: page 1 replaces the rows, later pages append, and page then moves on,
                // so page 1 with 10 rows gives 10 rows and page 2. Empty on page 2 or later only
                // toasts that there is no more; empty on page 1 clears the list and toasts that
                // there is no data.
                if (listBeans.size() > 0) {
                    if (page == 1) {
                        listData.clear();
                    }
                    listData.addAll(listBeans);
                    ingAdapter.notifyDataSetChanged();
                    page++;
                } else if (page > 1) {
                    ToastUtils.showShort("没有更多了");
                } else {
                    listData.clear();
                    ingAdapter.notifyDataSetChanged();
                    ToastUtils.showShort("暂无数据");
                }
            }

            @Override
            public void onError(Response<BaseBean<GroupBuyBean>> response) {
                super.onError(response);
                // A failed fetch keeps the current rows and page.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_groupby_ing;
    }
}
