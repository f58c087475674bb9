/*
 * Shows a paged list of browsing records. onCreateView wires the adapter, an item click that opens
 * DetailActivity with the record's id, and pull-to-refresh and load-more, then loads the first
 * page. getData posts the current page to Api.BROWSINGHISTORY. On success, page 1 replaces
 * listData and later pages append to it. page advances only when a non-empty page arrives. Both
 * indicators are finished on every response, success or failure.
 */
package sll.city.senlinlu.record;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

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
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.RecordBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

/**
 * 浏览记录
 */
public class ReadRecordAct extends BaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_buildings)
    RecyclerView rv_buildings;
    /**
     * The next page to request, starting at 1. Refresh resets it, and each non-empty response
     * increments it.
     */
    int page = 1;
    /**
     * The adapter renders this same list object, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    List<RecordBean.DataBean> listData = new ArrayList<>();
    ProjRecordAdapter projRecordAdapter;

    @Override

    public int getLayoutId() {
        return R.layout.layout_read_record;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        title("浏览记录");

        projRecordAdapter = new ProjRecordAdapter(listData);
        rv_buildings.setLayoutManager(new LinearLayoutManager(this));
        rv_buildings.setAdapter(projRecordAdapter);
        projRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ReadRecordAct.this, DetailActivity.class);
                // position indexes listData directly because the adapter was built on this same
                // list.
                intent.putExtra("id", listData.get(position).getId());
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset so the response replaces listData instead of appending to it.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is left as is, since after the last non-empty load it already names the
                // next unseen page.
                getData();
            }
        });
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        map.put("page", "" + page);

        // No dialog or request is started once the activity is finishing.
        if (isFinishing()) return;
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.BROWSINGHISTORY, map, new GsonCallBack<BaseBean<RecordBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<RecordBean>> response) {
                LoadingDialog.hideLoadingDialog();
                // Both indicators are finished whichever gesture started the request, so the same
                // callback serves refresh, load-more and the initial load.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                RecordBean dataBeanList = response.body().data;
                List<RecordBean.DataBean> data = dataBeanList.getData();
                // Example: page 1 returns 10 items, so the list is cleared, 10 rows are added and
                // page becomes 2. A load-more that returns 0 items leaves page at 2 and shows a
                // toast. A refresh sets page back to 1 and replaces the rows.
                if (data.size() > 0) {
                    if(page==1){
                        listData.clear();
                    }
                    listData.addAll(data);
                    projRecordAdapter.notifyDataSetChanged();
                    page++;
                } else {
                    if(page>1){
                        ToastUtils.showShort("没有更多了");
                    }else {
                        listData.clear();
                        projRecordAdapter.notifyDataSetChanged();
                        ToastUtils.showShort("暂无数据");
                    }
                }
            }

            @Override
            public void onError(Response<BaseBean<RecordBean>> response) {
                super.onError(response);
                // The indicators and dialog are closed on failure too. page is unchanged, so the
                // next attempt requests the same page.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                LoadingDialog.hideLoadingDialog();
            }
        });
    }
}
