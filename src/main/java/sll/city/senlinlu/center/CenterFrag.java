/*
 * Shows the user centre screen: a masked phone number and a nickname read from preferences, a set
 * of entries that open other activities, and full-screen popups for article text and account
 * settings. initView fetches all articles once and caches each column's title and HTML in fields
 * keyed by column type. The article entries later call popCenter with that type, and initWebView
 * loads the cached pair into a WebView. One PopupWindow field is shared by the article popup and
 * the settings popup, so opening either one dismisses the other, and every close path nulls the
 * field. The settings popup also validates and submits a password change through editPwd and
 * handles logout.
 */
package sll.city.senlinlu.center;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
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
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseFragment;
import sll.city.senlinlu.bean.ArticleBean;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.EditInfoBean;
import sll.city.senlinlu.collection.CollectionAct;
import sll.city.senlinlu.facade.listener.HandleBackInterface;
import sll.city.senlinlu.focus.FocusAct;
import sll.city.senlinlu.group.GroupBuyAct;
import sll.city.senlinlu.login.ActEnsurePhone;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.record.ReadRecordAct;
import sll.city.senlinlu.reminder.ReminderAct;
import sll.city.senlinlu.requirement.RequirementAct;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.util.SpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

public class CenterFrag extends BaseFragment implements HandleBackInterface {


    /**
     * These fields point into the settings popup's views. pop_setting reassigns them on every call
     * because it inflates a fresh layout each time.
     */
    TextView tv_uid;
    TextView tv_pop_phone;
    TextView et_last_pwd;
    TextView et_new_pwd;
    TextView et_new_pwd_sure;
    TextView tv_pwd_sure;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ll_root)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.v_anchor)
    View v_anchor;
    /**
     * The single popup that is open now, whether article or settings. It is null when none is
     * open, and every dismiss check relies on that.
     */
    PopupWindow mPopupWindow;
    WebView mWebView;
    /**
     * Title and HTML for each article column, filled by the request in initView: wzls is type 1,
     * jfzn 2, wyzn 3, htwq 4, gfzc 5, gywm 7 and xsbd 8. They stay null until that request
     * succeeds.
     */
    String wzlsText;
    String wzlsTitle;
    String jfznText;
    String jfznTitle;
    String wyznText;
    String wyznTitle;
    String htwqText;
    String htwqTitle;
    String gfzcText;
    String gfzcTitle;
    String gywmText;
    String gywmTitle;
    String xsbdText;
    String xsbdTitle;
    /**
     * Panels and the logout button of the settings popup. pop_setting reassigns them, and its
     * entry handlers switch which panel is visible.
     */
    TextView tv_exit;
    LinearLayout ll_aboutus;
    LinearLayout ll_pwd_box;
    LinearLayout ll_container;
    LinearLayout ll_exit;
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        DeviceUtil.setStatusBarActivity(getActivity());
        String phone = SPUtils.getInstance().getString("key_phone");
        // Masks the stored phone and keeps its first two and last two characters, so 12345678901
        // becomes 12****01. Both substring calls need at least two characters.
        tv_phone.setText(phone.substring(0 ,2) + "****" + phone.substring(phone.length() -2 ,phone.length()));
        if (SPUtils.getInstance().getString("key_usex").equals("0")) {

        }else if (SPUtils.getInstance().getString("key_usex").equals("1")) {

        }
        tv_name.setText(SPUtils.getInstance().getString("key_nickname"));
        // Posts with an empty parameter map. The response is used only to cache article columns,
        // so an article popup opened before the response arrives has no cached text or title.
        OkGoHttpUtils.postRequest(Api.GETALLARTICLES, new HashMap<String, String>(), new GsonCallBack<BaseBean<List<ArticleBean>>>() {
            @Override
            public void onSuccess(Response<BaseBean<List<ArticleBean>>> response) {
                List<ArticleBean> body = response.body().data;
               // If two articles share a column type, the later one in the list overwrites the
               // earlier one. Types other than 1 to 5, 7 and 8 are ignored.
               for (ArticleBean bean : body){
                   if ("1".equals(bean.getColumnType())) {
                       wzlsText = bean.getColumnInfo();
                       wzlsTitle = bean.getColumnTitle();
                   }else if ("2".equals(bean.getColumnType())){
                       jfznTitle = bean.getColumnTitle();
                       jfznText = bean.getColumnInfo();
                   }else if ("3".equals(bean.getColumnType())){
                       wyznTitle = bean.getColumnTitle();
                       wyznText = bean.getColumnInfo();
                   }else if ("4".equals(bean.getColumnType())){
                       htwqTitle = bean.getColumnTitle();
                       htwqText = bean.getColumnInfo();
                   }else if ("5".equals(bean.getColumnType())){
                       gfzcTitle = bean.getColumnTitle();
                       gfzcText = bean.getColumnInfo();
                   }else if ("8".equals(bean.getColumnType())){
                       xsbdTitle = bean.getColumnTitle();
                       xsbdText = bean.getColumnInfo();
                   }else if ("7".equals(bean.getColumnType())){
                       gywmTitle = bean.getColumnTitle();
                       gywmText = bean.getColumnInfo();
                   }
               }
            }
        });
    }

    @OnClick(R.id.ll_collection)
    void ll_collection() {
        startActivity(new Intent(getActivity(), CollectionAct.class));
    }

    @OnClick(R.id.lljl)
    void lljl() {
        startActivity(new Intent(getActivity(), ReadRecordAct.class));
    }

    @OnClick(R.id.kaipan_reminder)
    void kaipan_reminder() {
        startActivity(new Intent(getActivity(), ReminderAct.class));
    }

    @OnClick(R.id.group)
    void group() {
        startActivity(new Intent(getActivity(), GroupBuyAct.class));
    }

    @OnClick(R.id.ll_focus)
    void focus() {
        startActivity(new Intent(getActivity(), FocusAct.class));
    }

    @OnClick(R.id.wyzf)
    void ll_find() {
        startActivity(new Intent(getActivity(), RequirementAct.class));
    }
    
    /**
     * Each article entry passes the column type that initWebView maps back to its cached fields.
     * For example, xsbd passes 8, which selects xsbdText and xsbdTitle.
     */
    @OnClick(R.id.xsbd)
    void xsbd(){
        popCenter(8);
    }
    @OnClick(R.id.wzls)
    void ll_file() {
        popCenter(1);
    }

    @OnClick(R.id.jfzn)
    void ll_guide() {
        popCenter(2);
    }

    @OnClick(R.id.wyzn)
    void ll_manage() {
        popCenter(3);
    }

    @OnClick(R.id.htwq)
    void ll_agreement() {
        popCenter(4);
    }

    @OnClick(R.id.gfzc)
    void ll_policy() {
        popCenter(5);
    }

    @OnClick(R.id.iv_setting)
    void setting() {
        pop_setting();
    }


    /**
     * Builds a fresh full-screen article popup for the given column type. Any open popup is
     * dismissed first, so only one exists at a time and the shared field never points at a hidden
     * one.
     */
    void popCenter(final int type) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        View view = getLayoutInflater().inflate(R.layout.center_popup, null);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background, together with the focusable and outside-touchable settings, lets
        // outside touches and the back key dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        // With clipping off, the full-screen popup may extend past the screen's usable area
        // instead of being pushed inside it.
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setOutsideTouchable(true);
        mWebView = view.findViewById(R.id.wv_content);
        // initWebView reads the title view through mPopupWindow's content view, so it must run
        // after the popup is assigned above.
        initWebView(mWebView,type);
        mPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // After showing, the content root's bottom margin is set to the navigation bar height
        // while that bar is visible, so the popup's bottom stays above it. For example, a 126 px
        // bar gives a 126 px bottom margin; otherwise the margin is 0.
        int nvb = ImmersionBar.getNavigationBarHeight(this);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
        if (BarUtils.isNavBarVisible(getActivity())) {
            layoutParams.setMargins(0, 0, 0, nvb);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        layout.setLayoutParams(layoutParams);
        // The close icon, the tv_aboutus text and a tap on the root all dismiss the popup and
        // clear the shared field.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.tv_aboutus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        view.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
    }

    /**
     * Loads the cached HTML and title for a column type into the article popup. An unlisted type
     * keeps the initial blank text and title. A listed type whose request has not arrived yet
     * passes the still-null fields.
     */
    private void initWebView(WebView webView,int type) {
        if (webView == null) {
            return;
        }
        // Returning true marks the URL as handled here, so links are not handed to the system to
        // open elsewhere.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在跳转链接时强制在当前webView中加载
                view.loadUrl(url);
                return true;
            }
        });
        String  text = "";
        String title = "";
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        if (1 == type) {
            text = wzlsText;
            title = wzlsTitle;
        } else if (2 == type) {
            text = jfznText;
            title = jfznTitle;
        }else if (3 == type) {
            text = wyznText;
            title = wyznTitle;
        }else if (4 == type) {
            text = htwqText;
            title = htwqTitle;
        }else if (5 == type) {
            text = gfzcText;
            title = gfzcTitle;
        }else if (8 == type) {
            text = xsbdText;
            title = xsbdTitle;
        }else if (7 == type) {
            text = gywmText;
            title = gywmTitle;
        }
        // The title view comes from the current popup's content and not from webView. This depends
        // on mPopupWindow already holding the popup that contains webView.
        TextView textView = mPopupWindow.getContentView().findViewById(R.id.article_title);
        textView.setText(title);
        // The HTML is passed as-is with utf-8 as its encoding.
        webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
    }

    /**
     * Builds the settings popup, which starts on its main list and swaps in the account, password
     * or about panel on demand. It replaces any open popup and uses the same show and margin steps
     * as popCenter.
     */
    void pop_setting() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        View view = getLayoutInflater().inflate(R.layout.setting_popup, null);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setOutsideTouchable(true);
        // These views are looked up in this popup's layout and stored in fields so the listeners
        // below can reach them.
        ll_container = view.findViewById(R.id.ll_container);
        ll_aboutus = view.findViewById(R.id.ll_aboutus);
        ll_pwd_box = view.findViewById(R.id.ll_pwd_box);
        ll_exit = view.findViewById(R.id.ll_exit);
        tv_exit = view.findViewById(R.id.tv_exit);
        tv_pwd_sure = view.findViewById(R.id.tv_pwd_sure);
        et_new_pwd = view.findViewById(R.id.et_new_pwd);
        et_new_pwd_sure = view.findViewById(R.id.et_new_pwd_sure);
        et_last_pwd = view.findViewById(R.id.et_last_pwd);
        tv_pop_phone = view.findViewById(R.id.tv_pop_phone);
        tv_uid = view.findViewById(R.id.tv_uid);
        // The phone is shown here in full, unlike the masked tv_phone.
        tv_pop_phone.setText("" + SPUtils.getInstance().getString("key_phone"));
        tv_uid.setText("" + SPUtils.getInstance().getString("key_popid"));
        mPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        int nvb = ImmersionBar.getNavigationBarHeight(this);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.rl_root);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
        if (BarUtils.isNavBarVisible(getActivity())) {
            layoutParams.setMargins(0, 0, 0, nvb);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        layout.setLayoutParams(layoutParams);
        // The checks run in order and stop at the first failure with a toast. The old password
        // needs at least 6 characters, the new password needs at least 6 characters and must match
        // the pattern, and the confirmation must equal the new password. Only then is editPwd
        // called with the old and new values.
        tv_pwd_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = et_last_pwd.getText().toString();
                if (!TextUtils.isEmpty(pwd) && pwd.length() >= 6) {
                    String newPwsd = et_new_pwd.getText().toString();
                    String newPwsd_sure = et_new_pwd_sure.getText().toString();
                    if (TextUtils.isEmpty(newPwsd) || newPwsd.length() < 6) {
                        ToastUtils.showShort("新密码长度至少6位");
                        return;
                    }
                    // The pattern accepts 6 to 16 characters of any kind. It rejects a value made
                    // only of digits, only of lowercase letters, only of uppercase letters, or
                    // only of characters outside the bracketed class. For example, abc123 passes,
                    // while 123456 and abcdef fail, and a 17-character value fails on length.
                    if (!newPwsd.matches("^(?![0-9]+$)(?![a-z]+$)(?![A-Z]+$)(?!([^(0-9a-zA-Z)])+$).{6,16}$")){
                        ToastUtils.showShort("请输入6至16位密码，同时包含数字和字母");
                        return;
                    }
                    if (!newPwsd.equals(newPwsd_sure)) {
                        ToastUtils.showShort("两次输入密码不一致");
                        return;
                    }
                    editPwd(pwd,newPwsd);
                } else {
                    ToastUtils.showShort("原密码长度至少6位");
                }
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // Opens the profile editor. The popup is not dismissed, so it is still open on return.
        view.findViewById(R.id.ll_reginfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity() ,EditInfoAct.class);
                startActivity(intent);
            }
        });
        // In this popup, tv_contact and tv_aboutus both call DeviceUtil.dialPhone.
        view.findViewById(R.id.tv_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtil.dialPhone();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        view.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // Each of the three entries hides the main list and shows one panel: ll_accout shows the
        // logout panel, ll_pwd the password form and ll_about the about panel. No handler here
        // shows ll_container again, so only a fresh popup starts on the list.
        view.findViewById(R.id.ll_accout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_container.setVisibility(View.GONE);
                ll_exit.setVisibility(View.VISIBLE);
                ll_pwd_box.setVisibility(View.GONE);
            }
        });
        view.findViewById(R.id.ll_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_container.setVisibility(View.GONE);
                ll_exit.setVisibility(View.GONE);
                ll_pwd_box.setVisibility(View.VISIBLE);
            }
        });
        view.findViewById(R.id.ll_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_container.setVisibility(View.GONE);
                ll_aboutus.setVisibility(View.VISIBLE);
                ll_pwd_box.setVisibility(View.GONE);
                ll_exit.setVisibility(View.GONE);
            }
        });
        // Both license links open LicenseWebAct with a page under Api.ADMINROOT, passed in the url
        // extra, and a display title passed in the title extra.
        view.findViewById(R.id.tv_service_license).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity() ,LicenseWebAct.class);
                intent.putExtra("url",Api.ADMINROOT + "servicelicense");
                intent.putExtra("title","示例应用用户服务协议");
                startActivity(intent);
            }
        });
        view.findViewById(R.id.tv_private_license).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity() ,LicenseWebAct.class);
                intent.putExtra("url",Api.ADMINROOT + "privatelicense");
                intent.putExtra("title","示例应用隐私政策");
                startActivity(intent);
            }
        });
        // Logout clears the saved login data and dismisses the popup while its window still
        // exists. It then starts LoginAct and finishes the host activity so back does not return
        // to this screen.
        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpUtils.cleanLogin();
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                Intent intent = new Intent(getActivity(), LoginAct.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        view.findViewById(R.id.tv_aboutus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtil.dialPhone();
            }
        });
        view.findViewById(R.id.ll_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity() ,ActEnsurePhone.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_center;
    }

    /**
     * Dismisses an open popup and clears the field. It returns false whether or not a popup was
     * open.
     */
    @Override
    public boolean onBackPressed() {

        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
            return false;
        }
        return false;

    }

    /**
     * Refreshes the masked phone and the nickname on every visibility change, so values saved to
     * preferences while the fragment was hidden are shown. The status bar is reapplied only when
     * the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String phone = SPUtils.getInstance().getString("key_phone");
        tv_phone.setText(phone.substring(0 ,2) + "****" + phone.substring(phone.length() -2 ,phone.length()));
        if (SPUtils.getInstance().getString("key_usex").equals("0")) {

        }else if (SPUtils.getInstance().getString("key_usex").equals("1")) {

        }
        tv_name.setText(SPUtils.getInstance().getString("key_nickname"));
        if (!hidden) {
            DeviceUtil.setStatusBarActivity(getActivity());
        }

    }

    @OnClick(R.id.ll_info)
    void ll_info(){
        startActivity(new Intent(getActivity(), EditNickInfoAct.class));
    }
    /**
     * Reports whether the display's real size is larger than the size given to the app, which is
     * taken as a sign that a navigation bar takes up the difference. Here size holds the real
     * metrics and realSize holds the app metrics. For example, a real height of 2340 and an app
     * height of 2214 give 126 > 0, so the result is true. getRealMetrics needs API 17, which is
     * why the method carries the annotation.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean isNavigationBarShow(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics size = new DisplayMetrics();
        display.getRealMetrics(size);
        int heightDifference_1 = size.heightPixels;
        int widthDifference_1 = size.widthPixels;

        DisplayMetrics realSize = new DisplayMetrics();
        display.getMetrics(realSize);
        int heightDifference_2 = realSize.heightPixels;
        int widthDifference_2 = realSize.widthPixels;

        return (heightDifference_1 - heightDifference_2) > 0 || (widthDifference_1 - widthDifference_2) > 0;
    }

    /**
     * Submits the password change with lastPwd and pwd parameters. It returns early when the
     * fragment has no live activity, since the loading dialog needs one. The dialog is hidden on
     * both success and error.
     */
    void editPwd(String last_pwd,String pwd) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        final Map<String, String> map = new HashMap<>();
        map.put("lastPwd", last_pwd);
        map.put("pwd", pwd);
        LoadingDialog.show(getActivity());
        OkGoHttpUtils.postRequest(Api.editPwdById, map, new GsonCallBack<BaseBean<EditInfoBean>>(true) {
            @Override
            public void onSuccess(Response<BaseBean<EditInfoBean>> response) {
                LoadingDialog.hideLoadingDialog();
                t("修改成功");
            }

            @Override
            public void onError(Response<BaseBean<EditInfoBean>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
            }
        });
    }

    /**
     * Refreshes only the nickname on resume, so a nickname saved while another activity was in
     * front shows on return. The phone is refreshed only in initView and onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SPUtils.getInstance().getString("key_usex").equals("0")) {

        }else if (SPUtils.getInstance().getString("key_usex").equals("1")) {

        }
        tv_name.setText(SPUtils.getInstance().getString("key_nickname"));
    }
}
