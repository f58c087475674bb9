package sll.city.senlinlu.detail;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lzy.okgo.model.Response;
import com.zhy.view.flowlayout.TagAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.DetailBean;
import sll.city.senlinlu.bean.ExsitHxScBean;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.ObservableScrollView;

/**
 * Detail screen that holds the layout, frame and category lists behind the three tag adapters, and
 * the two full-screen popups for presale certificates and offers.
 */
public class DetailActivity extends BaseActivity implements OnDateSetListener, ObservableScrollView.ScrollViewListener{
    DetailBean mDetailBean = new DetailBean();//数据源
    List<DetailBean.HxsBean> mHxsBeanList = new ArrayList<>();//户型列表数据源
    List<DetailBean.HxgjsBean> mHxgjsBean = new ArrayList<>();//户型构架筛选的数据源
    List<DetailBean.BuildingTypesBean> mBuildingTypesBean = new ArrayList<>();//楼盘类别
    TagAdapter<DetailBean.HxsBean> _tagAdp;//户型的适配器
    TagAdapter<DetailBean.HxgjsBean> _gjTagAdp;//户型构架的筛选适配器
    TagAdapter<DetailBean.BuildingTypesBean> _lbTagAdp;//户型类别的适配器
    DetailBean.HxsBean currHxsBean;//当前的户型数据
    PopupWindow mOnsalePop;//预售证弹窗
    PopupWindow mYhhdPop;//优惠活动弹窗
    boolean currCollHx;//当前户型是否收藏
    TextView tv_coll;//收藏按钮
    TextView tv_sure;
    /**
     * Starts at 0. An offer selection sets it to -1 when no single layout is chosen.
     */
    int currHxsBeanIndex = 0;//当前选中的户型的索引
    boolean currOnsale = false;
    /**
     * Asks the server whether the user has collected the current layout and restyles tv_coll to
     * match. currHxsBean must be non-null. is_onsale is sent as "1" or "0" from currOnsale.
     */
    private void exsitScByUserId(){
        Map<String,String> params = new HashMap<>();
        params.put("userId", SPUtils.getInstance().getString("key_uid"));
        params.put("hx_id", ""+currHxsBean.getId());
        params.put("is_onsale",currOnsale?""+1:""+0);
        OkGoHttpUtils.postRequest("https://www.app-backend.example/api/sc/exsitScByUserId", params, new GsonCallBack<BaseBean<ExsitHxScBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<ExsitHxScBean>> response) {
                // Any non-null data counts as collected; its fields are not inspected.
                if (response.body().data != null){
                    currCollHx = true;
                    tv_coll.setText("已收藏此户型");
                    tv_coll.setBackgroundResource(R.drawable.shape_corner_solid_green);
                    tv_coll.setTextColor(ColorUtils.getColor(R.color.white));
                }else {
                    currCollHx = false;
                    tv_coll.setText("收藏户型");
                    tv_coll.setBackgroundResource(R.drawable.shape_wcorner_frame_green);
                    tv_coll.setTextColor(ColorUtils.getColor(R.color.main_green));
                }
            }

            @Override
            public void onError(Response<BaseBean<ExsitHxScBean>> response) {
                // A failed request shows the not-collected state, so the button never keeps a
                // stale collected look.
                super.onError(response);
                currCollHx = false;
                tv_coll.setText("收藏户型");
                tv_coll.setBackgroundResource(R.drawable.shape_wcorner_frame_green);
                tv_coll.setTextColor(ColorUtils.getColor(R.color.main_green));
            }
        });
    }
    /**
     * Returns early when there is no presale data. Otherwise it flattens each certificate group
     * into one title row (type 2) followed by its member rows (type 1). For example, groups of 3
     * and 2 members give 7 rows, with titles at positions 0 and 4.
     */
    private void popOnsaleContainer(){
        if (mDetailBean == null || mDetailBean.getHxByTypeDtoList() == null)
            return ;
        // Closes any popup still showing, so only one instance is on screen.
        if (mOnsalePop != null && mOnsalePop.isShowing()){
            mOnsalePop.dismiss();
            mOnsalePop = null;
        }

        View pView = getLayoutInflater().inflate(R.layout.pop_onsale_content, null);
        mOnsalePop = new PopupWindow(pView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 需要设置一下此参数，点击外边可消失
        mOnsalePop.setBackgroundDrawable(new BitmapDrawable());
        // 设置此参数获得焦点，否则无法点击
        mOnsalePop.setFocusable(true);
        // Lets the full-screen window reach under the system bars, which is why the bottom margin
        // is set below.
        mOnsalePop.setClippingEnabled(false);
        mOnsalePop.setOutsideTouchable(true);
        mOnsalePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0,0);
        // 导航栏可见时为其留出底部边距
        int navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
        RelativeLayout rl_root = pView.findViewById(R.id.rl_root);
        // The cast requires rl_root's parent to be a FrameLayout. Any other parent throws
        // ClassCastException.
        FrameLayout.LayoutParams rl_rootParams = (FrameLayout.LayoutParams)rl_root.getLayoutParams();
        if (BarUtils.isNavBarVisible(this)){
            // A bottom margin equal to the navigation bar height in pixels keeps the last rows
            // from being covered.
            rl_rootParams.setMargins(0,0,0,navigationBarHeight);
        }else {
            rl_rootParams.setMargins(0,0,0,0);
        }
        rl_root.setLayoutParams(rl_rootParams);
        RecyclerView rv_onsale_pop = pView.findViewById(R.id.rv_onsale_pop);
        rv_onsale_pop.setLayoutManager(new LinearLayoutManager(this));
        List<DetailBean.HxByTypeDtoListBean.ListBean> onSaleList = new ArrayList<>();
        //组装预售证之下的所有数据
        for (DetailBean.HxByTypeDtoListBean bean : mDetailBean.getHxByTypeDtoList()){
            //预售证的标题
            DetailBean.HxByTypeDtoListBean.ListBean onsaleBean = new DetailBean.HxByTypeDtoListBean.ListBean();
            onsaleBean.setOnsaleDesc(bean.getName());
            // Title rows are built here rather than taken from the data. The click handler ignores
            // type 2 and reacts only to type 1.
            onsaleBean.setItemType(2);
            onSaleList.add(onsaleBean);
            //预售证之下成员
            List<DetailBean.HxByTypeDtoListBean.ListBean> childList = bean.getList();
            // This marks the beans held in mDetailBean in place. A null member list throws here.
            for (DetailBean.HxByTypeDtoListBean.ListBean sonbean:childList){
                sonbean.setItemType(1);
            }
            onSaleList.addAll(childList);
        }
        OnsaleItemsAdapter onsaleAdp = new OnsaleItemsAdapter(onSaleList);
        rv_onsale_pop.setAdapter(onsaleAdp);
        onsaleAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adp, View view, int position) {
                // Position indexes onSaleList directly, because the adapter was built from the
                // same list.
                if (adp.getItemViewType(position) == 1){
                    //点击的子成员
                    DetailBean.HxByTypeDtoListBean.ListBean tempBean = onSaleList.get(position);
                    for (int i = 0;i<mHxsBeanList.size();i++){
                        // The first layout with a matching id wins. With no match, the selection
                        // stays unchanged and the popup stays open.
                        if (mHxsBeanList.get(i).getId() == tempBean.getId()){
                            currHxsBean = mHxsBeanList.get(i);
                            currHxsBeanIndex = i;
                            if (mOnsalePop != null && mOnsalePop.isShowing()){
                                mOnsalePop.dismiss();
                                mOnsalePop = null;
                            }
                            //点击此按钮后取折扣接口
                            pop_discount();
                            break;
                        }
                    }
                }
            }
        });
        mOnsalePop.getContentView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnsalePop != null && mOnsalePop.isShowing()){
                    mOnsalePop.dismiss();
                    mOnsalePop = null;
                }
            }
        });
        // A tap on the root area closes the popup, the same as the close and confirm buttons.
        mOnsalePop.getContentView().findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnsalePop != null && mOnsalePop.isShowing()){
                    mOnsalePop.dismiss();
                    mOnsalePop = null;
                }
            }
        });
        mOnsalePop.getContentView().findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnsalePop != null && mOnsalePop.isShowing()){
                    mOnsalePop.dismiss();
                    mOnsalePop = null;
                }
            }
        });
    }
    /**
     * Offer popup. It needs both the offer groups and the layout list, and returns early if either
     * is null. The rows are flattened the same way as the presale popup: a title row (type 2) per
     * group, then its offers (type 1).
     */
    private void popYhhd(){
        if (mDetailBean == null || mDetailBean.getYhqDtoList() == null || mDetailBean.getHxs() == null)
            return ;
        if (mYhhdPop != null && mYhhdPop.isShowing()){
            mYhhdPop.dismiss();
            mYhhdPop = null;
        }
        View pView = getLayoutInflater().inflate(R.layout.pop_yhhd_content, null);
        mYhhdPop = new PopupWindow(pView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 需要设置一下此参数，点击外边可消失
        mYhhdPop.setBackgroundDrawable(new BitmapDrawable());
        // 设置此参数获得焦点，否则无法点击
        mYhhdPop.setFocusable(true);
        mYhhdPop.setClippingEnabled(false);
        mYhhdPop.setOutsideTouchable(true);
        mYhhdPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0,0);
        // 导航栏可见时为其留出底部边距
        int navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
        RelativeLayout rl_root = pView.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams rl_rootParams = (FrameLayout.LayoutParams)rl_root.getLayoutParams();
        if (BarUtils.isNavBarVisible(this)){
            rl_rootParams.setMargins(0,0,0,navigationBarHeight);
        }else {
            rl_rootParams.setMargins(0,0,0,0);
        }
        rl_root.setLayoutParams(rl_rootParams);
        RecyclerView rv_yhhd_pop = pView.findViewById(R.id.rv_yhhd_pop);
        rv_yhhd_pop.setLayoutManager(new LinearLayoutManager(this));
        List<DetailBean.YhqDtoListBean.ListBeanX> yhqList = new ArrayList<>();
        if (mDetailBean != null && mDetailBean.getYhqDtoList()!=null){
            for (DetailBean.YhqDtoListBean bean:mDetailBean.getYhqDtoList()){
                DetailBean.YhqDtoListBean.ListBeanX yhqBean = new DetailBean.YhqDtoListBean.ListBeanX();
                yhqBean.setHxName(bean.getBuildingTypeNames());
                yhqBean.setItemType(2);
                yhqList.add(yhqBean);
                List<DetailBean.YhqDtoListBean.ListBeanX> listBeans = bean.getList();
                for (DetailBean.YhqDtoListBean.ListBeanX beanX:listBeans){
                    beanX.setItemType(1);
                }
                yhqList.addAll(listBeans);
                // The adapter is rebuilt on each pass over the same growing list, so the one left
                // after the loop shows every group.
                YhqDtoItemsAdapter yhqAdp = new YhqDtoItemsAdapter(yhqList,mDetailBean.getHxs());
                rv_yhhd_pop.setAdapter(yhqAdp);
                yhqAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adp, View view, int position) {
                        if (adp.getItemViewType(position) == 1){
                            //选中了优惠活动的一项
                            DetailBean.YhqDtoListBean.ListBeanX tempBean = yhqList.get(position);
                            // hxIds is a comma-separated id string. For example, "3,7" selects
                            // layouts 3 and 7. Ids are compared as text against getId()+"", so
                            // surrounding spaces prevent a match.
                            String hxdirty = tempBean.getHxIds();
                            // The selection is cleared before the empty check. An offer with no
                            // ids leaves no layout selected, keeps the popup open and skips the
                            // discount call.
                            currHxsBean = null;
                            currHxsBeanIndex = -1;
                            if (TextUtils.isEmpty(hxdirty))
                                return ;
                            List<String> hxidsList = Arrays.asList(hxdirty.split(","));
                            //选中的户型
                            List<DetailBean.HxsBean> currHxsList = new ArrayList<>();
                            for (DetailBean.HxsBean bean :mHxsBeanList){
                                if (hxidsList.contains(bean.getId()+"")){
                                    // viewState 1 marks an enabled tag and -1 a disabled one.
                                    // Every layout gets one or the other.
                                    bean.setViewState(1);
                                    //选中的户型数据
                                    currHxsList.add(bean);
                                }else {
                                    //未选中数据
                                    bean.setViewState(-1);
                                }
                            }
                            //选中的构架数据
                            List<DetailBean.HxgjsBean> currgjList = new ArrayList<>();
                            //选中的楼盘类别数据
                            List<DetailBean.BuildingTypesBean> currLbList = new ArrayList<>();
                            //遍历选中的户型
                            for (DetailBean.HxsBean hxbean:currHxsList){
                                //选中的户型的构架
                                for (int j = 0;j < mHxgjsBean.size();j++){
                                    // This collects each frame and category used by a selected
                                    // layout once. The contains checks depend on the beans'
                                    // equals.
                                    if (hxbean.getHxGj() == mHxgjsBean.get(j).getTypeId()){
                                        if (!currgjList.contains(mHxgjsBean.get(j)))
                                            currgjList.add(mHxgjsBean.get(j));
                                    }
                                }
                                //选中的户型的楼盘类别
                                for (int j = 0;j < mBuildingTypesBean.size();j++){
                                    if (hxbean.getHxLb() == mBuildingTypesBean.get(j).getTypeId()){
                                        if (!currLbList.contains(mBuildingTypesBean.get(j)))
                                            currLbList.add(mBuildingTypesBean.get(j));
                                    }
                                }
                            }
                            //构架数据
                            for (DetailBean.HxgjsBean bean :mHxgjsBean){
                                if (currgjList.contains(bean)){
                                    bean.setViewState(1);
                                }else {
                                    bean.setViewState(-1);
                                }
                            }
                            //楼盘类别的
                            for (DetailBean.BuildingTypesBean bean :mBuildingTypesBean){
                                if (currLbList.contains(bean)){
                                    bean.setViewState(1);
                                }else {
                                    bean.setViewState(-1);
                                }
                            }


                            if (mYhhdPop != null && mYhhdPop.isShowing()){
                                mYhhdPop.dismiss();
                                mYhhdPop = null;
                            }
                            //户型切换之后调用折扣政策
                            pop_discount();
                            // Adapters may not exist yet. Each one redraws its tags from the
                            // viewState values set above.
                            if (_tagAdp != null)
                                _tagAdp.notifyDataChanged();
                            if (_gjTagAdp != null)
                                _gjTagAdp.notifyDataChanged();
                            if (_lbTagAdp != null)
                                _lbTagAdp.notifyDataChanged();
                        }
                    }
                });
            }
        }
        pView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mYhhdPop != null && mYhhdPop.isShowing()){
                    mYhhdPop.dismiss();
                    mYhhdPop = null;
                }
            }
        });
        pView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mYhhdPop != null && mYhhdPop.isShowing()){
                    mYhhdPop.dismiss();
                    mYhhdPop = null;
                }
            }
        });
        pView.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mYhhdPop != null && mYhhdPop.isShowing()){
                    mYhhdPop.dismiss();
                    mYhhdPop = null;
                }
            }
        });
    }

}
