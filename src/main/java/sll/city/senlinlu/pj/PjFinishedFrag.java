/*
 * Shows a paged list of evaluation items, fetched five per page with isEvaluate set to 1, in a
 * RecyclerView inside a pull-to-refresh layout. initView builds the adapter over mData, wires the
 * refresh, load-more and click listeners, registers with EventBus and loads the first page.
 * Refresh, load-more and a PjFinishEvent all go through initDpData, which shares the page counter
 * and mData with the adapter; refresh and the event reset page to 1 first. Taps open
 * DetailActivity, PjAddAct or PjDetailAct with the tapped item's data.
 */
package sll.city.senlinlu.pj;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zrq.divider.Divider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseFragment;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.EvaluateItemBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.event.PjFinishEvent;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.cons.Api;

public class PjFinishedFrag extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_buildings)
    RecyclerView rv_buildings;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    PersonPjItemAdp personPjItemAdp;
    /**
     * Next page to request, starting at 1; it advances only when a request returns items.
     */
    int page = 1;

    /**
     * Backing list shared with personPjItemAdp. It is only cleared and appended to, never
     * reassigned, so the adapter keeps seeing this same instance.
     */
    List<EvaluateItemBean.ListBean> mData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_pj_finished_frag;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Unregistered in onDestroy, so a PjFinishEvent can reload the list at any time between
        // initView and onDestroy.
        EventBus.getDefault().register(this);
        personPjItemAdp = new PersonPjItemAdp(mData);
        // rl_root is the parent for the empty view, which the adapter shows while mData is empty.
        personPjItemAdp.setEmptyView(R.layout.emptyview, rl_root);
        rv_buildings.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_buildings.addItemDecoration(Divider
                .builder()
                .color(getResources().getColor(R.color.bg_blank))
                .height(ConvertUtils.dp2px(6))
                .build());
        rv_buildings.setAdapter(personPjItemAdp);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        personPjItemAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The rl_pj_hx area passes both the product id and hxid, whereas tv_title
                    // passes only the product id. position indexes mData directly, so it must
                    // match the adapter's list.
                    case R.id.rl_pj_hx:
                        Intent intent = new Intent(getActivity(), DetailActivity.class);
                        intent.putExtra("id", mData.get(position).getProductId());
                        intent.putExtra("hxid", mData.get(position).getHxId());
                        startActivity(intent);
                        break;
                    case R.id.tv_title:
                        intent = new Intent(getActivity(), DetailActivity.class);
                        intent.putExtra("id", mData.get(position).getProductId());
                        startActivity(intent);
                        break;
                    case R.id.tv_add_pj:
                        // Adding a follow-up is refused only when the item has isEvaluate 1 and
                        // exactly two entries in getWEvaluates; for example, isEvaluate 1 with one
                        // entry still opens PjAddAct.
                        if (mData.get(position).getIsEvaluate() == 1&&mData.get(position).getWEvaluates().size() == 2) {
                            t("已追评");
                        } else {
                            intent = new Intent(getActivity(), PjAddAct.class);
                            intent.putExtra("data", mData.get(position));
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        personPjItemAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PjDetailAct.class);
                intent.putExtra("data", mData.get(position));
                startActivity(intent);
            }
        });
        initDpData();
    }

    private void initDpData() {
        // Captured at send time, so the callback works with the page this request asked for even
        // if page changes before the response arrives.
        final int reqPage = page;
        Map<String, String> params = new HashMap<>();
        params.put("userId", "");
        params.put("page", page + "");
        params.put("size", "5");
        params.put("isEvaluate", "1");
        OkGoHttpUtils.postRequest(Api.getEvaluateListByUserId, params
                , new GsonCallBack<BaseBean<EvaluateItemBean>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<EvaluateItemBean>> response) {
                        // Both indicators are stopped because the callback cannot tell whether a
                        // refresh or a load-more started the request.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        // A non-empty result replaces mData when it was page 1 and appends
                        // otherwise; for example, reqPage 2 with five items appends them and sets
                        // page to 3. An empty later page leaves page unchanged, so the next
                        // load-more asks for the same page again.
                        if (response.body().data.getList().size() > 0) {
                            if (reqPage == 1) {
                                mData.clear();
                            }
                            mData.addAll(response.body().data.getList());
                            personPjItemAdp.notifyDataSetChanged();
                            page = reqPage + 1;
                        } else {
                            if (reqPage > 1) {
                                ToastUtils.showShort("没有更多了");
                            } else {
                                mData.clear();
                                personPjItemAdp.notifyDataSetChanged();
                                ToastUtils.showShort("暂无数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<EvaluateItemBean>> response) {
                        super.onError(response);
                        // On error, page and mData are left as they were; only the refresh and
                        // load-more indicators are stopped.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        initDpData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request, so page 1 is fetched and, on success, replaces mData.
        page = 1;
        initDpData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PjFinishEvent event) {
        LogUtils.e("onEvent..." );
        // Same reset as onRefresh, so the list reloads from page 1 when this event is posted.
        page = 1;
        initDpData();
    }

}
