package sll.city.senlinlu.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import sll.city.senlinlu.R;
import sll.city.senlinlu.appl.Appl;

/**
 * The adapters' holder: the BaseViewHolder setters plus network images and layout weights.
 */
public class CustomViewHolder extends BaseViewHolder {

    public CustomViewHolder(View view) {
        super(view);
    }

    /**
     * Loads the URL into the ImageView with Picasso. Picasso rejects an empty path, so an empty
     * URL is swapped for "http" and the R.drawable.trant error image shows.
     */
    public CustomViewHolder setImage(int viewId, String url) {
        if (TextUtils.isEmpty(url)) {
            url = "http";
        }
        ImageView view = getView(viewId);
        Picasso.with(Appl.INSTANCE).load(url).error(R.drawable.trant).into(view);
        return this;
    }

    /**
     * Loads the URL into the ImageView with Glide.
     */
    public CustomViewHolder setGlideImage(int viewId, String url) {
        ImageView view = getView(viewId);
        Glide.with(view.getContext()).load(url).into(view);
        return this;
    }

    /**
     * Sets the layout weight of a view inside a LinearLayout.
     */
    public CustomViewHolder setWeight(int viewId, int weight) {
        View view = getView(viewId);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        view.setLayoutParams(params);
        return this;
    }
}
