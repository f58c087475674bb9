/*
 * Shows a paged, pull-to-refresh list of group-buy entries requested with status 2, rendered by
 * FailureAdapter over a list this fragment owns. initView wires the adapter, item clicks, refresh
 * and load-more, then makes the first fetch. All fetches go through getData, and refresh and
 * load-more share the page counter: refresh resets it, and each non-empty response advances it.
 */
package sll.city.senlinlu.group.failure;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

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
import sll.city.senlinlu.base.BaseFragment;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.GroupBuyBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.cons.Api;

public class FailureFrag extends BaseFragment {

    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_buildings)
    RecyclerView rv_buildings;
    FailureAdapter mFailureAdapter;
    int page = 1;
    /**
     * The adapter reads this list directly, so every change here must be followed by a notify
     * call.
     */
    List<GroupBuyBean.ListBean> listData = new ArrayList<>();


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mFailureAdapter = new FailureAdapter(listData);
        rv_buildings.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_buildings.setAdapter(mFailureAdapter);
        mFailureAdapter.setEmptyView(R.layout.emptyview,rl_root);
        mFailureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(),DetailActivity.class);
                // Positions index listData, the same list the adapter shows; the product id, not
                // the entry id, is passed to the detail screen.
                intent.putExtra("id",listData.get(position).getProduct_id());
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, and getData clears the old rows once that first
                // page arrives with data.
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

    private void getData(){
        Map<String,String> map = new HashMap<>();
        // Fixed page size of 10; status 2 selects the entries shown by this list from the shared
        // endpoint.
        map.put("size","10");
        map.put("page",page+"");
        map.put("status","2");
        OkGoHttpUtils.postRequest(Api.getGroupBuyList, map, new GsonCallBack<BaseBean<GroupBuyBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<GroupBuyBean>> response) {
                // Both indicators are finished because the same callback handles refresh and
                // load-more.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<GroupBuyBean.ListBean> listBeans = response.body().data.getList();
                // Example: page 1 returns 10 rows, the list is replaced and page becomes 2; page 2
                // returns 10, the list grows to 20 and page becomes 3; page 3 returns none, so a
                // no-more toast shows and page stays 3. An empty first page clears the list and
                // shows a no-data toast.
                if(listBeans.size()>0){
                    if(page==1){
                        listData.clear();
                    }
                    listData.addAll(listBeans);
                    mFailureAdapter.notifyDataSetChanged();
                    page++;
                }else if(page>1){
                    ToastUtils.showShort("没有更多了");
                }else {
                    listData.clear();
                    mFailureAdapter.notifyDataSetChanged();
                    ToastUtils.showShort("暂无数据");
                }
            }

            @Override
            public void onError(Response<BaseBean<GroupBuyBean>> response) {
                super.onError(response);
                // Stops both indicators on failure; the list and page are left unchanged.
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
