/*
 * Loads one listing by the intent's id, fills the header, banner and HTML views from the reply,
 * and derives the gj and lb tag lists from the types its layouts use. pop_discount opens a
 * selection popup whose three tag rows share currHxsBean, currHxgjsBean and currBuildingTypesBean;
 * a tag click filters and resyncs the other rows, then reByHxChange recomputes total, down payment
 * and monthly payment. The ratio and term pickers set currSfPoint and currMonthNum with their
 * keys, which the formulas and share payload read. Each popup method dismisses the window still
 * showing in its field before building a new one.
 */
package sll.city.senlinlu.detail;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import butterknife.OnClick;
import cn.jzvd.Jzvd;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.library.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lzy.okgo.model.Response;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.holder.HolderCreator;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import sll.city.senlinlu.R;
import sll.city.senlinlu.act.MainAct;
import sll.city.senlinlu.adapter.RecyItemDecoGray;
import sll.city.senlinlu.appl.Appl;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.AddAttentionBean;
import sll.city.senlinlu.bean.AddXcBean;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.CancelHxScBean;
import sll.city.senlinlu.bean.CustomBean;
import sll.city.senlinlu.bean.DetailBean;
import sll.city.senlinlu.bean.DetailBean.YhqListBean;
import sll.city.senlinlu.bean.ExistAttentionBean;
import sll.city.senlinlu.bean.ExsitHxScBean;
import sll.city.senlinlu.bean.ExsitScProjBean;
import sll.city.senlinlu.bean.ReminderBean;
import sll.city.senlinlu.bean.ScHxBean;
import sll.city.senlinlu.center.EditInfoAct;
import sll.city.senlinlu.event.ApptEvent;
import sll.city.senlinlu.event.AttentionEvent;
import sll.city.senlinlu.event.GbEvent;
import sll.city.senlinlu.map.CameraActivity;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.pj.BuildingPjAct;
import sll.city.senlinlu.search.SearchAct;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.util.TimeUtil;
import sll.city.senlinlu.util.WxUtil;
import sll.city.senlinlu.view.ObservableScrollView;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

/**
 * Project detail screen: banner, project info web view and the image click hook for the web page.
 *
 * 楼盘详情
 *
 * House detail screen. pop_discount builds a popup for choosing size, gj and lb tags, showing
 * price, down payment and monthly payment, picking a coupon, booking an appointment and saving a
 * summary image.
 *
 * Detail screen for one listing. It implements OnDateSetListener for the appointment time picker
 * and ScrollViewListener to toggle the top bar while scrolling.
 *
 * Detail screen that shows a listing's content in web views and computes down payment and monthly
 * payment from the selected keys. It also hosts the save, share and payment-choice popups.
 *
 * Detail screen for one listing (mId). It holds the unit type currently chosen, three wheel
 * pickers that share the single mWheelPop slot, and a separate coupon popup.
 *
 * Detail screen that holds the layout, frame and category lists behind the three tag adapters, and
 * the two full-screen popups for presale certificates and offers.
 *
 * 楼盘信息
 */
public class DetailActivity extends BaseActivity implements OnDateSetListener,ObservableScrollView.ScrollViewListener{
    /**
     * Same value as the literal request code 99 used when EditInfoAct is opened from the booking
     * form; onActivityResult compares against the literal, so the two must change together.
     */
    public static final int TAG_ADDINFO = 99;
    /**
     * Same value as the literal request code 98 used when EditInfoAct is opened from the group-buy
     * dialog; onActivityResult refills that dialog's fields for it.
     */
    public static final int TAG_ADDINFO_GB = 98;
    /**
     * Same value as the literal request code 97 used when the photo browser is opened from the
     * popup's layout image; the result carries an "index" that picks the layout.
     */
    public static final int TAG_VIEWHX = 97;
    /**
     * Bound to the same view id that initViewPager looks up again into mBannerViewPager, so both
     * fields refer to one banner view.
     */
    @BindView(R.id.banner_view)
    BannerViewPager bm;
    /**
     * Full-screen image pager; initVp gives it one page per imgsId entry and hides it again on
     * tap.
     */
    @BindView(R.id.vp_container)
    ViewPager mPager;
    /**
     * Made visible only when the listing's feature ids contain "3" and a group-buy message is
     * present in the reply.
     */
    @BindView(R.id.rl_groupbuy)
    LinearLayout rl_groupbuy;
    @BindView(R.id.v_groupbuy)
    View v_groupbuy;//pj 团购
    @BindView(R.id.v_comming)
    View v_comming;//pj楼盘接待时间
    /**
     * Used as the parent for inflating the capture layout (not attached) and for the customer
     * list's empty view, so those inflations get layout params.
     */
    @BindView(R.id.rl_root)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.v_anchor)
    View v_anchor;//x5 webview 锚点
    /**
     * Set up in initX5 before the detail reply arrives; the listing's main HTML is loaded into it
     * after passing through getNewData.
     */
    @BindView(R.id.web_view)
    WebView x5web_view;
    /**
     * Filled from getProductsAdd2 of the reply.
     */
    @BindView(R.id.tv_p_city)
    TextView tv_p_city;
    /** 开发商名称 */
    @BindView(R.id.tv_p_dname)
    TextView tv_p_dname;
    /**
     * Filled from the listing title, the same value used in the capture image and share payloads.
     */
    @BindView(R.id.tv_p_name)
    TextView tv_p_name;
    /**
     * Filled from getProductsMaps1, which navi also sends as the place name.
     */
    @BindView(R.id.tv_p_address)
    TextView tv_p_address;
    /**
     * Shows "area㎡;name" for the preselected layout when hxid matches at load, and again when the
     * popup's confirm button is pressed; the name is looked up with getHxGj()+1 as key.
     */
    @BindView(R.id.tv_p_huxing)
    TextView tv_p_huxing;
    /** 预售证号 内容 */
    @BindView(R.id.tv_p_yszh)
    TextView tv_p_yszh;
    /** 预售证号 小标题 */
    @BindView(R.id.tv_yszh_holder)
    TextView tv_yszh_holder;
    /**
     * Filled from getProductsFw of the reply.
     */
    @BindView(R.id.tv_p_fuwu)
    TextView tv_p_fuwu;
    /** 价格 */
    @BindView(R.id.tv_p_price)
    TextView tv_p_price;
    /**
     * Filled from getProductsBy of the reply.
     */
    @BindView(R.id.tv_p_youhui)
    TextView tv_p_youhui;
    @BindView(R.id.tv_projectDesc)
    TextView tv_projectDesc;//楼盘介绍
    /**
     * Left part of the group-buy progress bar; its layout weight is set to the enrolled count so
     * the width share follows enrolled versus allowed.
     */
    @BindView(R.id.bg_left)
    View bg_left;
    /**
     * Right part of the progress bar, weighted by allowed minus enrolled, so the two weights
     * together give the full bar.
     */
    @BindView(R.id.bg_right)
    View bg_right;
    @BindView(R.id.tv_projectNature)
    TextView tv_projectNature;//楼盘属性
    @BindView(R.id.tv_p_productsSf)
    TextView tv_p_productsSf;//产品三房
    @BindView(R.id.tv_serviceLevel)
    TextView tv_serviceLevel;//,服务标签
    /**
     * Its scroll listener is this activity, so onScrollChanged decides when rl_top appears.
     */
    @BindView(R.id.sc_container)
    ObservableScrollView sc_container;//父scrollview
    @BindView(R.id.rl_rv_img_box)
    RelativeLayout rl_rv_img_box;//楼盘图pj 图片楼盘包裹
    /**
     * Share overlay; share() shows it and a tap on it hides it, with the two share rows handled by
     * ll_friends and ll_to_moment.
     */
    @BindView(R.id.fl_share)
    FrameLayout fl_share;//楼盘分享包裹
    @BindView(R.id.rl_wrapper)
    RelativeLayout rl_wrapper;//scrollview 包裹view
    /**
     * Top bar shown only after the page has scrolled past 200dp.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    /**
     * 拼团 ------ start.
     */
    @BindView(R.id.tv_focus)
    TextView tv_focus;
    /**
     * Gets the light left-corner background, and tv_phone the light right one, when the listing's
     * isStop is not 1.
     */
    @BindView(R.id.tv_reg)
    TextView tv_reg;
    /**
     * These coupon views are bound from the popup layout in pop_discount and stay null until it
     * first runs.
     */
    TextView tv_sure_coupon;
    ImageView iv_youhui_discount;
    ImageView iv_youhui_undiscount;
    RelativeLayout rl_coupon_discount;
    RelativeLayout rl_coupon_undiscount;
    /**
     * The region drawn into an image by WxUtil.shareView when sharing the listing to moments.
     */
    @BindView(R.id.ll_cap_zone)
    LinearLayout ll_cap_zone;
    /**
     * Shown with v_comming only for productsType 0, together with the opening-reminder controls.
     */
    @BindView(R.id.ll_coming_box)
    LinearLayout ll_coming_box;
    /**
     * Its text reflects whether a reminder is set: updated from selectReminderMsg at load and
     * after setComing succeeds.
     */
    @BindView(R.id.tv_set_comming)
    TextView tv_set_comming;
    @BindView(R.id.tv_coming_time)
    TextView tv_coming_time;
    /** 开发商logo */
    @BindView(R.id.iv_p_dlogo)
    ImageView iv_p_dlogo;
    /**
     * Shows the group-buy discount message; gb_no below shows the discount address.
     */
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
    /**
     * Avatar of the shown evaluation; initPjContent loads it with ic_logo as the error image.
     */
    @BindView(R.id.pj_avatar)
    CircleImageView pj_avatar;
    @BindView(R.id.pj_nickname)
    TextView pj_nickname;
    @BindView(R.id.pj_time)
    TextView pj_time;
    @BindView(R.id.pj_content)
    TextView pj_content;
    /**
     * Entry to the special-price list, shown and wired to popOnsaleContainer only when the
     * listing's isOnsale is 1.
     */
    @BindView(R.id.rl_onsale)
    RelativeLayout rl_onsale;
    /**
     * Takes the light right-corner background together with tv_reg when isStop is not 1.
     */
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Four-column grid holding at most four evaluation images; its height is set in initPjContent.
     */
    @BindView(R.id.rv_pj_imgs)
    RecyclerView rv_pj_imgs;
    @BindView(R.id.v_pj_divi)
    View v_pj_divi;
    /**
     * Hidden, along with v_pj_divi, when the reply has no evaluation or a count of zero.
     */
    @BindView(R.id.ll_pj_content)
    LinearLayout ll_pj_content;
    /**
     * Shows the evaluation count after its label.
     */
    @BindView(R.id.tv_pj_num)
    TextView tv_pj_num;
    @BindView(R.id.tv_gb_already)
    TextView tv_gb_already;//56人已报名 浮层拼团详情
    @BindView(R.id.tv_gb_state)
    TextView tv_gb_state;//已报名 去分享
    /**
     * These popup views are rebound on every pop_discount call, so handlers always act on the
     * latest popup's views.
     */
    RelativeLayout rl_time;
    /**
     * iv_lady and iv_man belong to the booking form; the _gb pair belongs to the group-buy dialog
     * and is bound in registerGb.
     */
    ImageView iv_lady,iv_man,iv_gentle_gb,iv_lady_gb,iv_gallery;
    /**
     * et_name is the booking form's name field; et_name_gb is bound in registerGb and refilled on
     * request code 98.
     */
    EditText et_name,et_name_gb;
    /**
     * Null until pop_discount binds them; reByHxChange, reByPriceChange and reYhq write to several
     * of them, so those methods run only on paths that start from the popup. tv_content is bound
     * separately by popShoufu.
     */
    TextView tv_monthly_price,tv_first_price_title,tv_first_price,tv_onsale_price,tv_total_price,tv_price,tv_original_price,tv_select,
            tv_qd,tv_save,tv_deco,tv_time,tv_content,tv_sure,tv_appt,tv_month_price_title,tv_do_appt,tv_coll;
    /**
     * Popup containers: ll_info_container and ll_date_container swap when tv_appt is pressed;
     * ll_firstpay and ll_monthpay open popShoufu.
     */
    LinearLayout ll_date_container,ll_onsale_box,ll_gallery,ll_coupon,ll_info_container,ll_firstpay,ll_monthpay,ll_add_timebox;
    /**
     * et_phone is the booking phone, stored as key_phone after a successful booking; et_phone_gb
     * is prefilled from key_phone in registerGb.
     */
    EditText et_phone,et_phone_gb;
    /**
     * A detail_capture view inflated off screen in the save flow; after its image loads it is
     * drawn into the bitmap that popSave shows.
     */
    View popup_capture;
    /**
     * Area tag row of the popup, backed by _tagAdp over mHxsBeanList.
     */
    TagFlowLayout flow_square;
    TagAdapter<DetailBean.HxsBean> _tagAdp;//户型的适配器
    RelativeLayout rl_capture;
    /**
     * Shared slot: popCenter and popCustomer both assign their popup's wv_content here, so it
     * holds whichever opened last.
     */
    WebView mWebView;
    /**
     * sc_pop_container and the coupon panel swap visibility; tv_sure_coupon shows the former and
     * hides the latter.
     */
    LinearLayout ll_coupon_discount_pop,sc_pop_container;
    /**
     * Image pager inside the popup, filled by initVpPop from imgsId.
     */
    ViewPager mVpContainerPop;
    /**
     * gj and lb tag rows of the popup, backed by _gjTagAdp and _lbTagAdp.
     */
    TagFlowLayout flow_lb,flow_gj;
    TagAdapter<DetailBean.HxgjsBean> _gjTagAdp;//户型构架的筛选适配器
    TagAdapter<DetailBean.BuildingTypesBean> _lbTagAdp;//户型类别的适配器
    /**
     * Coupon summary in the popup; reYhq writes it and the save flow copies its text into the
     * capture image.
     */
    TextView tv_yhq_strView;
    Bitmap shareHxBitmap;
    LinearLayout ll_add_infobox,ll_infobox_gb,ll_add_infobox_gb;
    /**
     * Category tag matching the current layout; set by lb clicks, by the resync methods, and as a
     * side effect of _lbTagAdp drawing a matching tag.
     */
    DetailBean.BuildingTypesBean currBuildingTypesBean;
    /**
     * Set from the exsitScByUserId reply and after addScHx succeeds; addScHx reads it to choose
     * between deleting and adding.
     */
    boolean currCollHx;//当前户型是否收藏
    /**
     * gj tag matching the current layout; reHxlbAdpsView reads its typeId, so a gj click assigns
     * it before calling that method.
     */
    DetailBean.HxgjsBean currHxgjsBean;
    /** 当前展示的户型 右上角展示 */
    DetailBean.HxsBean currHxsBean;//当前的户型数据
    /** 户型列表中的第一个 */
    DetailBean.HxsBean fHxsBean;
    /**
     * Layout id from the "hxid" extra, -1 when absent; when a layout in the reply has this id it
     * becomes the current one at load.
     */
    int hxid;
    /**
     * 分享 ------ start.
     */
    boolean isHX;
    boolean isShowCoupon;
    /**
     * Typed view of the banner, looked up by initViewPager; the page click handler reads its list
     * to tell video from image.
     */
    private BannerViewPager<CustomBean, NetViewHolder> mBannerViewPager;
    CustomerAdapter mCustomerAdapter;
    /**
     * Customer list popup from popCustomer; dismissed and nulled by its close icon, tv_aboutus or
     * a tap on its root.
     */
    PopupWindow mCustomerPopupWindow;
    /**
     * Rebuilt on every showTimePicker call; its result arrives in onDateSet.
     */
    TimePickerDialog mDialogAll;
    /**
     * Listing id from the "id" extra, 0 when absent; sent with the detail, collection, booking,
     * reminder and share requests.
     */
    int mId;
    /**
     * Popup built by popCenter for the four HTML sections.
     */
    PopupWindow mMiscPopupWindow;
    /**
     * Navigation bar height read once in onCreateView; the popups use it as bottom margin when the
     * bar is visible.
     */
    int mNavigationBarHeight;
    PopupWindow mOnsalePop;//预售证弹窗
    /**
     * Ratio or term explanation popup built by popShoufu.
     */
    PopupWindow mOtherPop;
    /**
     * The selection popup from pop_discount; onBackPressed closes it before anything else.
     */
    PopupWindow mPopupWindow;
    /**
     * Popup that shows the captured plan bitmap with save and share actions.
     */
    PopupWindow mSavePop;
    /**
     * Id of the listing's collection record, from exsitScProjByUserId or addColl; deleteColl does
     * nothing while it is 0.
     */
    int mScId;
    /**
     * Shared by pickDownPay, pickMontyTotal and popComingTime, so opening one picker closes
     * another that is still showing.
     */
    PopupWindow mWheelPop;
    PopupWindow mYhhdPop;//优惠活动弹窗
    /**
     * Coupon list popup built by popYh.
     */
    PopupWindow mYhqPop;
    PjImgAdp pjImgAdp;
    /**
     * 购买意向 ------ start.
     */
    List<String> mDownPayKeyList = new ArrayList<>();
    /**
     * Starts as a fresh bean and is replaced only by a non-null reply, so in the shown code the
     * guards that matter are on getProducts and the lists it holds.
     */
    DetailBean mDetailBean = new DetailBean();//数据源
    /**
     * Filled by initMonMap at startup and again by pickMontyTotal; the share payload sends
     * indexOf(currMonthNumKey) in it, so its order must match the picker's list, as with the
     * down-payment key list above it.
     */
    List<String> mMonthTotalKeyList = new ArrayList<>();
    /**
     * Starts as an empty array rather than null, so length checks work before any data arrives.
     * Starts as an empty array so both image pager adapters report zero pages, never null, before
     * any images are set.
     */
    private String[] imgsId = new String[0];
    /**
     * Status bar height in pixels from the platform dimen, left at 0 when that resource is not
     * found.
     */
    int barheight = 0;
    List<DetailBean.HxsBean> mHxsBeanList = new ArrayList<>();//户型列表数据源
    /**
     * One image URL per layout, in the same order as mHxsBeanList, so the index returned by the
     * photo browser maps straight to a list position.
     */
    List<String> mHxsBeanImgList = new ArrayList<>();
    List<DetailBean.HxgjsBean> mHxgjsBean = new ArrayList<>();//户型构架筛选的数据源
    List<DetailBean.BuildingTypesBean> mBuildingTypesBean = new ArrayList<>();//楼盘类别
    /**
     * Distinct getHxGj values as strings in first-seen order; initBuilding uses it to order
     * mHxgjsBean.
     */
    List<String> mHxgjsBeanStr = new ArrayList<>();
    /**
     * Distinct getHxLb values as strings in first-seen order; initBuilding uses it to order
     * mBuildingTypesBean.
     */
    List<String> mBuildingTypesBeanStr = new ArrayList<>();
    /**
     * Position of currHxsBean within mHxsBeanList.
     * Starts at 0. An offer selection sets it to -1 when no single layout is chosen.
     */
    int currHxsBeanIndex = 0;//当前选中的户型的索引
    /**
     * Price per ㎡ in use, original or special, kept as the server string and parsed with
     * Float.parseFloat; empty until a layout is priced, and reByPriceChange returns early on
     * empty.
     */
    String currPrice = "";
    /**
     * True while the special price is chosen; reset to false on each layout change, sent as
     * is_onsale "1"/"0", and used by reYhq to keep only special-price coupons.
     */
    boolean currOnsale = false;
    /**
     * The default down payment ratio 0.3 goes with its display key "30%". Change them together.
     * Share of the total paid up front; the rest is financed in the monthly formula.
     * These defaults must match an entry in the maps filled by initDownpay and initMonthpay. "30%"
     * maps to 0.3, and "30年" maps to 360 months.
     * 首付比例
     */
    double currSfPoint = 0.3;
    String currSfPointKey = "30%";
    /**
     * 360 monthly payments is 30 years of 12 months. It goes with currMonthNumKey.
     * Number of monthly payments n in the monthly formula; must be greater than zero.
     * 贷款月数
     */
    int currMonthNum = 360;
    /**
     * Display key paired with currMonthNum; pickMontyTotal preselects the wheel row whose text
     * equals it, and the share payload looks it up in monthpay_map and mMonthTotalKeyList.
     */
    String currMonthNumKey = "30\u5e74";
    /**
     * One-element array so anonymous listeners can write it; -1 means no choice and blocks
     * group-buy registration, 0 and 1 come from the stored key_usex.
     */
    final int[] userSex = {-1};
    String mSelectSquare = "";
    String mHouseStyle = "";
    String mTotalPrice = "";
    String mFirstPrice = "";
    String mMonthlyPrice = "";
    String mCoupon = "";
    /**
     * Built in reByHxChange as "price|area㎡|gjName|lbName|firstPayment" and sent as xc_info and
     * sc_info. Example: price "12000", area "89" and ratio 0.3 give "12000|89㎡|…|…|320400".
     */
    String mHxInfo = "";
    int mHxIndex = 0;
    /**
     * Formatted appointment time from onDateSet; booking refuses to send while it is empty.
     */
    String mXc_time2 = "";
    /**
     * "0" or "1" taken from the stored key_usex when the booking form fills; stays "" when nothing
     * is stored and is sent as xc_sex as it is.
     */
    String mSex = "";
    /**
     * Developer id from the reply's brandinfo; focus() returns without a request while it is 0.
     */
    int mDId = 0;
    // 数据相关
    Map<String, Double> downpay_map = new HashMap<>();
    /**
     * Display key to number of monthly payments, filled by initMonthpay with "N年" mapped to 12 ×
     * N; pickMontyTotal's save unboxes the looked-up value, so keys must match its list.
     */
    Map<String, Integer> monthpay_map = new HashMap<>();
    /**
     * Coupons that apply to the current layout and price mode; reYhq clears and rebuilds it on
     * each call.
     */
    List<DetailBean.YhqListBean> availableYhqList = new ArrayList<>();
    /**
     * Comma-joined names of applicable coupons; reYhq overwrites it only when at least one coupon
     * applies, so otherwise it keeps its earlier value.
     */
    String tv_yhq_str = "\u8bf7\u9009\u62e9\u6237\u578b";
    /**
     * Copied from the reply's customers so popCustomer can list them and dial the tapped entry's
     * number.
     */
    List<DetailBean.CustomersBean> customerBeanList = new ArrayList<>();
    /**
     * Label of the chosen reminder option, stored together with currComingDayNum when the reminder
     * wheel is saved.
     */
    String currComingDay = "\u5f53\u5929\u63d0\u9192";
    /**
     * Days before opening for the reminder; taken from the selectReminderMsg reply, used to
     * preselect the wheel row and sent as "days" by setComing.
     */
    int currComingDayNum = 0;
    /**
     * Reminder label to day count, filled by initComingDayMap with 0 through 7.
     */
    Map<String, Integer> coming_map = new HashMap<>();
    /**
     * Banner items rebuilt by initBanner: type 1 for each cover image in order, then a type 2 item
     * for the video when present.
     */
    List<CustomBean> bmList = new ArrayList<>();

    /**
     * Registered on the detail WebView under the name "imagelistener". The injected script calls
     * it as window.imagelistener, so both names must change together.
     * This is the bridge the page's script calls. Only methods marked with JavascriptInterface are
     * reachable from the page.
     */
    public class ImageJavascriptInterface {

        /**
         * The activity passed at registration; openImage uses it to start the photo browser.
         */
        private Context context;
        private String[] imageUrls;

        public ImageJavascriptInterface(Context context, String[] imageUrls) {
            this.context = context;
            this.imageUrls = imageUrls;
        }
        /**
         * Constructor used by initX5; imageUrls stays null and openImage takes the list from its
         * own argument.
         */
        public ImageJavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Called by the injected page script with the tapped image's src and the array of all img
         * srcs collected when the script ran; both go to PhotoBrowserActivity as the imageUrls and
         * curImageUrl extras. Android calls bridge methods on a WebView background thread rather
         * than the UI thread.
         */
        @JavascriptInterface
        public void openImage(String curImageUrl, String[] imageUrls) {
            Intent intent = new Intent();
            intent.putExtra("imageUrls", imageUrls);
            intent.putExtra("curImageUrl", curImageUrl);
            intent.setClass(context, PhotoBrowserActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Builds the banner from bmList. The HolderCreator returns one shared NetViewHolder for every
     * page, and that holder's video callbacks stop the autoplay loop while a video plays and
     * restart it on pause. Called from initBanner once bmList is filled, since create(bmList) uses
     * the list as it stands then.
     */
    private void initViewPager() {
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
        // Fetches the same banner view as bm under a typed field, so the click handler can read
        // its list.
        mBannerViewPager = (BannerViewPager) findViewById(R.id.banner_view);
        // Pages change every 3000 ms with a 1000 ms scroll, autoplay on and looping off; the
        // indicator gravity and the corner radius from di0 are passed to the library unchanged.
        mBannerViewPager.showIndicator(true).setInterval(3000).setCanLoop(false).setAutoPlay(true)
                .setRoundCorner(getResources().getDimensionPixelOffset(R.dimen.di0)).setIndicatorGravity(4)
                .setScrollDuration(1000).setHolderCreator(new HolderCreator<NetViewHolder>() {
            @Override
            public NetViewHolder createViewHolder() {
                return netViewHolder;
            }
        }).setOnPageClickListener(position -> {
            // Type 2 is the video item initBanner adds last, and tapping it only stops the loop.
            // Any other tap opens the photo browser on the split cover list; position indexes that
            // split list directly, which lines up because image items come first in bmList in the
            // same order. Example: covers "a;b;c" plus a video give positions 0–2 for a, b, c and
            // 3 for the video.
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

    /**
     * Startup order: key lists are filled first so the share indexes resolve, the id extras are
     * read, the detail request starts, the WebView is configured, the ratio, term and reminder
     * maps are filled, and the listing's collection check runs alongside the detail request.
     */
    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // Fills mDownPayKeyList and mMonthTotalKeyList so indexOf lookups in the share payload
        // work even if no wheel was ever opened.
        initSfMap();initMonMap();
        // 0 when the caller sent no "id" extra; it is sent as is in the detail request.
        mId=getIntent().getIntExtra("id",0);
        // Defaults to -1 when the caller gives no layout to preselect.
        hxid=getIntent().getIntExtra("hxid",-1);
        title("楼盘详情");
        // Looks up the platform's status bar height by resource name; a returned id of 0 means not
        // found and leaves barheight at 0.
        int resourceId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            barheight = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        // Register before the page can scroll so onScrollChanged toggles rl_top from the first
        // move.
        sc_container.setScrollViewListener(this);
        DeviceUtil.setStatusBarActivity(this);
        // The reply arrives in a later callback, so initX5 below has configured the WebView before
        // the listing HTML is loaded into it.
        initBuilding(mId);
        initX5();
        initDownpay();
        initMonthpay();
        initComingDayMap();
        // Independent of the detail reply; only mId is needed to query whether the listing is
        // collected.
        exsitScProjByUserId(mId);
        // Cached once; popups read this field instead of querying each time.
        mNavigationBarHeight = ImmersionBar.getNavigationBarHeight(this);

    }

    /**
     * Sets single-column layout, a wide viewport with overview mode, and JavaScript, then
     * registers the image bridge under imagelistener. JavaScript must be on both for the injected
     * click script and for the page to call the bridge.
     */
    private void initX5() {
        WebSettings webSettings = x5web_view.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);// 这个属性能够满屏
        webSettings.setLoadWithOverviewMode(true);// 这个属性是适应手机屏幕分辨率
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
        // Collects every img src into array first, then gives each img an onclick that passes its
        // own src and the whole array to window.imagelistener.openImage. Images added to the page
        // after this runs get no handler until the next finished load.
        webView.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName(\"img\"); "
                + "var array=new Array(); " + "for(var j=0;j<objs.length;j++){ " + "   array[j]=objs[j].src; " + "}"
                + "for(var i=0;i<objs.length;i++) " + " { " + "   objs[i].onclick=function()  "
                + "    {  " + "        window.imagelistener.openImage(this.src,array); " + "     }"
                + "  }" + "})()");
    }

    // 楼盘详情
    private void initBuilding(int id) {
        // Skips the request once the activity is finishing, so no loading dialog is shown on a
        // closing window.
        if (isFinishing()) {
            return;
        }
        // The id is sent as a string form field; both callbacks hide the loading dialog shown here
        // before doing anything else.
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.getBuildingBrandHxDetailById,
                map, new GsonCallBack<BaseBean<DetailBean>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<DetailBean>> response) {
                        LoadingDialog.hideLoadingDialog();
                        // An empty reply leaves mDetailBean at its earlier value and the screen
                        // unfilled.
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        mDetailBean = response.body().data;
                        // mDetailBean already holds this reply, so later click guards that check
                        // getProducts see the null and return.
                        if (mDetailBean.getProducts() == null) {
                            return;
                        }

                        // When isStop is not 1 the two bottom buttons get the light style;
                        // pop_discount and phone() also refuse to act in that case.
                        if (1 != mDetailBean.getProducts().getIsStop()) {
                            tv_reg.setBackgroundResource(R.drawable.shape_corner_left_light);
                            tv_phone.setBackgroundResource(R.drawable.shape_corner_right_light);
                        }
                        // The special-price list entry is shown and wired only for isOnsale 1;
                        // otherwise it keeps its layout visibility.
                        if (1 == mDetailBean.getProducts().getIsOnsale()) {
                            rl_onsale.setVisibility(View.VISIBLE);
                            rl_onsale.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popOnsaleContainer();
                                }
                            });
                        }

                        // The list is cleared before the null check, so a reply without layouts
                        // leaves it empty and returns before the header texts, web content and
                        // banner are filled.
                        mHxsBeanList.clear();
                        if (response.body().data.getHxs() == null) {
                            return;
                        }
                        List<DetailBean.HxsBean> hxs = response.body().data.getHxs();
                        mHxsBeanList.addAll(hxs);
                        mHxsBeanImgList.clear();
                        // One image per layout, kept index-aligned with mHxsBeanList for the photo
                        // browser's returned index.
                        for (DetailBean.HxsBean itemHxsBean : hxs) {
                            mHxsBeanImgList.add(itemHxsBean.getHxImages());
                        }
                        // Collects the distinct getHxGj values as strings in first-seen order.
                        // Example: layouts with gj 2, 1, 2 give ["2", "1"].
                        mHxgjsBeanStr.clear();
                        for (DetailBean.HxsBean itemHxsBean : hxs) {
                            if (!mHxgjsBeanStr.contains(itemHxsBean.getHxGj() + "")) {
                                mHxgjsBeanStr.add(itemHxsBean.getHxGj() + "");
                            }
                        }
                        mHxgjsBean.clear();
                        // Keeps only full-list entries whose typeId is among those values, ordered
                        // by the value list, so the gj row shows only types some layout uses. With
                        // ["2", "1"] the typeId 2 entry comes first; a value with no matching
                        // entry adds nothing.
                        for (String itemTypeIdStr : mHxgjsBeanStr) {
                            for (DetailBean.HxgjsBean itemHxgjsBeanTotal : mDetailBean.getHxgjs()) {
                                if (itemTypeIdStr.equals(itemHxgjsBeanTotal.getTypeId() + "")) {
                                    mHxgjsBean.add(itemHxgjsBeanTotal);
                                }
                            }
                        }

                        // Same dedup as for gj, applied to getHxLb, so the category row lists only
                        // categories some layout uses.
                        mBuildingTypesBeanStr.clear();
                        for (DetailBean.HxsBean itemHxsBean : hxs) {
                            if (!mBuildingTypesBeanStr.contains(itemHxsBean.getHxLb() + "")) {
                                mBuildingTypesBeanStr.add(itemHxsBean.getHxLb() + "");
                            }
                        }
                        mBuildingTypesBean.clear();
                        for (String itemTypeIdStr : mBuildingTypesBeanStr) {
                            for (DetailBean.BuildingTypesBean itemBuildingTypesBeanTotal : mDetailBean.getBuildingTypes()) {
                                if (itemTypeIdStr.equals(itemBuildingTypesBeanTotal.getTypeId() + "")) {
                                    mBuildingTypesBean.add(itemBuildingTypesBeanTotal);
                                }
                            }
                        }

                        // Header texts are filled only after layout data exists, because the
                        // earlier return skips them when getHxs is null.
                        DetailBean.ProductsBean productsBean = response.body().data.getProducts();
                        tv_p_fuwu.setText(productsBean.getProductsFw());
                        // Both bounds go through Double.valueOf, so a non-numeric min or max price
                        // string throws NumberFormatException here.
                        tv_p_price.setText(FormatUtils.getPrice(Double.valueOf(productsBean.getMinPrice()),
                                Double.valueOf(productsBean.getMaxPrice()), productsBean.getPriceUnit()));
                        tv_p_name.setText(productsBean.getProductsTitle());
                        tv_p_productsSf.setText(productsBean.getProductsSf());
                        tv_p_youhui.setText(productsBean.getProductsBy());
                        tv_p_address.setText(productsBean.getProductsMaps1());
                        tv_p_city.setText(productsBean.getProductsAdd2());

                        tv_yszh_holder.setText(Html.fromHtml("预售<br><br>证号"));
                        // Splits on <br> and rejoins with <br><br>, putting a blank line between
                        // certificate numbers. Example: "A<br>B" becomes "A<br><br>B"; a single
                        // entry stays as it is. Empty or null leaves the view unchanged.
                        String ysz = productsBean.getProductsYsz();
                        if (!TextUtils.isEmpty(ysz)) {
                            String[] split = ysz.split("<br>");
                            String htmlStr = "";
                            for (int i = 0; i < split.length; i++) {
                                htmlStr = htmlStr + split[i];
                                if (i != split.length - 1) {
                                    htmlStr = htmlStr + "<br><br>";
                                }
                            }
                            tv_p_yszh.setText(Html.fromHtml(htmlStr));
                        }

                        // mDId is set before existUserAttenttion, which sends it as developerId.
                        DetailBean.BrandinfoBean brandinfoBean = response.body().data.getBrandinfo();
                        mDId = brandinfoBean.getId();
                        existUserAttenttion();
                        setImgByUrl(brandinfoBean.getDeveloperImages(), iv_p_dlogo);
                        tv_p_dname.setText(brandinfoBean.getDeveloperName());
                        tv_projectDesc.setText(brandinfoBean.getProjectDesc());
                        tv_projectNature.setText(brandinfoBean.getProjectNature());
                        tv_serviceLevel.setText(brandinfoBean.getServiceLevel());
                        // Shows or hides the evaluation block from the same reply.
                        initPjContent(mDetailBean);

                        // Wrapped by getNewData and loaded with Api.PICROOT as base URL, so
                        // relative image paths in the HTML resolve against it.
                        if (!TextUtils.isEmpty(productsBean.getProductsInfo7())) {
                            x5web_view.loadDataWithBaseURL(Api.PICROOT,
                                    getNewData(productsBean.getProductsInfo7()), "text/html", "utf-8", null);
                        }
                        // imgsId and the banner both come from the semicolon-separated cover
                        // string; the full-screen pagers size themselves from imgsId.
                        imgsId = productsBean.getProductsCover().split(";");
                        initBanner(productsBean.getProductsCover().split(";"));

                        // The full gj and category lists are serialized with Gson and put in the
                        // disk cache under hxgjmap and typelb for readers outside this method.
                        List<DetailBean.HxgjsBean> hxgjsBean1 = response.body().data.getHxgjs();
                        Gson gson = new Gson();
                        String json1 = gson.toJson(hxgjsBean1);
                        CacheDiskUtils.getInstance().put("hxgjmap", json1);

                        List<DetailBean.BuildingTypesBean> typelb = response.body().data.getBuildingTypes();
                        Gson gson1 = new Gson();
                        String json11 = gson1.toJson(typelb);
                        CacheDiskUtils.getInstance().put("typelb", json11);
                        /** 是否团购 */
                        if (mDetailBean.getProducts().getBuildingFeatureIds() != null
                                && mDetailBean.getProducts().getBuildingFeatureIds().contains("3")
                                && mDetailBean.getGroupBuyMsg() != null
                                && mDetailBean.getGroupBuyMsg() != null) {
                            // The group-buy block shows when the feature id string contains "3"
                            // and a group-buy message is present.
                            rl_groupbuy.setVisibility(View.VISIBLE);
                            v_groupbuy.setVisibility(View.VISIBLE);
                            gb_name.setText(mDetailBean.getGroupBuyMsg().getDiscountMsg());
                            gb_no.setText(mDetailBean.getGroupBuyMsg().getDiscountAddress());
                            // Zero or fewer enrolled gives the light left bar with weights
                            // untouched. Otherwise left weight is enrolled and right weight is
                            // allowed minus enrolled. Example: 12 of 40 gives 12 and 28, so the
                            // filled part takes 30 percent of the width.
                            if (mDetailBean.getGroupBuyMsg().getAlreadyPeople() <= 0) {
                                bg_left.setBackgroundResource(R.drawable.bg_gb_leftcorner_light);
                            } else {
                                bg_left.setBackgroundResource(R.drawable.bg_gb_leftcorner);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                                params.weight = mDetailBean.getGroupBuyMsg().getAlreadyPeople();
                                bg_left.setLayoutParams(params);
                                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                                params1.weight = mDetailBean.getGroupBuyMsg().getAllowPeople() - mDetailBean.getGroupBuyMsg().getAlreadyPeople();
                                bg_right.setLayoutParams(params1);
                            }
                            tv_gb_already.setText(mDetailBean.getGroupBuyMsg().getAlreadyPeople() + "人已报名" + "  截止日期 "
                                    + TimeUtil.formatRegularTime(mDetailBean.getGroupBuyMsg().getEndTime()));
                            // registeredStatus 0 wires the button to registerGb; any other status
                            // shows the registered text and only toasts.
                            if (mDetailBean.getGroupBuyMsg().getRegisteredStatus() == 0) {
                                tv_gb_state.setText("立即报名");
                                tv_gb_state.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        registerGb(mDetailBean.getProducts(), mDetailBean.getGroupBuyMsg());
                                    }
                                });
                            } else {
                                tv_gb_state.setText("已报名");
                                tv_gb_state.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ToastUtils.showShort("已报名");
                                    }
                                });
                            }
                        }

                        if (mDetailBean.getHxs() == null) {
                            return;
                        }
                        // Remembers the first layout in fHxsBean and stops at the one whose id
                        // equals hxid, making it current with its index. If hxid matches none,
                        // currHxsBean and currHxsBeanIndex stay as they were.
                        int i = 0;
                        for (DetailBean.HxsBean bean : mDetailBean.getHxs()) {
                            if (i == 0) {
                                fHxsBean = bean;
                            }
                            if (hxid == bean.getId()) {
                                currHxsBean = bean;
                                currHxsBeanIndex = i;
                                tv_p_huxing.setText(currHxsBean.getHxMj() + "㎡;" +
                                        FormatUtils.getHxGjNameMap().get(currHxsBean.getHxGj() + 1));
                                break;
                            }
                            i++;
                        }

                        // Copied rather than referenced, so the list popCustomer shows is this
                        // reply's customers.
                        customerBeanList.clear();
                        customerBeanList.addAll(mDetailBean.getCustomers());

                        // productsType 0 shows the opening-reminder box with the time text, then
                        // asks the server whether a reminder is already set.
                        if (mDetailBean.getProducts().getProductsType() == 0) {
                            ll_coming_box.setVisibility(View.VISIBLE);
                            v_comming.setVisibility(View.VISIBLE);
                            tv_coming_time.setText(mDetailBean.getProducts().getProductsTypetime());
                            initComingReminder();
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<DetailBean>> response) {
                        super.onError(response);
                        LoadingDialog.hideLoadingDialog();
                        // Only the server message for a missing record closes the screen with a
                        // toast; other errors just hide the dialog.
                        if (response.getException().getMessage() != null) {
                            if ("没有查到记录".equals(response.getException().getMessage())) {
                                t("楼盘过期不存在");
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * Shows the latest evaluation only when the count is above zero and one is present; otherwise
     * hides the block and divider. Image URLs are comma-separated; the grid gets at most four,
     * while the full list is passed too.
     */
    private void initPjContent(DetailBean data) {
        if (data.getEvaluateCount() > 0 && data.getEvaluate() != null) {
            v_pj_divi.setVisibility(View.VISIBLE);
            DetailBean.EvaluateBean evaluateBean = data.getEvaluate();
            tv_pj_num.setText("楼盘评价" + data.getEvaluateCount());
            Picasso.with(Appl.INSTANCE).load("http").error(R.drawable.ic_logo).into(pj_avatar);
            pj_nickname.setText(evaluateBean.getUserName());
            pj_time.setText(evaluateBean.getCreateTime());
            pj_content.setText(evaluateBean.getExperience());
            if (!TextUtils.isEmpty(evaluateBean.getEvaluate_image_url())) {
                List<String> imgs = Arrays.asList(evaluateBean.getEvaluate_image_url().split(","));
                List<String> strings = Arrays.asList(evaluateBean.getEvaluate_image_url().split(","));
                // subList keeps the first four for display; the complete list goes to the adapter
                // as its second argument.
                List<String> stringList = strings.size() > 4 ? strings.subList(0, 4) : strings;
                pjImgAdp = new PjImgAdp(stringList, imgs);
                LinearLayout.LayoutParams pIlp = (LinearLayout.LayoutParams) rl_rv_img_box.getLayoutParams();
                pIlp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                // Row height is a quarter of the screen width less 46dp. Example: 1080 px wide at
                // density 3 gives (1080 − 138) / 4 = 235 px.
                pIlp.height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(46)) / 4;
                rl_rv_img_box.setLayoutParams(pIlp);
                RelativeLayout.LayoutParams ilp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(46)) / 4);
                rv_pj_imgs.setLayoutParams(ilp);
                rv_pj_imgs.setLayoutManager(new GridLayoutManager(this, 4));
                rv_pj_imgs.setAdapter(pjImgAdp);
            }
        } else {
            ll_pj_content.setVisibility(View.GONE);
            v_pj_divi.setVisibility(View.GONE);
        }
    }

    /** 切换【贵及】后同步对应的【户型】【类别】 */
    private void reHxlbAdpsView() {
        // Picks the first layout whose gj equals the chosen gj tag and makes it current, then
        // selects the category tag for that layout and recomputes. If no layout matches,
        // currHxsBean keeps its previous value and the category step follows that one.
        for (int i = 0; i < mHxsBeanList.size(); i++) {
            DetailBean.HxsBean itemHxsBean = mHxsBeanList.get(i);
            if (itemHxsBean.getHxGj() == currHxgjsBean.getTypeId()) {
                _tagAdp.setSelectedList(i);
                currHxsBean = mHxsBeanList.get(i);
                currHxsBeanIndex = i;
                break;
            }
        }
        _tagAdp.notifyDataChanged();
        // The category tag is matched against the layout chosen above, so the order of the two
        // loops matters.
        for (int i = 0; i < mBuildingTypesBean.size(); i++) {
            DetailBean.BuildingTypesBean tearmsDictBean = mBuildingTypesBean.get(i);
            if (tearmsDictBean.getTypeId() == currHxsBean.getHxLb()) {
                _lbTagAdp.setSelectedList(i);
                currBuildingTypesBean = mBuildingTypesBean.get(i);
                break;
            }
        }
        _lbTagAdp.notifyDataChanged();
        reByHxChange();
    }

    /** 切换【户型】后同步对应的【类别】【贵及】 */
    private void reGjLbAdpsView() {
        // Area click path: the layout is already current, so only the category and gj tags follow
        // it, then reByHxChange recomputes.
        for (int i = 0; i < mBuildingTypesBean.size(); i++) {
            DetailBean.BuildingTypesBean tearmsDictBean = mBuildingTypesBean.get(i);
            if (tearmsDictBean.getTypeId() == currHxsBean.getHxLb()) {
                _lbTagAdp.setSelectedList(i);
                currBuildingTypesBean = mBuildingTypesBean.get(i);
                break;
            }
        }
        _lbTagAdp.notifyDataChanged();
        // A layout whose gj has no tag leaves currHxgjsBean and the gj selection unchanged.
        for (int i = 0; i < mHxgjsBean.size(); i++) {
            DetailBean.HxgjsBean tearmsDictBean = mHxgjsBean.get(i);
            if (tearmsDictBean.getTypeId() == currHxsBean.getHxGj()) {
                _gjTagAdp.setSelectedList(i);
                currHxgjsBean = mHxgjsBean.get(i);
                break;
            }
        }
        _gjTagAdp.notifyDataChanged();
        reByHxChange();
    }

    /** 切换【类别】后同步对应的【户型】【贵及】 */
    private void reHxGjAdpsView() {
        // Category click path: the first layout of that category becomes current, then the gj tag
        // follows it. With no layout in the category the earlier current layout is kept.
        for (int i = 0; i < mHxsBeanList.size(); i++) {
            DetailBean.HxsBean itemHxsBean = mHxsBeanList.get(i);
            if (itemHxsBean.getHxLb() == currBuildingTypesBean.getTypeId()) {
                _tagAdp.setSelectedList(i);
                currHxsBean = mHxsBeanList.get(i);
                currHxsBeanIndex = i;
                break;
            }
        }
        _tagAdp.notifyDataChanged();
        // Matches the gj tag against the layout just chosen, so this loop must run after the
        // layout loop.
        for (int i = 0; i < mHxgjsBean.size(); i++) {
            DetailBean.HxgjsBean tearmsDictBean = mHxgjsBean.get(i);
            if (tearmsDictBean.getTypeId() == currHxsBean.getHxGj()) {
                _gjTagAdp.setSelectedList(i);
                currHxgjsBean = mHxgjsBean.get(i);
                break;
            }
        }
        _gjTagAdp.notifyDataChanged();
        reByHxChange();
    }

    /**
     * Recomputes what the popup shows for currHxsBean and returns at once when none is chosen. It
     * resets to original price, refreshes the collected flag, builds the price toggle for
     * special-price layouts, computes total, down and monthly payments, rebuilds mHxInfo, updates
     * image, summary and decoration, then re-filters coupons.
     */
    private void reByHxChange() {
        if (currHxsBean == null) {
            return;
        }
        // Each layout change starts from the original price, so the collection query below is sent
        // with is_onsale 0.
        currOnsale = false;
        exsitScByUserId();
        String priceStr = FormatUtils.getPriceStr(currHxsBean.getHxJg(), currHxsBean.getHxJg(), currHxsBean.getPriceUnit());
        currPrice = currHxsBean.getHxJg();
        //是否开启了特价
        if (1 == currHxsBean.getIsOnsale()) {
            tv_price.setVisibility(View.GONE);
            ll_onsale_box.setVisibility(View.VISIBLE);

            tv_original_price.setTextColor(getResources().getColor(R.color.main_green));
            tv_onsale_price.setTextColor(getResources().getColor(R.color.text_3));
            tv_original_price.setBackgroundResource(R.drawable.bg_select_price);
            tv_onsale_price.setBackgroundResource(R.drawable.bg_unselect_price);

            tv_original_price.setText("原价 " + FormatUtils.getPriceStr(currHxsBean.getHxJg(), currHxsBean.getHxJg(), currHxsBean.getPriceUnit()));
            tv_original_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currOnsale = false;
                    currPrice = currHxsBean.getHxJg();
                    reByPriceChange();

                    tv_original_price.setTextColor(getResources().getColor(R.color.main_green));
                    tv_onsale_price.setTextColor(getResources().getColor(R.color.text_3));
                    tv_original_price.setBackgroundResource(R.drawable.bg_select_price);
                    tv_onsale_price.setBackgroundResource(R.drawable.bg_unselect_price);

                }
            });

            tv_onsale_price.setText("特价 " + FormatUtils.getPriceStr(currHxsBean.getOnsalePrice(), currHxsBean.getOnsalePrice(), currHxsBean.getPriceUnit()));
            tv_onsale_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currOnsale = true;
                    currPrice = currHxsBean.getOnsalePrice();
                    reByPriceChange();

                    tv_original_price.setTextColor(getResources().getColor(R.color.text_3));
                    tv_onsale_price.setTextColor(getResources().getColor(R.color.main_green));
                    tv_original_price.setBackgroundResource(R.drawable.bg_unselect_price);
                    tv_onsale_price.setBackgroundResource(R.drawable.bg_select_price);
                }
            });
        } else {
            ll_onsale_box.setVisibility(View.GONE);
            tv_price.setVisibility(View.VISIBLE);
            // Without a special price the label shows the raw getHxJg string instead of the
            // formatted one.
            priceStr = currHxsBean.getHxJg();
        }
        // Down payment is area × price per ㎡ × ratio, truncated to int. Example: 89 ㎡ at 12000
        // with 0.3 gives 320400.
        int firPrice = new Double(Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice) * currSfPoint).intValue();
        // Total is area × price truncated to int; 89 × 12000 gives 1068000.
        int totPrice = new Float(Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice)).intValue();
        DecimalFormat df=new DecimalFormat("#.00");
        // Annuity formula with loan L = total × (1 − ratio), monthly rate r = 0.0465/12 = 0.003875
        // and n = currMonthNum: L·r·(1+r)^n / ((1+r)^n − 1). Example: L = 747600 and n = 360 give
        // (1.003875)^360 ≈ 4.024, so about 3855. "#.00" prints two decimals with no leading zero,
        // so 0.5 shows as ".50".
        double result = totPrice * (1 - currSfPoint) * (0.0465 / 12) * Math.pow((1 + 0.0465 / 12), currMonthNum) / (Math.pow((1 + 0.0465 / 12), currMonthNum) - 1);
        String monthlyPrice = df.format(result);
        // The gj name is looked up with getHxGj()+1 and the category name with getHxLb() directly;
        // the last field is the down payment from the current ratio.
        mHxInfo = currPrice + "|" + currHxsBean.getHxMj() + "㎡|" + FormatUtils.getHxGjNameMap().get(currHxsBean.getHxGj() + 1) + "|" + FormatUtils.getTypeLbMap().get(currHxsBean.getHxLb()) + "|" + firPrice;

        Picasso.with(Appl.INSTANCE).load(currHxsBean.getHxImages()).error(R.drawable.trant).into(iv_gallery);
        _tagAdp.setSelectedList(currHxsBeanIndex);
        tv_select.setText("已选“" + currHxsBean.getHxMj() + "㎡” ” “" +
                FormatUtils.getHxGjNameMap().get(currHxsBean.getHxGj() + 1) + "” “" +
                FormatUtils.getTypeLbMap().get(currHxsBean.getHxLb()) + "”");
        tv_price.setText(priceStr + "元/㎡");
        tv_first_price.setText(firPrice + "");
        tv_total_price.setText(totPrice + "");
        tv_monthly_price.setText(monthlyPrice+"");

        // Decoration ids 1, 2 and 3 get fixed labels; any other nonzero id shows the label with
        // empty text, and 0 hides it.
        if (currHxsBean.getHxDecoId() != 0) {
            tv_deco.setVisibility(View.VISIBLE);
            String decoStr = "";
            switch (currHxsBean.getHxDecoId()) {
                case 1:
                    decoStr = "简装";
                    break;
                case 2:
                    decoStr = "精装";
                    break;
                case 3:
                    decoStr = "毛坯";
                    break;
                default:
                    break;
            }
            tv_deco.setText(decoStr);
        } else {
            tv_deco.setVisibility(View.GONE);
        }
        reYhq();
    }

    /**
     * Rebuilds availableYhqList: a coupon qualifies when its comma-separated hxIds contains the
     * current layout id as a whole element, and under special price it also needs isOnsale 1.
     * Example: hxIds "3,15" matches layout 15 but not 5 or 1. Coupons with empty hxIds are
     * skipped.
     */
    private void reYhq() {
        if (mDetailBean == null || mDetailBean.getYhqList() == null) {
            return;
        }
        // This local shadows the field; the field is written only when at least one coupon
        // applies.
        String tv_yhq_str = "";
        availableYhqList.clear();
        for (YhqListBean yhq : mDetailBean.getYhqList()) {
            String hxIds = yhq.getHxIds();
            if (TextUtils.isEmpty(hxIds)) {
                continue;
            }
            List<String> hxIdsList = Arrays.asList(hxIds.split(","));
            // 特价时只保留支持特价的优惠
            if (currOnsale) {
                if (hxIdsList.contains("" + currHxsBean.getId()) && 1 == yhq.getIsOnsale()) {
                    availableYhqList.add(yhq);
                }
            } else {
                if (hxIdsList.contains("" + currHxsBean.getId())) {
                    availableYhqList.add(yhq);
                }
            }
        }
        for (YhqListBean yhqListBean : availableYhqList) {
            tv_yhq_str += yhqListBean.getHxName() + ",";
        }
        // Drops the trailing comma, e.g. "A,B," becomes "A,B". With nothing available the field
        // keeps its earlier text and the view shows the no-coupon message.
        if (tv_yhq_str.length() > 0) {
            this.tv_yhq_str = tv_yhq_str.substring(0, tv_yhq_str.length() - 1);
            tv_yhq_strView.setText("可使用 " + this.tv_yhq_str);
        } else {
            tv_yhq_strView.setText("当前暂无可使用优惠");
        }


    }

    /**
     * Same money formulas as reByHxChange, used after the price toggle or a ratio or term change;
     * it leaves labels, tags and mHxInfo as they are. Empty currPrice means no layout has been
     * priced yet.
     */
    private void reByPriceChange() {
        if (TextUtils.isEmpty(currPrice)) {
            return;
        }
        int firPrice = new Double(Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice) * currSfPoint).intValue();
        int totPrice = new Float(Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice)).intValue();
        DecimalFormat df=new DecimalFormat("#.00");
        double result = totPrice * (1 - currSfPoint) * (0.0465 / 12) * Math.pow((1 + 0.0465 / 12), currMonthNum) / (Math.pow((1 + 0.0465 / 12), currMonthNum) - 1);
        String monthlyPrice = df.format(result);
        tv_first_price.setText(firPrice + "");
        tv_total_price.setText(totPrice + "");
        tv_monthly_price.setText(monthlyPrice+"");
        reYhq();
    }

    /**
     * 初始化轮播图
     */
    private void initBanner(String[] imgsArr) {
        // Builds banner items: one type 1 item per cover URL in order, then a type 2 video item if
        // a video URL exists, then hands them to initViewPager. The banner click handler relies on
        // this order.
        if (mDetailBean == null || mDetailBean.getProducts() == null) {
            return;
        }
        bmList.clear();
        for (String url : imgsArr) {
            CustomBean item = new CustomBean(1, url);
            bmList.add(item);
        }
        if(!StringUtils.isEmpty(mDetailBean.getProducts().getVideoUrl())){
            CustomBean item = new CustomBean(2, mDetailBean.getProducts().getVideoUrl());
            bmList.add(item);
        }
        initViewPager();
    }

    /**
     * Opens the full-screen selection popup: binds its views, builds the three tag rows and their
     * click handlers, wires price, coupon, save, booking and collection actions, prices the
     * already-current layout, and fills the booking form from stored profile data.
     */
    @OnClick(R.id.tv_pop)
    void pop_discount() {

        if (mDetailBean == null || mDetailBean.getProducts() == null)
            return;

        // isStop must be exactly 1 for the popup to open; any other value toasts the expired
        // message.
        if (mDetailBean == null || mDetailBean.getProducts().getIsStop() != 1) {
            t("楼盘过期不存在");
            return;
        }
        // A popup still showing is dismissed and nulled before a new one is inflated, so
        // mPopupWindow holds one window at a time.
        if (mPopupWindow!=null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }

        //== 获取手机 分辨率高度 ==
         Display  defaultDisplay = getWindowManager().getDefaultDisplay();
         Point point = new Point();
         defaultDisplay.getSize(point);
         int widthRes = point.x;
         int heightRes = point.y;

        View view = getLayoutInflater().inflate(R.layout.popup, null);
        // Full width and height with clipping off lets the popup cover the status bar; the empty
        // BitmapDrawable background with outside touch enabled lets outside taps dismiss it.
        mPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(DetailActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        ImmersionBar.getNavigationBarHeight(this);
        // The root's bottom margin equals the navigation bar height when that bar is visible, so
        // content is not hidden behind it.
        RelativeLayout rootView = (RelativeLayout) view.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        // 有虚拟导航栏时底部留出导航栏高度
        if (BarUtils.isNavBarVisible(this)){
            layoutParams.setMargins(0,0,0,mNavigationBarHeight);
        }else {
            layoutParams.setMargins(0, 0, 0, 0);
        }

        rootView.setLayoutParams(layoutParams);

        // Rebinds the activity's popup fields to this inflation, so handlers set below and methods
        // such as reByHxChange write into the new popup.
        ll_gallery = (LinearLayout)mPopupWindow.getContentView().findViewById(R.id.ll_gallery);
        tv_price = (TextView)mPopupWindow.getContentView().findViewById(R.id.tv_price);
        tv_qd = (TextView)mPopupWindow.getContentView().findViewById(R.id.tv_qd);
        tv_first_price_title = (TextView)mPopupWindow.getContentView().findViewById(R.id.tv_first_price_title);
        tv_month_price_title = (TextView)mPopupWindow.getContentView().findViewById(R.id.tv_month_price_title);
        tv_select = (TextView)mPopupWindow.getContentView().findViewById(R.id.tv_select);
        tv_yhq_strView = (TextView)mPopupWindow.getContentView().findViewById(R.id.tv_yhq_str);
        ll_info_container = (LinearLayout)view.findViewById(R.id.ll_info_container);
        ll_date_container = (LinearLayout)view.findViewById(R.id.ll_date_container);
        ll_firstpay = (LinearLayout)view.findViewById(R.id.ll_firstpay);
        ll_monthpay = (LinearLayout)view.findViewById(R.id.ll_monthpay);
        ll_coupon = (LinearLayout)view.findViewById(R.id.ll_coupon);
        flow_square = (TagFlowLayout)view.findViewById(R.id.flow_square);
        flow_gj = (TagFlowLayout)view.findViewById(R.id.flow_gj);
        flow_lb = (TagFlowLayout)view.findViewById(R.id.flow_lb);
        mVpContainerPop = (ViewPager)view.findViewById(R.id.vp_container_pop);
        tv_appt = (TextView)view.findViewById(R.id.tv_appt);
        tv_original_price = (TextView)view.findViewById(R.id.tv_original_price);
        tv_onsale_price = (TextView)view.findViewById(R.id.tv_onsale_price);
        tv_coll = (TextView)view.findViewById(R.id.tv_coll);

        ll_onsale_box = (LinearLayout)view.findViewById(R.id.ll_onsale_box);
        tv_deco = (TextView)view.findViewById(R.id.tv_deco);
        tv_time = (TextView)view.findViewById(R.id.tv_time);
        rl_time = (RelativeLayout) view.findViewById(R.id.rl_time);
        iv_man = (ImageView)view.findViewById(R.id.iv_man);
        rl_capture = (RelativeLayout)view.findViewById(R.id.rl_capture);
        tv_save = (TextView)view.findViewById(R.id.tv_save);
        iv_gallery = (ImageView)view.findViewById(R.id.iv_gallery);
        tv_total_price = (TextView) view.findViewById(R.id.tv_total_price);
        tv_monthly_price = (TextView) view.findViewById(R.id.tv_monthly_price);
        tv_first_price = (TextView) view.findViewById(R.id.tv_first_price);

        sc_pop_container = (LinearLayout)view.findViewById(R.id.sc_pop_container);
        ll_coupon_discount_pop = (LinearLayout)view.findViewById(R.id.ll_coupon_discount_pop);
        tv_sure_coupon = (TextView) view.findViewById(R.id.tv_sure_coupon);
        iv_youhui_discount = (ImageView)view.findViewById(R.id.iv_youhui_discount);
        iv_youhui_undiscount = (ImageView)view.findViewById(R.id.iv_youhui_undiscount);
        rl_coupon_undiscount = (RelativeLayout) view.findViewById(R.id.rl_coupon_undiscount);
        rl_coupon_discount = (RelativeLayout) view.findViewById(R.id.rl_coupon_discount);

        ll_add_infobox = (LinearLayout) view.findViewById(R.id.ll_add_infobox);
        ll_add_timebox = (LinearLayout) view.findViewById(R.id.ll_add_timebox);
        tv_do_appt = (TextView) view.findViewById(R.id.tv_do_appt);
        et_phone = (EditText) view.findViewById(R.id.et_phone);
        et_name = (EditText) view.findViewById(R.id.et_name);

        // Confirm needs a chosen layout; it closes the popup and copies the choice to the header
        // in the same "area㎡;name" form used at load.
        tv_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currHxsBean == null){
                    ToastUtils.showShort("请选择户型");
                    return;
                }

                if (mPopupWindow!=null && mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                tv_p_huxing.setText(currHxsBean.getHxMj()+"㎡;"+ FormatUtils.getHxGjNameMap().get(currHxsBean.getHxGj()+1));
            }
        });

        // Both rows open popShoufu: 1 for the down-payment ratio, 2 for the loan term.
        ll_firstpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popShoufu(1);
            }
        });

        ll_monthpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popShoufu(2);
            }
        });

        ll_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Checks phone, then name, then a chosen time, each stopping with its own toast, before
        // addXc; is_onsale goes out as 0 from this form.
        tv_do_appt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = et_phone.getText().toString();
                String name = et_name.getText().toString();

                if (TextUtils.isEmpty(phone)){
                    ToastUtils.showShort("请填写手机号");
                    return;
                }

                if (TextUtils.isEmpty(name)){
                    ToastUtils.showShort("请在“我的家”完善个人信息");
                    return;
                }

                if (TextUtils.isEmpty(mXc_time2)){
                    ToastUtils.showShort("请选择预约时间");
                    return;
                }

                addXc(mHxInfo,mId+"",mXc_time2,phone,name,mSex,currHxsBean.getId()+"",0+"");
            }
        });

        mSelectSquare = "";
        mHouseStyle = "";
        mTotalPrice = "";
        mFirstPrice = "";
        mMonthlyPrice = "";
        mCoupon = "";
        // Area tags over mHxsBeanList; a view state of -1 draws the text struck through to mark
        // layouts outside the current filter, and selection only changes text color.
        _tagAdp = new TagAdapter<DetailBean.HxsBean>(mHxsBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, DetailBean.HxsBean s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_square_item, flow_square, false);
                tv.setText(""+ s.getHxMj() + "㎡");
                if (s.getViewState() == -1){
                    tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }else{
                    tv.getPaint().setFlags(0);
                }
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tv = (TextView)view;
                tv.setTextColor(getResources().getColor(R.color.main_green));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView)view;
                tv.setTextColor(getResources().getColor(R.color.text_3));
            }
        };
        flow_square.setAdapter(_tagAdp);
        // Before any choice the popup previews the first layout's image and price with a prompt to
        // choose.
        if (mHxsBeanList.size() > 0){
            DetailBean.HxsBean hxsBean = mHxsBeanList.get(0);

            Picasso.with(Appl.INSTANCE).load(mHxsBeanList.get(0).getHxImages()).error(R.drawable.trant).into(iv_gallery);
            tv_price.setText(FormatUtils.getPriceStr(hxsBean.getHxJg(), hxsBean.getHxJg(), Integer.valueOf(hxsBean.getPriceUnit())));
            tv_select.setText("请选择户型和面积");
        }
        // Clearing every view state first lifts any filter from an earlier gj, category or offer
        // choice; the clicked layout then becomes current and the other two rows follow it.
        flow_square.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for(DetailBean.HxsBean bean : mHxsBeanList){
                    bean.setViewState(1);
                }
                for(DetailBean.HxgjsBean bean : mHxgjsBean){
                    bean.setViewState(1);
                }
                for(DetailBean.BuildingTypesBean bean : mBuildingTypesBean){
                    bean.setViewState(1);
                }
                DetailBean.HxsBean hxBean = mHxsBeanList.get(position);
                currHxsBean = hxBean;
                currHxsBeanIndex = position;
                _tagAdp.setSelectedList(new int[]{position});
                _tagAdp.notifyDataChanged();

                reGjLbAdpsView();
                return true;
            }
        });


        // Draws the tag matching the current layout's gj in the selected color, records it as last
        // and sets currHxgjsBean as a side effect. onSelected uncolors last first, since that
        // highlight comes from getView rather than from the adapter's selection.
        _gjTagAdp = new TagAdapter<DetailBean.HxgjsBean>(mHxgjsBean){
            TextView last;
            @Override
            public View getView(FlowLayout parent, int position, DetailBean.HxgjsBean s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_square_item, flow_square, false);
                tv.setText(s.getName());
                if (s.getViewState() == -1){
                    tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }else{
                    tv.getPaint().setFlags(0);
                }

                if (currHxsBean != null){
                    int typeId = currHxsBean.getHxGj();
                    if (s.getTypeId() == typeId){
                        currHxgjsBean = s;
                        tv.setTextColor(ColorUtils.getColor(R.color.main_green));
                        last = tv;
                    }else{
                        tv.setTextColor(ColorUtils.getColor(R.color.text_3));
                    }

                }

                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                if (last!=null)
                last.setTextColor(getResources().getColor(R.color.text_3));
                TextView tv = (TextView)view;
                tv.setTextColor(getResources().getColor(R.color.main_green));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView)view;
                tv.setTextColor(getResources().getColor(R.color.text_3));
            }
        };
        flow_gj.setAdapter(_gjTagAdp);
        // Resets gj and category marks, then strikes through layouts whose gj differs from the
        // clicked tag before the resync picks one.
        flow_gj.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for(DetailBean.HxgjsBean bean : mHxgjsBean){
                    bean.setViewState(1);
                }
                for(DetailBean.BuildingTypesBean bean : mBuildingTypesBean){
                    bean.setViewState(1);
                }
                DetailBean.HxgjsBean hxgjsBean = mHxgjsBean.get(position);
                currHxgjsBean = hxgjsBean;

                // Layouts matching the clicked gj get state 1, all others -1, so the area row
                // shows only that gj's layouts unstruck.
                for(DetailBean.HxsBean bean : mHxsBeanList){
                    if (bean.getHxGj() != hxgjsBean.getTypeId()){
                        bean.setViewState(-1);
                    }else{
                        bean.setViewState(1);
                    }
                }
                reHxlbAdpsView();
                return true;
            }
        });


        // Same drawing rule as the gj adapter, matched on the current layout's category and
        // setting currBuildingTypesBean.
        _lbTagAdp = new TagAdapter<DetailBean.BuildingTypesBean>(mBuildingTypesBean){
            TextView last;
            @Override
            public View getView(FlowLayout parent, int position, DetailBean.BuildingTypesBean s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_square_item, flow_square, false);
                tv.setText(s.getName());
                if (s.getViewState() == -1){
                    tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }else{
                    tv.getPaint().setFlags(0);
                }


                if (currHxsBean != null){
                    int typeId = currHxsBean.getHxLb();
                    if (s.getTypeId() == typeId){
                        currBuildingTypesBean = s;
                        tv.setTextColor(ColorUtils.getColor(R.color.main_green));
                        last = tv;
                    }else{
                        tv.setTextColor(ColorUtils.getColor(R.color.text_3));
                    }

                }
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                if (last!=null)
                last.setTextColor(getResources().getColor(R.color.text_3));
                TextView tv = (TextView)view;
                tv.setTextColor(getResources().getColor(R.color.main_green));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView)view;
                tv.setTextColor(getResources().getColor(R.color.text_3));
            }
        };
        flow_lb.setAdapter(_lbTagAdp);
        // Resets gj and category marks, strikes through layouts of other categories, then resyncs
        // from the clicked category.
        flow_lb.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for(DetailBean.HxgjsBean bean : mHxgjsBean){
                    bean.setViewState(1);
                }
                for(DetailBean.BuildingTypesBean bean : mBuildingTypesBean){
                    bean.setViewState(1);
                }
                DetailBean.BuildingTypesBean hxgjsBean = mBuildingTypesBean.get(position);
                currBuildingTypesBean = hxgjsBean;
                for(DetailBean.HxsBean bean : mHxsBeanList){
                    if (bean.getHxLb() != hxgjsBean.getTypeId()){
                        bean.setViewState(-1);
                    }else{
                        bean.setViewState(1);
                    }
                }
                reHxGjAdpsView();
                return true;
            }
        });

        //==优惠卷选择==
        ll_coupon_discount_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The two rows act as a radio pair by swapping checked and unchecked images.
        rl_coupon_undiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_youhui_undiscount.setImageResource(R.drawable.ic_radio_button_checked_black_24dp);
                iv_youhui_discount.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
            }
        });

        rl_coupon_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_youhui_discount.setImageResource(R.drawable.ic_radio_button_checked_black_24dp);
                iv_youhui_undiscount.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
            }
        });

        // Setting this listener on ll_coupon replaces the empty one set earlier, so this is the
        // one that runs; it needs a chosen layout before opening popYh.
        view.findViewById(R.id.ll_coupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currHxsBean == null){
                    ToastUtils.showShort("请选择户型");
                    return;
                }
                popYh();
            }
        });

        // Returns from the coupon panel to the main popup content.
        tv_sure_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShowCoupon = false;
                sc_pop_container.setVisibility(View.VISIBLE);
                ll_coupon_discount_pop.setVisibility(View.GONE);

            }
        });

        // Fills a capture layout, then asks for storage permission. On full grant it inflates a
        // fresh copy, fills it again with the title added, loads the layout image into it, waits
        // one second after the image arrives, draws the view into a bitmap and opens popSave with
        // it.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDetailBean == null)
                    return;

                if (currHxsBean == null){
                    ToastUtils.showShort("请选择户型");
                    return;
                }
                popup_capture = LayoutInflater.from(DetailActivity.this).inflate(R.layout.detail_capture, mRelativeLayout, false);

                TextView tv_square_capture = (TextView) popup_capture.findViewById(R.id.tv_square_capture);
                TextView tv_house_capture = (TextView) popup_capture.findViewById(R.id.tv_house_capture);
                TextView tv_total_price_capture = (TextView) popup_capture.findViewById(R.id.tv_total_price_capture);
                TextView tv_first_price_capture = (TextView) popup_capture.findViewById(R.id.tv_first_price_capture);
                TextView tv_monthly_price_capture = (TextView) popup_capture.findViewById(R.id.tv_monthly_price_capture);
                TextView tv_yhstr = (TextView) popup_capture.findViewById(R.id.tv_yhstr);
                ImageView iv_gallery2 = (ImageView) popup_capture.findViewById(R.id.iv_gallery);
                TextView tv_price2 = (TextView) popup_capture.findViewById(R.id.tv_price);
                TextView tv_deco2 = (TextView) popup_capture.findViewById(R.id.tv_deco);

                // The capture shows the special or original price per ㎡ according to currOnsale.
                if (currOnsale){
                    currHxsBean.getOnsalePrice();
                    tv_price2.setText(currHxsBean.getOnsalePrice() + "元/㎡");
                }else{
                    currHxsBean.getHxJg();
                    tv_price2.setText(currHxsBean.getHxJg() + "元/㎡");
                }
                tv_square_capture.setText(currHxsBean.getHxMj() + "㎡");
                tv_house_capture.setText(FormatUtils.getHxGjNameMap().get(currHxsBean.getHxGj() + 1));
                // Float product cast to int, matching the total shown in the popup.
                int hxJg = (int) (Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice));
                tv_total_price_capture.setText(hxJg+ "");

                int hxJg2 = (int) (Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice)*currSfPoint);
                tv_first_price_capture.setText(hxJg2+"");

                DecimalFormat decimalFormat = new DecimalFormat("#.00");
                // 0.003875 and 1.003875 are 0.0465/12 and one plus it, so this equals the popup's
                // monthly figure for the same total, ratio and term.
                double pow = (double) hxJg * (1-currSfPoint) * 0.003875 * Math.pow(1.003875, currMonthNum) / (Math.pow(1.003875, currMonthNum) - 1);
                tv_monthly_price_capture.setText(decimalFormat.format(pow) + "");

                // Copies the coupon text as currently shown rather than recomputing it.
                tv_yhstr.setText(tv_yhq_strView.getText().toString());

                // Mirrors the popup's decoration label, including its hidden state.
                tv_deco2.setVisibility(tv_deco.getVisibility());
                tv_deco2.setText(tv_deco.getText().toString());

                /**
                 * 请求存储读写权限
                 */
                XXPermissions.with(DetailActivity.this)
                        .permission(Permission.Group.STORAGE)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                // isAll is true only when the whole storage group was granted; a
                                // partial grant just toasts.
                                if (isAll) {

                                    /**
                                     * 重新添加  方案图， 再转图片
                                     */
                                    popup_capture = LayoutInflater.from(DetailActivity.this).inflate(R.layout.detail_capture, mRelativeLayout, false);

                                    TextView tv_name2 = (TextView) popup_capture.findViewById(R.id.tv_name);
                                    TextView tv_square_capture = (TextView) popup_capture.findViewById(R.id.tv_square_capture);
                                    TextView tv_house_capture = (TextView) popup_capture.findViewById(R.id.tv_house_capture);
                                    TextView tv_total_price_capture = (TextView) popup_capture.findViewById(R.id.tv_total_price_capture);
                                    TextView tv_first_price_capture = (TextView) popup_capture.findViewById(R.id.tv_first_price_capture);
                                    TextView tv_monthly_price_capture = (TextView) popup_capture.findViewById(R.id.tv_monthly_price_capture);
                                    TextView tv_yhstr = (TextView) popup_capture.findViewById(R.id.tv_yhstr);
                                    ImageView iv_gallery2 = (ImageView) popup_capture.findViewById(R.id.iv_gallery);
                                    TextView tv_price2 = (TextView) popup_capture.findViewById(R.id.tv_price);
                                    TextView tv_deco2 = (TextView) popup_capture.findViewById(R.id.tv_deco);

                                    if (currOnsale){
                                        currHxsBean.getOnsalePrice();
                                        tv_price2.setText(currHxsBean.getOnsalePrice() + "元/㎡");
                                    }else{
                                        currHxsBean.getHxJg();
                                        tv_price2.setText(currHxsBean.getHxJg() + "元/㎡");
                                    }

                                    // Checked after the price label is set and before the title is
                                    // read.
                                    if (mDetailBean == null || mDetailBean.getProducts() == null)
                                        return;

                                    tv_name2.setText(mDetailBean.getProducts().getProductsTitle());
                                    tv_square_capture.setText(currHxsBean.getHxMj() + "㎡");
                                    final String gj = FormatUtils.getHxGjNameMap().get(currHxsBean.getHxGj() + 1);
                                    tv_house_capture.setText(gj);
                                    int hxJg = (int) (Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice));
                                    tv_total_price_capture.setText(hxJg+ "");

                                    int hxJg2 = (int) (Float.parseFloat(currHxsBean.getHxMj()) * Float.parseFloat(currPrice)*currSfPoint);
                                    tv_first_price_capture.setText(hxJg2+"");

                                    DecimalFormat decimalFormat = new DecimalFormat("#.00");
                                    double pow = (double) hxJg * (1-currSfPoint) * 0.003875 * Math.pow(1.003875, currMonthNum) / (Math.pow(1.003875, currMonthNum) - 1);
                                    tv_monthly_price_capture.setText(decimalFormat.format(pow) + "");

                                    tv_yhstr.setText(tv_yhq_strView.getText().toString());

                                    tv_deco2.setVisibility(tv_deco.getVisibility());
                                    tv_deco2.setText(tv_deco.getText().toString());

                                    // Checked before showing the loading dialog, which needs a
                                    // live window.
                                    if (isFinishing())
                                        return;

                                    /**
                                     * 显示加载等待，方案图加载完成后延时1秒再截图
                                     */
                                    LoadingDialog.show(DetailActivity.this);
                                    // The bitmap is taken only after Picasso reports the layout
                                    // image loaded into the capture view.
                                    final Callback callback = new Callback() {
                                        @Override
                                        public void onSuccess() {
                                        // new Handler() binds to the calling thread's looper, the
                                        // main one for Picasso callbacks; after 1000 ms the view
                                        // is drawn only if the activity is still alive.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                LoadingDialog.hideLoadingDialog();
                                                if (DetailActivity.this.isFinishing())
                                                    return;
                                                // popup_capture is never attached to a window here;
                                                // DeviceUtil.loadBitmapFromView draws it into the
                                                // bitmap.
                                                Bitmap bitmap = DeviceUtil.loadBitmapFromView(DetailActivity.this, popup_capture);
                                                popSave(bitmap,gj);
                                            }
                                        },1000);
                                        }

                                        @Override
                                        public void onError() {
                                            // A failed image load hides the dialog and produces no
                                            // bitmap, so no save popup opens.
                                            LoadingDialog.hideLoadingDialog();
                                        }
                                    };

                                    // skipMemoryCache makes Picasso fetch rather than reuse a
                                    // cached bitmap, and the callback fires when the target is
                                    // set.
                                    Picasso.with(DetailActivity.this).load(currHxsBean.getHxImages()).skipMemoryCache().into(iv_gallery2,callback);

                                } else {
                                    t("请打开存储和读取权限以用来保存方案图片");
                                }
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean never) {
                                // A permanent denial opens the system permission screen for the
                                // denied items; the return is handled under request code 1024 in
                                // onActivityResult.
                                if (never) {
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(DetailActivity.this, denied);
                                } else {
                                    t("请打开存储和读取权限以用来保存方案图片");
                                }
                            }

                        });

            }
        });

        iv_lady = (ImageView) view.findViewById(R.id.iv_lady);
        // Opens the browser over all layout images with request code 97, starting at the current
        // layout's image or the first layout's when none is chosen; the returned index selects
        // that layout.
        iv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDetailBean == null || mDetailBean.getHxs() == null)
                    return;
                Intent intent = new Intent(DetailActivity.this, PhotoBrowserActivity.class);
                intent.putExtra("imageUrls", (String[])mHxsBeanImgList.toArray(new String[mHxsBeanImgList.size()]));
                if (currHxsBean == null){
                    intent.putExtra("curImageUrl", mDetailBean.getHxs().get(0).getHxImages());
                }else{
                    intent.putExtra("curImageUrl", currHxsBean.getHxImages());
                }
                startActivityForResult(intent, 97);
            }
        });

        // v_holder, the root and the close icon all dismiss and null mPopupWindow.
        mPopupWindow.getContentView().findViewById(R.id.v_holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow!=null && mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        mPopupWindow.getContentView().findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow!=null && mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        mPopupWindow.getContentView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow!=null && mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        // The total-price text stays empty until a layout is priced, so it serves as the check
        // before switching from the info section to the date section.
        tv_appt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = tv_total_price.getText().toString();
                if (TextUtils.isEmpty(string)){
                    ToastUtils.showShort("请选择户型");
                    return;
                }
                ll_info_container.setVisibility(View.GONE);
                ll_date_container.setVisibility(View.VISIBLE);
            }
        });

        // The time text and its row both open the same picker.
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               showTimePicker();
            }
        });

        rl_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker();
            }
        });

        // Collect or uncollect the current layout, depending on currCollHx.
        tv_coll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addScHx();
            }
        });

        // A layout already current from hxid, the photo browser or the special-price list is
        // selected and priced as the popup opens.
        if (currHxsBean != null){
            _tagAdp.setSelectedList(new int[]{currHxsBeanIndex});
            reByHxChange();
        }


        // A stored user name decides between the add-info link and the booking form; the link
        // returns with request code 99, which swaps them.
        String uname = SPUtils.getInstance().getString("key_uname");
        if (TextUtils.isEmpty(uname)) {
            ll_add_infobox.setVisibility(View.VISIBLE);
            ll_add_timebox.setVisibility(View.GONE);
            ll_add_infobox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DetailActivity.this, EditInfoAct.class);
                    intent.putExtra("back", "");
                    startActivityForResult(intent, 99);
                }
            });

        } else {
            ll_add_infobox.setVisibility(View.GONE);
            ll_add_timebox.setVisibility(View.VISIBLE);
            et_name.setText(TextUtils.isEmpty(SPUtils.getInstance().getString("key_uname")) ? "" : SPUtils.getInstance().getString("key_uname"));
            et_phone.setText(TextUtils.isEmpty(SPUtils.getInstance().getString("key_phone")) ? "" : SPUtils.getInstance().getString("key_phone"));
            // Stored sex "0" checks iv_man and "1" checks iv_lady; any other value leaves both
            // images and mSex unchanged.
            String sex = SPUtils.getInstance().getString("key_usex");
            if (!TextUtils.isEmpty(sex)){
                if ("0".equals(sex)){
                    mSex = "0";
                    iv_lady.setImageResource(R.drawable.ic_radio_button_unchecked_green);
                    iv_man.setImageResource(R.drawable.ic_radio_button_checked_whitegreen);
                }else if ("1".equals(sex)){
                    mSex = "1";
                    iv_lady.setImageResource(R.drawable.ic_radio_button_checked_whitegreen);
                    iv_man.setImageResource(R.drawable.ic_radio_button_unchecked_green);
                }
            }
        }
    }

    /**
     * Same two guards as pop_discount: no products, or isStop other than 1, stops the call.
     */
    @OnClick(R.id.tv_aboutus)
    void phone() {
        if (mDetailBean == null || mDetailBean.getProducts() == null) {
            return;
        }
        if (mDetailBean == null || mDetailBean.getProducts().getIsStop() != 1) {
            t("楼盘过期不存在");
            return;
        }
        DeviceUtil.dialPhone();
    }

    /**
     * Back first closes the selection popup, then lets Jzvd handle the press when it reports it
     * did, and only otherwise leaves the screen. Other popups are not checked here.
     */
    @Override
    public void onBackPressed() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        } else if (Jzvd.backPress()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A new dialog each time, limited to now through now plus 63072000000 ms (730 days) and
     * starting at now, with date and time wheels; the result arrives in onDateSet.
     */
    private void showTimePicker() {
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("预约日期")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + 63072000000L)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.main_green))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.text_6))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.main_green))
                .setWheelItemTextSize(12)
                .build();
        mDialogAll.show(getSupportFragmentManager(), "all");
    }

    /**
     * tv_time belongs to the selection popup, which is the only place the picker is opened from.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        mXc_time2 = TimeUtil.formatRegularTime(millseconds);
        tv_time.setText(mXc_time2);
    }

    /**
     * Full-screen pager of PhotoView pages, one per imgsId entry, opened at position; the dark
     * status bar is set while it shows and the normal one restored when a page is tapped.
     */
    void initVp(int position) {

        DeviceUtil.setStatusBarDarkBg(this);
        mPager.setVisibility(View.VISIBLE);
        // 15dp of page margin in pixels; at density 3 that is 45 px.
        mPager.setPageMargin((int) (15f * getResources().getDisplayMetrics().density));
        mPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return imgsId.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(DetailActivity.this);
                photoView.enable();
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(photoView);
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPager.setVisibility(View.GONE);
                        DeviceUtil.setStatusBarActivity(DetailActivity.this);
                    }
                });
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        mPager.setCurrentItem(position);
        mPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPager.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same pager setup as initVp but for the pager inside the selection popup; tapping a page
     * hides it and restores the status bar.
     */
    void initVpPop(int position) {
        DeviceUtil.setStatusBarDarkBg(this);
        mVpContainerPop.setVisibility(View.VISIBLE);
        mVpContainerPop.setPageMargin((int) (15f * getResources().getDisplayMetrics().density));
        mVpContainerPop.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return imgsId.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(DetailActivity.this);
                photoView.enable();
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(photoView);
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mVpContainerPop.setVisibility(View.GONE);
                        DeviceUtil.setStatusBarActivity(DetailActivity.this);
                    }
                });
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        mVpContainerPop.setCurrentItem(position);
        mVpContainerPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVpContainerPop.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Type 1 shows getProductsInfo10 in popCenter.
     */
    @OnClick(R.id.rl_sfzc)
    void shoufu() {
        popCenter(1);
    }

    /**
     * Type 2 shows getProductsInfo11.
     */
    @OnClick(R.id.rl_fw)
    void fuwu() {
        if (mDetailBean == null)
            return;
        popCenter(2);
    }

    /**
     * Opens the same selection popup as the discount button.
     */
    @OnClick(R.id.rl_xb)
    void huxing() {
        if (mDetailBean == null)
            return;
        pop_discount();
    }

    /**
     * Type 3 shows the five-section parameter page assembled in initWebView.
     */
    @OnClick(R.id.rl_cs)
    void canshu() {
        if (mDetailBean == null)
            return;
        popCenter(3);
    }

    /**
     * Type 4 shows getProductsInfo3.
     */
    @OnClick(R.id.rl_yszh)
    void rl_yszh() {
        popCenter(4);
    }

    /**
     * Needs both the project and sales coordinate strings; either empty toasts and stops.
     */
    @OnClick(R.id.tv_map_navi)
    void navi() {
        if (mDetailBean == null || mDetailBean.getProducts() == null)
            return;
        if (TextUtils.isEmpty(mDetailBean.getProducts().getProductsMaps())
                || TextUtils.isEmpty(mDetailBean.getProducts().getSalesMaps())) {
            ToastUtils.showShort("未完善位置信息");
            return;
        }

        // Each string is split on commas; index 0 goes out under lat and lats, index 1 under lng
        // and lngs. A string without a comma throws ArrayIndexOutOfBoundsException at the index 1
        // read.
        double longitude = Double.parseDouble(mDetailBean.getProducts().getProductsMaps().split(",")[0]);
        double longitudes = Double.parseDouble(mDetailBean.getProducts().getSalesMaps().split(",")[0]);
        double latitude = Double.parseDouble(mDetailBean.getProducts().getProductsMaps().split(",")[1]);
        double latitudes = Double.parseDouble(mDetailBean.getProducts().getSalesMaps().split(",")[1]);
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("lat", longitude);
        intent.putExtra("lats", longitudes);
        intent.putExtra("lng", latitude);
        intent.putExtra("lngs", latitudes);
        intent.putExtra("name", mDetailBean.getProducts().getProductsMaps1());
        intent.putExtra("names", mDetailBean.getProducts().getSalesAdd());
        intent.putExtra("title", mDetailBean.getProducts().getProductsTitle());
        startActivity(intent);
    }

    /**
     * Opens MainAct with index "search".
     */
    @OnClick(R.id.ll_all_proj)
    void ll_all_proj() {
        Intent intent = new Intent(this, MainAct.class);
        intent.putExtra("index", "search");
        startActivity(intent);
    }

    /**
     * Shows the top bar once scrolled past 200dp, e.g. 600 px at density 3, and hides it above
     * that.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y > DeviceUtil.dp2px(200)) {
            rl_top.setVisibility(View.VISIBLE);
        } else {
            rl_top.setVisibility(View.GONE);
        }

    }

    /**
     * Smooth-scrolls the page back to its top; onScrollChanged then hides rl_top.
     */
    @OnClick(R.id.iv_page_top)
    void toTop() {
        sc_container.smoothScrollTo(0, 0);
    }

    /**
     * Posts the booking with the user id from key_uid. Success broadcasts ApptEvent, stores the
     * typed phone as key_phone and dismisses the popup without nulling the field, which stays
     * harmless because other code checks isShowing. Errors toast the exception message.
     */
    private void addXc(String xc_info, String xc_pid, String xc_time2, String xc_tel, String name, String sex, String hx_id, String is_onsale) {
        Map<String, String> params = new HashMap<>();
        params.put("xc_info", xc_info);
        params.put("xc_uid", SPUtils.getInstance().getString("key_uid"));
        params.put("xc_pid", xc_pid);
        params.put("xc_time2", xc_time2);
        params.put("xc_tel", xc_tel);
        params.put("xc_name", name);
        params.put("xc_sex", sex);
        params.put("hx_id", hx_id);
        params.put("is_onsale", is_onsale);
        OkGoHttpUtils.postRequest(Api.addXc, params, new GsonCallBack<BaseBean<AddXcBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<AddXcBean>> response) {
                EventBus.getDefault().post(new ApptEvent());
                SPUtils.getInstance().put("key_phone", xc_tel + "");
                ToastUtils.showShort("预约成功");
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }

            @Override
            public void onError(Response<BaseBean<AddXcBean>> response) {
                super.onError(response);
                ToastUtils.showShort(response.getException().getMessage());
            }
        });
    }


    /**
     * The button text is the state: the unfollowed label posts addAttention as JSON with the
     * developer id, any other text calls deleteFocus. Nothing happens before mDId is set by the
     * detail reply.
     */
    @OnClick(R.id.tv_focus)
    void focus() {
        if (mDetailBean == null)
            return;

        if (mDId == 0)
            return;
        if (tv_focus.getText().toString().equals("关注")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userId", "");
                jsonObject.put("developerId", mDId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (isFinishing())
                return;
            LoadingDialog.show(this);

            OkGoHttpUtils.postJson(Api.addAttention, jsonObject.toString(), new GsonCallBack<BaseBean<AddAttentionBean>>() {
                @Override
                public void onSuccess(Response<BaseBean<AddAttentionBean>> response) {
                    LoadingDialog.hideLoadingDialog();
                    tv_focus.setText("已关注");
                    tv_focus.setBackgroundResource(R.drawable.shape_corner_full_green);
                    tv_focus.setTextColor(Color.WHITE);
                }

                @Override
                public void onError(Response<BaseBean<AddAttentionBean>> response) {
                    super.onError(response);
                    LoadingDialog.hideLoadingDialog();
                }
            });
        } else {
            deleteFocus(mDId);
        }
    }

    /**
     * Any non-null data in the reply sets the followed look; a null data leaves the default look.
     */
    private void existUserAttenttion() {
        Map<String, String> params = new HashMap<>();
        params.put("developerId", mDId + "");

        OkGoHttpUtils.postRequest(Api.existUserAttenttion, params, new GsonCallBack<BaseBean<ExistAttentionBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<ExistAttentionBean>> response) {
                if (response.body().data != null) {
                    tv_focus.setText("已关注");
                    tv_focus.setBackgroundResource(R.drawable.shape_corner_full_green);
                    tv_focus.setTextColor(Color.WHITE);
                }
            }
        });
    }

    /**
     * Full-screen HTML popup. Types 1–4 pick the title and initWebView picks the matching content;
     * any other type leaves the title as laid out and loads no HTML. The close icon, tv_aboutus
     * and the root all dismiss and null it.
     */
    void popCenter(int type) {
        if (mDetailBean == null)
            return;
        if (mMiscPopupWindow != null && mMiscPopupWindow.isShowing()) {
            mMiscPopupWindow.dismiss();
            mMiscPopupWindow = null;
        }
        View view = getLayoutInflater().inflate(R.layout.center_popup, null);
        mMiscPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mMiscPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mMiscPopupWindow.setFocusable(true);
        mMiscPopupWindow.setClippingEnabled(false);
        mMiscPopupWindow.setOutsideTouchable(true);
        mWebView = view.findViewById(R.id.wv_content);

        TextView article_title = view.findViewById(R.id.article_title);

        switch (type) {
            case 1:
                article_title.setText("首付政策");
                break;
            case 2:
                article_title.setText("服务");
                break;
            case 3:
                article_title.setText("楼盘参数");
                break;
            case 4:
                article_title.setText("预售证号");
                break;
            default:
                break;
        }
        // initWebView runs before showAtLocation, so content starts loading before the window
        // appears.
        initWebView(mWebView, type);
        mMiscPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        ImmersionBar.getNavigationBarHeight(this);

        RelativeLayout rl_root = view.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams rootLP = (FrameLayout.LayoutParams) rl_root.getLayoutParams();
        if (BarUtils.isNavBarVisible(this)) {
            rootLP.setMargins(0, 0, 0, mNavigationBarHeight);
        } else {
            rootLP.setMargins(0, 0, 0, 0);
        }
        rl_root.setLayoutParams(rootLP);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMiscPopupWindow != null && mMiscPopupWindow.isShowing()) {
                    mMiscPopupWindow.dismiss();
                    mMiscPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.tv_aboutus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMiscPopupWindow != null && mMiscPopupWindow.isShowing()) {
                    mMiscPopupWindow.dismiss();
                    mMiscPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMiscPopupWindow != null && mMiscPopupWindow.isShowing()) {
                    mMiscPopupWindow.dismiss();
                    mMiscPopupWindow = null;
                }
            }
        });

    }

    /**
     * Lists customerBeanList in a full-screen popup; tapping an entry's ll_phone dials that
     * entry's number. The empty view is inflated against mRelativeLayout for its layout params.
     */
    void popCustomer() {
        if (mDetailBean == null)
            return;
        if (mCustomerPopupWindow != null && mCustomerPopupWindow.isShowing()) {
            mCustomerPopupWindow.dismiss();
            mCustomerPopupWindow = null;
        }
        View view = getLayoutInflater().inflate(R.layout.customer_popup, null);
        mCustomerPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mCustomerPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mCustomerPopupWindow.setFocusable(true);
        mCustomerPopupWindow.setClippingEnabled(false);
        mCustomerPopupWindow.setOutsideTouchable(true);
        mWebView = view.findViewById(R.id.wv_content);
        mCustomerPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        RelativeLayout rl_root = view.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams rootLP = (FrameLayout.LayoutParams) rl_root.getLayoutParams();
        if (BarUtils.isNavBarVisible(this)) {
            rootLP.setMargins(0, 0, 0, mNavigationBarHeight);
        } else {
            rootLP.setMargins(0, 0, 0, 0);
        }
        rl_root.setLayoutParams(rootLP);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCustomerPopupWindow != null && mCustomerPopupWindow.isShowing()) {
                    mCustomerPopupWindow.dismiss();
                    mCustomerPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.tv_aboutus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCustomerPopupWindow != null && mCustomerPopupWindow.isShowing()) {
                    mCustomerPopupWindow.dismiss();
                    mCustomerPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCustomerPopupWindow != null && mCustomerPopupWindow.isShowing()) {
                    mCustomerPopupWindow.dismiss();
                    mCustomerPopupWindow = null;
                }
            }
        });
        // A new adapter is built on each open over the same list; the gray divider decoration is
        // added to this popup's fresh RecyclerView.
        RecyclerView rv_customer_list = view.findViewById(R.id.rv_customer_list);
        rv_customer_list.setLayoutManager(new LinearLayoutManager(this));
        mCustomerAdapter = new CustomerAdapter(customerBeanList);
        rv_customer_list.addItemDecoration(new RecyItemDecoGray());
        mCustomerAdapter.setEmptyView(R.layout.emptyview, mRelativeLayout);
        rv_customer_list.setAdapter(mCustomerAdapter);
        mCustomerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_phone:
                        DeviceUtil.dialPhone(customerBeanList.get(position).getCustomerTelephone());
                        break;
                }
            }
        });
    }

    /**
     * Shows the captured plan bitmap with save and share actions; gj is the layout's gj label used
     * in the saved file name.
     */
    void popSave(Bitmap b, String gj){

        if(mDetailBean==null || mDetailBean.getProducts()==null)return;

        if(mSavePop !=null && mSavePop.isShowing()){
            mSavePop.dismiss();
            mSavePop = null;
        }

        View view = getLayoutInflater().inflate(R.layout.save_schema_popup, null);
        mSavePop = new PopupWindow(view, -1, -1);
        mSavePop.setBackgroundDrawable(new BitmapDrawable());
        mSavePop.setFocusable(true);
        mSavePop.setClippingEnabled(false);
        mSavePop.setOutsideTouchable(true);
        mSavePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0, 0);
        ImmersionBar.getNavigationBarHeight(this);

        RelativeLayout rl_root = view.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rl_root.getLayoutParams();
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

                // The name is gj, area with ㎡, and System.currentTimeMillis(), so repeated saves
                // get distinct names; an empty returned path counts as failure.
                String path = DeviceUtil.saveImage(b, DetailActivity.this,
                        gj+" "+currHxsBean.getHxMj()+"㎡ - "+System.currentTimeMillis());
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

        // This popup's own share overlay; the share text shows it, and tapping the overlay or
        // either share row hides it.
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
                // Share payload: listing id, title, description, layout id, "area㎡;gj", the
                // indexes of the ratio and term keys, JSON {name, value} for each, and "1" or "0"
                // for special price. With defaults the indexes are 3 and 29 and the values "0.3"
                // and "360".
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
                // A null bitmap toasts to regenerate; otherwise the bitmap itself is shared.
                if(b==null){
                    t("请重新生成图片");
                }else{
                    new WxUtil().shareResultBitmap(b);
                }
            }
        });
    }

    /**
     * Shows the current ratio (type 1) or term (type 2) in tv_content. rl_choose opens the
     * matching wheel, whose save updates the key, value and tv_content; tv_sure then recomputes
     * money values and updates the matching title in the selection popup. Needs a chosen layout.
     */
    private void popShoufu(int type){

        if(currHxsBean==null){
            ToastUtils.showShort("请选择户型");
            return;
        }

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

        // tv_content is the field the wheel's save also writes, so this popup must be open while
        // the wheel is used.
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

                // The wheel's save already stored the new ratio or term, so the recomputation uses
                // it; the switch re-reads the value from the map by key and sets the title, e.g. a
                // title ending in "（20%）".
                reByPriceChange();

                switch (type){
                    case 1:
                        currSfPoint = downpay_map.get(currSfPointKey);
                        tv_first_price_title.setText("首付（"+currSfPointKey+"）");
                        break;
                    case 2:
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
     * 14 ratios from 0.1 to 0.8 under the same keys as pickDownPay's list.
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
     * 30 entries, "N年" to 12 × N months, the same keys as pickMontyTotal's list.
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
     * 8 entries mapping each reminder label to 0 through 7 days before opening.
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
     * Returns without loading if the WebView, bean or products is null. Link taps load in the same
     * view. Type 3 concatenates five bold-headed sections; in Java concatenation a null field
     * turns into the text "null".
     */
    private void initWebView(WebView mWebView,int type){

        if(mWebView==null || mDetailBean==null || mDetailBean.getProducts()==null)return;

        // Returning true after loadUrl keeps navigation inside this popup's WebView instead of
        // handing it to another app.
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

            info = "<p style='font-size:16px;font-weight:bold;'>基本参数</p>"+mDetailBean.getProducts().getProductsInfo2()+
                    "<p style='font-size:16px;font-weight:bold;'>周边学校</p>"+mDetailBean.getProducts().getProductsInfo15()+
                    "<p style='font-size:16px;font-weight:bold;'>工程进度</p>"+mDetailBean.getProducts().getProductsInfo4()+
                    "<p style='font-size:16px;font-weight:bold;'>周边配套</p>"+mDetailBean.getProducts().getProductsInfo5()+
                    "<p style='font-size:16px;font-weight:bold;'>交通出行</p>"+mDetailBean.getProducts().getProductsInfo6();
        }else if(type==4){
            info = mDetailBean.getProducts().getProductsInfo3();
        }

        // A null base URL means relative paths in these fragments have nothing to resolve against.
        mWebView.loadDataWithBaseURL(null, info, "text/html", "utf-8", null);
    }


    /**
     * Opens the offers popup.
     */
    @OnClick(R.id.rl_discount)
    void rl_discount(){

        popYhhd();
    }

    /**
     * On RESULT_OK: 97 selects the layout at the returned index (default 0), 99 shows the booking
     * form filled from stored profile, 98 refills the group-buy dialog. 1024 is checked regardless
     * of result code and only toasts according to the current storage permission.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(Activity.RESULT_OK==resultCode){

            if(requestCode==97){

                if(data!=null){
                    // Clears filter marks so the picked layout is not struck through, then selects
                    // it and resyncs the other tag rows; an index outside the list throws in get.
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

                // Swaps the add-info link for the booking form, since the profile was just edited.
                ll_add_infobox.setVisibility(View.GONE);
                ll_add_timebox.setVisibility(View.VISIBLE);
                et_name .setText(TextUtils.isEmpty(SPUtils.getInstance().getString("key_uname"))
                        ?"":SPUtils.getInstance().getString("key_uname"));
                et_phone.setText(TextUtils.isEmpty(SPUtils.getInstance().getString("key_phone"))
                        ?"":SPUtils.getInstance().getString("key_phone"));
                String sex = SPUtils.getInstance().getString("key_usex");
                if(!TextUtils.isEmpty(sex)){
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

                // These views exist only after registerGb has inflated the dialog, which is where
                // request code 98 comes from.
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

                // The literal text "null" stored as a name counts as no name.
                et_name_gb.setText((!TextUtils.isEmpty(SPUtils.getInstance().getString("key_uname")) &&
                        !"null".equals(SPUtils.getInstance().getString("key_uname"))) ?SPUtils.getInstance().getString("key_uname"):"");
            }
        }

        // Reached after the permission settings page; saving is not retried, only a toast tells
        // the user what to do next.
        if(requestCode==1024){

            if(XXPermissions.hasPermission(this, Permission.Group.STORAGE)){

                t("请重新保存方案");

            }else{

                t("请打开存储和读取权限以用来保存方案图片");
            }
        }
    }

    
    /**
     * Rebuilds the 14 ratio keys, copies them to mDownPayKeyList for the share indexes, and opens
     * the wheel on the current key. Save writes currSfPointKey, currSfPoint and tv_content; cancel
     * or a root tap just closes it.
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
        ArrayWheelAdapter adapter1 = new ArrayWheelAdapter<String>(downPayKeyList);
        wheelView.setAdapter(adapter1);
        // Preselects the row equal to the current key; with no match the wheel stays on its
        // default row.
        for(int i=0;i<downPayKeyList.size();i++){
            if(downPayKeyList.get(i).equals(currSfPointKey)){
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
                // Key and ratio are set together so the share payload's index and value stay in
                // step.
                currSfPointKey = downPayKeyList.get(wheelView.getCurrentItem());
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
     * Same flow as pickDownPay for the 30 term keys, copied into mMonthTotalKeyList, with save
     * writing currMonthNumKey, currMonthNum and tv_content.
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
                // Key and month count are set together; e.g. "20年" stores 240.
                currMonthNumKey = monthTotalKeyList.get(wheelView.getCurrentItem());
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
     * Eight reminder options. Save stores label and day count and posts the reminder at once
     * through setComing; cancel or a root tap only closes.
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
        // Preselects by comparing each option's day count with currComingDayNum, so a server value
        // outside 0–7 leaves the wheel on its default row.
        for(int i=0;i<commingKeyList.size();i++){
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
                // Label and count are taken from the same row, so they stay consistent before
                // setComing sends the count.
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

    /**
     * Lists every coupon of the listing in a full-screen popup; close, root and confirm all only
     * dismiss.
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
        // The adapter receives the current layout and the special-price flag after being attached,
        // to judge which coupons apply.
        yhqPopAdapter.setHxsBean(currHxsBean,currOnsale);
    }


    /**
     * Toggles the layout's collection by currCollHx: true posts delScBuilding with user, layout
     * and price mode; false posts scBuilding with mHxInfo, listing id and status 1. Success
     * broadcasts AttentionEvent and restyles tv_coll; errors only hide the dialog, leaving the
     * flag unchanged.
     */
    private void addScHx(){

        if(currHxsBean==null){
            ToastUtils.showShort("请选择户型");
            return;
        }

        Map<String, String> map = new HashMap<>();
        // Removal is keyed by user, layout and price mode, matching how exsitScByUserId queries.
        if(currCollHx){
            map.put("userId",SPUtils.getInstance().getString("key_uid"));
            map.put("hx_id",""+currHxsBean.getId());
            map.put("is_onsale",currOnsale?"1":"0");
            if(isFinishing()){
                return;
            }
            LoadingDialog.show(DetailActivity.this);

            OkGoHttpUtils.postRequest(Api.delScBuilding, map, new GsonCallBack<BaseBean<CancelHxScBean>>() {
                @Override
                public void onSuccess(Response<BaseBean<CancelHxScBean>> response) {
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
            OkGoHttpUtils.postRequest(Api.scBuilding, map, new GsonCallBack<BaseBean<ScHxBean>>() {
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

    /**
     * Asks whether this layout in this price mode is collected; any non-null data sets currCollHx
     * true and the collected look, while null data or an error resets both to not collected.
     */
    private void exsitScByUserId(){
        Map<String,String> params = new HashMap<>();
        params.put("userId", SPUtils.getInstance().getString("key_uid"));
        params.put("hx_id", ""+currHxsBean.getId());
        // reByHxChange calls this right after resetting currOnsale, so on a layout change it
        // queries the original-price entry.
        params.put("is_onsale",currOnsale?""+1:""+0);
        OkGoHttpUtils.postRequest(Api.exsitScByUserId, params, new GsonCallBack<BaseBean<ExsitHxScBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<ExsitHxScBean>> response) {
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
                super.onError(response);
                currCollHx = false;
                tv_coll.setText("收藏户型");
                tv_coll.setBackgroundResource(R.drawable.shape_wcorner_frame_green);
                tv_coll.setTextColor(ColorUtils.getColor(R.color.main_green));
            }
        });
    }

    /**
     * Flattens each certificate group into a header item (type 2, its name as description)
     * followed by its children marked type 1, all in one list. Tapping a child finds the layout
     * with the same id, makes it current, closes this popup and opens pop_discount; header taps do
     * nothing.
     */
    private void popOnsaleContainer(){
        if (mDetailBean == null || mDetailBean.getHxByTypeDtoList() == null)
            return ;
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
        mOnsalePop.setClippingEnabled(false);
        mOnsalePop.setOutsideTouchable(true);
        mOnsalePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0,0);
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
        RecyclerView rv_onsale_pop = pView.findViewById(R.id.rv_onsale_pop);
        rv_onsale_pop.setLayoutManager(new LinearLayoutManager(this));
        // This list is also the adapter's data, so an adapter position indexes it directly.
        List<DetailBean.HxByTypeDtoListBean.ListBean> onSaleList = new ArrayList<>();
        //组装预售证之下的所有数据
        for (DetailBean.HxByTypeDtoListBean bean : mDetailBean.getHxByTypeDtoList()){
            //预售证的标题
            DetailBean.HxByTypeDtoListBean.ListBean onsaleBean = new DetailBean.HxByTypeDtoListBean.ListBean();
            onsaleBean.setOnsaleDesc(bean.getName());
            onsaleBean.setItemType(2);
            onSaleList.add(onsaleBean);
            //预售证之下成员
            List<DetailBean.HxByTypeDtoListBean.ListBean> childList = bean.getList();
            for (DetailBean.HxByTypeDtoListBean.ListBean sonbean:childList){
                sonbean.setItemType(1);
            }
            onSaleList.addAll(childList);
        }
        OnsaleItemsAdapter onsaleAdp = new OnsaleItemsAdapter((List) onSaleList);
        rv_onsale_pop.setAdapter(onsaleAdp);
        onsaleAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adp, View view, int position) {
                // A child whose id matches no layout leaves the selection and this popup as they
                // are.
                if (adp.getItemViewType(position) == 1){
                    //点击的子成员
                    DetailBean.HxByTypeDtoListBean.ListBean tempBean = onSaleList.get(position);
                    for (int i = 0;i<mHxsBeanList.size();i++){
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
     * Builds a sectioned offers list: each group becomes a header item (type 2) followed by its
     * entries (type 1). Tapping an entry narrows the selection popup to that offer's layouts;
     * close, confirm and root taps only dismiss.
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
        // The adapter and its click listener are set again after each group is appended, ending
        // with one over the whole list.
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
                // The adapter also receives the layout list, for showing entries against layouts.
                YhqDtoItemsAdapter yhqAdp = new YhqDtoItemsAdapter((List) yhqList,mDetailBean.getHxs());
                rv_yhhd_pop.setAdapter(yhqAdp);
                yhqAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adp, View view, int position) {
                        if (adp.getItemViewType(position) == 1){
                            //选中了优惠活动的一项
                            DetailBean.YhqDtoListBean.ListBeanX tempBean = yhqList.get(position);
                            // Clears the current layout (index -1) before reading hxIds; an empty
                            // hxIds returns here with this popup still open and earlier marks
                            // unchanged.
                            String hxdirty = tempBean.getHxIds();
                            currHxsBean = null;
                            currHxsBeanIndex = -1;
                            if (TextUtils.isEmpty(hxdirty))
                                return ;
                            List<String> hxidsList = Arrays.asList(hxdirty.split(","));
                            //选中的户型
                            List<DetailBean.HxsBean> currHxsList = new ArrayList<>();
                            // Layouts listed in hxIds as whole elements get state 1 and are
                            // collected; the rest get -1 and show struck through.
                            for (DetailBean.HxsBean bean :mHxsBeanList){
                                if (hxidsList.contains(bean.getId()+"")){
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
                                    // Collects each gj type used by the offer's layouts once, by
                                    // list membership; the category loop below does the same for
                                    // categories.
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
                                // Tags for types none of the offer's layouts use are struck
                                // through, the rest cleared.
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


                            // pop_discount builds fresh adapters over the same lists, so the
                            // notify calls after it act on those; it opens with no current layout,
                            // since this handler cleared it.
                            if (mYhhdPop != null && mYhhdPop.isShowing()){
                                mYhhdPop.dismiss();
                                mYhhdPop = null;
                            }
                            //户型切换之后调用折扣政策
                            pop_discount();
                            // Null checks cover the case where pop_discount returned early without
                            // building adapters.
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

    /**
     * The text is the state: the uncollected label adds, any other text deletes using mScId.
     */
    @OnClick(R.id.ll_p_sc)
    void ll_p_sc() {
        if (mDetailBean == null) {
            return;
        }
        if (tv_proj_sc.getText().toString().equals("收藏")) {
            //未收藏
            addColl();
        } else {
            deleteColl(mDId);
        }
    }

    /**
     * 收藏
     */
    private void addColl() {
        // Listing-level collection with empty sc_info and no layout id. Success broadcasts
        // AttentionEvent; when the reply has data its id goes to mScId for a later delete.
        Map params = new HashMap();
        params.put("sc_info", "");
        params.put("sc_uid", SPUtils.getInstance().getString("key_uid"));
        params.put("sc_pid", mId + "");
        params.put("status", "1");

        if (isFinishing()) return;
        LoadingDialog.show(DetailActivity.this);
        OkGoHttpUtils.postRequest(Api.scBuilding, params, new GsonCallBack<BaseBean<ScHxBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<ScHxBean>> response) {
                EventBus.getDefault().post(new AttentionEvent());
                LoadingDialog.hideLoadingDialog();

                if (response.body() == null || response.body().data == null) {
                    return;
                }

                // Without the returned id the look is not changed, since deleteColl could not
                // remove the record.
                mScId = response.body().data.getId();
                tv_proj_sc.setText("已收藏");
                iv_proj_sc.setImageResource(R.drawable.ic_shoucang_fill);
            }

            @Override
            public void onError(Response<BaseBean<ScHxBean>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
            }
        });
    }

    /**
     * 取消收藏
     */
    private void deleteColl(int collId) {

        // With no known record id there is nothing to delete, so the button stays as it is.
        if (mScId == 0) {
            return;
        }

        Map params = new HashMap();
        params.put("id", mScId + "");

        if (isFinishing()) return;
        LoadingDialog.show(DetailActivity.this);
        OkGoHttpUtils.postRequest(Api.delScBuildingById, params, new GsonCallBack<BaseBean<Object>>() {
            @Override
            public void onSuccess(Response<BaseBean<Object>> response) {
                EventBus.getDefault().post(new AttentionEvent());
                LoadingDialog.hideLoadingDialog();
                tv_proj_sc.setText("收藏");
                iv_proj_sc.setImageResource(R.drawable.ic_shoucang);
            }

            @Override
            public void onError(Response<BaseBean<Object>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
            }
        });
    }

    private void exsitScProjByUserId(int projId) {
        Map params = new HashMap();
        params.put("pid", projId + "");
        OkGoHttpUtils.postRequest(Api.exsitScProjByUserId, params, new GsonCallBack<BaseBean<ExsitScProjBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<ExsitScProjBean>> response) {
                // An empty reply returns without changing the button, leaving the layout's default
                // look.
                if (response == null || response.body() == null || response.body().data == null) {
                    return;
                }
                if (response.body().data != null) {
                    mScId = response.body().data.getId();
                    tv_proj_sc.setText("已收藏");
                    iv_proj_sc.setImageResource(R.drawable.ic_shoucang_fill);
                } else {
                    tv_proj_sc.setText("收藏");
                    iv_proj_sc.setImageResource(R.drawable.ic_shoucang);
                }
            }

            @Override
            public void onError(Response<BaseBean<ExsitScProjBean>> response) {
                super.onError(response);
                tv_proj_sc.setText("收藏");
                iv_proj_sc.setImageResource(R.drawable.ic_shoucang);
            }
        });
    }


    /**
     * 取消关注
     */
    void deleteFocus(int developerId) {
        // On success restores the follow look; no onError override, so a failed request leaves the
        // followed look.
        Map params = new HashMap();
        params.put("developerId", developerId + "");
        params.put("userId", "");
        OkGoHttpUtils.postRequest(Api.noAttention, params, new GsonCallBack<BaseBean<Object>>() {
            @Override
            public void onSuccess(Response<BaseBean<Object>> response) {
                tv_focus.setText("关注");
                tv_focus.setBackgroundResource(R.drawable.shape_corner_frame_full);
                tv_focus.setTextColor(ColorUtils.getColor(R.color.main_green));
            }
        });
    }

    /**
     * 查看该开发商下所有的项目
     */
    @OnClick(R.id.tv_all_proj)
    void tv_all_proj() {

        // Sends the developer id under "word" and its name under "name" to SearchAct.
        if (mDetailBean == null || mDetailBean.getBrandinfo() == null) {
            return;
        }
        Intent to_search = new Intent(this, SearchAct.class);
        to_search.putExtra("word", mDetailBean.getBrandinfo().getId());
        to_search.putExtra("name", mDetailBean.getBrandinfo().getDeveloperName());
        startActivity(to_search);
    }

    private String getNewData(String html) {

        // Wraps the listing HTML with a UTF-8 meta tag, a device-width viewport without zoom and a
        // zero-margin body, inside a div that starts with a positioned span.
        Document document = Jsoup.parse("<html>" +
                "<head>" +
                "<meta http-equiv='Content-Type' content='text/html; charset=utf-8'/> " +
                "<meta name='viewport' content='width=device-width,user-scalable=no'/> " +
                "<style> " +
                "body {margin:0;padding:0;height:100%;width:100vw;max-width:100vw;}" +
                "</style>" +
                "</head>" +
                "<div><span style='position:absolute;left:0;top:0'>&nbsp;</span>" +
                html +
                "</div>" +
                "</html>");
        // Paragraphs that hold images are centered and given width attributes equal to the screen
        // width, e.g. "1080px".
        Elements ps = document.select("p:has(img)");
        for (Element e : ps) {
            e.attr("style", "text-align:center");
            e.attr("max-width", String.valueOf(ScreenUtils.getScreenWidth() + "px"))
                    .attr("width", String.valueOf(ScreenUtils.getScreenWidth() + "px"))
                    .attr("height", "auto");
        }
        // Each img gets a style of full width and auto height, so pictures scale to the screen and
        // keep their ratio.
        Elements elements = document.select("img");
        for (Element e : elements) {
            e.attr("max-width", "100%").attr("height", "auto");
            e.attr("style", "max-width:100%;height:auto;width:100%");
        }
        // The span inserted by the wrapper guarantees at least one match, so get(0) is that span
        // and cannot fail on an empty selection.
        Elements spanEs = document.select("span");
        spanEs.get(0).attr("color", "red").attr("height", "50px");
        return document.toString();
    }

    /**
     * 联系客服
     */
    @OnClick(R.id.ll_p_kefu)
    void ll_p_kefu() {

        // Opens the customer list popup once the bean exists.
        if (mDetailBean == null) {
            return;
        }
        popCustomer();

    }

    /**
     * 开盘提醒
     */
    @OnClick(R.id.tv_set_comming)
    void popSettingComming() {
        popComingTime();
    }

    /**
     * 查询当前的楼盘是否已提醒过数据
     */
    private void initComingReminder() {
        // Non-null data means a reminder exists; its day count becomes currComingDayNum so the
        // wheel opens on that row.
        Map params = new HashMap();
        params.put("userId", "");
        params.put("productsId", mId + "");
        OkGoHttpUtils.postRequest(Api.selectReminderMsg, params, new GsonCallBack<BaseBean<ReminderBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<ReminderBean>> response) {
                // Null data or an error shows the set-reminder text.
                if (response.body().data != null) {
                    tv_set_comming.setText("已设置开盘提醒");
                    currComingDayNum = response.body().data.getBeforeDays();
                } else {
                    tv_set_comming.setText("设置开盘提醒");
                }
            }

            @Override
            public void onError(Response<BaseBean<ReminderBean>> response) {
                super.onError(response);
                tv_set_comming.setText("设置开盘提醒");
            }
        });
    }

    /**
     * 设置开盘提醒
     */
    void setComing() {

        // Posts the listing id and currComingDayNum; only success updates the text, so a failed
        // post leaves the earlier label.
        Map params = new HashMap();
        params.put("userId", "");
        params.put("productsId", mId + "");
        params.put("days", currComingDayNum + "");
        OkGoHttpUtils.postRequest(Api.insertReminderMsg, params, new GsonCallBack<BaseBean<Integer>>() {
            @Override
            public void onSuccess(Response<BaseBean<Integer>> response) {
                ToastUtils.showShort("设置成功");
                tv_set_comming.setText("已设置开盘提醒");
            }
        });

    }

    /**
     * Needs API 17 for getRealMetrics. Compares full display size with the app's area; any
     * difference counts as a navigation bar. Example: real height 2340 with display height 2214
     * returns true.
     */
    @TargetApi(17)
    public boolean isNavigationBarShow(WindowManager manager) {
        //当前设备的所有显示区域的指标
        Display display = manager.getDefaultDisplay();
        //当前设备的真实指标
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        display.getRealMetrics(realDisplayMetrics);
        //当前设备的真实高度
        int realHeight = realDisplayMetrics.heightPixels;
        //当前设备的真实宽度
        int realWidth = realDisplayMetrics.widthPixels;

        //内容显示区域的指标
        DisplayMetrics displayMetrics = new DisplayMetrics();
        //当前内容显示区域高度
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        //当前内容显示区域宽度
        int displayWidth = displayMetrics.widthPixels;

        //真实宽高与内容显示宽高若不一样证明导航栏存在
        return (realHeight - displayHeight) > 0 || (realWidth - displayWidth) > 0;
    }

    /**
     * Layout resource inflated for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @OnClick(2131231018)
    void quanbu() {
        return;
    }

    /**
     * Passes the listing id as a string and the whole bean under "data"; putExtra accepts the bean
     * only if DetailBean is Serializable or Parcelable.
     */
    @OnClick(2131230930)
    void viewall_pj() {
        Intent pjIn = new Intent(DetailActivity.this, BuildingPjAct.class);
        pjIn.putExtra("id", mId + "");
        pjIn.putExtra("data", mDetailBean);
        startActivity(pjIn);
    }

    /**
     * isHX false marks a listing share, which the two share handlers require before acting.
     */
    @OnClick(2131231132)
    void share() {
        isHX = false;
        fl_share.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.fl_share})
    void fl_share() {
        fl_share.setVisibility(View.GONE);
    }

    /**
     * Hides the overlay first; the mini-program share sends listing id, title and description.
     */
    @OnClick(R.id.ll_friends)
    void ll_friends() {
        fl_share.setVisibility(View.GONE);
        if (!isHX) {
            new WxUtil().share_mini(DetailActivity.this, mId + "", mDetailBean.getProducts().getProductsTitle(),
                    mDetailBean.getProducts().getProductsDescr());
        }
    }

    /**
     * Hides the overlay first, then shares an image of ll_cap_zone.
     */
    @OnClick(R.id.ll_to_moment)
    void ll_to_moment() {
        fl_share.setVisibility(View.GONE);
        if (!isHX) {
            new WxUtil().shareView(ll_cap_zone);
        }
    }

    /**
     * The same 30 keys in the same order as pickMontyTotal's list, so indexOf in the share payload
     * gives the same index whether or not the wheel was opened.
     */
    void initMonMap() {

        List<String> keyList = new ArrayList<>();
        keyList.add("1年");
        keyList.add("2年");
        keyList.add("3年");
        keyList.add("4年");
        keyList.add("5年");
        keyList.add("6年");
        keyList.add("7年");
        keyList.add("8年");
        keyList.add("9年");
        keyList.add("10年");
        keyList.add("11年");
        keyList.add("12年");
        keyList.add("13年");
        keyList.add("14年");
        keyList.add("15年");
        keyList.add("16年");
        keyList.add("17年");
        keyList.add("18年");
        keyList.add("19年");
        keyList.add("20年");
        keyList.add("21年");
        keyList.add("22年");
        keyList.add("23年");
        keyList.add("24年");
        keyList.add("25年");
        keyList.add("26年");
        keyList.add("27年");
        keyList.add("28年");
        keyList.add("29年");
        keyList.add("30年");
        mMonthTotalKeyList.clear();
        mMonthTotalKeyList.addAll(keyList);
    }

    /**
     * The same 14 keys in the same order as pickDownPay's list; with the default "30%" the share
     * index is 3.
     */
    void initSfMap() {
        List<String> keyList = new ArrayList<>();
        keyList.add("10%");
        keyList.add("20%");
        keyList.add("25%");
        keyList.add("30%");
        keyList.add("35%");
        keyList.add("40%");
        keyList.add("45%");
        keyList.add("50%");
        keyList.add("55%");
        keyList.add("60%");
        keyList.add("65%");
        keyList.add("70%");
        keyList.add("75%");
        keyList.add("80%");
        mDownPayKeyList.clear();
        mDownPayKeyList.addAll(keyList);
    }

    private void reByYhqChange() {
    }


    /* 拼团报名 */
    private void registerGb(DetailBean.ProductsBean productsBean, DetailBean.GroupBuyMsgBean groupBuyMsg) {
        // Builds a centered DialogPlus for group-buy registration and binds its views into
        // activity fields so onActivityResult(98) can refill them. Phone and sex are prefilled
        // from preferences; with no stored name the add-info link replaces the form.
        DialogPlus d = null;
        DialogPlusBuilder pl = DialogPlus.newDialog(this);
        pl.setContentHolder(new ViewHolder(R.layout.pop_gb_register));
        pl.setGravity(Gravity.CENTER);
        pl.setCancelable(true);
        pl.setExpanded(true);
        pl.setMargin(ConvertUtils.dp2px(32), 0, ConvertUtils.dp2px(32), 0);
        pl.setContentBackgroundResource(R.drawable.trant);
        d = pl.create();

        // These fields are reassigned on every call, so they point at the latest dialog.
        et_name_gb = (EditText) d.getHolderView().findViewById(R.id.et_name);
        et_phone_gb = (EditText) d.getHolderView().findViewById(R.id.et_phone);
        iv_gentle_gb = (ImageView) d.getHolderView().findViewById(R.id.iv_gentle);
        iv_lady_gb = (ImageView) d.getHolderView().findViewById(R.id.iv_lady);
        ll_add_infobox_gb = (LinearLayout) d.getHolderView().findViewById(R.id.ll_add_infobox);
        ll_infobox_gb = (LinearLayout) d.getHolderView().findViewById(R.id.ll_infobox);

        et_phone_gb.setText(SPUtils.getInstance().getString("key_phone"));

        // Stored "0" checks iv_gentle_gb and "1" checks iv_lady_gb; any other value leaves userSex
        // unchanged from its last setting.
        if ("0".equals(SPUtils.getInstance().getString("key_usex"))) {
            userSex[0] = 0;
            iv_gentle_gb.setImageResource(R.drawable.ic_radio_button_checked_whitegreen);
            iv_lady_gb.setImageResource(R.drawable.ic_radio_button_unchecked_green);
        } else if ("1".equals(SPUtils.getInstance().getString("key_usex"))) {
            userSex[0] = 1;
            iv_gentle_gb.setImageResource(R.drawable.ic_radio_button_unchecked_green);
            iv_lady_gb.setImageResource(R.drawable.ic_radio_button_checked_whitegreen);
        }

        // No stored name shows the add-info link, which returns under request code 98, and hides
        // the form.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("key_uname"))) {

            ll_add_infobox_gb.setVisibility(View.VISIBLE);
            ll_add_infobox_gb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DetailActivity.this, EditInfoAct.class);
                    intent.putExtra("back", "");
                    startActivityForResult(intent, 98);
                }
            });
            ll_infobox_gb.setVisibility(View.GONE);
        } else {

            ll_add_infobox_gb.setVisibility(View.GONE);
            ll_infobox_gb.setVisibility(View.VISIBLE);

            et_name_gb.setText(
                    TextUtils.isEmpty(SPUtils.getInstance().getString("key_uname")) ||
                            "null".equals(SPUtils.getInstance().getString("key_uname"))
                            ? "" : SPUtils.getInstance().getString("key_uname")
            );
        }

        // d is assigned twice, so it is not effectively final; these copies let the anonymous
        // listeners capture it.
        DialogPlus finalD = d;
        d.getHolderView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalD.dismiss();
            }
        });

        DialogPlus finalD1 = d;
        d.getHolderView().findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Name, phone and sex are checked in that order, each stopping with its own toast.
                if (TextUtils.isEmpty(et_name_gb.getText().toString())) {
                    ToastUtils.showShort("请填写姓名");
                    return;
                }

                if (TextUtils.isEmpty(et_phone_gb.getText().toString())) {
                    ToastUtils.showShort("请填写电话");
                    return;
                }

                if (userSex[0] == -1) {
                    ToastUtils.showShort("请选择性别");
                    return;
                }

                // Sends group-buy id, listing id, the typed name and phone, and the chosen sex as
                // strings.
                Map params = new HashMap();
                params.put("GroupBuyId", "" + groupBuyMsg.getGroupBuyId());
                params.put("productsId", "" + productsBean.getId());
                params.put("userName", "" + et_name_gb.getText().toString());
                params.put("userSex", "" + userSex[0]);
                params.put("userTelephone", "" + et_phone_gb.getText().toString());

                if (isFinishing()) return;
                LoadingDialog.show(DetailActivity.this);
                OkGoHttpUtils.postRequest(Api.registeredGroupBuy, params, new GsonCallBack<BaseBean<Integer>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<Integer>> response) {
                        LoadingDialog.hideLoadingDialog();
                        int count = response.body().data;
                        ToastUtils.showShort("报名成功");
                        finalD1.dismiss();
                        tv_gb_state.setText("已报名");
                        tv_gb_state.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.showShort("已报名");
                            }
                        });

                        // Updates the bar locally by counting one more person instead of
                        // refetching. Example: 12 of 40 becomes weights 13 and 27.
                        bg_left.setBackgroundResource(R.drawable.bg_gb_leftcorner);
                        LinearLayout.LayoutParams param_left = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                        param_left.weight = (mDetailBean.getGroupBuyMsg().getAlreadyPeople() + 1);
                        bg_left.setLayoutParams(param_left);

                        LinearLayout.LayoutParams param_right = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                        param_right.weight = (mDetailBean.getGroupBuyMsg().getAllowPeople() - mDetailBean.getGroupBuyMsg().getAlreadyPeople() - 1);
                        bg_right.setLayoutParams(param_right);

                        // Shows the enrolled count plus one with the formatted end time.
                        tv_gb_already.setText((mDetailBean.getGroupBuyMsg().getAlreadyPeople() + 1) + "人已报名  截止日期 " + TimeUtil.formatRegularTime(mDetailBean.getGroupBuyMsg().getEndTime()));

                        // Broadcasts the listing id so other screens can refresh their group-buy
                        // state.
                        EventBus.getDefault().post(new GbEvent(mId));
                    }

                    @Override
                    public void onError(Response<BaseBean<Integer>> response) {
                        super.onError(response);
                        LoadingDialog.hideLoadingDialog();
                    }
                }
                );
            }
        });
        d.show();
    }


    /**
     * Releases all Jzvd players so banner video does not keep playing once the screen leaves the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
