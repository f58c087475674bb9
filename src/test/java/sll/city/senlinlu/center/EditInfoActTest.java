package sll.city.senlinlu.center;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.act.MainAct;
import sll.city.senlinlu.detail.DetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditInfoActTest {

    @Before
    public void setUp() {
        TestHost.backend();
    }

    /**
     * Job 2: the detail screen's group-buy dialog opens 预约信息 for a result and gets the saved values;
     * from the settings popup the form shows them, saves changes and the backend keeps them.
     */
    @Test
    public void savedInfoFillsTheCallerAndTheBackend() {
        String phone = TestHost.newUser();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", 1);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, open).setup().get();
        TextView gbState = detail.findViewById(R.id.tv_gb_state);
        TestHost.idleUntil(() -> "立即报名".equals(gbState.getText().toString()));
        gbState.performClick();
        View box = detail.findViewById(R.id.ll_add_infobox);
        assertEquals(View.VISIBLE, box.getVisibility());
        box.performClick();
        Intent forResult = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(EditInfoAct.class.getName(), forResult.getComponent().getClassName());

        EditInfoAct edit = Robolectric.buildActivity(EditInfoAct.class, forResult).setup().get();
        assertEquals("预约信息", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(phone, edit.et_phone.getText().toString());
        edit.et_name.setText("王芳");
        edit.findViewById(R.id.ll_lady).performClick();
        TestHost.idleFor(30);
        edit.findViewById(R.id.tv_sure).performClick();
        TestHost.idleUntil(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        shadowOf(detail).receiveResult(forResult, Activity.RESULT_OK, null);
        assertEquals("王芳", ((EditText) detail.findViewById(R.id.et_name)).getText().toString());
        assertEquals(View.GONE, box.getVisibility());

        MainAct main = MyHome.tab().get();
        main.findViewById(R.id.iv_setting).performClick();
        MyHome.frag(main).mPopupWindow.getContentView().findViewById(R.id.ll_reginfo).performClick();
        Intent fromSettings = shadowOf(main).getNextStartedActivity();
        assertFalse(fromSettings.hasExtra("back"));
        EditInfoAct info = Robolectric.buildActivity(EditInfoAct.class, fromSettings).setup().get();
        assertEquals("王芳", info.et_name.getText().toString());
        assertEquals(1, info.mSex);
        info.et_name.setText("王小芳");
        info.findViewById(R.id.ll_gentle).performClick();
        TestHost.idleFor(30);
        info.findViewById(R.id.tv_sure).performClick();
        TestHost.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(info.isFinishing());

        sll.city.senlinlu.util.SpUtils.cleanLogin();
        TestHost.login(phone, "abc123");
        assertEquals("王小芳", SPUtils.getInstance().getString("key_uname"));
        assertEquals("0", SPUtils.getInstance().getString("key_usex"));
    }
}
