/*
 * Shows reminders in a paged list with pull-to-refresh and load-more. onCreateView connects the
 * adapter to listData, opens DetailActivity with the product id on a row tap, routes delete taps
 * to deleteReminder, and then loads the first page. getData sends page and a size of 8, replaces
 * the rows on page 1 or appends them on later pages, and advances page only when rows arrive. The
 * edit button flips its label and tells the adapter whether to show delete views.
 */
package sll.city.senlinlu.reminder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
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
import sll.city.senlinlu.bean.ReminderBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.cons.Api;

public class ReminderAct extends BaseActivity {

    ReminderAdapter mReminderAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_root)
    LinearLayout rl_root;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.rv_buildings)
    RecyclerView rv_buildings;
    /**
     * Next page to request, starting at 1; reset by refresh and increased after each non-empty
     * response.
     */
    int page = 1;
    /**
     * Backs the adapter; the click handlers index it directly by adapter position.
     */
    List<ReminderBean.ListBean> listData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.layout_reminder;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {

        DeviceUtil.setStatusBarActivity(this);

        mReminderAdapter = new ReminderAdapter(listData);
        rv_buildings.setLayoutManager(new LinearLayoutManager(this));
        rv_buildings.setAdapter(mReminderAdapter);
        // The empty layout is inflated with rl_root as its parent.
        mReminderAdapter.setEmptyView(R.layout.emptyview, rl_root);
        mReminderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ReminderAct.this, DetailActivity.class);
                intent.putExtra("id", listData.get(position).getProducts_id());
                startActivity(intent);
            }
        });

        mReminderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the row's delete view reports child clicks, and the adapter registers
                    // it only in edit mode.
                    case R.id.ll_delete1:
                        deleteReminder(listData.get(position).getProducts_id(), position);
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Resetting page before the fetch makes the response replace the list instead of
                // appending to it.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // No reset here: page already points one past the last page that returned rows.
                getData();
            }
        });
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        map.put("page", page + "");
        map.put("size", 8 + "");
        OkGoHttpUtils.postRequest(Api.getRemindMsgList, map, new GsonCallBack<BaseBean<ReminderBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<ReminderBean>> response) {
                // Both indicators are stopped whichever gesture started the request, including the
                // first load.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<ReminderBean.ListBean> listBeans = response.body().data.getList();
                // Example: a refresh sets page to 1, and 8 returned rows clear listData, add the 8
                // and set page to 2; a later empty response while page is 2 only shows the toast,
                // leaving rows and page unchanged.
                if (listBeans.size() > 0) {
                    if (page == 1)
                        listData.clear();
                    listData.addAll(listBeans);
                    mReminderAdapter.notifyDataSetChanged();
                    page++;
                } else {
                    if (page > 1)
                        ToastUtils.showShort("没有更多了");
                    else {
                        // An empty first page clears stale rows so the empty view replaces them.
                        listData.clear();
                        mReminderAdapter.notifyDataSetChanged();
                        ToastUtils.showShort("暂无数据");
                    }
                }
            }

            @Override
            public void onError(Response<BaseBean<ReminderBean>> response) {
                // The parent handler still runs, then the indicators stop so the user can pull
                // again.
                super.onError(response);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    @OnClick(R.id.tv_edit)
    void edit() {
        // The label doubles as the edit state: 编辑 becomes 取消编辑, and any other text becomes 编辑.
        tv_edit.setText(tv_edit.getText().toString().equals("编辑") ? "取消编辑" : "编辑");
        // Reads the label just set, so delete views show exactly when the label is 取消编辑.
        mReminderAdapter.showDelete(tv_edit.getText().toString().equals("取消编辑"));
    }

    void deleteReminder(int Id, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("productsId", Id + "");
        map.put("userId", "");
        OkGoHttpUtils.postRequest(Api.cancelReminderMsg, map, new GsonCallBack<BaseBean<Object>>() {
            @Override
            public void onSuccess(Response<BaseBean<Object>> response) {
                // Finds the row by product id rather than the passed position, so the right row is
                // removed even if the list changed during the request; only the first match goes,
                // and nothing changes when none matches.
                int index = -1;
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).getProducts_id() == Id) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    listData.remove(index);
                    // Notifies a single removal rather than rebinding the whole list.
                    mReminderAdapter.notifyItemRemoved(index);
                }
            }
        });
    }
}
