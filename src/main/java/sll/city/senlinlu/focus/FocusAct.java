/*
 * Shows the followed developers in a paged list with pull-to-refresh and load-more, and lets the
 * user unfollow them. onCreateView wires the adapter and listeners and loads the first page.
 * getData posts the page number and size, then appends or replaces rows in listData and advances
 * page. The edit label toggles the adapter's delete buttons; tapping a delete button sends an
 * unfollow request and removes the row once it succeeds. Tapping a row opens SearchAct for that
 * developer.
 */
package sll.city.senlinlu.focus;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import sll.city.senlinlu.bean.FocusBean;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.search.SearchAct;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

/**
 * 我的关注
 */

public class FocusAct extends BaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_buildings)
    RecyclerView rv_buildings;
    FocusAdapter mFocusAdapter;
    /**
     * Next page to request. At 1 the reply replaces the list, and the value only advances after a
     * non-empty page.
     */
    int page = 1;
    /**
     * The same list is handed to mFocusAdapter, so every change here is followed by a notify call
     * to redraw.
     */
    List<FocusBean.ListBean> listData = new ArrayList<>();

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        mFocusAdapter = new FocusAdapter(listData);
        rv_buildings.setLayoutManager(new LinearLayoutManager(this));
        rv_buildings.setAdapter(mFocusAdapter);
        mFocusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FocusAct.this, SearchAct.class);
                intent.putExtra("word", listData.get(position).getDeveloperId());
                intent.putExtra("name", listData.get(position).getDeveloperName());
                startActivity(intent);
            }
        });
        mFocusAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // Only the delete button fires this, because FocusAdapter registers its
                        // click only while delete mode is on.
                        deleteFocus(listData.get(position).getDeveloperId(), position);
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 so the reply replaces the list; load-more
                // keeps the current page, which already points past the last one loaded.
                page = 1;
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
        // Skips the request and the loading dialog once the activity is closing.
        if (isFinishing()) return;
        Map map = new HashMap();
        map.put("userId", "");
        map.put("page", page + "");
        map.put("size", "8");
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.selectAttentionDeveloperList, map, new GsonCallBack<BaseBean<FocusBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<FocusBean>> response) {
                // Both callbacks hide the dialog and end the refresh and load-more animations, so
                // the spinners stop whatever the outcome.
                LoadingDialog.hideLoadingDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<FocusBean.ListBean> list = response.body().data.getList();
                // Worked example: page 1 returns 8 rows, the list is replaced and page becomes 2.
                // Load-more then returns 3, the list grows to 11 and page becomes 3. A further
                // empty reply leaves page at 3 and shows the no-more toast.
                if (list.size() > 0) {
                    if (page == 1)
                        listData.clear();
                    listData.addAll(list);
                    mFocusAdapter.notifyDataSetChanged();
                    page++;
                } else {
                    if (page > 1)
                        ToastUtils.showShort("没有更多了");
                    else {
                        // An empty first page also empties the list, so a refresh after the last
                        // follow is removed shows nothing rather than stale rows.
                        listData.clear();
                        mFocusAdapter.notifyDataSetChanged();
                        ToastUtils.showShort("暂无数据");
                    }

                }
            }

            @Override
            public void onError(Response<BaseBean<FocusBean>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    @OnClick(R.id.tv_edit)
    void edit() {
        // The label doubles as the mode flag. Reading 编辑, it flips to 取消编辑 and the delete buttons
        // appear; reading 取消编辑, it flips back and they hide.
        tv_edit.setText(tv_edit.getText().toString().equals("编辑") ? "取消编辑" : "编辑");
        mFocusAdapter.showDelete(tv_edit.getText().toString().equals("取消编辑"));
    }


    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @Override
    public int getLayoutId() {
        return R.layout.act_focus;
    }

    void deleteFocus(int developerId, int position) {
        Map map = new HashMap();
        map.put("developerId", developerId + "");
        map.put("userId", "");
        OkGoHttpUtils.postRequest(Api.noAttention, map, new GsonCallBack<BaseBean<Object>>() {
            @Override
            public void onSuccess(Response<BaseBean<Object>> response) {
                // Looks the row up by developer id when the reply arrives; if the request fails nothing
                // changes locally.
                int index = -1;
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).getDeveloperId() == developerId) {
                        index = i;
                        break;
                    }
                }
                // A missing id means the row is already gone, for example after a refresh replaced
                // the list while the request was in flight.
                if (index < 0) return;
                listData.remove(index);
                // notifyItemRemoved updates only that row instead of rebinding the whole list.
                mFocusAdapter.notifyItemRemoved(index);
            }
        });

    }
}
