/*
 * A RecyclerView holder that finds child views of one item by id, caches each lookup, and offers
 * setters for text, images, backgrounds, visibility, text color and clicks. Each setter returns
 * the holder, so calls can be chained. Clicks go through one listener kept on the holder, which is
 * read when the click happens, so it can be set before or after views are wired.
 */
package sll.city.senlinlu.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import sll.city.senlinlu.appl.Appl;

/**
 * Generic RecyclerView adapter holder
 * Using:
 * holder.setText(R.id.tv_movie_name, movie.getName())
 * .setText(R.id.tv_movie_name, movie.getName())
 * .setOnClickListener(R.id.iv_poster);
 */

public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Cache of child views keyed by id. An id with no matching view is stored as null, so it is
     * searched for again on the next call.
     */
    private final SparseArray<View> views;
    private final Context           context;
    private       View              convertView;

    private IOnClickedListener mListener;

    public void setIOnClickedListener(IOnClickedListener listener) {
        this.mListener = listener;
    }

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        views = new SparseArray<>();
        this.convertView = itemView;
    }

    /**
     * According to the View's ID to get a View
     *
     * @param viewId id of view
     * @param <T>    T extends View
     * @return View
     */
    public <T extends View> T retrieveView(int viewId) {
        View view = views.get(viewId);

        if (view == null) {
            // findViewById returns null when the item has no child with this id, and setters that
            // use the result then throw.
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }

        // Unchecked cast: the caller's target type decides, and a mismatch fails with
        // ClassCastException where the result is used.
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) retrieveView(viewId)).setText(text);
        return this;
    }

    public BaseViewHolder setImageUrl(int viewId, String url) {
        ImageView imageView = retrieveView(viewId);
        // The url must not be null. Every occurrence is replaced, so "a/Public/b.jpg" becomes
        // "a/public/b.jpg".
        if (url.contains("Public"))
            url = url.replace("Public", "public");
        Picasso.with(Appl.INSTANCE).load(url).into(imageView);
        return this;
    }

    public BaseViewHolder setBackground(int viewId, Drawable drawable) {

        View view = retrieveView(viewId);
        // setBackground exists only from API 16 onward, so older devices fall back to
        // setBackgroundDrawable.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId) {
        retrieveView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the click does nothing.
                if (mListener != null) {
                    mListener.onClick(view);
                }
            }
        });

        return this;
    }

    public BaseViewHolder setVisible(int viewId, boolean isVisible) {
        // Hiding uses GONE, so the view also gives up its layout space.
        retrieveView(viewId).setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        ((TextView) retrieveView(viewId)).setTextColor(color);
        return this;
    }

    public String getText(int viewId) {
        return ((TextView) retrieveView(viewId)).getText().toString();
    }

    /**
     * Get the entire item view
     *
     * @return View
     */
    public View getView() {
        return convertView;
    }

    public interface IOnClickedListener {
        void onClick(View view);
    }

}
