package sll.city.senlinlu.appl;

import android.app.Application;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

public class Appl extends Application {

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
        // Without a header and a footer the lists' refresh layouts never refresh or load more.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new TextView(context)));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(new TextView(context)));
    }
}
