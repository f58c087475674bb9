/*
 * Login-state helpers over SharedPreferences. getString reads the "salautils" file, while isLogin
 * and cleanLogin go through SPUtils' default file, so values written through one are not seen by
 * the other.
 */
package sll.city.senlinlu.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import sll.city.senlinlu.appl.Appl;

public class SpUtils {

    public static String PREFERENCE_NAME = "salautils";

    public static String PREFERENCE_USER = "sala_user";

    public static String getString(String key) {
        SharedPreferences sharedPreferences = Appl.INSTANCE.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }


    public static boolean isLogin() {
       // The user counts as logged in only while key_utoken is non-empty.
       return !TextUtils.isEmpty(SPUtils.getInstance().getString("key_utoken"));
    }

    public static void cleanLogin(){
        // Keys are overwritten with "" rather than removed, so later reads return "".
        SPUtils.getInstance().put("key_utoken","");
        SPUtils.getInstance().put("key_uid","");
        SPUtils.getInstance().put("key_phone","");
        SPUtils.getInstance().put("key_nickname","");
        SPUtils.getInstance().put("key_uname","");
        SPUtils.getInstance().put("key_usex","");
        SPUtils.getInstance().put("key_popid","");
    }
}
