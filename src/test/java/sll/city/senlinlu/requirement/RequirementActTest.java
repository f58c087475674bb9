/*
 * Tests the 我要找房 form. Each submit with a field missing must show that field's toast, in a fixed
 * order, and the complete form must be posted and close the screen with 提交成功.
 */
package sll.city.senlinlu.requirement;

import android.widget.EditText;
import android.widget.RadioGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sll.city.senlinlu.R;
import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.act.MainAct;
import sll.city.senlinlu.center.MyHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RequirementActTest {

    @Before
    public void setUp() {
        TestHost.backend();
    }

    /** Each empty field gives its toast in order; the full form is posted and the screen closes with 提交成功. */
    @Test
    public void checksInOrderThenSubmit() {
        // The new user's phone number is reused as the form's phone number.
        String phone = TestHost.newUser();
        MainAct main = MyHome.tab().get();
        RequirementAct act = MyHome.open(main, R.id.wyzf, RequirementAct.class);
        assertEquals("我要找房", act.<android.widget.TextView>findViewById(R.id.tv_title).getText().toString());

        // Each row holds three things: the toast expected while that field is empty, the field's
        // id, and its value. A String value is typed into an EditText; an Integer value is the
        // index of the RadioGroup child to click.
        Object[][] steps = {
                {"请填写您的称呼！", R.id.et_name, "王女士"},
                {"请选择您的性别！", R.id.sex, 1},
                {"请填写您的手机号！", R.id.et_phone, phone},
                {"请填写您的期望价格！", R.id.expectedPrice, "15000"},
                {"请选择价格单位！", R.id.priceUnit, 0},
                {"请填写您的意向面积！", R.id.et_squre, "120"},
                {"请填写几室！", R.id.et_shi, "3"},
                {"请填写几厅！", R.id.et_ting, "2"},
                {"请填写几卫！", R.id.et_wei, "1"},
                {"请填写意向小区！", R.id.message_name, "林湖·长安府"},
        };
        for (Object[] step : steps) {
            // Each pass idles 30 ms, taps submit, and checks that the latest toast is the step's
            // message. It then fills that field, so the next tap reaches the following check.
            TestHost.idleFor(30);
            act.findViewById(R.id.btn).performClick();
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
            if (step[2] instanceof String) {
                act.<EditText>findViewById((Integer) step[1]).setText((String) step[2]);
            } else {
                RadioGroup group = act.findViewById((Integer) step[1]);
                group.getChildAt((Integer) step[2]).performClick();
            }
        }
        TestHost.idleFor(30);
        act.findViewById(R.id.btn).performClick();
        // The last tap has every field filled, so the test waits for the activity to finish and
        // then expects 提交成功 as the latest toast.
        TestHost.idleUntil(act::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
