/*
 * Base for activities. onCreate hides the title bar, sets the layout from getLayoutId, binds
 * ButterKnife fields, styles the status bar and then calls onCreateView, so subclasses already
 * have bound views there. It also provides helpers for toasts, going back, setting the title and
 * loading images.
 */
package sll.city.senlinlu.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import sll.city.senlinlu.R;
import sll.city.senlinlu.appl.Appl;
import sll.city.senlinlu.util.DeviceUtil;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, which runs just after it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        DeviceUtil.setStatusBarActivity(this);
        onCreateView(savedInstanceState);
    }


    public void t(String s) {
        Toast.makeText(BaseActivity.this, s, Toast.LENGTH_SHORT).show();
    }

    public void navi_back(View view) {
        finish();
    }

    public void title(String title) {
        // The layout needs a view with id tv_title; without one findViewById returns null and
        // setText throws.
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
    }

    public abstract int getLayoutId();

    public abstract void onCreateView(@Nullable Bundle savedInstanceState);

    /**
     * 用Picasso显示图片 网络
     */
    public void setImgByUrl(String url, ImageView imageview) {
        // Loads through the application context; a failed load shows the trant drawable.
        Picasso.with(Appl.INSTANCE).load(url)
                .error(R.drawable.trant).into(imageview);
    }
}
