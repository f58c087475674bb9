package sll.city.senlinlu.detail;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import com.gyf.immersionbar.ImmersionBar;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.holder.HolderCreator;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.CustomBean;
import sll.city.senlinlu.bean.DetailBean;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.view.ObservableScrollView;

/**
 * Project detail screen: banner, project info web view and the image click hook for the web page.
 */
public class DetailActivity extends BaseActivity implements OnDateSetListener,ObservableScrollView.ScrollViewListener{
    /**
     * The three request tags must stay distinct from each other.
     */
    public static final int TAG_ADDINFO = 99;
    public static final int TAG_ADDINFO_GB = 98;
    public static final int TAG_VIEWHX = 97;
    @BindView(R.id.banner_view)
    BannerViewPager bm;
    @BindView(R.id.vp_container)
    ViewPager mPager;
    @BindView(R.id.rl_groupbuy)
    LinearLayout rl_groupbuy;
    @BindView(R.id.v_groupbuy)
    View v_groupbuy;//pj 团购
    @BindView(R.id.v_comming)
    View v_comming;//pj楼盘接待时间
    @BindView(R.id.rl_root)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.v_anchor)
    View v_anchor;//x5 webview 锚点
    @BindView(R.id.web_view)
    WebView x5web_view;
    @BindView(R.id.tv_p_city)
    TextView tv_p_city;
    @BindView(R.id.tv_p_dname)
    TextView tv_p_dname;
    @BindView(R.id.tv_p_name)
    TextView tv_p_name;
    @BindView(R.id.tv_p_address)
    TextView tv_p_address;
    @BindView(R.id.tv_p_huxing)
    TextView tv_p_huxing;
    @BindView(R.id.tv_p_yszh)
    TextView tv_p_yszh;
    @BindView(R.id.tv_yszh_holder)
    TextView tv_yszh_holder;
    @BindView(R.id.tv_p_fuwu)
    TextView tv_p_fuwu;
    @BindView(R.id.tv_p_price)
    TextView tv_p_price;
    @BindView(R.id.tv_p_youhui)
    TextView tv_p_youhui;
    @BindView(R.id.tv_projectDesc)
    TextView tv_projectDesc;//楼盘介绍
    @BindView(R.id.bg_left)
    View bg_left;
    @BindView(R.id.bg_right)
    View bg_right;
    @BindView(R.id.tv_projectNature)
    TextView tv_projectNature;//楼盘属性
    @BindView(R.id.tv_p_productsSf)
    TextView tv_p_productsSf;//产品三房
    @BindView(R.id.tv_serviceLevel)
    TextView tv_serviceLevel;//,服务标签
    @BindView(R.id.sc_container)
    ObservableScrollView sc_container;//父scrollview
    @BindView(R.id.rl_rv_img_box)
    RelativeLayout rl_rv_img_box;//楼盘图pj 图片楼盘包裹
    @BindView(R.id.fl_share)
    FrameLayout fl_share;//楼盘分享包裹
    @BindView(R.id.rl_wrapper)
    RelativeLayout rl_wrapper;//scrollview 包裹view
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_focus)
    TextView tv_focus;
    @BindView(R.id.tv_reg)
    TextView tv_reg;
    TextView tv_sure_coupon;
    ImageView iv_youhui_discount;
    ImageView iv_youhui_undiscount;
    RelativeLayout rl_coupon_discount;
    RelativeLayout rl_coupon_undiscount;
    @BindView(R.id.ll_cap_zone)
    LinearLayout ll_cap_zone;
    @BindView(R.id.ll_coming_box)
    LinearLayout ll_coming_box;
    @BindView(R.id.tv_set_comming)
    TextView tv_set_comming;
    @BindView(R.id.tv_coming_time)
    TextView tv_coming_time;
    @BindView(R.id.iv_p_dlogo)
    ImageView iv_p_dlogo;
    @BindView(R.id.gb_name)
    TextView gb_name;
    @BindView(R.id.gb_no)
    TextView gb_no;
    @BindView(R.id.ll_p_kefu)
    LinearLayout ll_p_kefu;
    @BindView(R.id.ll_p_sc)
    LinearLayout ll_p_sc;
    @BindView(R.id.iv_proj_sc)
    ImageView iv_proj_sc;
    @BindView(R.id.tv_proj_sc)
    TextView tv_proj_sc;
    @BindView(R.id.ll_p_share)
    LinearLayout ll_p_share;
    @BindView(R.id.pj_avatar)
    CircleImageView pj_avatar;
    @BindView(R.id.pj_nickname)
    TextView pj_nickname;
    @BindView(R.id.pj_time)
    TextView pj_time;
    @BindView(R.id.pj_content)
    TextView pj_content;
    @BindView(R.id.rl_onsale)
    RelativeLayout rl_onsale;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.rv_pj_imgs)
    RecyclerView rv_pj_imgs;
    @BindView(R.id.v_pj_divi)
    View v_pj_divi;
    @BindView(R.id.ll_pj_content)
    LinearLayout ll_pj_content;
    @BindView(R.id.tv_pj_num)
    TextView tv_pj_num;
    @BindView(R.id.tv_gb_already)
    TextView tv_gb_already;
    @BindView(R.id.tv_gb_state)
    TextView tv_gb_state;
    RelativeLayout rl_time;
    ImageView iv_lady,iv_man,iv_gentle_gb,iv_lady_gb,iv_gallery;
    EditText et_name,et_name_gb;
    TextView tv_monthly_price,tv_first_price_title,tv_first_price,tv_onsale_price,tv_total_price,tv_price,tv_original_price,tv_select,
            tv_qd,tv_save,tv_deco,tv_time,tv_content,tv_sure,tv_appt,tv_month_price_title,tv_do_appt,tv_coll;
    LinearLayout ll_date_container,ll_onsale_box,ll_gallery,ll_coupon,ll_info_container,ll_firstpay,ll_monthpay,ll_add_timebox;
    EditText et_phone,et_phone_gb;
    View popup_capture;
    TagFlowLayout flow_square;
    TagAdapter<DetailBean.HxsBean> _tagAdp;
    RelativeLayout rl_capture;
    WebView mWebView;
    LinearLayout ll_coupon_discount_pop,sc_pop_container;
    ViewPager mVpContainerPop;
    TagFlowLayout flow_lb,flow_gj;
    TagAdapter<DetailBean.HxgjsBean> _gjTagAdp;
    TagAdapter<DetailBean.BuildingTypesBean> _lbTagAdp;
    TextView tv_yhq_strView;
    Bitmap shareHxBitmap;
    LinearLayout ll_add_infobox,ll_infobox_gb,ll_add_infobox_gb;
    DetailBean.BuildingTypesBean currBuildingTypesBean;
    boolean currCollHx;
    DetailBean.HxgjsBean currHxgjsBean;
    DetailBean.HxsBean currHxsBean;
    DetailBean.HxsBean fHxsBean;
    int hxid;
    boolean isHX;
    boolean isShowCoupon;
    private BannerViewPager<CustomBean, NetViewHolder> mBannerViewPager;
    CustomerAdapter mCustomerAdapter;
    PopupWindow mCustomerPopupWindow;
    TimePickerDialog mDialogAll;
    int mId;
    PopupWindow mMiscPopupWindow;
    int mNavigationBarHeight;
    PopupWindow mOnsalePop;
    PopupWindow mOtherPop;
    PopupWindow mPopupWindow;
    PopupWindow mSavePop;
    int mScId;
    PopupWindow mWheelPop;
    PopupWindow mYhhdPop;
    PopupWindow mYhqPop;
    PjImgAdp pjImgAdp;
    List<String> mDownPayKeyList = new ArrayList<>();
    DetailBean mDetailBean = new DetailBean();
    List<String> mMonthTotalKeyList = new ArrayList<>();
    /**
     * Starts as an empty array rather than null, so length checks work before any data arrives.
     */
    private String[] imgsId = new String[0];
    int barheight = 0;
    List<DetailBean.HxsBean> mHxsBeanList = new ArrayList<>();
    List<String> mHxsBeanImgList = new ArrayList<>();
    List<DetailBean.HxgjsBean> mHxgjsBean = new ArrayList<>();
    List<DetailBean.BuildingTypesBean> mBuildingTypesBean = new ArrayList<>();
    List<String> mHxgjsBeanStr = new ArrayList<>();
    List<String> mBuildingTypesBeanStr = new ArrayList<>();
    int currHxsBeanIndex = 0;
    String currPrice = "";
    boolean currOnsale = false;
    /**
     * The default down payment ratio 0.3 goes with its display key "30%". Change them together.
     */
    double currSfPoint = 0.3;
    String currSfPointKey = "30%";
    /**
     * 360 monthly payments is 30 years of 12 months. It goes with currMonthNumKey.
     */
    int currMonthNum = 360;
    String currMonthNumKey = "30\u5e74";
    final int[] userSex = {-1};
    String mSelectSquare = "";
    String mHouseStyle = "";
    String mTotalPrice = "";
    String mFirstPrice = "";
    String mMonthlyPrice = "";
    String mCoupon = "";
    String mHxInfo = "";
    int mHxIndex = 0;
    String mXc_time2 = "";
    String mSex = "";
    int mDId = 0;
    Map<String, Double> downpay_map = new HashMap<>();
    Map<String, Integer> monthpay_map = new HashMap<>();
    List<DetailBean.YhqListBean> availableYhqList = new ArrayList<>();
    String tv_yhq_str = "\u8bf7\u9009\u62e9\u6237\u578b";
    List<DetailBean.CustomersBean> customerBeanList = new ArrayList<>();
    String currComingDay = "\u5f53\u5929\u63d0\u9192";
    int currComingDayNum = 0;
    Map<String, Integer> coming_map = new HashMap<>();
    List<CustomBean> bmList = new ArrayList<>();

    /**
     * Registered on the detail WebView under the name "imagelistener". The injected script calls
     * it as window.imagelistener, so both names must change together.
     */
    public class ImageJavascriptInterface {

        private Context context;
        private String[] imageUrls;

        public ImageJavascriptInterface(Context context, String[] imageUrls) {
            this.context = context;
            this.imageUrls = imageUrls;
        }
        public ImageJavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Called by page script on the WebView's JavaBridge thread, not the UI thread, so this
         * method only builds and starts an Intent. The annotation is what exposes the method to
         * script at all. It uses the array passed in from the page, not the imageUrls field.
         */
        @JavascriptInterface
        public void openImage(String curImageUrl, String[] imageUrls) {
            Intent intent = new Intent();
            // The extra keys "imageUrls" and "curImageUrl" are the same ones the banner click
            // sends to PhotoBrowserActivity. Keep both senders in step with that screen.
            intent.putExtra("imageUrls", imageUrls);
            intent.putExtra("curImageUrl", curImageUrl);
            intent.setClass(context, PhotoBrowserActivity.class);
            context.startActivity(intent);
        }
    }

    private void initViewPager() {
        // One holder instance is returned for every banner page. The video callbacks below are
        // therefore set once and shared by all pages.
        NetViewHolder netViewHolder = new NetViewHolder();
        //视频播放时停止轮播，暂停时恢复轮播
        netViewHolder.setIOnVideo(new NetViewHolder.IOnVideo() {
            @Override
            public void start() {
                mBannerViewPager.stopLoop();
            }

            @Override
            public void pause() {
                mBannerViewPager.startLoop();
            }
        });
        // Same view as the bound field bm. This typed reference is the one used for looping and
        // clicks.
        mBannerViewPager = (BannerViewPager) findViewById(R.id.banner_view);
        // Pages change every 3000 ms and each slide animates over 1000 ms.
        mBannerViewPager.showIndicator(true).setInterval(3000).setCanLoop(false).setAutoPlay(true)
                .setRoundCorner(getResources().getDimensionPixelOffset(R.dimen.di0)).setIndicatorGravity(4)
                .setScrollDuration(1000).setHolderCreator(new HolderCreator<NetViewHolder>() {
            @Override
            public NetViewHolder createViewHolder() {
                return netViewHolder;
            }
        }).setOnPageClickListener(position -> {
            // A type 2 item only stops the loop. Every other item opens the browser on the split
            // productsCover list at the same position. That works only while the banner's
            // positions line up with the order of the ';' separated covers.
            if (((CustomBean) mBannerViewPager.getList().get(position)).getType() == 2) {
                mBannerViewPager.stopLoop();
            } else {
                //点击图片进入大图浏览
                Intent intent = new Intent();
                intent.putExtra("imageUrls", mDetailBean.getProducts().getProductsCover().split(";"));
                intent.putExtra("curImageUrl", mDetailBean.getProducts().getProductsCover().split(";")[position]);
                intent.setClass(this, PhotoBrowserActivity.class);
                startActivity(intent);
            }
        }).create(bmList);
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // The maps are filled first, before any loader below runs.
        initSfMap();initMonMap();
        // Without the "id" extra the project id is 0. Without "hxid" the value is -1.
        mId=getIntent().getIntExtra("id",0);
        hxid=getIntent().getIntExtra("hxid",-1);
        title("楼盘详情");
        // Status bar height comes from the platform dimen resource. If the lookup returns 0 (not
        // found), barheight stays 0.
        int resourceId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            barheight = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        // The scroll listener is registered before any data loads, so scroll callbacks may arrive
        // while fields are still at their defaults.
        sc_container.setScrollViewListener(this);
        DeviceUtil.setStatusBarActivity(this);
        initBuilding(mId);
        initX5();
        initDownpay();
        initMonthpay();
        initComingDayMap();
        exsitScProjByUserId(mId);
        mNavigationBarHeight = ImmersionBar.getNavigationBarHeight(this);

    }

    private void initX5() {
        WebSettings webSettings = x5web_view.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);// 这个属性能够满屏
        webSettings.setLoadWithOverviewMode(true);// 这个属性是适应手机屏幕分辨率
        // JavaScript must stay on. Without it the injected click script and the "imagelistener"
        // bridge do nothing.
        webSettings.setJavaScriptEnabled(true);//设置支持JavaScript
        x5web_view.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        //添加本地js访问接口
        x5web_view.addJavascriptInterface(new ImageJavascriptInterface(this ), "imagelistener");
        //webview加载网页使用WebViewClient
        //在网页加载完成后调用图片点击函数，解析html中的所有图片集合
        x5web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //网页加载完成后，为html网页中的所有img标签添加OnClick函数
                addImageArrayClickListener(view);
            }
        });
    }
    //    注入js代码，点击图片时回调openImage
    private void addImageArrayClickListener(WebView webView) {
        // Must run after the page has finished loading, or getElementsByTagName finds no img tags.
        // Each image gets a click handler that passes its own src and every image src in page
        // order. Running it again on a later page load replaces onclick rather than adding a
        // second handler. Images inserted after this call get no handler.
        webView.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName(\"img\"); "
                + "var array=new Array(); " + "for(var j=0;j<objs.length;j++){ " + "   array[j]=objs[j].src; " + "}"
                + "for(var i=0;i<objs.length;i++) " + " { " + "   objs[i].onclick=function()  "
                + "    {  " + "        window.imagelistener.openImage(this.src,array); " + "     }"
                + "  }" + "})()");
    }
}
