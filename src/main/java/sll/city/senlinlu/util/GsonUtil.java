/*
 * Shares one Gson instance and parses JSON into either an untyped object or a typed list.
 */
package sll.city.senlinlu.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import sll.city.senlinlu.bean.BaseBean;

public class GsonUtil {
    private final static Gson INSTANCE = new Gson();
    public static Gson getInstance(){
        return INSTANCE;
    }
    private GsonUtil(){

    }

    public static <T> T getData(final String json){
        int errorCode = INSTANCE.fromJson(json, BaseBean.class).errorCode;
        // Object.class yields Gson's untyped tree of maps, lists, strings and doubles, so T must
        // match that shape.
        T t = (T) INSTANCE.fromJson(json, Object.class);
        return t;
    }

    public static <T> List<T> getDataArr(final String json, Class<T> clazz){
        // Builds List<clazz> at runtime, so elements come back as clazz.
        List<T> item = INSTANCE.fromJson(json,TypeToken.getParameterized(List.class, clazz).getType());
        return item;
    }
}
