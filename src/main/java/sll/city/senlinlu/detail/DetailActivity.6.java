package sll.city.senlinlu.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zhy.view.flowlayout.TagAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.DetailBean;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.util.WxUtil;
import sll.city.senlinlu.view.ObservableScrollView;

/**
 * Detail screen that shows a listing's content in web views and computes down payment and monthly
 * payment from the selected keys. It also hosts the save, share and payment-choice popups.
 */
public class DetailActivity extends BaseActivity implements OnDateSetListener, ObservableScrollView.ScrollViewListener{

    @BindView(R.id.fl_share)                    FrameLayout fl_share;

    EditText  et_name;
    EditText  et_phone;
    EditText  et_name_gb;
    EditText  et_phone_gb;
    TagAdapter<DetailBean.HxsBean> _tagAdp;
    DetailBean.HxsBean             currHxsBean;
    int mId;
    ImageView      iv_man;
    ImageView      iv_lady;
    ImageView      iv_lady_gb;
    ImageView      iv_gentle_gb;
    LinearLayout   ll_add_timebox;
    LinearLayout   ll_add_infobox;
    LinearLayout   ll_add_infobox_gb;
    LinearLayout   ll_infobox_gb;

    TextView    tv_first_price_title;
    TextView    tv_month_price_title;

    // 数据相关
    Map<String,Double> downpay_map = new HashMap<>();
    Map<String,Integer> monthpay_map = new HashMap<>();
    List<String> mDownPayKeyList = new ArrayList<>();
    DetailBean  mDetailBean = new DetailBean();
    List<String> mMonthTotalKeyList = new ArrayList<>();
    List<DetailBean.HxsBean> mHxsBeanList = new ArrayList<>();
    int currHxsBeanIndex = 0;
    boolean currOnsale=false;
    /**
     * These defaults must match an entry in the maps filled by initDownpay and initMonthpay. "30%"
     * maps to 0.3, and "30年" maps to 360 months.
     */
    double currSfPoint = 0.3;
    String currSfPointKey = "30%";
    int currMonthNum = 360;
    String currMonthNumKey = "30年";
    /**
     * A one-element array so the anonymous click listeners can change it. -1 means no choice yet,
     * 0 and 1 follow the stored "key_usex" values.
     */
    final int[] userSex = {-1};
    Map<String,Integer> coming_map = new HashMap<>();
    String mSex= "";
    int mNavigationBarHeight;

    PopupWindow     mSavePop;
    PopupWindow     mOtherPop;
    TextView        tv_content;
    TextView        tv_sure;

    /**
     * Shows the generated image with save and share actions. b is the rendered image and gj is
     * used only in the saved file name.
     */
    void popSave(Bitmap b, String gj){

        // Without product data the share title and description can't be built, so no popup is
        // shown at all.
        if(mDetailBean==null || mDetailBean.getProducts()==null)return;

        // Only one save popup exists at a time. An open one is dismissed and dropped before a new
        // one is built.
        if(mSavePop !=null && mSavePop.isShowing()){
            mSavePop.dismiss();
            mSavePop = null;
        }

        View view = getLayoutInflater().inflate(R.layout.save_schema_popup, null);
        // -1 is MATCH_PARENT, so the popup covers the whole window and its root acts as a dimmed
        // backdrop.
        mSavePop = new PopupWindow(view, -1, -1);
        // A background drawable is needed for setOutsideTouchable and back-key dismissal to take
        // effect on older platform versions.
        mSavePop.setBackgroundDrawable(new BitmapDrawable());
        mSavePop.setFocusable(true);
        mSavePop.setClippingEnabled(false);
        mSavePop.setOutsideTouchable(true);
        mSavePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0, 0);
        ImmersionBar.getNavigationBarHeight(this);

        RelativeLayout rl_root = view.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rl_root.getLayoutParams();
        // Clipping is disabled, so the popup can extend under the navigation bar. The bottom
        // margin keeps its content above the bar when the bar is visible.
        if(BarUtils.isNavBarVisible(this)) {
            layoutParams.setMargins(0,0,0, mNavigationBarHeight);
        }else{
            layoutParams.setMargins(0,0,0,0);
        }
        rl_root.setLayoutParams(layoutParams);

        ((ImageView) view.findViewById(R.id.iv_schema)).setImageBitmap(b);

        // 保存图片
        view.findViewById(R.id.tv_aboutus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The timestamp suffix makes every saved file name unique, even for the same
                // layout and area.
                String path = DeviceUtil.saveImage(b, DetailActivity.this,
                        gj+" "+currHxsBean.getHxMj()+"㎡ - "+System.currentTimeMillis());
                // An empty path is treated as a failed save.
                if(TextUtils.isEmpty(path)){
                    t("保存图片失败");
                    Log.e("capture","保存图片失败");
                }else{
                    Log.e("capture","保存图片成功:"+path);
                    t("保存图片成功");
                }
            }
        });

        // 关闭
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mSavePop !=null && mSavePop.isShowing()){
                    mSavePop.dismiss();
                    mSavePop = null;
                }
            }
        });

        // 空白处点击 关闭弹窗
        view.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mSavePop !=null && mSavePop.isShowing()){
                    mSavePop.dismiss();
                    mSavePop = null;
                }
            }
        });

        // 拦截内容区域点击，避免关闭弹窗
        view.findViewById(R.id.ll_aboutus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        FrameLayout fl_share_save = view.findViewById(R.id.fl_share);
        view.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fl_share_save.setVisibility(View.VISIBLE);
            }
        });

        LinearLayout ll_friends   = view.findViewById(R.id.ll_friends);
        LinearLayout ll_to_moment = view.findViewById(R.id.ll_to_moment);

        fl_share_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fl_share_save.setVisibility(View.GONE);
            }
        });

        // 分享给好友（小程序）
        ll_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fl_share_save.setVisibility(View.GONE);
                // The index fields are -1 when a key is missing from its list. A missing map entry
                // is sent as the text "null".
                if(b!=null){
                    HashMap<String,String> map = new HashMap<>();
                    map.put("name",currSfPointKey);
                    map.put("value",String.valueOf(downpay_map.get(currSfPointKey)));
                    HashMap<String,String> map1 = new HashMap<>();
                    map1.put("name",currMonthNumKey);
                    map1.put("value",String.valueOf(monthpay_map.get(currMonthNumKey)));
                    new WxUtil().share_mini_hx(b, ""+mId,
                            mDetailBean.getProducts().getProductsTitle(),
                            mDetailBean.getProducts().getProductsDescr(),
                            ""+currHxsBean.getId(),
                            currHxsBean.getHxMj()+"㎡;"+(String) FormatUtils.getHxGjNameMap().get(currHxsBean.getHxGj()+1),
                            ""+mDownPayKeyList.indexOf(currSfPointKey),
                            ""+mMonthTotalKeyList.indexOf(currMonthNumKey),
                            new JSONObject(map).toString(), new JSONObject(map1).toString(),
                            currOnsale?"1":"0");
                }else{
                    t("请重新生成图片");
                }
            }
        });

        // 分享到朋友圈
        ll_to_moment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fl_share_save.setVisibility(View.GONE);
                if(b==null){
                    t("请重新生成图片");
                }else{
                    new WxUtil().shareResultBitmap(b);
                }
            }
        });
    }

    /**
     * type 1 edits the down-payment share (currSfPointKey), and type 2 edits the loan term
     * (currMonthNumKey). Any other type shows the popup with no text and a button that does
     * nothing.
     */
    private void popShoufu(int type){

        if(currHxsBean==null){
            ToastUtils.showShort("请选择户型");
            return;
        }

        // Same single-instance rule as mSavePop: the old popup is dismissed before a new one
        // replaces it.
        if(mOtherPop !=null && mOtherPop.isShowing()){
            mOtherPop.dismiss();
            mOtherPop = null;
        }

        View view = getLayoutInflater().inflate(R.layout.pop_sf_yg, null);
        mOtherPop = new PopupWindow(view, -1, -1);
        mOtherPop.setBackgroundDrawable(new BitmapDrawable());
        mOtherPop.setFocusable(true);
        mOtherPop.setClippingEnabled(false);
        mOtherPop.setOutsideTouchable(true);
        mOtherPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0, 0);

        RelativeLayout rl_root = view.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rl_root.getLayoutParams();
        if(BarUtils.isNavBarVisible(this)) {
            layoutParams.setMargins(0,0,0, mNavigationBarHeight);
        }else{
            layoutParams.setMargins(0,0,0,0);
        }
        rl_root.setLayoutParams(layoutParams);

        tv_content   = view.findViewById(R.id.tv_content);

        // 关闭
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mOtherPop !=null && mOtherPop.isShowing()){
                    mOtherPop.dismiss();
                    mOtherPop = null;
                }
            }
        });

        // 空白处点击 关闭弹窗
        view.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mOtherPop !=null && mOtherPop.isShowing()){
                    mOtherPop.dismiss();
                    mOtherPop = null;
                }
            }
        });

        switch (type){
            case 1:
                tv_content.setText(currSfPointKey);
                break;
            case 2:
                tv_content.setText(currMonthNumKey);
                break;
            default:
                break;
        }

        // 选择按钮
        view.findViewById(R.id.rl_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (type){
                    case 1:
                        pickDownPay();
                        break;
                    case 2:
                        pickMontyTotal();
                        break;
                    default:
                        break;
                }
            }
        });

        // 确定按钮
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This runs before currSfPoint or currMonthNum are refreshed from the keys below.
                // At the time of the call they still hold the values from before this confirm.
                reByPriceChange();

                switch (type){
                    case 1:
                        // The key must exist in downpay_map. A missing key gives null, and
                        // unboxing it into the double throws NullPointerException.
                        currSfPoint = downpay_map.get(currSfPointKey);
                        tv_first_price_title.setText("首付（"+currSfPointKey+"）");
                        break;
                    case 2:
                        // Same rule for monthpay_map: an unknown key fails when it is unboxed to
                        // int.
                        currMonthNum = monthpay_map.get(currMonthNumKey);
                        tv_month_price_title.setText("月供（"+currMonthNumKey+"）");
                        break;
                    default:
                        break;
                }

                if(mOtherPop !=null && mOtherPop.isShowing()){
                    mOtherPop.dismiss();
                    mOtherPop = null;
                }
            }
        });
    }

    /**
     * Maps each down-payment label to its fraction, for example "25%" to 0.25. HashMap keeps no
     * order, so the display order comes from mDownPayKeyList.
     */
    private void initDownpay(){

        downpay_map.put("10%",0.1);
        downpay_map.put("20%",0.2);
        downpay_map.put("25%",0.25);
        downpay_map.put("30%",0.3);
        downpay_map.put("35%",0.35);
        downpay_map.put("40%",0.4);
        downpay_map.put("45%",0.45);
        downpay_map.put("50%",0.5);
        downpay_map.put("55%",0.55);
        downpay_map.put("60%",0.6);
        downpay_map.put("65%",0.65);
        downpay_map.put("70%",0.7);
        downpay_map.put("75%",0.75);
        downpay_map.put("80%",0.8);
    }

    /**
     * Maps each loan-term label to its number of months (years × 12), for example "15年" to 180.
     */
    private void initMonthpay(){

        monthpay_map.put("1年",12);
        monthpay_map.put("2年",24);
        monthpay_map.put("3年",36);
        monthpay_map.put("4年",48);
        monthpay_map.put("5年",60);
        monthpay_map.put("6年",72);
        monthpay_map.put("7年",84);
        monthpay_map.put("8年",96);
        monthpay_map.put("9年",108);
        monthpay_map.put("10年",120);
        monthpay_map.put("11年",132);
        monthpay_map.put("12年",144);
        monthpay_map.put("13年",156);
        monthpay_map.put("14年",168);
        monthpay_map.put("15年",180);
        monthpay_map.put("16年",192);
        monthpay_map.put("17年",204);
        monthpay_map.put("18年",216);
        monthpay_map.put("19年",228);
        monthpay_map.put("20年",240);
        monthpay_map.put("21年",252);
        monthpay_map.put("22年",264);
        monthpay_map.put("23年",276);
        monthpay_map.put("24年",288);
        monthpay_map.put("25年",300);
        monthpay_map.put("26年",312);
        monthpay_map.put("27年",324);
        monthpay_map.put("28年",336);
        monthpay_map.put("29年",348);
        monthpay_map.put("30年",360);
    }

    /**
     * Maps each reminder label to the number of days before the event; "当天提醒" is 0.
     */
    private void initComingDayMap(){

        coming_map.put("当天提醒",0);
        coming_map.put("1天前提醒",1);
        coming_map.put("2天前提醒",2);
        coming_map.put("3天前提醒",3);
        coming_map.put("4天前提醒",4);
        coming_map.put("5天前提醒",5);
        coming_map.put("6天前提醒",6);
        coming_map.put("7天前提醒",7);
    }

    /**
     * type selects the HTML shown. Types 1, 2 and 4 show single fields, type 3 joins five sections
     * under bold headings, and any other type loads an empty page.
     */
    private void initWebView(WebView mWebView,int type){

        if(mWebView==null || mDetailBean==null || mDetailBean.getProducts()==null)return;

        // Links open inside this WebView instead of handing off to an external browser.
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        mWebView.setScrollContainer(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);

        WebSettings settings = mWebView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        String info = "";
        if(type==1){
            info = mDetailBean.getProducts().getProductsInfo10();
        }else if(type==2){
            info = mDetailBean.getProducts().getProductsInfo11();
        }else if(type==3){

            // Java string concatenation turns a null section into the literal text "null" on the
            // page.
            info = "<p style='font-size:16px;font-weight:bold;'>基本参数</p>"+mDetailBean.getProducts().getProductsInfo2()+
                    "<p style='font-size:16px;font-weight:bold;'>周边学校</p>"+mDetailBean.getProducts().getProductsInfo15()+
                    "<p style='font-size:16px;font-weight:bold;'>工程进度</p>"+mDetailBean.getProducts().getProductsInfo4()+
                    "<p style='font-size:16px;font-weight:bold;'>周边配套</p>"+mDetailBean.getProducts().getProductsInfo5()+
                    "<p style='font-size:16px;font-weight:bold;'>交通出行</p>"+mDetailBean.getProducts().getProductsInfo6();
        }else if(type==4){
            info = mDetailBean.getProducts().getProductsInfo3();
        }

        // A null base URL means relative links and resources in the HTML have no base to resolve
        // against.
        mWebView.loadDataWithBaseURL(null, info, "text/html", "utf-8", null);
    }


    @OnClick(R.id.rl_discount)
    void rl_discount(){

        popYhhd();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(Activity.RESULT_OK==resultCode){

            // 97 returns a chosen layout index, which must be a valid position in mHxsBeanList. A
            // missing extra falls back to 0.
            if(requestCode==97){

                if(data!=null){
                    // Every item's view state is reset to 1 before the new selection, so only the
                    // returned index ends up selected.
                    for (DetailBean.HxsBean bean:mHxsBeanList){
                        bean.setViewState(1);
                    }
                    int index = data.getIntExtra("index",0);
                    currHxsBean = mHxsBeanList.get(index);
                    currHxsBeanIndex = index;
                    _tagAdp.setSelectedList(new int[]{index});
                    _tagAdp.notifyDataChanged();
                    reGjLbAdpsView();
                }

            }else if(requestCode==99){

                ll_add_infobox.setVisibility(View.GONE);
                ll_add_timebox.setVisibility(View.VISIBLE);
                et_name .setText(TextUtils.isEmpty(SPUtils.getInstance().getString("key_uname"))
                        ?"":SPUtils.getInstance().getString("key_uname"));
                et_phone.setText(TextUtils.isEmpty(SPUtils.getInstance().getString("key_phone"))
                        ?"":SPUtils.getInstance().getString("key_phone"));
                String sex = SPUtils.getInstance().getString("key_usex");
                if(!TextUtils.isEmpty(sex)){
                    // "0" checks iv_man and "1" checks iv_lady. Any other stored value leaves mSex
                    // and both icons unchanged.
                    if("0".equals(sex)){
                        mSex="0";
                        iv_lady.setImageResource(R.drawable.ic_radio_button_unchecked_green);
                        iv_man .setImageResource(R.drawable.ic_radio_button_checked_whitegreen);
                    }else if("1".equals(sex)){
                        mSex="1";
                        iv_lady.setImageResource(R.drawable.ic_radio_button_checked_whitegreen);
                        iv_man .setImageResource(R.drawable.ic_radio_button_unchecked_green);
                    }
                }

            }else if(requestCode==98){

                ll_add_infobox_gb.setVisibility(View.GONE);
                ll_infobox_gb.setVisibility(View.VISIBLE);

                et_phone_gb.setText(SPUtils.getInstance().getString("key_phone"));
                if("0".equals(SPUtils.getInstance().getString("key_usex"))){

                    userSex[0] = 0;
                    iv_gentle_gb.setImageResource(R.drawable.ic_radio_button_checked_whitegreen);
                    iv_lady_gb.setImageResource(R.drawable.ic_radio_button_unchecked_green);

                }else if("1".equals(SPUtils.getInstance().getString("key_usex"))){

                    userSex[0] = 1;
                    iv_gentle_gb.setImageResource(R.drawable.ic_radio_button_unchecked_green);
                    iv_lady_gb.setImageResource(R.drawable.ic_radio_button_checked_whitegreen);
                }

                // The stored name is also rejected when it is the literal text "null", not only
                // when it is empty.
                et_name_gb.setText((!TextUtils.isEmpty(SPUtils.getInstance().getString("key_uname")) &&
                        !"null".equals(SPUtils.getInstance().getString("key_uname"))) ?SPUtils.getInstance().getString("key_uname"):"");
            }
        }

        // This check sits outside the RESULT_OK block, so it runs for any result code coming back
        // from request 1024.
        if(requestCode==1024){

            if(XXPermissions.hasPermission(this, "android.permission.RECORD_AUDIO") &&
                    XXPermissions.hasPermission(this, Permission.Group.CALENDAR)){

                t("请重新保存方案");

            }else{

                t("请打开存储和读取权限以用来保存方案图片");
            }
        }
    }
}
