/*
 * Shows a swipeable, zoomable gallery of image URLs passed in the intent, opening at the one equal
 * to curImageUrl. A "current/total" counter in tv_number is kept in step with the page. Each page
 * is a PhotoView made on demand and filled by Glide. Leaving through navi_back returns the final
 * page as the "index" result extra.
 */
package sll.city.senlinlu.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.util.DeviceUtil;

public class PhotoBrowserActivity extends BaseActivity {

    private ViewPager mPager;

    PagerAdapter adapter;

    String[] imageUrls;
    String curImageUrl;
    int index = 0;

    @BindView(R.id.tv_number)
    TextView tv_number;

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_pager;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        DeviceUtil.setBlackStatusBarActivity(this);
        title("图片浏览");
        imageUrls = getIntent().getStringArrayExtra("imageUrls");
        if(imageUrls==null){
            // When no String array was passed, the same extra must hold a serializable list of
            // strings, which is copied into an array.
            imageUrls = (String[]) ((ArrayList<?>) getIntent().getSerializableExtra("imageUrls")).toArray(new String[0]);
        }
        curImageUrl = getIntent().getStringExtra("curImageUrl");
        // The first exact match wins; if nothing matches, index stays 0 and the first image opens.
        // curImageUrl must be non-null for equals to be called.
        for (int i = 0; i < imageUrls.length; i++) {
            if(curImageUrl.equals(imageUrls[i])) {
                index = i;
                break;
            }
        }
        // index is zero-based, so one is added: urls a, b, c with curImageUrl b give index 1 and
        // "2/3".
        tv_number.setText((index+1)+"/"+imageUrls.length);

        mPager = (ViewPager) findViewById(R.id.pager);
        // Converts a 15 dp gap between pages to pixels; at density 3 that is 45 px, with any
        // fraction truncated by the cast.
        mPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));

        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(PhotoBrowserActivity.this);

                // 启用图片缩放功能
                photoView.enable();
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                // position stays within the array because getCount returns imageUrls.length.
                Glide.with(PhotoBrowserActivity.this).load(imageUrls[position]).into(photoView);

                // Now just add PhotoView to ViewPager and return it
                container.addView(photoView);

                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The object handed back by instantiateItem is the view itself, which is why it
                // can be removed directly and why isViewFromObject compares by identity.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };

        mPager.setAdapter(adapter);
        // Called after setAdapter so the index refers to pages that exist.
        mPager.setCurrentItem(index);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the same one-based format as the first label, so the third page of five
                // reads "3/5".
                tv_number.setText((position+1)+"/"+imageUrls.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void navi_back(View view) {
        Intent intent = new Intent();
        // Reports the zero-based page the user ended on, along with RESULT_OK.
        intent.putExtra("index", mPager.getCurrentItem());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
