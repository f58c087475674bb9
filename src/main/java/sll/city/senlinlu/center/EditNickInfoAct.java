/*
 * Edits only the nickname but sends a full user record. Name, phone and sex are read from
 * preferences in onCreateView and posted unchanged along with the typed nickname, so those fields
 * must be loaded before tv_sure runs. A successful reply stores the typed nickname under
 * key_nickname, and the screen stays open either way.
 */
package sll.city.senlinlu.center;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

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

public class EditNickInfoAct extends BaseActivity {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;

    /**
     * Snapshot of the stored profile values, taken once when the view is created; later changes in
     * preferences are not seen until the screen is recreated.
     */
    String _name;
    String _nickname;
    String _phone;
    String _sex;

    @OnClick(R.id.tv_sure)
    void tv_sure() {

        if (isFinishing()) return;

        final String et_name_str = et_name.getText().toString();

        if (TextUtils.isEmpty(et_name_str)) {
            t("昵称不能为空");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("name", _name);
        map.put("phone", _phone);
        map.put("nickName", et_name_str);
        // _sex is already a string, so an empty stored value is sent as "".
        map.put("sex", _sex + "");

        LoadingDialog.show(this);

        OkGoHttpUtils.postRequest(Api.editUserById, map, new GsonCallBack<BaseBean<EditInfoBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<EditInfoBean>> response) {
                LoadingDialog.hideLoadingDialog();
                t("修改成功");
                // Saves the typed text; the reply body is not read here.
                SPUtils.getInstance().put("key_nickname", et_name_str);
            }

            @Override
            public void onError(Response<BaseBean<EditInfoBean>> response) {
                super.onError(response);
                LoadingDialog.hideLoadingDialog();
            }
        });

    }

    @OnClick(R.id.tv_cancel)
    void tv_cancel() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_edit_nick;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        title("修改昵称");

        _name = SPUtils.getInstance().getString("key_uname", "");
        _nickname = SPUtils.getInstance().getString("key_nickname", "");
        _phone = SPUtils.getInstance().getString("key_phone", "");
        _sex = SPUtils.getInstance().getString("key_usex", "");

        et_name.setText(_nickname);
        et_name.setSelection(_nickname.length());
        // Hint shown when the field is empty: "FH_" followed by key_popid, so id 42 gives "FH_42".
        et_name.setHint("FH_" + SPUtils.getInstance().getString("key_popid", ""));

        // Filled for display only; tv_sure sends _phone, not the text in this field.
        et_phone.setText(_phone);
    }
}
