/*
 * A fragment that shows a horizontal strip of SelectAttentionProductItem entries, a vertical list
 * of articles, and a three-column grid of HolderBuilding entries, all loaded by POST requests
 * through OkGoHttpUtils. initView builds the article list, requests the strip's items, and sizes
 * the arrow that sits under the strip. A successful strip response refills brandList, appends
 * three items with productId -1, and installs a fresh adapter; the strip's selection listener
 * routes positions to getSelectBrandInfo, which ignores those padding items. Network callbacks
 * refill the shared lists that back the adapters and toggle section visibility. Each time the
 * fragment becomes visible again, both the strip and the article list are requested again.
 */
package sll.city.senlinlu.limite;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.lemon.multi.MultiView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zzhoujay.richtext.RichText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sll.city.senlinlu.R;
import sll.city.senlinlu.adapter.RecyItemThickDecoGray;
import sll.city.senlinlu.base.BaseFragment;
import sll.city.senlinlu.bean.AddAttentionBean;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.HolderBuilding;
import sll.city.senlinlu.bean.RecommendDeveloperArticle;
import sll.city.senlinlu.bean.SelectAttentionProductItem;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.AutoLocateHorizontalView;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

/**
 * Desc: 开发商
 */

public class LimiteFragDeveloper extends BaseFragment {

    /**
     * The horizontal strip, bound to the id recyleview. It reports its selected position through
     * the listener set in selectAttentionDevelopers.
     */
    @BindView(R.id.recyleview)
    AutoLocateHorizontalView mBrandBox;
    @BindView(R.id.ll_brandbox)
    LinearLayout ll_brandbox;
    @BindView(R.id.rv_arrow)
    RelativeLayout rv_arrow;
    @BindView(R.id.tv_reco)
    TextView tv_reco;
    @BindView(R.id.ll_tele_content)
    LinearLayout ll_tele_content;
    @BindView(R.id.tv_tele_title)
    TextView tv_tele_title;
    @BindView(R.id.tv_tele_content)
    TextView tv_tele_content;
    @BindView(R.id.tele_multi_view)
    MultiView tele_multi_view;
    @BindView(R.id.tv_reco_tele_time)
    TextView tv_reco_tele_time;
    @BindView(R.id.tele_ll_more)
    LinearLayout tele_ll_more;

    @BindView(R.id.ll_puretext_content)
    LinearLayout ll_puretext_content;
    @BindView(R.id.tv_puretext_title)
    TextView tv_puretext_title;
    @BindView(R.id.tv_puretext_content)
    TextView tv_puretext_content;
    @BindView(R.id.tv_reco_pt_time)
    TextView tv_reco_pt_time;
    @BindView(R.id.civ_pt_avatar)
    CircleImageView civ_pt_avatar;
    @BindView(R.id.civ_tele_avatar)
    CircleImageView civ_tele_avatar;
    @BindView(R.id.civ_rich_avatar)
    CircleImageView civ_rich_avatar;
    @BindView(R.id.ll_pt_more)
    LinearLayout ll_pt_more;

    @BindView(R.id.ll_rich_content)
    LinearLayout ll_rich_content;
    @BindView(R.id.riv_rich_cover)
    RoundedImageView riv_rich_cover;
    @BindView(R.id.tv_rich_title)
    TextView tv_rich_title;
    @BindView(R.id.tv_rich_linktitle)
    TextView tv_rich_linktitle;
    @BindView(R.id.tv_reco_rich_time)
    TextView tv_reco_rich_time;
    @BindView(R.id.tv_reco_rich_more)
    TextView tv_reco_rich_more;

    @BindView(R.id.ll_more)
    LinearLayout ll_more;

    @BindView(R.id.rv_holderbuilding)
    RecyclerView rv_holderbuilding;
    /**
     * Replaced by a new instance each time getHolderBuildings succeeds.
     */
    HolderBuildingAdapter mHolderBuildingAdapter;
    @BindView(R.id.rv_reco_articles)
    RecyclerView rv_reco_articles;
    /**
     * Created once in initRecoBox and backed by articleRecoList, so the article callbacks and
     * addAttention need initRecoBox to have run first.
     */
    ArticleRecoAdapter articleRecoAdapter;

    List<String> telePics = new ArrayList<>();
    /**
     * getHolderBuildings reassigns this field to the response list rather than refilling it. The
     * grid's click listener reads the field at click time, so clicked positions index the most
     * recent list.
     */
    List<HolderBuilding> holderBuildingList = new ArrayList<>();

    DiscoverProductAdapter discoverBrandAdapter;
    /**
     * After a successful, non-empty fetch, this holds the server items followed by three padding
     * items whose productId is -1.
     */
    List<SelectAttentionProductItem> brandList = new ArrayList<>();

    /**
     * This same list instance is handed to articleRecoAdapter, so callbacks must clear and refill
     * it in place. Reassigning it would break the link between the list and the notify calls.
     */
    List<MultiItemEntity> articleRecoList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_limite;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // Runs before any request so that articleRecoAdapter exists before a callback or later
        // refresh touches it.
        initRecoBox();
        selectAttentionDevelopers();
        initArrowPosition();

    }

    /**
     * Pushes the arrow right by one eighth of the screen width minus 20dp, then adds 10dp. For
     * example, a 1080 px wide screen at density 3 gives px20 = 60, (1080 - 60) / 8 = 127 after
     * integer division, and 127 + 30 = 157 px of left margin.
     */
    private void initArrowPosition() {
        int width = ScreenUtils.getAppScreenWidth();
        int px20 = ConvertUtils.dp2px(20f);
        int rv_arrow_left_margin = (width - px20)/8;
        int px10 = ConvertUtils.dp2px(10f);
        int margins = rv_arrow_left_margin+px10;
        // These are LinearLayout params, so rv_arrow's parent in the layout has to be a
        // LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = margins;
        int px30 = ConvertUtils.dp2px(30f);
        // The negative top margin of 30dp (90 px at density 3) pulls the arrow up so it overlaps
        // the view above it.
        params.topMargin = -px30;
        rv_arrow.setLayoutParams(params);
    }

    /**
     * Fetches the strip's items, rebuilds the strip's adapter, and shows or hides the strip, its
     * container and the arrow depending on whether any items came back.
     */
    public  void selectAttentionDevelopers() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", "");
        // Returns before the loading dialog is shown when the fragment has no activity or that
        // activity is finishing, because LoadingDialog.show needs a live activity.
        if (getActivity() == null  || getActivity().isFinishing()){
            return;
        }
        LoadingDialog.show(getActivity());
        OkGoHttpUtils.postRequest(Api.selectAttentionProducts, map,
                new GsonCallBack<BaseBean<List<SelectAttentionProductItem>>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<List<SelectAttentionProductItem>>> response) {
                        // The dialog is hidden before any list or view work, so it still
                        // disappears if later steps fail.
                        LoadingDialog.hideLoadingDialog();
                        brandList.clear();
                        brandList.addAll(response.body().data);

                        if (getActivity() != null) {
                            // Padding is only added when the server returned items. For example, 2
                            // items become 5 entries, with indices 2 to 4 having productId -1,
                            // which gives the strip entries after the last real item.
                            if (brandList.size()>0){
                                // trailing placeholder items, marked by productId -1
                                for (int i = 0; i < 3; i++) {
                                    SelectAttentionProductItem selectAttentionProductItem = new SelectAttentionProductItem();
                                    selectAttentionProductItem.setProductId(-1);
                                    brandList.add(selectAttentionProductItem);
                                }
                                // A new adapter and layout manager are built on every success, so
                                // listeners attached to an earlier adapter are dropped.
                                discoverBrandAdapter = new DiscoverProductAdapter(getActivity(), brandList);
                                LinearLayoutManager ms = new LinearLayoutManager(getActivity());
                                ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                                mBrandBox.setOnSelectedPositionChangedListener(new AutoLocateHorizontalView.OnSelectedPositionChangedListener() {
                                    @Override
                                    public void selectedPositionChanged(int position) {
                                        getSelectBrandInfo(position);
                                    }
                                });
                                mBrandBox.setLayoutManager(ms);
                                // The old adapter is detached before the initial position 0 is
                                // set, and the new adapter is attached only afterwards.
                                mBrandBox.setAdapter(null);
                                mBrandBox.setInitPos(0);
                                mBrandBox.setAdapter(discoverBrandAdapter);
                                discoverBrandAdapter.setListener(new DiscoverProductAdapter.OnItemClickListener() {
                                    @Override
                                    public void onClick(View view, final int p) {
                                        // A click on item p scrolls the strip to p. The scroll is
                                        // posted through runOnUiThread, which uses getActivity()
                                        // and would throw if the fragment has been detached by
                                        // then.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                LogUtils.e("p:" + p);
                                                mBrandBox.moveToPosition(p);
                                            }
                                        });
                                    }
                                });
                            }
                        }
                            // This check runs outside the getActivity() guard above. For a
                            // non-empty list, it checks position 0 and shows the strip, its
                            // container and the arrow.
                            if (brandList.size() > 0) {
                                getSelectBrandInfo(0);

                                mBrandBox.setVisibility(View.VISIBLE);
                                ll_brandbox.setVisibility(View.VISIBLE);
                                rv_arrow.setVisibility(View.VISIBLE);
                            } else {
                                // In the empty case the building grid is hidden as well, unlike in
                                // onError below.
                                mBrandBox.setVisibility(View.GONE);
                                ll_brandbox.setVisibility(View.GONE);
                                rv_holderbuilding.setVisibility(View.GONE);
                                rv_arrow.setVisibility(View.GONE);
                            }
                    }

                    @Override
                    public void onError(Response<BaseBean<List<SelectAttentionProductItem>>> response) {
                        // On a failed request, the strip, its container and the arrow are hidden,
                        // and rv_holderbuilding keeps its current visibility.
                        super.onError(response);
                        LoadingDialog.hideLoadingDialog();
                        mBrandBox.setVisibility(View.GONE);
                        ll_brandbox.setVisibility(View.GONE);

                        rv_arrow.setVisibility(View.GONE);
                    }
                });
    }
    /**
     * Returns early for the padding items. The position must lie within brandList, or get throws
     * IndexOutOfBoundsException.
     */
    void getSelectBrandInfo(int position) {
        if (brandList.get(position).getProductId() == -1) {
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases RichText state tied to the activity once the fragment itself is destroyed.
        RichText.clear(getActivity());
    }

    /**
     * Wires the vertical article list to articleRecoList. This must run once, before any article
     * request, because those callbacks call articleRecoAdapter.
     */
    private void initRecoBox() {

        articleRecoAdapter = new ArticleRecoAdapter(articleRecoList);
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        rv_reco_articles.setLayoutManager(ms);
        rv_reco_articles.setAdapter(articleRecoAdapter);
        // The gray divider decoration is added here only. Calling initRecoBox again would stack a
        // second decoration on the list.
        rv_reco_articles.addItemDecoration(new RecyItemThickDecoGray());

        articleRecoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        articleRecoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are told apart by view id. Only ids registered as child-click views
                // in the adapter reach this switch.
                switch (view.getId()) {
                    case R.id.ll_more:
                        break;
                    // The cast requires the entry at position to be a
                    // RecommendDeveloperArticle.ListBean. The entries come from
                    // RecommendDeveloperArticle.getList().
                    case R.id.tv_focus:
                        ((RecommendDeveloperArticle.ListBean) articleRecoList.get(position)).getDeveloper_id();
                        break;

                }
            }
        });
    }

    /**
     * Posts a JSON body with userId and developerId. On success it removes the article at position
     * and then requests the strip again. position must still index the same entry when the
     * response arrives; if the list was refilled in the meantime, a different entry is removed, or
     * remove throws.
     */
    private void addAttention(final int productId, int developerId, final int position) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("userId", "");
            jo.put("developerId", developerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (getActivity() == null || getActivity().isFinishing()){
            return;
        }

        LoadingDialog.show(getActivity());
        OkGoHttpUtils.postJson(Api.addAttention, jo.toString(),
                new GsonCallBack<BaseBean<AddAttentionBean>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<AddAttentionBean>> response) {
                        LoadingDialog.hideLoadingDialog();

                        articleRecoList.remove(position);
                        // notifyItemRemoved lets the list animate the single removal instead of
                        // rebinding every row.
                        articleRecoAdapter.notifyItemRemoved(position);
                        // The heading tv_reco follows the list: it is hidden once the last article
                        // is removed.
                        if (articleRecoList.size() == 0) {
                            tv_reco.setVisibility(View.GONE);
                        } else {
                            tv_reco.setVisibility(View.VISIBLE);
                        }
                        selectAttentionDevelopers();
                    }

                    @Override
                    public void onError(Response<BaseBean<AddAttentionBean>> response) {
                        super.onError(response);
                        LoadingDialog.hideLoadingDialog();
                    }

                });
    }

    /**
     * Requests page 1 with size 5, so at most the first five articles are shown. The result
     * replaces the whole list.
     */
    void getRecommendDeveloperArticles() {
        //recommond
        Map<String, String> map = new HashMap<String, String>();
        map.put("page", "1");
        map.put("size", "5");
        map.put("userId", "");
        OkGoHttpUtils.postRequest(Api.getRecommendDeveloperArticles, map, new GsonCallBack<BaseBean<RecommendDeveloperArticle>>() {
            @Override
            public void onSuccess(Response<BaseBean<RecommendDeveloperArticle>> response) {
                // tv_reco is hidden whenever the returned list is empty and shown otherwise.
                if (response.body().data.getList().size() == 0) {
                    tv_reco.setVisibility(View.GONE);
                } else {
                    tv_reco.setVisibility(View.VISIBLE);
                }

                articleRecoList.clear();
                articleRecoList.addAll(response.body().data.getList());
                articleRecoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<BaseBean<RecommendDeveloperArticle>> response) {
                super.onError(response);
                // On error, tv_reco is hidden only if a body was still parsed and its list is
                // empty. Otherwise the heading keeps its current state.
                if (response.body() != null && response.body().data != null
                        && response.body().data.getList().size() == 0) {
                    tv_reco.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Sends the same parameters to the same endpoint as getRecommendDeveloperArticles and updates
     * the same views the same way. Both methods write into articleRecoList.
     */
    void getAllProductsArticles() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("page", "1");
        map.put("size", "5");
        map.put("userId", "");
        OkGoHttpUtils.postRequest(Api.getRecommendDeveloperArticles, map, new GsonCallBack<BaseBean<RecommendDeveloperArticle>>() {
            @Override
            public void onSuccess(Response<BaseBean<RecommendDeveloperArticle>> response) {
                if (response.body().data.getList().size() == 0) {
                    tv_reco.setVisibility(View.GONE);
                } else {
                    tv_reco.setVisibility(View.VISIBLE);
                }

                articleRecoList.clear();
                articleRecoList.addAll(response.body().data.getList());
                articleRecoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<BaseBean<RecommendDeveloperArticle>> response) {
                super.onError(response);
                if (response.body() != null && response.body().data != null
                        && response.body().data.getList().size() == 0) {
                    tv_reco.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Shows the building grid for developerId and hides the three content blocks. No onError is
     * overridden here, so a failed request leaves visibility and the grid unchanged.
     */
    void getHolderBuildings(String developerId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("developerId", developerId);
        OkGoHttpUtils.postRequest(Api.getHolderBuildings, map, new GsonCallBack<BaseBean<List<HolderBuilding>>>() {
            @Override
            public void onSuccess(Response<BaseBean<List<HolderBuilding>>> response) {
                rv_holderbuilding.setVisibility(View.VISIBLE);
                ll_tele_content.setVisibility(View.GONE);
                ll_rich_content.setVisibility(View.GONE);
                ll_puretext_content.setVisibility(View.GONE);
                // The field now refers to the response's own list, and the new adapter below wraps
                // that list.
                holderBuildingList = response.body().data;
                mHolderBuildingAdapter = new HolderBuildingAdapter(holderBuildingList);
                // Three columns per row, so 7 buildings lay out as rows of 3, 3 and 1.
                rv_holderbuilding.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                rv_holderbuilding.setAdapter(mHolderBuildingAdapter);
                mHolderBuildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), DetailActivity.class);
                        // Passes the building's id to DetailActivity under the key "id".
                        intent.putExtra("id", holderBuildingList.get(position).getId());
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Runs only on show and hide changes, not when the fragment is first added. When shown again,
     * the strip and the article list are requested again; when hidden, nothing happens.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            selectAttentionDevelopers();
            getRecommendDeveloperArticles();
        }

    }
}
