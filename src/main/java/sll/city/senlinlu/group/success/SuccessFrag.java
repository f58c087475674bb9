/*
 * Shows a paged, pull-to-refresh list of group-buy entries, requested with status 1 and ten per
 * page. page holds the next page to fetch: refresh resets it to 1, and it only advances after a
 * non-empty response. Each response is merged into listData, which the adapter also reads, and
 * then the adapter is notified. Tapping a row opens DetailActivity with that entry's product id.
 */
package sll.city.senlinlu.group.success;

import android.content.Intent;
import android.os.Bundle;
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

public class SuccessFrag extends BaseFragment {
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_buildings)
    RecyclerView rv_buildings;
    SuccessAdapter mSuccessAdapter;
    int page = 1;
    /**
     * The adapter was built on this same list, so changes here show once the adapter is notified.
     */
    List<GroupBuyBean.ListBean> listData = new ArrayList<>();
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        mSuccessAdapter = new SuccessAdapter(listData);
        rv_buildings.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_buildings.setAdapter(mSuccessAdapter);
        // The empty view is inflated with rl_root as parent and is shown while listData is empty.
        mSuccessAdapter.setEmptyView(R.layout.emptyview, rl_root);

        mSuccessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent detailIntent = new Intent(getActivity(), DetailActivity.class);
                // The position indexes listData directly, which matches the rows because the
                // adapter uses the same list.
                detailIntent.putExtra("id", listData.get(position).getProduct_id());
                startActivity(detailIntent);

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load more keeps page unchanged because it already points past the last page
                // loaded.
                page=1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }
        });

        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("size", "10");
        params.put("page", page + "");
        params.put("status", "1");

        OkGoHttpUtils.postRequest(Api.getGroupBuyList, params, new GsonCallBack<BaseBean<GroupBuyBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<GroupBuyBean>> response) {
                // Both indicators are finished, whichever one started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<GroupBuyBean.ListBean> list = response.body().data.getList();
                // Trace: page 1 returns 10 rows, so the list is replaced and page becomes 2. Load
                // more then sends 2, gets 3 rows and appends them, so page becomes 3. The next
                // load more gets none and only toasts, leaving page at 3.
                if(list.size()>0){
                    if(page==1){
                        listData.clear();
                    }
                    listData.addAll(list);
                    mSuccessAdapter.notifyDataSetChanged();
                    page++;
                }else{
                    if(page>1){
                        ToastUtils.showShort("没有更多了");
                    }else{
                        // Clearing here makes a refresh that finds nothing show the empty view
                        // instead of old rows.
                        listData.clear();
                        mSuccessAdapter.notifyDataSetChanged();
                        ToastUtils.showShort("暂无数据");
                    }
                }
            }

            @Override
            public void onError(Response<BaseBean<GroupBuyBean>> response) {
                super.onError(response);
                // page is not changed on error, so a later load more asks for the same page again.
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
