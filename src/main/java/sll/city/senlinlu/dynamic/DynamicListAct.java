/*
 * Lists the articles of one product, fetched five at a time from Api.getArticlesByProductId using
 * the "id" extra, with pull-to-refresh and load-more. initView wires up the adapter, the list and
 * the listeners, then makes the first request. On success, getData either replaces listData (page
 * 1) or appends to it, then advances page. Tapping a row opens the rich or the plain detail
 * screen, depending on the article type.
 */
package sll.city.senlinlu.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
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
import sll.city.senlinlu.adapter.RecyItemThinDecoGray;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.AttProdArticleBean;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

public class DynamicListAct extends BaseActivity {

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_buildings)
    RecyclerView rv_buildings;
    DynamicItemAdapter mDynamicItemAdapter;

    String id;

    /**
     * The next page to request, starting at 1. It rises only after a successful non-empty response
     * and a refresh resets it to 1, so a failed or empty request leaves it unchanged.
     */
    int page = 1;
    /**
     * Handed to the adapter, then edited in place by getData. The click listener reads items by
     * position from this list, so it must hold the same items the adapter shows.
     */
    List<MultiItemEntity> listData = new ArrayList<>();

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        title("动态列表");
        id = getIntent().getStringExtra("id");

        initView();
    }

    private void initView() {

        mDynamicItemAdapter = new DynamicItemAdapter(listData);
        // The empty view shows while the adapter has no items, for example after a page-1 response
        // with no articles.
        mDynamicItemAdapter.setEmptyView(R.layout.emptyview, ll_root);

        rv_buildings.setLayoutManager(new LinearLayoutManager(this));
        rv_buildings.setAdapter(mDynamicItemAdapter);
        rv_buildings.addItemDecoration(new RecyItemThinDecoGray());

        mDynamicItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Article type 3 is the rich type (DynamicItemAdapter.TYPE_RICH) and goes to the
                // HTML detail screen; every other type goes to DynamicDetailAct. The whole bean
                // travels as the serializable "data" extra.
                if (3 == ((AttProdArticleBean.ListBean) listData.get(position)).getArticleType()) {
                    Intent intent = new Intent(DynamicListAct.this, DynamicRichDetailAct.class);
                    intent.putExtra("data", (AttProdArticleBean.ListBean) listData.get(position));
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(DynamicListAct.this, DynamicDetailAct.class);
                    intent.putExtra("data", (AttProdArticleBean.ListBean) listData.get(position));
                    startActivity(intent);
                }

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses page, which already points one past the last page loaded.
                getData();
            }
        });

        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap();
        params.put("productId", id);
        params.put("page", "" + page);
        params.put("size", "5");

        // Once the activity is finishing, neither the loading dialog nor the request is started.
        if (isFinishing()) return;

        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.getArticlesByProductId,
                params, new GsonCallBack<BaseBean<AttProdArticleBean>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<AttProdArticleBean>> response) {
                        LoadingDialog.hideLoadingDialog();
                        // Both finish calls run because this callback serves refresh and load-more
                        // requests alike.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();

                        List<AttProdArticleBean.ListBean> data = response.body().data.getList();
                        // Worked case: page 1 returns 5 items, so listData is replaced and page
                        // becomes 2. A load-more then asks for page 2; if that comes back empty,
                        // page stays 2 and only the no-more toast shows. An empty page 1 instead
                        // clears the list, so the empty view appears.
                        if (data.size() > 0) {
                            if (page == 1) {
                                listData.clear();
                            }
                            listData.addAll(data);
                            mDynamicItemAdapter.notifyDataSetChanged();
                            page++;
                        } else {
                            if (page > 1) {
                                ToastUtils.showShort("没有更多了");
                            } else {
                                listData.clear();
                                mDynamicItemAdapter.notifyDataSetChanged();
                                ToastUtils.showShort("暂无数据");
                            }
                        }

                    }

                    @Override
                    public void onError(Response<BaseBean<AttProdArticleBean>> response) {
                        super.onError(response);
                        // page is not advanced on error, so the next load-more retries the same
                        // page.
                        LoadingDialog.hideLoadingDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                });


    }

    @Override
    public int getLayoutId() {
        return R.layout.act_dynamiclist;
    }
}
