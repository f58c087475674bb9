/*
 * Hosts the app's five bottom tabs, each shown as a fragment inside fl_container. The click
 * handlers call showFragment, which opens a transaction and lets hideLast hide the previous
 * fragment and grey out the previous tab. showFragment then adds or shows the chosen fragment, and
 * the handler colours the new tab green. Every tab except home requires a login and otherwise
 * opens LoginAct for result; a successful login result finishes this activity. Creation also
 * requests storage permission for an update check, seeds the disk cache with six HxGjsBean options
 * and registers a local receiver for push messages, which are only logged.
 */
package sll.city.senlinlu.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sll.city.senlinlu.R;
import sll.city.senlinlu.appointment.FragAppointment;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.JingxuanHxItem;
import sll.city.senlinlu.bean.UpdateBean;
import sll.city.senlinlu.center.CenterFrag;
import sll.city.senlinlu.facade.FacadeFrag;
import sll.city.senlinlu.jpush.ExampleUtil;
import android.support.v4.content.LocalBroadcastManager;
import sll.city.senlinlu.limite.LimiteFrag;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.msg.MsgFragment;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.search.SearchFrag;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.HandleBackUtil;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.util.SpUtils;

import update.UpdateAppUtils;
import sll.city.senlinlu.cons.Api;

public class MainAct extends BaseActivity {

    /**
     * These are the label and icon views of the five tabs, assigned by MainAct$$ViewBinder.bind
     * and set back to null by its unbinder. A tab looks selected when its label is recoloured and
     * its icon's selected state is set.
     */
    @BindView(R.id.tv_home)
    TextView tvHome;
    ;

    @BindView(R.id.tv_get)
    TextView tvGet;
    ;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    @BindView(R.id.tv_appt)
    TextView tvAppt;

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.iv_get)
    ImageView iv_get;
    @BindView(R.id.iv_msg)
    ImageView iv_msg;

    @BindView(R.id.iv_appt)
    ImageView iv_appt;

    @BindView(R.id.iv_center)
    ImageView iv_center;
    /**
     * Set once in onCreateView; showFragment begins a fresh transaction on it for every tab
     * switch.
     */
    FragmentManager mFragmentManager;
    /**
     * Holds the transaction of the switch in progress. hideLast queues its hide on it, so hideLast
     * must run only after showFragment has begun a new one.
     */
    FragmentTransaction mTransaction;

    /**
     * Tab fragments are created on first visit and then kept and reused through show and hide, so
     * their state survives tab switches.
     */
    FacadeFrag mFacadeFrag;
    LimiteFrag mLimiteFrag;
    MsgFragment mMsgFragment;
    FragAppointment mFragAppointment;
    CenterFrag mCenterFrag;
    /**
     * The fragment visible in fl_container, hidden at the start of the next switch.
     */
    Fragment mLastFragment;


    /**
     * Icon and label of the selected tab, reset to the unselected look by hideLast. lastImageView
     * stays null until a tab handler or the default start path sets it.
     */
    ImageView lastImageView;
    TextView lastTvView;

    @BindView(R.id.rl_root)
    RelativeLayout mRoot;

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // UpdateAppUtils is initialised before checkUpdate, whose success callback configures it
        // through getInstance.
        UpdateAppUtils.init(this);
        checkUpdate();
        mFragmentManager = getSupportFragmentManager();
        Intent intent = getIntent();
        // An index extra, whatever its value, opens a search fragment with an empty city name. On
        // that path no icon is selected and the home label keeps the text_3 colour set in
        // showFragment.
        if (intent != null && intent.hasExtra("index")) {
            showFragment(R.id.tv_search, "");
        } else {
            showFragment(R.id.ll_home, "");
            tvHome.setTextColor(getResources().getColor(R.color.main_green));
            iv_home.setSelected(true);
            // Recording the home views lets the first hideLast reset them.
            lastTvView = tvHome;
            lastImageView = iv_home;
        }
        DeviceUtil.setStatusCommonBarActivity(this);
        initHxGj();
        registerMessageReceiver();
    }

    /**
     * Builds six HxGjsBean options and serialises them with Gson. The first argument runs 1 to 6
     * and the third 0 to 5, with labels 1室 to 5室+. The same JSON is stored under both cache keys
     * on every creation, overwriting earlier values.
     */
    private void initHxGj() {
        JingxuanHxItem.ListBean.HxGjsBean mHxGjsBean1 = new JingxuanHxItem.ListBean.HxGjsBean(1, "1室", 0);
        JingxuanHxItem.ListBean.HxGjsBean mHxGjsBean2 = new JingxuanHxItem.ListBean.HxGjsBean(2, "2室", 1);
        JingxuanHxItem.ListBean.HxGjsBean mHxGjsBean3 = new JingxuanHxItem.ListBean.HxGjsBean(3, "3室", 2);
        JingxuanHxItem.ListBean.HxGjsBean mHxGjsBean4 = new JingxuanHxItem.ListBean.HxGjsBean(4, "4室", 3);
        JingxuanHxItem.ListBean.HxGjsBean mHxGjsBean5 = new JingxuanHxItem.ListBean.HxGjsBean(5, "5室", 4);
        JingxuanHxItem.ListBean.HxGjsBean mHxGjsBean6 = new JingxuanHxItem.ListBean.HxGjsBean(6, "5室+", 5);

        List<JingxuanHxItem.ListBean.HxGjsBean> mListHx = new ArrayList<>();
        mListHx.add(mHxGjsBean1);
        mListHx.add(mHxGjsBean2);
        mListHx.add(mHxGjsBean3);
        mListHx.add(mHxGjsBean4);
        mListHx.add(mHxGjsBean5);
        mListHx.add(mHxGjsBean6);
        String s = new Gson().toJson(mListHx);
        CacheDiskUtils.getInstance().put("hxgjs", s);
        CacheDiskUtils.getInstance().put("hxgjmap", s);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_main;
    }


    @OnClick(R.id.ll_home)
    void home() {
        showFragment(R.id.ll_home, "");
        tvHome.setTextColor(getResources().getColor(R.color.main_green));
        iv_home.setSelected(true);
        lastImageView = iv_home;
        lastTvView = tvHome;
    }

    @OnClick(R.id.ll_get)
    void get() {
        if (!SpUtils.isLogin()) {
            startActivityForResult(new Intent(MainAct.this, LoginAct.class), TAG_LOGIN);
            return;
        }
        showFragment(R.id.ll_get, "");
        tvGet.setTextColor(getResources().getColor(R.color.main_green));
        iv_get.setSelected(true);
        lastImageView = iv_get;
        lastTvView = tvGet;
    }
    /**
     * Final with a literal initialiser, so it is a compile-time constant that onActivityResult can
     * use as a case label.
     */
    public final int TAG_LOGIN=99;

    @OnClick(R.id.ll_msg)
    void msg() {
        if (!SpUtils.isLogin()) {
            startActivityForResult(new Intent(MainAct.this, LoginAct.class), TAG_LOGIN);
            return;
        }
        showFragment(R.id.ll_msg, "");
        tvMsg.setTextColor(getResources().getColor(R.color.main_green));
        iv_msg.setSelected(true);
        lastImageView = iv_msg;
        lastTvView = tvMsg;
    }

    @OnClick(R.id.ll_appt)
    void appt() {
        if (!SpUtils.isLogin()) {
            startActivityForResult(new Intent(MainAct.this, LoginAct.class), TAG_LOGIN);
            return;
        }
        showFragment(R.id.ll_appt, "");
        tvAppt.setTextColor(getResources().getColor(R.color.main_green));
        iv_appt.setSelected(true);
        lastImageView = iv_appt;
        lastTvView = tvAppt;
    }

    @OnClick(R.id.ll_center)
    void center() {
        if (!SpUtils.isLogin()) {
            startActivityForResult(new Intent(MainAct.this, LoginAct.class), TAG_LOGIN);
            return;
        }
        showFragment(R.id.ll_center, "");
        tvCenter.setTextColor(getResources().getColor(R.color.main_green));
        iv_center.setSelected(true);
        lastImageView = iv_center;
        lastTvView = tvCenter;
    }

    /**
     * Opens a new search fragment for the given city while the home tab looks selected.
     * showFragment already sets lastTvView to tvHome, so only the icon needs recording here.
     */
    public void showSearch(String cityName) {
        showFragment(R.id.tv_search, cityName);
        tvHome.setTextColor(getResources().getColor(R.color.main_green));
        iv_home.setSelected(true);
        lastImageView = iv_home;
    }

    /**
     * Every caller passes one of the six ids handled below; lastTvView is dereferenced after the
     * switch. The transaction is committed only at the end, so the early return for a visible home
     * tab abandons it and the queued hide never takes effect.
     */
    private void showFragment(int id, String cityName) {
        mTransaction = mFragmentManager.beginTransaction();
        hideLast();
        switch (id) {
            case R.id.ll_home:
                // Only home has this guard. Reselecting another tab hides and then shows the same
                // fragment in one transaction, so that fragment ends up shown again.
                if (mFacadeFrag != null && mLastFragment == mFacadeFrag) {
                    return;
                } else {
                    if (mFacadeFrag == null) {
                        mFacadeFrag = new FacadeFrag();
                        mTransaction.add(R.id.fl_container, mFacadeFrag);
                    } else {
                        mTransaction.show(mFacadeFrag);
                    }
                    mLastFragment = mFacadeFrag;
                    lastTvView = tvHome;
                }
                break;
            case R.id.ll_get:

                if (mLimiteFrag == null) {
                    mLimiteFrag = new LimiteFrag();
                    mTransaction.add(R.id.fl_container, mLimiteFrag);
                } else {
                    mTransaction.show(mLimiteFrag);
                }
                mLastFragment = mLimiteFrag;
                lastTvView = tvGet;

                break;
            case R.id.ll_msg:

                if (mMsgFragment == null) {
                    mMsgFragment = new MsgFragment();
                    mTransaction.add(R.id.fl_container, mMsgFragment);
                } else {
                    mTransaction.show(mMsgFragment);
                }
                mLastFragment = mMsgFragment;
                lastTvView = tvMsg;

                break;
            case R.id.ll_appt:

                if (mFragAppointment == null) {
                    mFragAppointment = new FragAppointment();
                    mTransaction.add(R.id.fl_container, mFragAppointment);
                } else {
                    mTransaction.show(mFragAppointment);
                }
                mLastFragment = mFragAppointment;
                lastTvView = tvAppt;

                break;
            case R.id.ll_center:

                if (mCenterFrag == null) {
                    mCenterFrag = new CenterFrag();
                    mTransaction.add(R.id.fl_container, mCenterFrag);
                } else {
                    mTransaction.show(mCenterFrag);
                }
                mLastFragment = mCenterFrag;
                lastTvView = tvCenter;
                break;
            case R.id.tv_search:
                // A new SearchFrag is added on every call and is not kept in a field of its own.
                // Each one stays in fl_container, hidden once the next switch happens.
                mLastFragment = SearchFrag.getInstance(cityName);
                mTransaction.add(R.id.fl_container, mLastFragment);
                lastTvView = tvHome;
                break;
        }

        // Example, switching from home to get: hideLast turns tvHome text_6 and deselects iv_home.
        // This line turns tvGet text_3, and get() then makes it main_green and selects iv_get.
        lastTvView.setTextColor(getResources().getColor(R.color.text_3));

        mTransaction.commit();
    }

    /**
     * The hide is only queued on mTransaction, but the label and icon changes apply at once, even
     * if the transaction is later abandoned.
     */
    private void hideLast() {
        if (mLastFragment != null) {
            mTransaction.hide(mLastFragment);
        }
        if (lastTvView != null) {
            lastTvView.setTextColor(getResources().getColor(R.color.text_6));
        }
        if (lastImageView != null) {
            lastImageView.setSelected(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when HandleBackUtil reports the press as not handled.
        if (!HandleBackUtil.handleBackPress(this)) {
            super.onBackPressed();
        }
    }


    private void checkUpdate() {
        // All of the storage group must be granted before the update request is sent. Partial
        // grants and non-permanent denials show the same toast.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            Map<String, String> params = new HashMap<>();
                            params.put("name", AppUtils.getAppName());
                            // The version is the version code with .0 appended, so code 12 gives
                            // 12.0; channel is always sent as 0.
                            params.put("version", AppUtils.getAppVersionCode() + ".0");
                            params.put("channel", "0");
                            OkGoHttpUtils.postRequest(Api.checkUpdate, params, new GsonCallBack<BaseBean<UpdateBean>>() {
                                @Override
                                public void onSuccess(Response<BaseBean<UpdateBean>> response) {
                                    UpdateBean data = response.body().data;
                                    // Null data means no update dialog; otherwise the returned URL
                                    // and description are passed to UpdateAppUtils before update
                                    // is called.
                                    if (data != null) {
                                        UpdateAppUtils.getInstance()
                                                .apkUrl(data.getUrl())
                                                .updateTitle("版本更新")
                                                .updateContent(data.getCdsec())
                                                .update();
                                    }
                                }

                                @Override
                                public void onError(Response<BaseBean<UpdateBean>> response) {
                                    // Errors are left to GsonCallBack's default handling.
                                    super.onError(response);
                                }
                            });
                        } else {
                            t("请打开存储和读取权限以用来保存方案图片");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(MainAct.this, denied);
                        } else {
                            t("请打开存储和读取权限以用来保存方案图片");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login result finishes this activity; cancelled logins and other
        // request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAG_LOGIN:
                    finish();
                    break;
            }
        }
    }


    /**
     * Time of the last hinted back press. It starts at 0, so the first press always shows the
     * hint.
     */
    long exit_time;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at 10000 ms shows the hint and is recorded. Another at 11500 ms is 1500
        // ms later, within 2000, and goes to default handling, leading on to onBackPressed. A
        // second press at 12500 ms would be 2500 ms later and would show the hint again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exit_time) > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                exit_time = System.currentTimeMillis();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //for receive customer msg from jpush server
    private MessageReceiver mMessageReceiver;
    /**
     * The receiver filters on this action. Only intents sent through LocalBroadcastManager within
     * this process reach it.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * Static so it can be read without an instance; it is true between onResume and onPause.
     */
    public static boolean isForeground = false;

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration made from onCreateView through registerMessageReceiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Called once from onCreateView. Each call replaces mMessageReceiver, and onDestroy
     * unregisters only the latest one.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    setCostomMsg(showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Only logs the text at error level through LogUtils; nothing is shown to the user.
     */
    private void setCostomMsg(String msg) {
        LogUtils.e(msg);
    }
}
