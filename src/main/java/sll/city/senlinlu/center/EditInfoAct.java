/*
 * A form for name, phone and sex that is prefilled from SharedPreferences, checks all three values
 * and posts them to the edit-user endpoint. mSex stays -1 until a sex is chosen, either by tapping
 * one of the two rows or by reading "0" or "1" from the stored key_usex. On success the returned
 * name and sex are written back to preferences. The screen closes with RESULT_OK only when the
 * launching intent carried a "back" extra.
 */
package sll.city.senlinlu.center;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.EditInfoBean;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

public class EditInfoAct extends BaseActivity {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.iv_gentle)
    ImageView iv_gentle;
    @BindView(R.id.iv_lady)
    ImageView iv_lady;

    /**
     * -1 means unset, 0 is the ll_gentle row and 1 is the ll_lady row. The value is sent as a
     * string, so 1 becomes "1".
     */
    int mSex = -1;

    @OnClick(R.id.tv_sure)
    void tv_sure() {

        // Ignores taps once the activity is closing, so a late click cannot start a request.
        if (isFinishing()) return;

        final String et_name_str = et_name.getText().toString();
        String et_phone_str = et_phone.getText().toString();


        // The checks run in the order name, phone, sex and stop at the first failure, so one
        // message is shown per tap. The text is not trimmed, so a value of only spaces passes.
        if (TextUtils.isEmpty(et_name_str)) {
            t("姓名不能为空");
            return;
        }

        if (TextUtils.isEmpty(et_phone_str)) {
            t("电话不能为空");
            return;
        }

        if (-1 == mSex) {
            t("性别不能为空");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("name", et_name_str);
        map.put("phone", et_phone_str);
        map.put("sex", mSex + "");


        // The dialog is hidden in both the success and the error callback, so it is closed on
        // either path.
        LoadingDialog.show(this);

        OkGoHttpUtils.postRequest(Api.editUserById, map, new GsonCallBack<BaseBean<EditInfoBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<EditInfoBean>> response) {
                LoadingDialog.hideLoadingDialog();
                t("修改成功");
                // Stores the server's returned values, not the typed text; through the + ""
                // concatenation a null value is stored as the text "null".
                SPUtils.getInstance().put("key_uname", response.body().data.getUserName() + "");
                SPUtils.getInstance().put("key_usex", response.body().data.getUserSex() + "");

                // Without the "back" extra the screen stays open after saving.
                if (getIntent().hasExtra("back")) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Response<BaseBean<EditInfoBean>> response) {
                // Runs the base callback's error handling before the dialog is closed.
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
            }
        });

    }

    @OnClick(R.id.tv_cancel)
    void tv_cancel() {
        finish();
    }

    @OnClick(R.id.ll_gentle)
    void ll_gentle() {
        mSex = 0;
        // Both icons are set on each tap so the two rows act as a radio pair.
        iv_gentle.setImageResource(R.drawable.ic_radio_button_checked_green);
        iv_lady.setImageResource(R.drawable.ic_radio_button_unchecked_green);
    }

    @OnClick(R.id.ll_lady)
    void ll_lady() {
        mSex = 1;
        iv_gentle.setImageResource(R.drawable.ic_radio_button_unchecked_green);
        iv_lady.setImageResource(R.drawable.ic_radio_button_checked_green);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_edit_info;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        title("预约信息");

        // The phone is read from key_phone, but the success path saves only name and sex.
        String name = SPUtils.getInstance().getString("key_uname", "");
        String phone = SPUtils.getInstance().getString("key_phone", "");
        String sex = SPUtils.getInstance().getString("key_usex", "");

        et_name.setText(name);
        et_name.setSelection(name.length());

        et_phone.setText(phone);

        // Only the checked icon is set here; the other icon keeps the layout's drawable. Any
        // stored value other than "0" or "1" leaves mSex at -1, so a choice is needed before
        // submitting.
        if (!TextUtils.isEmpty(sex)) {
            if ("0".equals(sex)) {
                mSex = 0;
                iv_gentle.setImageResource(R.drawable.ic_radio_button_checked_green);
            } else if ("1".equals(sex)) {
                mSex = 1;
                iv_lady.setImageResource(R.drawable.ic_radio_button_checked_green);
            }
        }
    }
}
