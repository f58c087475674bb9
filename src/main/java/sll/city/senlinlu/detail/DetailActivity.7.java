package sll.city.senlinlu.detail;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.CancelHxScBean;
import sll.city.senlinlu.bean.DetailBean;
import sll.city.senlinlu.bean.ScHxBean;
import sll.city.senlinlu.event.AttentionEvent;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.ObservableScrollView;
import sll.city.senlinlu.view.loading.LoadingDialog;

/**
 * Detail screen for one listing (mId). It holds the unit type currently chosen, three wheel
 * pickers that share the single mWheelPop slot, and a separate coupon popup.
 */
public class DetailActivity extends BaseActivity implements OnDateSetListener, ObservableScrollView.ScrollViewListener{

    int mId;

    DetailBean.HxsBean currHxsBean;

    boolean currCollHx;

    boolean currOnsale = false;

    int mNavigationBarHeight;

    TextView tv_save;
    TextView tv_coll;
    TextView tv_sure;
    TextView tv_content;

    PopupWindow mWheelPop;


    /**首付比例*/
    double currSfPoint = 0.3;

    String currSfPointKey = "30%";

    /**贷款月数*/
    int currMonthNum = 30*12;

    String currMonthNumKey = "30年";

    List<String> mDownPayKeyList = new ArrayList<>();

    List<String> mMonthTotalKeyList = new ArrayList<>();

    DetailBean mDetailBean = new DetailBean();

    String mHxInfo = "";

    /**
     * Picker label to value. Save unboxes the result of get(), so every label offered by the wheel
     * must be a key here. A missing key returns null and throws NullPointerException on unboxing.
     */
    Map<String,Double> downpay_map = new HashMap<>();

    Map<String,Integer> monthpay_map = new HashMap<>();

    Map<String,Integer> coming_map = new HashMap<>();
    
    /**
     * The down-payment wheel. Only the save button writes currSfPointKey and currSfPoint. Cancel
     * and a tap on the backdrop leave both unchanged.
     */
    private void pickDownPay(){
        List<String> downPayKeyList = new ArrayList<>();
        downPayKeyList.add("10%");
        downPayKeyList.add("20%");
        downPayKeyList.add("25%");
        downPayKeyList.add("30%");
        downPayKeyList.add("35%");
        downPayKeyList.add("40%");
        downPayKeyList.add("45%");
        downPayKeyList.add("50%");
        downPayKeyList.add("55%");
        downPayKeyList.add("60%");
        downPayKeyList.add("65%");
        downPayKeyList.add("70%");
        downPayKeyList.add("75%");
        downPayKeyList.add("80%");
        mDownPayKeyList.clear();
        mDownPayKeyList.addAll(downPayKeyList);
        // Any open wheel popup is dismissed first, because all three pickers reuse mWheelPop.
        // Replacing the field without dismissing would leave an old window showing that nothing
        // can reach.
        if (mWheelPop != null && mWheelPop.isShowing()) {
            mWheelPop.dismiss();
            mWheelPop = null;
        }
        View popView = getLayoutInflater().inflate(R.layout.pop_wheel, null);
        mWheelPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background lets setOutsideTouchable and the back key dismiss the window on
        // older Android versions.
        mWheelPop.setBackgroundDrawable(new BitmapDrawable());
        mWheelPop.setFocusable(true);
        mWheelPop.setClippingEnabled(false);//添加该属性,使PopupWindow全屏显示,可覆盖手机状态栏
        mWheelPop.setOutsideTouchable(true);
        mWheelPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0, 0);
        RelativeLayout rlRoot = (RelativeLayout) popView.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams llparams = (FrameLayout.LayoutParams) rlRoot.getLayoutParams();
        // With clipping disabled the popup spans the whole screen. The bottom margin keeps the
        // panel above a visible navigation bar.
        if(BarUtils.isNavBarVisible(DetailActivity.this)) {
            llparams.setMargins(0,0,0,mNavigationBarHeight);
        }else{
            llparams.setMargins(0,0,0,0);
        }
        rlRoot.setLayoutParams(llparams);
        final WheelView wheelView = (WheelView) popView.findViewById(R.id.wheelview);
        wheelView.setCyclic(false);
        ArrayWheelAdapter adapter1 = new ArrayWheelAdapter<String>(downPayKeyList);
        wheelView.setAdapter(adapter1);
        // Preselects the row whose label equals currSfPointKey. If no label matches, the wheel
        // stays on its default item.
        for(int i=0;i<downPayKeyList.size();i++){
            if(downPayKeyList.get(i).equals(currSfPointKey)){
                wheelView.setCurrentItem(i);
                break;
            }
        }
        // Intentionally empty: save reads getCurrentItem() at click time instead of tracking each
        // scroll.
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });

        popView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWheelPop != null && mWheelPop.isShowing()) {
                    mWheelPop.dismiss();
                    mWheelPop = null;
                }
            }
        });
        // rl_root is the full-screen backdrop, so tapping outside the panel behaves like cancel.
        popView.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWheelPop != null && mWheelPop.isShowing()) {
                    mWheelPop.dismiss();
                    mWheelPop = null;
                }
            }
        });
        popView.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currSfPointKey = downPayKeyList.get(wheelView.getCurrentItem());
                // The label must exist in downpay_map. See the rule on that map.
                currSfPoint = downpay_map.get(downPayKeyList.get(wheelView.getCurrentItem()));
                tv_content.setText(downPayKeyList.get(wheelView.getCurrentItem()));
                if (mWheelPop != null && mWheelPop.isShowing()) {
                    mWheelPop.dismiss();
                    mWheelPop = null;
                }
            }
        });
    }


    /**
     * The loan-length wheel, 1 to 30 years. Same flow as pickDownPay, but it writes
     * currMonthNumKey and currMonthNum, and each year label must be a key in monthpay_map.
     */
    private void pickMontyTotal(){
        List<String> monthTotalKeyList = new ArrayList<>();
        monthTotalKeyList.add("1年");
        monthTotalKeyList.add("2年");
        monthTotalKeyList.add("3年");
        monthTotalKeyList.add("4年");
        monthTotalKeyList.add("5年");
        monthTotalKeyList.add("6年");
        monthTotalKeyList.add("7年");
        monthTotalKeyList.add("8年");
        monthTotalKeyList.add("9年");
        monthTotalKeyList.add("10年");
        monthTotalKeyList.add("11年");
        monthTotalKeyList.add("12年");
        monthTotalKeyList.add("13年");
        monthTotalKeyList.add("14年");
        monthTotalKeyList.add("15年");
        monthTotalKeyList.add("16年");
        monthTotalKeyList.add("17年");
        monthTotalKeyList.add("18年");
        monthTotalKeyList.add("19年");
        monthTotalKeyList.add("20年");
        monthTotalKeyList.add("21年");
        monthTotalKeyList.add("22年");
        monthTotalKeyList.add("23年");
        monthTotalKeyList.add("24年");
        monthTotalKeyList.add("25年");
        monthTotalKeyList.add("26年");
        monthTotalKeyList.add("27年");
        monthTotalKeyList.add("28年");
        monthTotalKeyList.add("29年");
        monthTotalKeyList.add("30年");
        mMonthTotalKeyList.clear();
        mMonthTotalKeyList.addAll(monthTotalKeyList);
        if (mWheelPop != null && mWheelPop.isShowing()) {
            mWheelPop.dismiss();
            mWheelPop = null;
        }
        View popView = getLayoutInflater().inflate(R.layout.pop_wheel, null);
        mWheelPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWheelPop.setBackgroundDrawable(new BitmapDrawable());
        mWheelPop.setFocusable(true);
        mWheelPop.setClippingEnabled(false);//添加该属性,使PopupWindow全屏显示,可覆盖手机状态栏
        mWheelPop.setOutsideTouchable(true);
        mWheelPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0, 0);
        RelativeLayout rlRoot = (RelativeLayout) popView.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams llparams = (FrameLayout.LayoutParams) rlRoot.getLayoutParams();
        if(BarUtils.isNavBarVisible(DetailActivity.this)) {
            llparams.setMargins(0,0,0,mNavigationBarHeight);
        }else{
            llparams.setMargins(0,0,0,0);
        }
        rlRoot.setLayoutParams(llparams);
        final WheelView wheelView = (WheelView) popView.findViewById(R.id.wheelview);
        wheelView.setCyclic(false);
        ArrayWheelAdapter adapter1 = new ArrayWheelAdapter<String>(monthTotalKeyList);
        wheelView.setAdapter(adapter1);
        for(int i=0;i<monthTotalKeyList.size();i++){
            if(monthTotalKeyList.get(i).equals(currMonthNumKey)){
                wheelView.setCurrentItem(i);
                break;
            }
        }
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });

        popView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWheelPop != null && mWheelPop.isShowing()) {
                    mWheelPop.dismiss();
                    mWheelPop = null;
                }
            }
        });
        popView.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWheelPop != null && mWheelPop.isShowing()) {
                    mWheelPop.dismiss();
                    mWheelPop = null;
                }
            }
        });
        popView.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currMonthNumKey = monthTotalKeyList.get(wheelView.getCurrentItem());
                // The value stored is a month count taken from monthpay_map, not the year number
                // in the label.
                currMonthNum = monthpay_map.get(monthTotalKeyList.get(wheelView.getCurrentItem()));
                tv_content.setText(monthTotalKeyList.get(wheelView.getCurrentItem()));
                if (mWheelPop != null && mWheelPop.isShowing()) {
                    mWheelPop.dismiss();
                    mWheelPop = null;
                }
            }
        });
    }

    /**
     * Label and day offset of the reminder. The defaults "当天提醒" and 0 form one pair and must agree
     * with coming_map.
     */
    String currComingDay = "当天提醒";

    int currComingDayNum = 0;

    /**
     * Reminder-offset wheel. Unlike the loan pickers, saving calls setComing() right after both
     * fields are updated.
     */
    private void popComingTime(){
        List<String> commingKeyList = new ArrayList<>();
        commingKeyList.add("当天提醒");
        commingKeyList.add("1天前提醒");
        commingKeyList.add("2天前提醒");
        commingKeyList.add("3天前提醒");
        commingKeyList.add("4天前提醒");
        commingKeyList.add("5天前提醒");
        commingKeyList.add("6天前提醒");
        commingKeyList.add("7天前提醒");
        if (mWheelPop != null && mWheelPop.isShowing()) {
            mWheelPop.dismiss();
            mWheelPop = null;
        }
        View popView = getLayoutInflater().inflate(R.layout.pop_wheel, null);
        mWheelPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWheelPop.setBackgroundDrawable(new BitmapDrawable());
        mWheelPop.setFocusable(true);
        mWheelPop.setClippingEnabled(false);//添加该属性,使PopupWindow全屏显示,可覆盖手机状态栏
        mWheelPop.setOutsideTouchable(true);
        mWheelPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0, 0);
        RelativeLayout rlRoot = (RelativeLayout) popView.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams llparams = (FrameLayout.LayoutParams) rlRoot.getLayoutParams();
        if(BarUtils.isNavBarVisible(DetailActivity.this)) {
            llparams.setMargins(0,0,0,mNavigationBarHeight);
        }else{
            llparams.setMargins(0,0,0,0);
        }
        rlRoot.setLayoutParams(llparams);
        final WheelView wheelView = (WheelView) popView.findViewById(R.id.wheelview);
        wheelView.setCyclic(false);
        ArrayWheelAdapter adapter1 = new ArrayWheelAdapter<String>(commingKeyList);
        wheelView.setAdapter(adapter1);
        for(int i=0;i<commingKeyList.size();i++){
            // Preselection matches on the stored number, not the label. Integer.equals compares
            // against the boxed currComingDayNum. A label absent from coming_map makes get()
            // return null, and calling equals on it throws.
            if(coming_map.get(commingKeyList.get(i)).equals(currComingDayNum)){
                wheelView.setCurrentItem(i);
                break;
            }
        }
        popView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWheelPop != null && mWheelPop.isShowing()) {
                    mWheelPop.dismiss();
                    mWheelPop = null;
                }
            }
        });
        popView.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWheelPop != null && mWheelPop.isShowing()) {
                    mWheelPop.dismiss();
                    mWheelPop = null;
                }
            }
        });
        popView.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currComingDay = commingKeyList.get(wheelView.getCurrentItem());
                currComingDayNum = coming_map.get(commingKeyList.get(wheelView.getCurrentItem()));
                setComing();
                if (mWheelPop != null && mWheelPop.isShowing()) {
                    mWheelPop.dismiss();
                    mWheelPop = null;
                }
            }
        });
    }


    PopupWindow mYhqPop;

    /**
     * Coupon popup. It does nothing when there is no bean or no coupon list. It uses its own field
     * mYhqPop, so it never dismisses a wheel popup.
     */
    private void popYh(){

        if(mDetailBean==null || mDetailBean.getYhqList()==null){
            return;
        }

        if (mYhqPop != null && mYhqPop.isShowing()) {
            mYhqPop.dismiss();
            mYhqPop = null;
        }
        View popView = getLayoutInflater().inflate(R.layout.pop_yhq, null);
        mYhqPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mYhqPop.setBackgroundDrawable(new BitmapDrawable());
        mYhqPop.setFocusable(true);
        mYhqPop.setClippingEnabled(false);//添加该属性,使PopupWindow全屏显示,可覆盖手机状态栏
        mYhqPop.setOutsideTouchable(true);
        mYhqPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0, 0);
        RelativeLayout rlRoot = (RelativeLayout) popView.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams llparams = (FrameLayout.LayoutParams) rlRoot.getLayoutParams();
        if(BarUtils.isNavBarVisible(DetailActivity.this)) {
            llparams.setMargins(0,0,0,mNavigationBarHeight);
        }else{
            llparams.setMargins(0,0,0,0);
        }
        rlRoot.setLayoutParams(llparams);
        mYhqPop.getContentView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mYhqPop != null && mYhqPop.isShowing()) {
                    mYhqPop.dismiss();
                    mYhqPop = null;
                }
            }
        });
        mYhqPop.getContentView().findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mYhqPop != null && mYhqPop.isShowing()) {
                    mYhqPop.dismiss();
                    mYhqPop = null;
                }
            }
        });
        mYhqPop.getContentView().findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mYhqPop != null && mYhqPop.isShowing()) {
                    mYhqPop.dismiss();
                    mYhqPop = null;
                }
            }
        });
        RecyclerView rvYhPop = (RecyclerView) popView.findViewById(R.id.rv_yh_pop);
        rvYhPop.setLayoutManager(new LinearLayoutManager(this));
        YhqPopAdapter yhqPopAdapter = new YhqPopAdapter(mDetailBean.getYhqList());
        rvYhPop.setAdapter(yhqPopAdapter);
        // The adapter receives the current unit type and sale flag. currHxsBean may still be null
        // here, because this method does not check it.
        yhqPopAdapter.setHxsBean(currHxsBean,currOnsale);
    }


    /**
     * Toggles the favourite state of the chosen unit type. currCollHx selects the remove request
     * or the add request. Both require a selected unit type.
     */
    private void addScHx(){

        if(currHxsBean==null){
            ToastUtils.showShort("请选择户型");
            return;
        }

        Map<String, String> map = new HashMap<>();
        if(currCollHx){
            // The remove request identifies the user as "userId", while the add request uses
            // "sc_uid". The two endpoints take different field names.
            map.put("userId",SPUtils.getInstance().getString("key_uid"));
            map.put("hx_id",""+currHxsBean.getId());
            map.put("is_onsale",currOnsale?"1":"0");
            // Showing a dialog on a finishing Activity can fail with a window token error, so the
            // request is skipped entirely.
            if(isFinishing()){
                return;
            }
            LoadingDialog.show(DetailActivity.this);

            OkGoHttpUtils.postRequest("https://backend.example/api/sc/delScBuilding", map, new GsonCallBack<BaseBean<CancelHxScBean>>() {
                @Override
                public void onSuccess(Response<BaseBean<CancelHxScBean>> response) {
                    // The EventBus event is posted before the UI update so subscribers learn of
                    // the change. currCollHx flips only in onSuccess. On error only the loading
                    // dialog is hidden and the button keeps its state.
                    AttentionEvent attentionEvent = new AttentionEvent();
                    EventBus.getDefault().post(attentionEvent);
                    LoadingDialog.hideLoadingDialog();
                    currCollHx = false;
                    tv_coll.setText("收藏户型");
                    tv_coll.setBackgroundResource(R.drawable.shape_wcorner_frame_green);
                    tv_coll.setTextColor(ColorUtils.getColor(R.color.main_green));
                }

                @Override
                public void onError(Response<BaseBean<CancelHxScBean>> response) {
                    super.onError(response);
                    LoadingDialog.hideLoadingDialog();
                }
            });

        }else{

            // mHxInfo is sent as-is and is "" unless it has been set.
            map.put("sc_info",mHxInfo);
            map.put("sc_uid",SPUtils.getInstance().getString("key_uid"));
            map.put("sc_pid",""+mId);
            map.put("hx_id",""+currHxsBean.getId());
            map.put("is_onsale",currOnsale?"1":"0");
            map.put("status","1");
            if(isFinishing()){
                return;
            }
            LoadingDialog.show(DetailActivity.this);
            OkGoHttpUtils.postRequest("https://backend.example/api/sc/scBuilding", map, new GsonCallBack<BaseBean<ScHxBean>>() {
                @Override
                public void onSuccess(Response<BaseBean<ScHxBean>> response) {
                    AttentionEvent attentionEvent = new AttentionEvent();
                    EventBus.getDefault().post(attentionEvent);
                    LoadingDialog.hideLoadingDialog();
                    currCollHx = true;
                    tv_coll.setText("已收藏此户型");
                    tv_coll.setBackgroundResource(R.drawable.shape_corner_solid_green);
                    tv_coll.setTextColor(ColorUtils.getColor(R.color.white));
                }

                @Override
                public void onError(Response<BaseBean<ScHxBean>> response) {
                    super.onError(response);
                    LoadingDialog.hideLoadingDialog();
                }
            });
        }
    }

}
