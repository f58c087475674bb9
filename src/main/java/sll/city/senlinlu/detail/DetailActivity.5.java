package sll.city.senlinlu.detail;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.library.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import sll.city.senlinlu.R;
import sll.city.senlinlu.act.MainAct;
import sll.city.senlinlu.adapter.RecyItemDecoGray;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.AddAttentionBean;
import sll.city.senlinlu.bean.AddXcBean;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.DetailBean;
import sll.city.senlinlu.bean.ExistAttentionBean;
import sll.city.senlinlu.event.ApptEvent;
import sll.city.senlinlu.map.CameraActivity;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.util.TimeUtil;
import sll.city.senlinlu.view.ObservableScrollView;
import sll.city.senlinlu.view.loading.LoadingDialog;

/**
 * Detail screen for one listing. It implements OnDateSetListener for the appointment time picker
 * and ScrollViewListener to toggle the top bar while scrolling.
 */
public class DetailActivity extends BaseActivity implements OnDateSetListener, ObservableScrollView.ScrollViewListener {

    @BindView(R.id.sc_container)
    ObservableScrollView sc_container;
    @BindView(R.id.vp_container)
    ViewPager mPager;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.rl_root)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.tv_focus)
    TextView tv_focus;

    WebView mWebView;
    TextView tv_time;


    DetailBean mDetailBean = new DetailBean();

    /**
     * Starts as an empty array so both image pager adapters report zero pages, never null, before
     * any images are set.
     */
    private String[] imgsId = new String[0];
    PopupWindow mPopupWindow;
    /**
     * Formatted appointment time from the picker. It stays empty until onDateSet runs.
     */
    String mXc_time2 = "";

    /**
     * Zero means no developer id is known. focus() returns early in that case.
     */
    int mDId = 0;

    @OnClick(R.id.tv_aboutus)
    void phone() {
        // Returns silently until products are loaded.
        if (mDetailBean == null || mDetailBean.getProducts() == null) {
            return;
        }
        // Dialing goes ahead only when getIsStop() returns 1. Any other value shows the expired
        // toast instead.
        if (mDetailBean == null || mDetailBean.getProducts().getIsStop() != 1) {
            t("楼盘过期不存在");
            return;
        }
        DeviceUtil.dialPhone();
    }

    /**
     * Back is handled in this order: the popup first, then the video player via Jzvd.backPress(),
     * then the default. The popup reference is cleared so the next press falls through.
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

    TimePickerDialog mDialogAll;

    /**
     * The allowed range runs from now to now + 63,072,000,000 ms (730 × 86,400,000 ms, two 365-day
     * years). Min and current are both now, so a past time cannot be picked. Each call builds a
     * new dialog and replaces mDialogAll.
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

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        mXc_time2 = TimeUtil.formatRegularTime(millseconds);
        tv_time.setText(mXc_time2);
    }

    /**
     * Shows the full-screen image pager at the given position. The 15 dp margin is converted to
     * pixels, so density 3.0 gives 45 px. Tapping a page hides the pager and restores the activity
     * status bar style.
     */
    void initVp(int position) {

        DeviceUtil.setStatusBarDarkBg(this);
        mPager.setVisibility(View.VISIBLE);
        mPager.setPageMargin((int) (15f * getResources().getDisplayMetrics().density));
        mPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return imgsId.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page view itself is the key object. That is why isViewFromObject compares
                // identity and destroyItem removes that same view.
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

    ViewPager mVpContainerPop;

    /**
     * Same behaviour as initVp, but for mVpContainerPop, which must be assigned before this is
     * called.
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

    @OnClick(R.id.rl_sfzc)
    void shoufu() {
        // No null check here because popCenter performs its own.
        popCenter(1);
    }

    @OnClick(R.id.rl_fw)
    void fuwu() {
        if (mDetailBean == null)
            return;
        popCenter(2);
    }

    @OnClick(R.id.rl_xb)
    void huxing() {
        if (mDetailBean == null)
            return;
        pop_discount();
    }

    @OnClick(R.id.rl_cs)
    void canshu() {
        if (mDetailBean == null)
            return;
        popCenter(3);
    }

    @OnClick(R.id.rl_yszh)
    void rl_yszh() {
        popCenter(4);
    }

    /**
     * Both map strings must have the form "a,b". The first part is passed under "lat"/"lats" and
     * the second under "lng"/"lngs". A value without a comma throws
     * ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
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

    @OnClick(R.id.ll_all_proj)
    void ll_all_proj() {
        Intent intent = new Intent(this, MainAct.class);
        intent.putExtra("index", "search");
        startActivity(intent);
    }

    /**
     * The top bar appears only once the scroll offset exceeds 200 dp. An offset exactly at the
     * threshold keeps it hidden.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y > DeviceUtil.dp2px(200)) {
            rl_top.setVisibility(View.VISIBLE);
        } else {
            rl_top.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.iv_page_top)
    void toTop() {
        sc_container.smoothScrollTo(0, 0);
    }

    /**
     * Submits an appointment. The user id comes from the "key_uid" preference. On success it posts
     * ApptEvent, remembers the phone under "key_phone" and dismisses mPopupWindow, but leaves the
     * field set. onBackPressed checks isShowing, so a dismissed window is not dismissed twice.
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
        OkGoHttpUtils.postRequest("https://www.estate-service.example/api/xc/addXc", params, new GsonCallBack<BaseBean<AddXcBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<AddXcBean>> response) {
                EventBus.getDefault().post(new ApptEvent());
                // String concatenation stores a null phone as the text "null".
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
     * The follow state is read from the button text. "关注" sends an add request, and any other text
     * goes to deleteFocus.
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
            // No loading dialog is shown once the activity is finishing. A dialog that was shown
            // is hidden in both the success and error callbacks.
            if (isFinishing())
                return;
            LoadingDialog.show(this);

            OkGoHttpUtils.postJson("https://www.estate-service.example/api/attention/addAttention", jsonObject.toString(), new GsonCallBack<BaseBean<AddAttentionBean>>() {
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
     * Non-null data means the developer is already followed. This only switches the button to the
     * followed state, never back. Errors leave the button unchanged.
     */
    private void existUserAttenttion() {
        Map<String, String> params = new HashMap<>();
        params.put("developerId", mDId + "");

        OkGoHttpUtils.postRequest("https://www.estate-service.example/api/attention/existUserAttenttion", params, new GsonCallBack<BaseBean<ExistAttentionBean>>() {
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

    PopupWindow mMiscPopupWindow;
    int mNavigationBarHeight;

    /**
     * Opens the shared info popup. Types 1–4 choose the title, and any other value leaves the
     * layout's title as is. The type is also passed to initWebView. An open popup is dismissed
     * first so only one exists at a time.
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
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // Android versions. Disabling clipping lets the full-screen popup extend under the system
        // bars.
        mMiscPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mMiscPopupWindow.setFocusable(true);
        mMiscPopupWindow.setClippingEnabled(false);
        mMiscPopupWindow.setOutsideTouchable(true);
        // mWebView is reassigned on every popup, so it always refers to the most recently inflated
        // view.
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
        initWebView(mWebView, type);
        mMiscPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        ImmersionBar.getNavigationBarHeight(this);

        RelativeLayout rl_root = view.findViewById(R.id.rl_root);
        // This cast requires rl_root's parent in the layout to be a FrameLayout. When the
        // navigation bar is visible, the bottom margin keeps content clear of it.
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
        // Tapping the close icon, the button or the dimmed root all dismiss the popup and clear
        // the reference.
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

    CustomerAdapter mCustomerAdapter;

    /**
     * Opens the customer list popup with the same window setup as popCenter. The list is attached
     * to the adapter directly, without a copy.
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
        RecyclerView rv_customer_list = view.findViewById(R.id.rv_customer_list);
        rv_customer_list.setLayoutManager(new LinearLayoutManager(this));
        mCustomerAdapter = new CustomerAdapter(customerBeanList);
        rv_customer_list.addItemDecoration(new RecyItemDecoGray());
        // The empty view is inflated with mRelativeLayout as its parent for layout parameters.
        mCustomerAdapter.setEmptyView(R.layout.emptyview, mRelativeLayout);
        rv_customer_list.setAdapter(mCustomerAdapter);
        mCustomerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_phone:
                        // Dials the telephone of the customer at the tapped position. The position
                        // indexes customerBeanList, so the list must match what the adapter shows.
                        DeviceUtil.dialPhone(customerBeanList.get(position).getCustomerTelephone());
                        break;
                }
            }
        });
    }

    /**
     * Shared with mCustomerAdapter. It has to be filled before popCustomer, or the adapter
     * notified after any change.
     */
    List<DetailBean.CustomersBean> customerBeanList = new ArrayList<>();

    PopupWindow mCustomerPopupWindow;
}
