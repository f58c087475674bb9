/*
 * Shows a horizontal strip of followed products above a paged vertical list of articles, both
 * filled from network requests made through OkGoHttpUtils. initView registers the fragment with
 * EventBus, requests the strip and the first article page, and then wires the article list;
 * onDestroy unregisters it. Pull-to-refresh and AttentionEvent reset page to 1 before reloading,
 * load-more requests the current page, and becoming visible again reloads only the strip. Every
 * article request and response shares the page counter, the article list and loadSeq, and loadSeq
 * lets a response act only if no newer request has been sent.
 */
package sll.city.senlinlu.limite;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sll.city.senlinlu.R;
import sll.city.senlinlu.adapter.RecyItemThinDecoGray;
import sll.city.senlinlu.base.BaseFragment;
import sll.city.senlinlu.bean.AttProdArticleBean;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.SelectAttentionProductItem;
import sll.city.senlinlu.dynamic.DynamicDetailAct;
import sll.city.senlinlu.dynamic.DynamicListAct;
import sll.city.senlinlu.dynamic.DynamicRichDetailAct;
import sll.city.senlinlu.event.AttentionEvent;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.AutoLocateHorizontalView;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

public class LimiteFrag extends BaseFragment {
    @BindView(R.id.ll_rv_root)
    LinearLayout ll_rv_root;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;

    @BindView(R.id.ll_brandbox)
    FrameLayout ll_brandbox;

    @BindView(R.id.recyleview)
    AutoLocateHorizontalView mBrandBox;

    @BindView(R.id.ns_box)
    NestedScrollView nestedScrollView;

    @BindView(R.id.tv_empty)
    TextView tv_empty;
    /**
     * Rebuilt on every non-empty strip load; it stays null until the first such response arrives.
     */
    DiscoverProductAdapter discoverBrandAdapter;
    /**
     * Backs the strip adapter. After a non-empty load it holds the real products followed by three
     * id -1 placeholders, which clicks ignore.
     */
    List<SelectAttentionProductItem> brandList = new ArrayList<>();


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_buildings)
    RecyclerView rv_buildings;
    /**
     * Shared with articleRecoAdapter. The click handlers cast its entries to
     * AttProdArticleBean.ListBean.
     */
    List<MultiItemEntity> articleRecoList = new ArrayList<>();
    ArticleRecoAdapter articleRecoAdapter;
    /**
     * The next article page to request. It advances only after a non-empty page arrives, and
     * refresh and AttentionEvent reset it to 1.
     */
    int page = 1;
    /** Counts article requests; only the latest one may update the list. */
    private int loadSeq = 0;


    @Override
    public int getLayoutId() {
        return R.layout.frag_limite;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        DeviceUtil.setStatusBarActivity(getActivity());
        // Registration here is paired with the unregister in onDestroy. onEvent receives
        // AttentionEvent only while the fragment is registered.
        EventBus.getDefault().register(this);
        selectAttentionDevelopers();
        // The article request is sent before initList creates articleRecoAdapter, which the
        // request's success handler notifies.
        getAllProductsArticles();
        initList();

    }

    private void initList() {
        articleRecoAdapter = new ArticleRecoAdapter(articleRecoList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_buildings.setLayoutManager(manager);
        rv_buildings.setAdapter(articleRecoAdapter);
        rv_buildings.addItemDecoration(new RecyItemThinDecoGray());
        articleRecoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // article type 3 opens the rich-text detail page
                if (3 == ((AttProdArticleBean.ListBean) articleRecoList.get(position)).getArticleType()) {
                    Intent intent = new Intent(getActivity(), DynamicRichDetailAct.class);
                    intent.putExtra("data", (AttProdArticleBean.ListBean) articleRecoList.get(position));
                    startActivity(intent);
                    return;
                }
                // Any article type other than 3 reaches this point and opens DynamicDetailAct with
                // the same "data" extra.
                Intent intent = new Intent(getActivity(), DynamicDetailAct.class);
                intent.putExtra("data", (AttProdArticleBean.ListBean) articleRecoList.get(position));
                startActivity(intent);
            }
        });
        articleRecoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the avatar child opens the product's article list. It passes the product id
                // as a string under "id", as the strip's clicks do.
                if (view.getId() == R.id.civ_avatar) {
                    Intent intent = new Intent(getActivity(), DynamicListAct.class);
                    intent.putExtra("id", "" + ((AttProdArticleBean.ListBean) articleRecoList.get(position)).getProductId());
                    startActivity(intent);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1, so the success handler replaces the list instead
                // of appending to it.
                page = 1;
                getAllProductsArticles();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
        // Load-more leaves page as it is, because page was already advanced past the last page
        // received.
        getAllProductsArticles();

            }
        });
    }


    public void selectAttentionDevelopers() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        // This check runs before the loading dialog is shown, so a detached or finishing fragment
        // sends no request.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        LoadingDialog.show(getActivity());
        OkGoHttpUtils.postRequest(Api.selectAttentionProducts, map, new GsonCallBack<BaseBean<List<SelectAttentionProductItem>>>() {
            @Override
            public void onSuccess(Response<BaseBean<List<SelectAttentionProductItem>>> response) {
                LoadingDialog.hideLoadingDialog();
                // The list is replaced rather than appended, so repeated loads, such as each time
                // the fragment is shown again, do not duplicate entries.
                brandList.clear();
                brandList.addAll(response.body().data);

                if(getActivity()!=null){
                    // Placeholders and a new adapter are added only when the response has at least
                    // one real item and the fragment is still attached.
                    if(brandList.size()>0){
                        // three placeholder entries (id -1) appended after the real items
                        for(int i=0;i<3;i++){
                            SelectAttentionProductItem b=new SelectAttentionProductItem();
                            b.setProductId(-1);
                            brandList.add(b);
                        }
                        discoverBrandAdapter=new DiscoverProductAdapter(getActivity(),brandList);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        mBrandBox.setOnSelectedPositionChangedListener(new AutoLocateHorizontalView.OnSelectedPositionChangedListener() {
                            @Override
                            public void selectedPositionChanged(int position) {

                            }
                        });
                        mBrandBox.setLayoutManager(linearLayoutManager);
                        // On every non-empty reload, the old adapter is removed and the initial
                        // position is set to 0 before the fresh adapter is attached.
                        mBrandBox.setAdapter(null);
                        mBrandBox.setInitPos(0);
                        mBrandBox.setAdapter(discoverBrandAdapter);
                        discoverBrandAdapter.setListener(new DiscoverProductAdapter.OnItemClickListener() {
                            @Override
                            public void onClick(View v, int position) {

                                // Clicking a placeholder slot does nothing.
                                if(brandList.get(position).getProductId()==-1){
                                    return;
                                }
                                Intent intent=new Intent(getActivity(), DynamicListAct.class);
                                intent.putExtra("id",""+brandList.get(position).getProductId());
                                startActivity(intent);

                            }
                        });
                    }
                }
                // This size check counts placeholders, but they are added only when real items
                // exist. For example, 2 products give 5 entries and show the strip, while 0
                // products give 0 entries and show tv_empty.
                if(brandList.size()>0){
                    nestedScrollView.setVisibility(View.VISIBLE);
                    mBrandBox.setVisibility(View.VISIBLE);
                    ll_brandbox.setVisibility(View.VISIBLE);
                    tv_empty.setVisibility(View.GONE);
                }else {
                    mBrandBox.setVisibility(View.GONE);
                    ll_brandbox.setVisibility(View.GONE);
                    nestedScrollView.setVisibility(View.GONE);
                    tv_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<BaseBean<List<SelectAttentionProductItem>>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
                // A failed request hides the strip and shows tv_empty, but leaves brandList and
                // the current adapter unchanged.
                mBrandBox.setVisibility(View.GONE);
                ll_brandbox.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RichText.clear(getActivity());
        EventBus.getDefault().unregister(this);
    }

        void getAllProductsArticles(){
            Map map=new HashMap();
            map.put("page",page+"");
            map.put("userId", SPUtils.getInstance().getString("key_uid"));
            // Each call takes a new sequence number, and responses compare it with loadSeq so that
            // only the newest request's result is used. For example, a load-more for page 3 (seq
            // 1) followed by a refresh (seq 2) drops the page 3 response instead of appending it
            // after page 1.
            final int seq = ++loadSeq;
            OkGoHttpUtils.postRequest(Api.getArticles,map,new GsonCallBack<BaseBean<AttProdArticleBean>>(){
                @Override
                public void onSuccess(Response<BaseBean<AttProdArticleBean>> response) {
                    // A stale response returns before stopping the refresh or load-more indicator,
                    // leaving that to the newer request.
                    if (seq != loadSeq) {
                        return;
                    }
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    // page is read when the response arrives. page changes only together with a
                    // new request or in this handler, so after the check above it still matches
                    // the page this request was sent for.
                    if(response.body().data.getList().size()>0){
                        // On page 1 the list is replaced, and on later pages it is appended to.
                        // For example, a first page of 10 and then a second of 10 give 20 rows and
                        // leave page at 3.
                        if(page==1){
                            articleRecoList.clear();
                        }
                        articleRecoList.addAll(response.body().data.getList());
                        articleRecoAdapter.notifyDataSetChanged();
                        page++;
                    }else {
                        // An empty page after the first only shows a toast and keeps the existing
                        // rows. An empty first page clears the list and shows a different toast.
                        if(page>1){
                            ToastUtils.showShort("没有更多了");
                        }else {
                            articleRecoList.clear();
                            articleRecoAdapter.notifyDataSetChanged();
                            ToastUtils.showShort("暂无数据");
                        }
                    }
                }

                @Override
                public void onError(Response<BaseBean<AttProdArticleBean>> response) {
                    super.onError(response);
                    if (seq != loadSeq) {
                        return;
                    }
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    // On error, only a first-page load clears the list. A failed load-more keeps
                    // the rows shown and leaves page unchanged, so the next load-more asks for the
                    // same page.
                    if (page==1){
                        articleRecoList.clear();
                        articleRecoAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers this. It reloads the strip and status bar, but the
        // articles are not fetched again here.
        if(!hidden){
            selectAttentionDevelopers();
            DeviceUtil.setStatusBarActivity(getActivity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AttentionEvent e){
            // Resets to page 1 and reloads the articles; this event does not reload the product
            // strip.
            page=1;
            getAllProductsArticles();
    }
}
