/*
 * Collects a person's contact details and housing wishes (expected price and unit, area, room
 * counts, target community, free notes) and submits them as JSON. getLayoutId supplies the layout
 * that the fields are bound from, and onCreateView sets the title and status bar. btn() checks the
 * required inputs in screen order and stops at the first empty one with a toast. Otherwise it
 * reads the selected radio labels, packs every value into a JSONObject and posts it to Api.ADDDEAL
 * while a loading dialog shows. Success shows a toast and closes the screen; failure only hides
 * the dialog.
 */
package sll.city.senlinlu.requirement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.AddDealBean;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

/**
 * The annotated fields are filled by the binder before btn() can run and are null again after
 * unbinding.
 */
public class RequirementAct extends BaseActivity {

	@BindView(R.id.et_name)
	EditText et_name;
	@BindView(R.id.et_phone)
	EditText et_phone;
	@BindView(R.id.sex)
	RadioGroup sex;
	@BindView(R.id.xiansheng)
	RadioButton xiansheng;
	@BindView(R.id.expectedPrice)
	EditText expectedPrice;
	@BindView(R.id.priceUnit)
	RadioGroup priceUnit;
	@BindView(R.id.et_squre)
	EditText et_squre;
	@BindView(R.id.et_shi)
	EditText et_shi;
	@BindView(R.id.et_ting)
	EditText et_ting;
	@BindView(R.id.et_wei)
	EditText et_wei;
	@BindView(R.id.message_name)
	EditText message_name;
	/**
	 * The only free-text field that btn() reads without an emptiness check, so it may be sent as
	 * an empty string.
	 */
	@BindView(R.id.message_info)
	EditText message_info;

	@Override
	public void onCreateView(@Nullable Bundle savedInstanceState) {
		title("我要找房");
		DeviceUtil.setStatusBarActivity(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_requirement;
	}

	@OnClick(R.id.btn)
	void btn() {
		// Each check returns on failure, so only one toast appears per tap, for the first empty
		// field in this order: name, sex, phone, price, unit, area, et_shi, et_ting, et_wei,
		// community.
		String name = et_name.getText().toString();
		if (TextUtils.isEmpty(name)) {
			Toast.makeText(this, "请填写您的称呼！", Toast.LENGTH_SHORT).show();
			return;
		}

		// getCheckedRadioButtonId returns -1 when no button in the group is checked.
		if (sex.getCheckedRadioButtonId() == -1) {
			Toast.makeText(this, "请选择您的性别！", Toast.LENGTH_SHORT).show();
			return;
		}

		String phone = et_phone.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			Toast.makeText(this, "请填写您的手机号！", Toast.LENGTH_SHORT).show();
			return;
		}

		String price = expectedPrice.getText().toString();
		if (TextUtils.isEmpty(price)) {
			Toast.makeText(this, "请填写您的期望价格！", Toast.LENGTH_SHORT).show();
			return;
		}
		if (priceUnit.getCheckedRadioButtonId() == -1) {
			Toast.makeText(this, "请选择价格单位！", Toast.LENGTH_SHORT).show();
			return;
		}
		String squre = et_squre.getText().toString();
		if (TextUtils.isEmpty(squre)) {
			Toast.makeText(this, "请填写您的意向面积！", Toast.LENGTH_SHORT).show();
			return;
		}
		String shi = et_shi.getText().toString();
		if (TextUtils.isEmpty(shi)) {
			Toast.makeText(this, "请填写几室！", Toast.LENGTH_SHORT).show();
			return;
		}
		String ting = et_ting.getText().toString();
		if (TextUtils.isEmpty(ting)) {
			Toast.makeText(this, "请填写几厅！", Toast.LENGTH_SHORT).show();
			return;
		}
		String wei = et_wei.getText().toString();
		if (TextUtils.isEmpty(wei)) {
			Toast.makeText(this, "请填写几卫！", Toast.LENGTH_SHORT).show();
			return;
		}
		String message = message_name.getText().toString();
		if (TextUtils.isEmpty(message)) {
			Toast.makeText(this, "请填写意向小区！", Toast.LENGTH_SHORT).show();
			return;
		}

		// Both ids are real buttons here, because the checks above already returned when either
		// group had nothing checked. The button's visible label, not its id, is what gets sent.
		RadioButton sexButton = findViewById(sex.getCheckedRadioButtonId());
		String sexString = sexButton.getText().toString();
		RadioButton priceUnitButton = findViewById(priceUnit.getCheckedRadioButtonId());
		String priceUnitString = priceUnitButton.getText().toString();
		// The three counts are joined with '|'; for example 3, 2 and 1 give "3|2|1".
		String hx = shi + "|" + ting + "|" + wei;
		String messageInfo = message_info.getText().toString();

		JSONObject json = new JSONObject();
		try {
			json.put("messageLxname", name);
			json.put("userSex", sexString);
			json.put("messagePhone", phone);
			json.put("expectedPrice", price);
			json.put("priceUnit", priceUnitString);
			json.put("messageMj", squre);
			json.put("messageHx", hx);
			// messageFrom receives the same joined string as messageHx.
			json.put("messageFrom", hx);
			json.put("messageName", message);
			json.put("messageInfo", messageInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// No dialog or request is started for a screen that is already closing.
		if (isFinishing()) {
			return;
		}
		LoadingDialog.show(this);
		OkGoHttpUtils.postJson(Api.ADDDEAL, json.toString(), new GsonCallBack<BaseBean<AddDealBean>>() {
			@Override
			public void onSuccess(Response<BaseBean<AddDealBean>> response) {
				// The dialog is hidden before finish() so that it does not outlive the activity
				// that showed it.
				LoadingDialog.hideLoadingDialog();
				toast("提交成功");
				finish();
			}

			@Override
			public void onError(Response<BaseBean<AddDealBean>> response) {
				// super.onError keeps the shared callback's error handling; the screen stays open
				// with its inputs, so the user can submit again.
				super.onError(response);
				LoadingDialog.hideLoadingDialog();
			}
		});
	}

	/**
	 * Called from the anonymous callback, where a plain this would mean the callback rather than
	 * the activity.
	 */
	public void toast(String str) {
		Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
	}
}
