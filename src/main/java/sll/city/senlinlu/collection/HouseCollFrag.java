/*
 * Fragment listing the user's collected floor plans page by page. initView wires the adapter, item
 * taps that open the detail screen with the product and plan ids, delete taps, and pull to refresh
 * and load more, then asks for the first page. getData posts userId and page; a non-empty reply
 * replaces the rows on page 1 or appends them otherwise, then advances page. deleteColl deletes
 * one record on the server, posts an AttentionEvent and removes the matching row, and the host
 * activity calls showEdit to toggle the delete strips.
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
import sll.city.senlinlu.bean.HouseCollBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.event.AttentionEvent;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

public class HouseCollFrag extends BaseFragment
{
    @BindView(R.id.rl_root)
    RelativeLayout      rl_root;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_buildings)
    RecyclerView        rv_buildings;
    HouseCollAdapter        houseCollAdapter;
    /**
     * The next page to request. It grows only after a non-empty reply, so an empty or failed load
     * more asks for the same page next time.
     */
    int                     page = 1;
    /**
     * This list is handed to the adapter, and every change to it below is followed by a notify
     * call.
     */
    List<HouseCollBean.DataBean.ListBean> listData = new ArrayList<>();

    @Override
    public int getLayoutId()
    {
        return R.layout.frag_housecoll;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState)
    {
        houseCollAdapter = new HouseCollAdapter(listData);
        // The empty view is inflated into rl_root and appears while listData has no rows.
        houseCollAdapter.setEmptyView(R.layout.emptyview, rl_root);
        rv_buildings.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_buildings.setAdapter(houseCollAdapter);
        houseCollAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                intent.putExtra("id", listData.get(position).getWProducts().getId());
                intent.putExtra("hxid", listData.get(position).getWHx().getId());
                startActivity(intent);
            }
        });
        houseCollAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                if (view.getId() == R.id.tv_delete)
                {
                    // The record id is passed as well as the position; on success deleteColl finds
                    // the row again by id.
                    deleteColl(listData.get(position).getId(), position);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                // Going back to page 1 makes the success handler clear the old rows before adding
                // the fresh ones.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                // Load more keeps the current page, which the last successful load already
                // advanced.
                getData();
            }
        });
        getData();
    }

    public void showEdit(int i)
    {
        // View.VISIBLE is 0, so only VISIBLE shows the delete strips; GONE or INVISIBLE hides
        // them.
        houseCollAdapter.showDelete(i == 0);
    }

    private void getData()
    {
        // Skips the request when the fragment has no activity or it is closing, since the loading
        // dialog needs one.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        Map map = new HashMap();
        map.put("userId", SPUtils.getInstance().getString("key_uid"));
        map.put("page", page+"");
        LoadingDialog.show(getActivity());
        OkGoHttpUtils.postRequest(Api.getScHxByPage, map, new GsonCallBack<BaseBean<HouseCollBean>>()
        {
            @Override
            public void onSuccess(Response<BaseBean<HouseCollBean>> response)
            {
                // Both indicators are finished whichever gesture started the load.
                LoadingDialog.hideLoadingDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<HouseCollBean.DataBean.ListBean> list = response.body().data.getData().getList();
                if (list.size() > 0)
                {
                    // Example: a refresh sets page to 1, the old rows are cleared and replaced,
                    // and page becomes 2; the next load more fetches page 2, appends it and moves
                    // to 3.
                    if (page == 1)
                        listData.clear();
                    listData.addAll(list);
                    houseCollAdapter.notifyDataSetChanged();
                    page++;
                }
                else
                {
                    // An empty reply past page 1 only reports no more data; an empty first page
                    // also clears the rows so the empty view shows.
                    if (page > 1)
                    {
                        ToastUtils.showShort("没有更多了");
                    }
                    else
                    {
                        listData.clear();
                        houseCollAdapter.notifyDataSetChanged();
                        ToastUtils.showShort("暂无数据");
                    }
                }
            }

            @Override
            public void onError(Response<BaseBean<HouseCollBean>> response)
            {
                // A failed load stops the dialog and both indicators and leaves page as it was.
                super.onError(response);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                LoadingDialog.hideLoadingDialog();
            }
        });
    }

    private void deleteColl(int id, int position)
    {
        Map map = new HashMap();
        map.put("id", id + "");
        OkGoHttpUtils.postRequest(Api.delScBuildingById, map, new GsonCallBack<BaseBean<Object>>()
        {
            @Override
            public void onSuccess(Response<BaseBean<Object>> response)
            {
                // Lets any EventBus subscriber know a collection was removed.
                EventBus.getDefault().post(new AttentionEvent());
                // Looks the row up by its record id now, so the removed row is the one whose
                // delete was tapped even if the list changed meanwhile.
                int index = -1;
                for (int i = 0; i < listData.size(); i++)
                {
                    if (listData.get(i).getId() == id)
                    {
                        index = i;
                        break;
                    }
                }
                // index stays -1 when no row has that id any more, and then nothing is removed.
                if (index >= 0)
                {
                    listData.remove(index);
                    houseCollAdapter.notifyItemRemoved(index);
                }
            }
        });
    }
}
