/*
 * Shows one of four paged lists in a vertical RecyclerView, chosen by the type given to the
 * context constructor, which sets the layout manager, adds a scroll listener and creates the one
 * adapter bound to the matching data list. Nothing is fetched until onUserVisibleChange first
 * reports the view visible. After that, a new page is fetched when the user scrolls down and stops
 * with the last item fully shown. initData posts the current page number to an endpoint picked by
 * type, then replaces or appends the rows and advances the page. Tapping a row opens
 * DetailActivity when SpUtils reports a login, otherwise LoginAct.
 */
package sll.city.senlinlu.facade.view.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sll.city.senlinlu.appl.Appl;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.BuildingItemBean;
import sll.city.senlinlu.bean.JingxuanHxItem;
import sll.city.senlinlu.bean.RecommendListByTypeBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.facade.view.adapter.TypeBuildingAdapter;
import sll.city.senlinlu.facade.view.adapter.TypeBuildingHxAdapter;
import sll.city.senlinlu.facade.view.adapter.TypeBuildingRecoAdapter;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.util.SpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

/**
 * Implements OnUserVisibleChange so that a parent can hold back the first request until this page
 * is actually shown.
 */
public class CategoryView extends ChildRecyclerView implements OnUserVisibleChange {
    /**
     * Each list is handed to its adapter in the constructor, so the callbacks change the same
     * object the adapter draws from and only need notifyDataSetChanged afterwards.
     */
    private List<BuildingItemBean.ListBean> mDataList = new ArrayList<>();
    /**
     * Backs both the type 1 and type 2 adapters; one instance has a fixed mType, so only one of
     * them ever reads it.
     */
    private List<RecommendListByTypeBean.ListBean> mRecoDataList = new ArrayList<>();
    private List<JingxuanHxItem.ListBean> mHxDataList = new ArrayList<>();

    /**
     * Set at the start of initData rather than on success, so onUserVisibleChange starts the first
     * load once per instance whatever its outcome.
     */
    boolean hasLoadData = false;

    /**
     * Only the adapter that matches mType is created; the other three fields stay null for the
     * life of the instance.
     */
    TypeBuildingAdapter mTypeBuildingAdapter;
    TypeBuildingRecoAdapter mTypeBuildingRecoHotAdapter;
    TypeBuildingRecoAdapter mTypeBuildingRecoNewlyAdapter;
    TypeBuildingHxAdapter mTypeBuildingHxAdapter;

    int mType;//0 楼盘数据显示 1推荐户型-热门 2 推荐户型-最新 3 精选户型
    /**
     * Next page to request, starting at 1; it grows only after a non-empty page arrives, so an
     * empty or failed response leaves it unchanged and a later load asks for the same page again.
     */
    int page = 1;
    Context mContext;

    /**
     * init runs before the switch so the layout manager and scroll listener exist before
     * setAdapter; a type outside 0 to 3 leaves no adapter, and tryLoadMoreIfNeed then returns at
     * once.
     */
    public CategoryView(@NonNull Context context, int type) {
        super(context);

        mContext = context;
        mType = type;

        init();

        switch (mType) {
            case 0:
                if (mTypeBuildingAdapter == null) {
                    mTypeBuildingAdapter = new TypeBuildingAdapter(mDataList);
                    setAdapter(mTypeBuildingAdapter);
                    mTypeBuildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Login state is read at tap time, so a login made after the view was
                            // built takes effect on the next tap.
                            if(SpUtils.isLogin()){
                                Intent intent = new Intent(mContext, DetailActivity.class);
                                // The position indexes mDataList directly, which lines up because
                                // the adapter was built on this same list.
                                intent.putExtra("id", mDataList.get(position).getId());
                                mContext.startActivity(intent);
                            }else {
                                Intent intent = new Intent(mContext, LoginAct.class);
                                mContext.startActivity(intent);

                            }

                        }
                    });

                }

                break;
            case 1:
                if (mTypeBuildingRecoHotAdapter == null) {
                    mTypeBuildingRecoHotAdapter = new TypeBuildingRecoAdapter(mRecoDataList);
                    setAdapter(mTypeBuildingRecoHotAdapter);
                    mTypeBuildingRecoHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if(SpUtils.isLogin()){
                                Intent intent = new Intent(mContext, DetailActivity.class);
                                // Reads the shared reco list, the same list this adapter was
                                // given.
                                intent.putExtra("id", mRecoDataList.get(position).getId());
                                mContext.startActivity(intent);
                            }else {
                                Intent intent = new Intent(mContext, LoginAct.class);
                                mContext.startActivity(intent);
                            }

                        }
                    });


                }


                break;
            case 2:
                if (mTypeBuildingRecoNewlyAdapter == null) {
                    mTypeBuildingRecoNewlyAdapter = new TypeBuildingRecoAdapter(mRecoDataList);
                    setAdapter(mTypeBuildingRecoNewlyAdapter);
                    mTypeBuildingRecoNewlyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if(SpUtils.isLogin()){
                                Intent intent = new Intent(mContext, DetailActivity.class);
                                // Same lookup as the type 1 handler, over the same list field.
                                intent.putExtra("id", mRecoDataList.get(position).getId());
                                mContext.startActivity(intent);
                            }else {
                                Intent intent = new Intent(mContext, LoginAct.class);
                                mContext.startActivity(intent);
                            }
                        }
                    });
                }

                break;
            case 3:
                if (mTypeBuildingHxAdapter == null) {
                    mTypeBuildingHxAdapter = new TypeBuildingHxAdapter(mHxDataList);
                    setAdapter(mTypeBuildingHxAdapter);

                    mTypeBuildingHxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            if(SpUtils.isLogin()){
                                Intent intent = new Intent(mContext, DetailActivity.class);
                                // Sends two ids: the id of the item's WProducts object under "id"
                                // and the item's own id under "hxid".
                                intent.putExtra("id", mHxDataList.get(position).getWProducts().getId());
                                intent.putExtra("hxid", mHxDataList.get(position).getId());
                                mContext.startActivity(intent);

                            }else {
                                Intent intent = new Intent(mContext, LoginAct.class);
                                mContext.startActivity(intent);
                            }

                        }
                    });
                }

                break;
            default:
                break;
        }

    }

    public CategoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The layout manager must be set first, because tryLoadMoreIfNeed casts getLayoutManager() to
     * LinearLayoutManager.
     */
    private void init() {
        initRecyclerView();
        initLoadMore();
    }

    private void initLoadMore() {
        // The anonymous listener keeps the direction of the latest scroll between its two
        // callbacks.
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                tryLoadMoreIfNeed(newState, isSlidingToLast);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // A positive dy means the list moved toward its end; zero or negative clears the
                // flag, so a final upward drag blocks loading.
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
    }

    /**
     * Loads only when scrolling has stopped, the last adapter item is completely visible and the
     * latest onScrolled had dy > 0. Example: with 20 items,
     * findLastCompletelyVisibleItemPosition() returning 19 equals getItemCount() - 1 = 19, so
     * loadMore runs if the last drag went down.
     */
    private void tryLoadMoreIfNeed(int scrollState, boolean isSlidingToLast) {
        if (getAdapter() == null) {
            return;
        }
        // The cast holds because initRecyclerView installs a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            boolean lastVisibleCompletelyItemViewIsLastItem = layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            if (lastVisibleCompletelyItemViewIsLastItem && isSlidingToLast) {
                loadMore();
            }
        }


    }


    /**
     * Fetches the next page by running initData again with the current page counter.
     */
    private boolean loadMore() {
        initData();
        return true;
    }

    private void initRecyclerView() {
        // Uses the application instance as the context for the layout manager.
        setLayoutManager(new LinearLayoutManager(Appl.INSTANCE));
    }


    @Override
    public void onUserVisibleChange(boolean isVisible) {
        // Only the first visible report loads data; later reports, and hiding the view, change
        // nothing.
        if (!hasLoadData && isVisible) {
            initData();
        }
    }


    private void initData() {
        hasLoadData = true;

        // Every callback below hides this dialog on both success and error, so a request never
        // leaves it showing.
        LoadingDialog.show(mContext);


        switch (mType) {
            case 0:
                Map<String, String> mTypeBuildingMap = new HashMap<>();
                // The page goes out as a decimal string; page 3 is sent as "3".
                mTypeBuildingMap.put("page", "" + page);
                mTypeBuildingMap.put("orderBy", "sjz3_no");
                OkGoHttpUtils.postRequest(Api.getBuildingListByProductsIdByPage, mTypeBuildingMap, new GsonCallBack<BaseBean<BuildingItemBean>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<BuildingItemBean>> response) {
                        LoadingDialog.hideLoadingDialog();

                        // Expects the parsed body to carry a data object with a non-null list.
                        List<BuildingItemBean.ListBean> mList = response.body().data.getList();
                        if (mList.size() > 0) {
                            // Page 1 replaces what was shown and later pages append. Example:
                            // after pages 1 and 2 with 10 rows each, the list holds 20 rows and
                            // page is 3.
                            if (page == 1) {
                                mDataList.clear();
                            }
                            mDataList.addAll(mList);
                            mTypeBuildingAdapter.notifyDataSetChanged();
                            page++;
                        } else {
                            // An empty page after the first means the end was reached, so the rows
                            // stay and only a short toast appears; an empty first page clears the
                            // list and shows an empty-state toast.
                            if (page > 1) {
                                ToastUtils.showShort("没有更多了");
                            } else {
                                mDataList.clear();
                                mTypeBuildingAdapter.notifyDataSetChanged();
                                ToastUtils.showShort("暂无数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<BuildingItemBean>> response) {
                        // Hides the dialog but leaves page as it is, so the next scroll to the end
                        // retries the same page.
                        super.onError(response);
                        LoadingDialog.hideLoadingDialog();
                    }

                });

                break;
            case 1:
                // Types 1 and 2 call the same endpoint and differ only in the orderBy and type
                // values.
                Map<String, String> mRecoHotMap = new HashMap<>();
                mRecoHotMap.put("page", "" + page);
                mRecoHotMap.put("orderBy", "rexiao2_no");
                mRecoHotMap.put("type", "isHot");
                OkGoHttpUtils.postRequest(Api.getRecommendListByType, mRecoHotMap, new GsonCallBack<BaseBean<RecommendListByTypeBean>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<RecommendListByTypeBean>> response) {
                        LoadingDialog.hideLoadingDialog();
                        List<RecommendListByTypeBean.ListBean> mList = response.body().data.getList();
                        if (mList.size() > 0) {
                            if (page == 1) {
                                mRecoDataList.clear();
                            }
                            mRecoDataList.addAll(mList);
                            mTypeBuildingRecoHotAdapter.notifyDataSetChanged();
                            page++;
                        } else {
                            if (page > 1) {
                                ToastUtils.showShort("没有更多了");
                            } else {
                                mRecoDataList.clear();
                                mTypeBuildingRecoHotAdapter.notifyDataSetChanged();
                                ToastUtils.showShort("暂无数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<RecommendListByTypeBean>> response) {
                        super.onError(response);
                        LoadingDialog.hideLoadingDialog();
                    }
                });


                break;
            case 2:
                Map<String, String> mRecoNewlyMap = new HashMap<>();
                mRecoNewlyMap.put("page", "" + page);
                mRecoNewlyMap.put("orderBy", "zuijin_no");
                mRecoNewlyMap.put("type", "isNewly");
                // Same handling as type 1, but it refreshes the type 2 adapter.
                OkGoHttpUtils.postRequest(Api.getRecommendListByType, mRecoNewlyMap, new GsonCallBack<BaseBean<RecommendListByTypeBean>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<RecommendListByTypeBean>> response) {
                        LoadingDialog.hideLoadingDialog();
                        List<RecommendListByTypeBean.ListBean> mList = response.body().data.getList();
                        if (mList.size() > 0) {

                            if (page == 1) {
                                mRecoDataList.clear();
                            }
                            mRecoDataList.addAll(mList);
                            mTypeBuildingRecoNewlyAdapter.notifyDataSetChanged();
                            page++;
                        } else {
                            if (page > 1) {
                                ToastUtils.showShort("没有更多了");
                            } else {
                                mRecoDataList.clear();
                                mTypeBuildingRecoNewlyAdapter.notifyDataSetChanged();
                                ToastUtils.showShort("暂无数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<RecommendListByTypeBean>> response) {
                        super.onError(response);
                        LoadingDialog.hideLoadingDialog();
                    }
                });

                break;
            case 3:
                Map<String, String> mRecoHxParam = new HashMap<>();
                mRecoHxParam.put("page", "" + page);
                mRecoHxParam.put("orderBy", "jingxuan_no");

                // Uses its own endpoint and list type; besides filling the list, it stores data on
                // disk.
                OkGoHttpUtils.postRequest(Api.getRecommendHxsByPage, mRecoHxParam, new GsonCallBack<BaseBean<JingxuanHxItem>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<JingxuanHxItem>> response) {
                        LoadingDialog.hideLoadingDialog();

                        List<JingxuanHxItem.ListBean> list = response.body().data.getList();

                        if (list.size() > 0) {

                            // On every non-empty page, the first item's HxGjs list is turned into
                            // JSON with Gson and written to the disk cache under "hxgjs",
                            // replacing the value stored before.
                            List<JingxuanHxItem.ListBean.HxGjsBean> hxGjs = list.get(0).getHxGjs();

                            Gson gson = new Gson();
                            String s = gson.toJson(hxGjs);

                            CacheDiskUtils.getInstance().put("hxgjs", s);

                            if (page == 1) {
                                mHxDataList.clear();
                            }
                            // The cache write above comes before this append, so the key holds the
                            // first row of the latest non-empty page, not of page 1.
                            mHxDataList.addAll(list);
                            mTypeBuildingHxAdapter.notifyDataSetChanged();
                            page++;
                        } else {
                            if (page > 1) {
                                ToastUtils.showShort("没有更多了");
                            } else {
                                mHxDataList.clear();
                                mTypeBuildingHxAdapter.notifyDataSetChanged();
                                ToastUtils.showShort("暂无数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<JingxuanHxItem>> response) {
                        super.onError(response);
                        LoadingDialog.hideLoadingDialog();
                    }
                });

                break;
            default:
                break;
        }

    }

}
