/*
 * Shows a horizontal row of filter labels fetched from the server, with a paged list of buildings
 * for the selected label below it. Choosing a label resets page and calls getDataByHeaderIndex,
 * which picks one of five request methods. Each request method clears the shared buildingList on
 * page 1 or appends to it on later pages, and advances page only when rows arrive. Tapping a row
 * opens DetailActivity by item type after a login check. The group-buy status button opens a
 * registration dialog whose views are kept in fields, so onActivityResult can refill them after
 * profile editing.
 */
package sll.city.senlinlu.eightblocksec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.okgo.model.Response;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.EightBlockHeaderBean;
import sll.city.senlinlu.bean.bean.ByLabel1Bean;
import sll.city.senlinlu.bean.bean.ByLabelBean;
import sll.city.senlinlu.bean.bean.GoodHxBean;
import sll.city.senlinlu.bean.bean.MiniHxBean;
import sll.city.senlinlu.bean.bean.OnSaleItemBean;
import sll.city.senlinlu.center.EditInfoAct;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.event.GbEvent;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.util.SpUtils;
import sll.city.senlinlu.util.T;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

public class EightblocksecAct extends BaseActivity {
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.rv_filter_header)
    RecyclerView rv_filter_header;
    @BindView(R.id.refreshLayout)
   SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_buildings)
    RecyclerView rv_buildings;

    EightBlockSecHeaderAdapter eightBlockSecHeaderAdapter;
     /**
      * Index of the selected label. It decides which request runs on first load, on label taps, on
      * load-more and in onEvent.
      */
     int filterHeaderIndex = 0;
    /**
     * Filled from the label request; positions in this list are the indexes that
     * getDataByHeaderIndex switches on.
     */
    List<EightBlockHeaderBean> eightBlockHeaderBeanList = new ArrayList<>();

    EightBlockBuildingAdapter eightBlockBuildingAdapter;
    /**
     * Shared by all five request methods and the building adapter, so it can hold beans of any of
     * the five list types; item type tells them apart on click.
     */
    List<MultiItemEntity> buildingList = new ArrayList<>();

    /**
     * Assigned by registerGb each time the dialog is built, and reused by onActivityResult to
     * refill the dialog that is still open.
     */
    EditText et_name_gb,et_phone_gb;
    ImageView iv_gentle_gb,iv_lady_gb;
    LinearLayout ll_add_infobox_gb,ll_infobox_gb;
    /**
     * Holds -1 until a sex is read from preferences; 0 and 1 mark the first and second radio icon.
     * A value of -1 blocks submit.
     */
    final int[] userSex = {-1};

    /**
     * Next page to request, starting at 1. It grows by one after each non-empty response and is
     * set back to 1 on a label tap, on refresh and in onEvent.
     */
    int page =1;

    @Override
    public int getLayoutId() {
        return R.layout.act_eightblocksec;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        title("筛选");
        // The header request's success callback stops refreshLayout and loads the list through the
        // adapter that initBuildingsView creates.
        initHeaderData();
        initBuildingsView();
        // Pairs with the unregister call in onDestroy; onEvent receives GbEvent on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    private void initBuildingsView() {
        // The adapter wraps buildingList itself, so each request method changes that list and then
        // only calls notifyDataSetChanged.
        eightBlockBuildingAdapter = new EightBlockBuildingAdapter(buildingList);
        rv_buildings.setLayoutManager(new LinearLayoutManager(this));
        rv_buildings.setAdapter(eightBlockBuildingAdapter);
        // ll_container is passed as the parent for the empty view shown while buildingList has no
        // rows.
        eightBlockBuildingAdapter.setEmptyView(R.layout.emptyview,ll_container);
        eightBlockBuildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Logged-out users are sent to LoginAct, and no detail screen opens.
                if(!SpUtils.isLogin()){
                    Intent intent = new Intent(EightblocksecAct.this, LoginAct.class);
                    startActivity(intent);
                    return;
                }
                //onSale
                MultiItemEntity item = buildingList.get(position);
                // Item type picks the bean class for the cast: 4 on-sale, 0 ByLabel1Bean, 1
                // ByLabelBean, 2 GoodHxBean, 3 MiniHxBean. A type outside 0 to 4 does nothing.
                if (item.getItemType() == 4) {
                    Intent intent = new Intent(EightblocksecAct.this, DetailActivity.class);
                    intent.putExtra("id", ((OnSaleItemBean.ListBean) item).getId());
                    startActivity(intent);
                } else if (item.getItemType() == 0) {
                    //团购
                    Intent intent = new Intent(EightblocksecAct.this, DetailActivity.class);
                    intent.putExtra("id", ((ByLabel1Bean.ListBean) item).getId());
                    startActivity(intent);
                } else if (item.getItemType() == 1) {
                    Intent intent = new Intent(EightblocksecAct.this, DetailActivity.class);
                    intent.putExtra("id", ((ByLabelBean.ListBean) item).getId());
                    startActivity(intent);
                } else if (item.getItemType() == 2) {
                    Intent intent = new Intent(EightblocksecAct.this, DetailActivity.class);
                    GoodHxBean.ListBean bean = (GoodHxBean.ListBean) item;
                    // For types 2 and 3, the id extra is the product id from getWProducts and hxid
                    // carries the row's own id. Types 0, 1 and 4 pass only the row id.
                    intent.putExtra("id", bean.getWProducts().getId());
                    intent.putExtra("hxid", bean.getId());
                    startActivity(intent);
                } else if (item.getItemType() == 3) {
                    Intent intent = new Intent(EightblocksecAct.this, DetailActivity.class);
                    MiniHxBean.ListBean bean = (MiniHxBean.ListBean) item;
                    intent.putExtra("id", bean.getWProducts().getId());
                    intent.putExtra("hxid", bean.getId());
                    startActivity(intent);
                }
            }
        });
        eightBlockBuildingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_state child is handled, and it treats the clicked row as a
                // ByLabel1Bean.ListBean.
                switch (view.getId()) {
                    case R.id.tv_state:
                        ByLabel1Bean.ListBean bean = (ByLabel1Bean.ListBean) buildingList.get(position);
                        // A registered_status of 1 only shows a toast. Any other value opens the
                        // registration dialog for this row and its position.
                        if (1 == bean.getRegistered_status()) {
                            ToastUtils.showShort("已报名");
                        } else {
                            registerGb(bean,position );
                        }
                        break;
                }
            }
        });

        // Pull-to-refresh is turned off, so only load-more triggers extra requests; the refresh
        // listener just resets page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
               page=1;
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
              // Load-more repeats the current label's request with page already advanced by the
              // last non-empty response. For example, after page 1 returned rows, page is 2 and
              // this asks for page 2.
              getDataByHeaderIndex(filterHeaderIndex);
            }
        });
    }

    private void initHeaderData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal orientation lays the labels out as a single scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_filter_header.setLayoutManager(manager);
        eightBlockSecHeaderAdapter = new EightBlockSecHeaderAdapter(eightBlockHeaderBeanList);
        rv_filter_header.setAdapter(eightBlockSecHeaderAdapter);
        eightBlockSecHeaderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Setting page to 1 before loading makes the response clear the previous label's
                // rows instead of appending to them.
                page = 1;
                eightBlockSecHeaderAdapter.setSelectPosition(position);
                filterHeaderIndex = position;
                getDataByHeaderIndex(position);
            }
        });
        // The label list request sends no parameters.
        Map<String, String> params = new HashMap<>();
        OkGoHttpUtils.postRequest(Api.getBuildingLabels, params, new GsonCallBack<BaseBean<List<EightBlockHeaderBean>>>() {
            @Override
            public void onSuccess(Response<BaseBean<List<EightBlockHeaderBean>>> response) {
                // Any running load-more or refresh indicator is stopped before the labels are
                // replaced.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                eightBlockHeaderBeanList.clear();
                eightBlockHeaderBeanList.addAll(response.body().data);
                eightBlockSecHeaderAdapter.notifyDataSetChanged();
                // The title extra picks the starting label by exact name match. If nothing
                // matches, or the extra is missing, filterHeaderIndex keeps its current value,
                // which is 0 on first load.
                String title = EightblocksecAct.this.getIntent().getStringExtra("title");
                for (int i = 0; i < eightBlockHeaderBeanList.size(); i++) {
                    if (eightBlockHeaderBeanList.get(i).getName().equals(title)) {
                        filterHeaderIndex =i;
                        break;
                    }
                }
                // The list loads for the chosen index; the select and scroll calls are skipped
                // when that index is 0.
                getDataByHeaderIndex(filterHeaderIndex);
                if (filterHeaderIndex != 0) {
                    eightBlockSecHeaderAdapter.setSelectPosition(filterHeaderIndex);
                    rv_filter_header.scrollToPosition(filterHeaderIndex);
                }
            }

            @Override
            public void onError(Response<BaseBean<List<EightBlockHeaderBean>>> response) {
                // On failure the label list stays as it was, and no building list is requested.
                super.onError(response);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }
    //在售开业项目
    private void getOnsaleBuildings() {
        Map<String, String> params = new HashMap<>();
        params.put("page", ""+page);
        // The check comes after params is built, so a finishing activity sends nothing and shows
        // no loading dialog.
        if (isFinishing()) return;
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.getOnsaleBuildings, params, new GsonCallBack<BaseBean<OnSaleItemBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<OnSaleItemBean>> response) {
                LoadingDialog.hideLoadingDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<OnSaleItemBean.ListBean> list= response.body().data.getList();
                // Example: with page 1 and 10 rows, old rows are cleared, 10 are added and page
                // becomes 2. With page 1 and 0 rows, the list is emptied and page stays 1. With
                // page 2 and 0 rows, only the no-more toast appears, so page stays 2.
                if(page==1){
                    buildingList.clear();
                    if(list.size()>0){
                        buildingList.addAll(list);
                        page++;
                    }else {
                        T.emtpy();
                    }
                }else{
                    if(list.size()>0){
                        buildingList.addAll(list);
                        page++;
                    }else {
                        T.nomore();
                    }
                }
                // Called in every success case, including when page 1 only cleared the list.
                eightBlockBuildingAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<BaseBean<OnSaleItemBean>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }
    /**
     * Shared request for labels 2, 6, 7 and 8. The caller supplies the label id and sort field,
     * and both are sent as text with the current page.
     */
    private void getBuildingByLabelId(String id,String orderBy) {
        Map<String, String> params = new HashMap<>();
        params.put("page", ""+page);
        params.put("labelId",""+ id);
        params.put("orderBy",""+ orderBy);
        if (isFinishing()) return;
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.getBuildingByLabelId, params, new GsonCallBack<BaseBean<ByLabelBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<ByLabelBean>> response) {
                LoadingDialog.hideLoadingDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<ByLabelBean.ListBean> list= response.body().data.getList();
                // Follows the same paging rule as getOnsaleBuildings: page 1 replaces the list,
                // later pages append, and page grows only when rows arrive.
                if(page==1){
                    buildingList.clear();
                    if(list.size()>0){
                        buildingList.addAll(list);
                        page++;
                    }else {
                        T.emtpy();
                    }
                }else{
                    if(list.size()>0){
                        buildingList.addAll(list);
                        page++;
                    }else {
                        T.nomore();
                    }
                }
                eightBlockBuildingAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<BaseBean<ByLabelBean>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }
    //label.ID 3（团购）
    private void getBuildingByLabelId1() {
        // Label id and sort field are fixed here. getDataByHeaderIndex reaches this only at index
        // 2 with a logged-in user, while onEvent calls it directly.
        Map<String, String> params = new HashMap<>();
        params.put("page", ""+page);
        params.put("labelId","3");
        params.put("orderBy","tuangou_no");
        if (isFinishing()) return;
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.getBuildingByLabelId1, params, new GsonCallBack<BaseBean<ByLabel1Bean>>() {
            @Override
            public void onSuccess(Response<BaseBean<ByLabel1Bean>> response) {
                LoadingDialog.hideLoadingDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Rows are ByLabel1Bean.ListBean, the type that the tv_state handler and
                // registerGb cast to.
                List<ByLabel1Bean.ListBean> list= response.body().data.getList();
                if(page==1){
                    buildingList.clear();
                    if(list.size()>0){
                        buildingList.addAll(list);
                        page++;
                    }else {
                        T.emtpy();
                    }
                }else{
                    if(list.size()>0){
                        buildingList.addAll(list);
                        page++;
                    }else {
                        T.nomore();
                    }
                }
                eightBlockBuildingAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<BaseBean<ByLabel1Bean>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }
    /**
     * Requests a page for fixed label 4, sorted by good_no; its rows match the type 2 branch of
     * the item click.
     */
    private void getGoodHxsByPage() {
        Map<String, String> params = new HashMap<>();
        params.put("page", ""+page);
        params.put("labelId","4");
        params.put("orderBy","good_no");
        if (isFinishing()) return;
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.getGoodHxsByPage, params, new GsonCallBack<BaseBean<GoodHxBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<GoodHxBean>> response) {
                LoadingDialog.hideLoadingDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<GoodHxBean.ListBean> list= response.body().data.getList();
                if(page==1){
                    buildingList.clear();
                    if(list.size()>0){
                        buildingList.addAll(list);
                        page++;
                    }else {
                        T.emtpy();
                    }
                }else{
                    if(list.size()>0){
                        buildingList.addAll(list);
                        page++;
                    }else {
                        T.nomore();
                    }
                }
                eightBlockBuildingAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<BaseBean<GoodHxBean>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }
    /**
     * Requests a page for fixed label 5, sorted by mini_no; its rows match the type 3 branch of
     * the item click.
     */
    private void getMiniHxsByPage() {
        Map<String, String> params = new HashMap<>();
        params.put("page", ""+page);
        params.put("labelId","5");
        params.put("orderBy","mini_no");
        if (isFinishing()) return;
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.getMiniHxsByPage, params, new GsonCallBack<BaseBean<MiniHxBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<MiniHxBean>> response) {
                // The indicators are stopped before the loading dialog is hidden here, but all
                // three happen before the list changes, as in the other methods.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                LoadingDialog.hideLoadingDialog();
                List<MiniHxBean.ListBean> list= response.body().data.getList();
                if(page==1){
                    buildingList.clear();
                    if(list.size()>0){
                        buildingList.addAll(list);
                        page++;
                    }else {
                        T.emtpy();
                    }
                }else{
                    if(list.size()>0){
                        buildingList.addAll(list);
                        page++;
                    }else {
                        T.nomore();
                    }
                }
                eightBlockBuildingAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<BaseBean<MiniHxBean>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

        /**
         * Maps a header position to a request: 0 on-sale, 2 group-buy, 3 and 4 the fixed-label
         * page requests, and 1, 5, 6, 7 getBuildingByLabelId with the label id and sort field
         * shown. Positions above 7 send no request.
         */
        private void getDataByHeaderIndex(int position) {
        switch (position) {
            case 0:
                //在售开业项目
                getOnsaleBuildings();
                break;
            case 1:
                getBuildingByLabelId("2","disf_no");
                break;
            case 2:
                //团购列表需要登录
                if(!SpUtils.isLogin()){
                    Intent intent = new Intent(this, LoginAct.class);
                    startActivity(intent);
                    refreshLayout.finishLoadMore();
                    return;
                }
                getBuildingByLabelId1();
                break;
            case 3:
                getGoodHxsByPage();
                break;
            case 4:
                getMiniHxsByPage();
                break;
            case 5:
                getBuildingByLabelId("6","yzxq_no");
                break;
            case 6:
                getBuildingByLabelId("7","gsmz_no");
                break;
            case 7:
                getBuildingByLabelId("8","stzj_no");
                break;
        }
    }

    private void registerGb(ByLabel1Bean.ListBean item,int position) {
        // Each call builds a new dialog and points the *_gb fields at its views, replacing any
        // earlier dialog's views.
        DialogPlusBuilder builder = DialogPlus.newDialog(this);
        builder
                .setContentHolder(new ViewHolder(R.layout.pop_gb_register));
        builder.setGravity(Gravity.CENTER);
        builder.setCancelable(true);
        builder.setExpanded(true);
        // The dialog is centered and expanded, with 32dp side margins.
        builder.setMargin(ConvertUtils.dp2px(32),0,ConvertUtils.dp2px(32),0);
        builder.setContentBackgroundResource(R.drawable.trant);
        DialogPlus dialog = builder.create();
        et_name_gb = (EditText) dialog.getHolderView().findViewById(R.id.et_name);
        et_phone_gb = (EditText) dialog.getHolderView().findViewById(R.id.et_phone);
        iv_gentle_gb = (ImageView) dialog.getHolderView().findViewById(R.id.iv_gentle);
        iv_lady_gb = (ImageView) dialog.getHolderView().findViewById(R.id.iv_lady);
        ll_add_infobox_gb = (LinearLayout) dialog.getHolderView().findViewById(R.id.ll_add_infobox);
        ll_infobox_gb = (LinearLayout) dialog.getHolderView().findViewById(R.id.ll_infobox);
        // The phone field is filled from stored preferences. A stored sex of "0" or "1" sets
        // userSex and the matching radio icons; any other value leaves userSex as it was.
        et_phone_gb.setText(SPUtils.getInstance().getString("key_phone"));
        if("0".equals(SPUtils.getInstance().getString("key_usex"))){
            userSex[0] =0;
            iv_gentle_gb.setImageResource(R.drawable.ic_radio_button_checked_green);
            iv_lady_gb.setImageResource(R.drawable.ic_radio_button_unchecked_green);
        }else if ("1".equals(SPUtils.getInstance().getString("key_usex"))){
            userSex[0] =1;
            iv_gentle_gb.setImageResource(R.drawable.ic_radio_button_unchecked_green);
            iv_lady_gb.setImageResource(R.drawable.ic_radio_button_checked_green);
        }
        // With no stored name, only the add-info row shows, and it opens EditInfoAct for result
        // with TAG_ADDINFO_GB. Otherwise the info box shows the stored name, or empty text if the
        // stored value is the string null.
        if(TextUtils.isEmpty(SPUtils.getInstance().getString("key_uname"))){
            ll_add_infobox_gb.setVisibility(View.VISIBLE);
            ll_add_infobox_gb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(EightblocksecAct.this, EditInfoAct.class);
                    intent.putExtra("back","");
                    startActivityForResult(intent,TAG_ADDINFO_GB);
                }
            });
            ll_infobox_gb.setVisibility(View.GONE);
        }else{
            ll_add_infobox_gb.setVisibility(View.GONE);
            ll_infobox_gb.setVisibility(View.VISIBLE);
            et_name_gb.setText(!TextUtils.isEmpty(SPUtils.getInstance().getString("key_uname"))&&!"null".equals(SPUtils.getInstance().getString("key_uname"))?SPUtils.getInstance().getString("key_uname"):"");
        }
        dialog.getHolderView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing discards the dialog without sending anything.
                dialog.dismiss();
            }
        });
        dialog.getHolderView().findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit checks in order: stored name present and not the string null, then the
                // name field, the phone field and a chosen sex. The first failed check shows a
                // toast and stops.
                if(TextUtils.isEmpty(SPUtils.getInstance().getString("key_uname"))||"null".equals(SPUtils.getInstance().getString("key_uname"))){
                    ToastUtils.showShort("请在“我的家”完善个人信息");
                    return;
                }
                if (TextUtils.isEmpty(et_name_gb.getText().toString())) {
                    ToastUtils.showShort("请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_phone_gb.getText().toString())) {
                    ToastUtils.showShort("请填写电话");
                    return;
                }
                if (userSex[0] ==-1) {
                    ToastUtils.showShort("请选择性别");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                // Values are joined to an empty string so each one is sent as text, whatever type
                // its getter returns.
                params.put("GroupBuyId", item.getGroup_buy_id()+"");
                params.put("productsId",item.getId()+"");
                params.put("userName", et_name_gb.getText().toString()+"");
                params.put("userSex", userSex[0]+"");
                params.put("userTelephone", et_phone_gb.getText().toString()+"");
                OkGoHttpUtils.postRequest(Api.registeredGroupBuy, params, new GsonCallBack<BaseBean<Integer>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<Integer>> response) {
                        response.body().data.intValue();
                        ToastUtils.showShort("报名成功");
                        dialog.dismiss();
                        ((ByLabel1Bean.ListBean) buildingList.get(position)).setRegistered_status(1);
                        ((ByLabel1Bean.ListBean) buildingList.get(position)).setAlready_people_num(((ByLabel1Bean.ListBean) buildingList.get(position)).getAlready_people_num()+1);
                        // After success, the row is marked registered, its count rises by one, and
                        // the percentage is rebuilt from the new count over allowNumber. Example:
                        // count 9 becomes 10, and allowNumber "20" gives 10 / 20.0 = 0.5, shown as
                        // "50.00%".
                        ByLabel1Bean.ListBean bean = (ByLabel1Bean.ListBean) buildingList.get(position);
                        float f = bean.getAlready_people_num() / (Integer.parseInt(bean.getAllowNumber()) * 1.0f);
                        bean.setPercentage(String.format("%.2f", f * 100) + "%");
                        // Only this row is redrawn, at the position captured when the dialog
                        // opened.
                        eightBlockBuildingAdapter.notifyItemChanged(position);
                    }
                });
            }
        });
        dialog.show();
    }
    /**
     * Request code shared by the add-info row's startActivityForResult and the check in
     * onActivityResult.
     */
    public static final int TAG_ADDINFO_GB = 98;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GbEvent event) {
        // Reloads only while the group-buy label is selected. Page 1 makes the response replace
        // the list, and the login check in getDataByHeaderIndex is not applied here.
        if (filterHeaderIndex != 2) return;
        page =1;
        getBuildingByLabelId1();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when EditInfoAct returns RESULT_OK for TAG_ADDINFO_GB, which only the
        // registerGb dialog starts, so the *_gb fields are already set. It switches the dialog to
        // the info box and refills phone, sex and name from preferences, using the whitegreen
        // checked icons.
        if (resultCode == Activity.RESULT_OK && requestCode==TAG_ADDINFO_GB) {
            ll_add_infobox_gb.setVisibility(View.GONE);
            ll_infobox_gb.setVisibility(View.VISIBLE);
            et_phone_gb.setText(SPUtils.getInstance().getString("key_phone"));
            if("0".equals(SPUtils.getInstance().getString("key_usex"))){
                userSex[0] =0;
                iv_gentle_gb.setImageResource(R.drawable.ic_radio_button_checked_whitegreen);
                iv_lady_gb.setImageResource(R.drawable.ic_radio_button_unchecked_green);
            }else if ("1".equals(SPUtils.getInstance().getString("key_usex"))){
                userSex[0] =1;
                iv_gentle_gb.setImageResource(R.drawable.ic_radio_button_unchecked_green);
                iv_lady_gb.setImageResource(R.drawable.ic_radio_button_checked_whitegreen);
            }
            et_name_gb.setText(!TextUtils.isEmpty(SPUtils.getInstance().getString("key_uname"))&&!"null".equals(SPUtils.getInstance().getString("key_uname"))?SPUtils.getInstance().getString("key_uname"):"");
        }
    }
}
