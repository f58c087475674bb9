package sll.city.senlinlu.appl;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Appl extends Application {

    static {
        // The lists pull down to refresh and up to load the next page.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /**
     * The process-wide context for code that has no Activity at hand. Set before any screen is
     * created.
     */
    public static Appl INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        // The utility library, the HTTP client and push all keep this context.
        Utils.init(this);
        OkGo.getInstance().init(this);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }
}
