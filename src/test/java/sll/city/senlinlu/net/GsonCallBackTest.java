/*
 * Checks how GsonCallBack treats replies, using real requests through OkGoHttpUtils.postRequest
 * against the backend TestHost sets up. Each anonymous callback writes its outcome into the shared
 * result slot and the test polls it with idleUntil, since replies arrive asynchronously. A code-1
 * reply reaches onSuccess as the parsed bean; another code reaches onError carrying the backend's
 * msg as the exception message. A type argument that is not itself generic is refused, and a 401
 * reply ends the stored login and opens LoginAct.
 */
package sll.city.senlinlu.net;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sll.city.senlinlu.TestHost;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.FilterListItemBean;
import sll.city.senlinlu.bean.LoginBean;
import sll.city.senlinlu.cons.Api;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.util.OkGoHttpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules every reply goes through: code 1, another code, a non-generic type, a 401. */
@RunWith(RobolectricTestRunner.class)
public class GsonCallBackTest {

    /**
     * One-slot array because anonymous classes can only capture effectively final variables; JUnit
     * makes a new instance per test, so each test starts with null.
     */
    final Object[] result = new Object[1];

    @Before
    public void setUp() {
        TestHost.backend();
    }

    @Test
    public void codeOneGivesTheBean() {
        // An empty parameter map still gets a code-1 reply with data from the filter list.
        OkGoHttpUtils.postRequest(Api.getFilterList, new HashMap<String, String>(), new GsonCallBack<BaseBean<FilterListItemBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<FilterListItemBean>> response) {
                result[0] = response.body();
            }
        });
        TestHost.idleUntil(() -> result[0] != null);
        // Unchecked cast: the slot is typed Object.
        BaseBean<FilterListItemBean> bean = (BaseBean<FilterListItemBean>) result[0];
        assertEquals(1, bean.code);
        assertNotNull(bean.data);
    }

    @Test
    public void otherCodeTurnsMsgIntoTheError() {
        Map<String, String> params = new HashMap<>();
        // A wrong password makes the backend answer a code other than 1, and its msg becomes the
        // message of the exception onError receives.
        params.put("phone", "13800000000");
        params.put("pwd", "wrong-password");
        OkGoHttpUtils.postRequest(Api.applogin, params, new GsonCallBack<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<LoginBean>> response) {
                result[0] = "success";
            }

            @Override
            public void onError(Response<BaseBean<LoginBean>> response) {
                result[0] = response.getException().getMessage();
            }
        });
        TestHost.idleUntil(() -> result[0] != null);
        assertEquals("密码错误", result[0]);
    }

    @Test
    public void nonGenericTypeIsRefused() {
        // String is not a parameterised type, so GsonCallBack<String> is expected to end in
        // onError with the no-generic message instead of parsing; params is null here.
        OkGoHttpUtils.postRequest(Api.getFilterList, null, new GsonCallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                result[0] = "success";
            }

            @Override
            public void onError(Response<String> response) {
                result[0] = response.getException().getMessage();
            }
        });
        TestHost.idleUntil(() -> result[0] != null);
        assertEquals("未传递泛型", result[0]);
    }

    @Test
    public void unauthorizedClearsLoginAndOpensLoginAct() {
        // Sets a user id and a stale token so the backend answers the list request with a 401.
        SPUtils.getInstance().put("key_uid", "1");
        SPUtils.getInstance().put("key_utoken", "stale");
        OkGoHttpUtils.postRequest(Api.getScProjByPage, null, new GsonCallBack<BaseBean<List<Object>>>() {
            @Override
            public void onSuccess(Response<BaseBean<List<Object>>> response) {
            }

            @Override
            public void onError(Response<BaseBean<List<Object>>> response) {
                // The base onError runs first; the assertions below expect it to empty key_utoken
                // and start LoginAct.
                super.onError(response);
                result[0] = "error";
            }
        });
        TestHost.idleUntil(() -> result[0] != null);
        assertTrue(SPUtils.getInstance().getString("key_utoken").isEmpty());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginAct.class.getName(), next.getComponent().getClassName());
    }
}
