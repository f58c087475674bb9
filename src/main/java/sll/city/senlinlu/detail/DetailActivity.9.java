package sll.city.senlinlu.detail;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lzy.okgo.model.Response;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.DetailBean;
import sll.city.senlinlu.bean.ExsitScProjBean;
import sll.city.senlinlu.bean.ReminderBean;
import sll.city.senlinlu.bean.ScHxBean;
import sll.city.senlinlu.center.EditInfoAct;
import sll.city.senlinlu.event.AttentionEvent;
import sll.city.senlinlu.event.GbEvent;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.pj.BuildingPjAct;
import sll.city.senlinlu.search.SearchAct;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.util.TimeUtil;
import sll.city.senlinlu.util.WxUtil;
import sll.city.senlinlu.view.ObservableScrollView;
import sll.city.senlinlu.view.loading.LoadingDialog;

/**
 * 楼盘信息
 */

public class DetailActivity extends BaseActivity implements OnDateSetListener, ObservableScrollView.ScrollViewListener {


    @BindView(R.id.ll_cap_zone)
    LinearLayout ll_cap_zone;

    /**
     * 购买意向 ------ start.
     */
    List<String> mDownPayKeyList = new ArrayList<>();
    DetailBean mDetailBean = new DetailBean();
    List<String> mMonthTotalKeyList = new ArrayList<>();
    LinearLayout ll_add_infobox;
    LinearLayout ll_add_infobox_gb;//拼团报名
    LinearLayout ll_infobox_gb;
    EditText et_name;
    EditText et_name_gb;
    EditText et_phone;
    EditText et_phone_gb;
    ImageView iv_gentle_gb;
    ImageView iv_lady_gb;
    TextView tv_sure;
    ImageView iv_lady;
    final int[] userSex = {-1};
    int mId;
    int mDId = 0;

    @BindView(R.id.iv_proj_sc)
    ImageView iv_proj_sc;
    @BindView(R.id.tv_proj_sc)
    TextView tv_proj_sc;
    int mScId;

    @OnClick(R.id.ll_p_sc)
    void ll_p_sc() {
        if (mDetailBean == null) {
            return;
        }
        // The toggle is driven by the label text. Any text other than "收藏" is treated as collected
        // and sends a delete.
        if (tv_proj_sc.getText().toString().equals("收藏")) {
            //未收藏
            addColl();
        } else {
            // The record deleted is the one in mScId, not the argument.
            deleteColl(mDId);
        }
    }

    /**
     * 收藏
     */
    private void addColl() {
        Map params = new HashMap();
        params.put("sc_info", "");
        params.put("sc_uid", SPUtils.getInstance().getString("key_uid"));
        params.put("sc_pid", mId + "");
        params.put("status", "1");

        // The loading dialog is shown only while the activity is not finishing. A dialog attached
        // to a finishing window cannot be displayed.
        if (isFinishing()) return;
        LoadingDialog.show(DetailActivity.this);
        OkGoHttpUtils.postRequest("https://www.app-host.example/api/sc/scBuilding", params, new GsonCallBack<BaseBean<ScHxBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<ScHxBean>> response) {
                // Listeners are notified before the body is checked, so they refresh even when no
                // record comes back.
                EventBus.getDefault().post(new AttentionEvent());
                LoadingDialog.hideLoadingDialog();

                // Without data the label stays "收藏" and mScId is unchanged.
                if (response.body() == null || response.body().data == null) {
                    return;
                }

                // The id is kept so that deleteColl can remove this record later.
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

        // A zero mScId means no collection record id is known yet, so nothing is sent and the
        // label stays as it is.
        if (mScId == 0) {
            return;
        }

        Map params = new HashMap();
        params.put("id", mScId + "");

        if (isFinishing()) return;
        LoadingDialog.show(DetailActivity.this);
        OkGoHttpUtils.postRequest("https://www.app-host.example/api/sc/delScBuildingById", params, new GsonCallBack<BaseBean<Object>>() {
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
        OkGoHttpUtils.postRequest("https://www.app-host.example/api/sc/exsitScProjByUserId", params, new GsonCallBack<BaseBean<ExsitScProjBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<ExsitScProjBean>> response) {
                // A missing response or data returns early and leaves the current label as it is.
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
                // On a request error the project is shown as not collected.
                tv_proj_sc.setText("收藏");
                iv_proj_sc.setImageResource(R.drawable.ic_shoucang);
            }
        });
    }


    /**
     * 取消关注
     */
    void deleteFocus(int developerId) {
        Map params = new HashMap();
        params.put("developerId", developerId + "");
        params.put("userId", "");
        OkGoHttpUtils.postRequest("https://www.app-host.example/api/attention/noAttention", params, new GsonCallBack<BaseBean<Object>>() {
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

        if (mDetailBean == null || mDetailBean.getBrandinfo() == null) {
            return;
        }
        Intent to_search = new Intent(this, SearchAct.class);
        // The developer id travels under the key "word", and its name travels under "name".
        to_search.putExtra("word", mDetailBean.getBrandinfo().getId());
        to_search.putExtra("name", mDetailBean.getBrandinfo().getDeveloperName());
        startActivity(to_search);
    }

    private String getNewData(String html) {

        // The wrapper makes the page use the device width without zoom and removes body margins.
        // The leading absolutely positioned span sits before the content.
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
        Elements ps = document.select("p:has(img)");
        for (Element e : ps) {
            // attr replaces any inline style the paragraph already had.
            e.attr("style", "text-align:center");
            // The width is written in device pixels. A 1080 px wide screen gives "1080px".
            e.attr("max-width", String.valueOf(ScreenUtils.getScreenWidth() + "px"))
                    .attr("width", String.valueOf(ScreenUtils.getScreenWidth() + "px"))
                    .attr("height", "auto");
        }
        Elements elements = document.select("img");
        for (Element e : elements) {
            e.attr("max-width", "100%").attr("height", "auto");
            // This overwrites the image's own style. The width is forced to 100% and height auto
            // keeps the aspect ratio.
            e.attr("style", "max-width:100%;height:auto;width:100%");
        }
        Elements spanEs = document.select("span");
        // The first span is always the one the wrapper inserts ahead of the content, so get(0)
        // finds it even when the content has no spans.
        spanEs.get(0).attr("color", "red").attr("height", "50px");
        // The whole wrapped document is returned, head and style included.
        return document.toString();
    }

    /**
     * 联系客服
     */
    @OnClick(R.id.ll_p_kefu)
    void ll_p_kefu() {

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
     * This is the number of days before opening to remind. It is 0 until a stored reminder is
     * loaded.
     */
    int currComingDayNum = 0;

    /**
     * 查询当前的楼盘是否已提醒过数据
     */
    private void initComingReminder() {
        Map params = new HashMap();
        params.put("userId", "");
        params.put("productsId", mId + "");
        OkGoHttpUtils.postRequest("https://www.app-host.example/api/reminder/selectReminderMsg", params, new GsonCallBack<BaseBean<ReminderBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<ReminderBean>> response) {
                // The body is dereferenced directly. Null data means no reminder exists for this
                // project.
                if (response.body().data != null) {
                    tv_set_comming.setText("已设置开盘提醒");
                    // The stored lead time is kept so that setComing sends it again.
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

        Map params = new HashMap();
        params.put("userId", "");
        params.put("productsId", mId + "");
        // This sends whatever currComingDayNum holds when called.
        params.put("days", currComingDayNum + "");
        OkGoHttpUtils.postRequest("https://www.app-host.example/api/reminder/insertReminderMsg", params, new GsonCallBack<BaseBean<Integer>>() {
            @Override
            public void onSuccess(Response<BaseBean<Integer>> response) {
                ToastUtils.showShort("设置成功");
                tv_set_comming.setText("已设置开盘提醒");
            }
        });

    }

    @TargetApi(17)
    public boolean isNavigationBarShow(WindowManager manager) {
        //当前设备的所有显示区域的指标
        Display display = manager.getDefaultDisplay();
        //当前设备的真实指标
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // getRealMetrics needs API 17, which is why the method is marked with TargetApi.
        display.getRealMetrics(realDisplayMetrics);
        //当前设备的真实高度
        int realHeight = realDisplayMetrics.heightPixels;
        //当前设备的真实宽度
        int realWidth = realDisplayMetrics.widthPixels;

        //内容显示区域的指标
        DisplayMetrics displayMetrics = new DisplayMetrics();
        //当前内容显示区域高度
        display.getMetrics(displayMetrics);
        // getMetrics excludes system decorations. For example, a real height of 2340 against 2208
        // differs by 132, which returns true.
        int displayHeight = displayMetrics.heightPixels;
        //当前内容显示区域宽度
        int displayWidth = displayMetrics.widthPixels;

        //真实宽高与内容显示宽高若不一样证明导航栏存在
        return (realHeight - displayHeight) > 0 || (realWidth - displayWidth) > 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * The handler returns at once, so clicks on this view do nothing.
     */
    @OnClick(2131231018)
    void quanbu() {
        return;
    }

    @BindView(R.id.bg_left)
    View bg_left;
    @BindView(R.id.bg_right)
    View bg_right;

    @OnClick(2131230930)
    void viewall_pj() {
        Intent pjIn = new Intent(DetailActivity.this, BuildingPjAct.class);
        // The id is passed as a String. mDetailBean can be put as an extra only because DetailBean
        // is Serializable or Parcelable.
        pjIn.putExtra("id", mId + "");
        pjIn.putExtra("data", mDetailBean);
        startActivity(pjIn);
    }


    /**
     * 分享 ------ start.
     */
    boolean isHX;

    @BindView(R.id.tv_set_comming)
    TextView tv_set_comming;
    @BindView(R.id.fl_share)
    FrameLayout fl_share;

    @OnClick(2131231132)
    void share() {
        // isHX false marks a project share. The share targets below act only in that case.
        isHX = false;
        fl_share.setVisibility(View.VISIBLE);
    }

    /**
     * Tapping the overlay itself closes it.
     */
    @OnClick({R.id.fl_share})
    void fl_share() {
        fl_share.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_friends)
    void ll_friends() {
        fl_share.setVisibility(View.GONE);
        if (!isHX) {
            // This reads the products of mDetailBean, so the detail data must already be loaded.
            new WxUtil().share_mini(DetailActivity.this, mId + "", mDetailBean.getProducts().getProductsTitle(),
                    mDetailBean.getProducts().getProductsDescr());
        }
    }

    @OnClick(R.id.ll_to_moment)
    void ll_to_moment() {
        fl_share.setVisibility(View.GONE);
        if (!isHX) {
            // This shares a capture of the ll_cap_zone view.
            new WxUtil().shareView(ll_cap_zone);
        }
    }

    /**
     * There are 30 entries, and index i stands for i + 1 years.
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
        // The list is cleared first, so repeated calls do not duplicate entries.
        mMonthTotalKeyList.clear();
        mMonthTotalKeyList.addAll(keyList);
    }

    /**
     * There are 14 entries: 10%, then 20% to 80% in steps of 5.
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
        // The list is cleared first, so repeated calls do not duplicate entries.
        mDownPayKeyList.clear();
        mDownPayKeyList.addAll(keyList);
    }

    private void reByYhqChange() {
    }

    /**
     * 拼团 ------ start.
     */
    @BindView(R.id.tv_focus)
    TextView tv_focus;
    @BindView(R.id.tv_gb_state)
    TextView tv_gb_state;//已报名 去分享
    @BindView(R.id.tv_gb_already)
    TextView tv_gb_already;//56人已报名 浮层拼团详情
    @BindView(R.id.ll_p_kefu)
    LinearLayout ll_p_kefu;
    @BindView(R.id.ll_p_sc)
    LinearLayout ll_p_sc;


    /* 拼团报名 */
    private void registerGb(DetailBean.ProductsBean productsBean, DetailBean.GroupBuyMsgBean groupBuyMsg) {
        DialogPlus d = null;
        DialogPlusBuilder pl = DialogPlus.newDialog(this);
        pl.setContentHolder(new ViewHolder(R.layout.pop_gb_register));
        pl.setGravity(Gravity.CENTER);
        pl.setCancelable(true);
        pl.setExpanded(true);
        // This gives 32 dp of horizontal margin on each side of the centered dialog.
        pl.setMargin(ConvertUtils.dp2px(32), 0, ConvertUtils.dp2px(32), 0);
        pl.setContentBackgroundResource(R.drawable.trant);
        d = pl.create();

        et_name_gb = (EditText) d.getHolderView().findViewById(R.id.et_name);
        et_phone_gb = (EditText) d.getHolderView().findViewById(R.id.et_phone);
        iv_gentle_gb = (ImageView) d.getHolderView().findViewById(R.id.iv_gentle);
        iv_lady_gb = (ImageView) d.getHolderView().findViewById(R.id.iv_lady);
        ll_add_infobox_gb = (LinearLayout) d.getHolderView().findViewById(R.id.ll_add_infobox);
        ll_infobox_gb = (LinearLayout) d.getHolderView().findViewById(R.id.ll_infobox);

        et_phone_gb.setText(SPUtils.getInstance().getString("key_phone"));

        // Only the stored values "0" and "1" preselect a sex. Otherwise userSex keeps its current
        // value, which starts as -1, and submit is refused until one is chosen.
        if ("0".equals(SPUtils.getInstance().getString("key_usex"))) {
            userSex[0] = 0;
            iv_gentle_gb.setImageResource(R.drawable.ic_radio_button_checked_whitegreen);
            iv_lady_gb.setImageResource(R.drawable.ic_radio_button_unchecked_green);
        } else if ("1".equals(SPUtils.getInstance().getString("key_usex"))) {
            userSex[0] = 1;
            iv_gentle_gb.setImageResource(R.drawable.ic_radio_button_unchecked_green);
            iv_lady_gb.setImageResource(R.drawable.ic_radio_button_checked_whitegreen);
        }

        // With no stored name, the add-info box is shown instead of the form. It opens EditInfoAct
        // with request code 98.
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

            // An empty name or the literal string "null" is shown as an empty field.
            et_name_gb.setText(
                    TextUtils.isEmpty(SPUtils.getInstance().getString("key_uname")) ||
                            "null".equals(SPUtils.getInstance().getString("key_uname"))
                            ? "" : SPUtils.getInstance().getString("key_uname")
            );
        }

        // d is assigned twice, so it is not effectively final. The anonymous listeners need this
        // copy.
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

                if (TextUtils.isEmpty(et_name_gb.getText().toString())) {
                    ToastUtils.showShort("请填写姓名");
                    return;
                }

                if (TextUtils.isEmpty(et_phone_gb.getText().toString())) {
                    ToastUtils.showShort("请填写电话");
                    return;
                }

                // -1 means no sex has been chosen yet.
                if (userSex[0] == -1) {
                    ToastUtils.showShort("请选择性别");
                    return;
                }

                Map params = new HashMap();
                params.put("GroupBuyId", "" + groupBuyMsg.getGroupBuyId());
                params.put("productsId", "" + productsBean.getId());
                params.put("userName", "" + et_name_gb.getText().toString());
                params.put("userSex", "" + userSex[0]);
                params.put("userTelephone", "" + et_phone_gb.getText().toString());

                // This is checked again at submit time, since the activity may be finishing by
                // then.
                if (isFinishing()) return;
                LoadingDialog.show(DetailActivity.this);
                OkGoHttpUtils.postRequest("https://www.app-host.example/api/groupbuy/registeredGroupBuy", params, new GsonCallBack<BaseBean<Integer>>() {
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

                        bg_left.setBackgroundResource(R.drawable.bg_gb_leftcorner);
                        LinearLayout.LayoutParams param_left = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                        // The left bar's weight counts this registration, so the fill is
                        // alreadyPeople + 1 out of allowPeople. For example, with 100 allowed and
                        // 55 already, the weights are 56 to 44. The count comes from mDetailBean,
                        // not from the response.
                        param_left.weight = (mDetailBean.getGroupBuyMsg().getAlreadyPeople() + 1);
                        bg_left.setLayoutParams(param_left);

                        LinearLayout.LayoutParams param_right = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                        // This is the remaining share, allowPeople - alreadyPeople - 1. It is
                        // paired with the left weight so both always sum to allowPeople.
                        param_right.weight = (mDetailBean.getGroupBuyMsg().getAllowPeople() - mDetailBean.getGroupBuyMsg().getAlreadyPeople() - 1);
                        bg_right.setLayoutParams(param_right);

                        // The shown count includes this registration, for example "56人已报名".
                        tv_gb_already.setText((mDetailBean.getGroupBuyMsg().getAlreadyPeople() + 1) + "人已报名  截止日期 " + TimeUtil.formatRegularTime(mDetailBean.getGroupBuyMsg().getEndTime()));

                        // This notifies other screens that the project with this mId has a new
                        // group-buy registration.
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


    @Override
    protected void onPause() {
        super.onPause();
        // This stops and releases any playing video when the screen loses focus.
        Jzvd.releaseAllVideos();
    }

    /**
     * This is the bridge the page's script calls. Only methods marked with JavascriptInterface are
     * reachable from the page.
     */
    public class ImageJavascriptInterface {

        private Context context;
        private String[] imageUrls;

        public ImageJavascriptInterface(Context c, String[] imageUrl) {
            this.context = c;
            this.imageUrls = imageUrl;
        }

        public ImageJavascriptInterface(Context c) {
            this.context = c;
        }

        @JavascriptInterface
        public void openImage(String curImageUrl, String[] imageUrls) {
            Intent intent = new Intent();
            intent.putExtra("imageUrls", imageUrls);
            intent.putExtra("curImageUrl", curImageUrl);
            intent.setClass(context, PhotoBrowserActivity.class);
            context.startActivity(intent);
        }
    }
}
