// Stand-in for AMap's MapView: no map tiles can be drawn here, so it lists its AMap's visible markers as rows of their titles; tapping a row is a marker click.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;

import java.util.List;

public class MapView extends FrameLayout {

    private final LinearLayout mMarkerList;
    private final AMap mMap;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMarkerList = new LinearLayout(context);
        mMarkerList.setOrientation(LinearLayout.VERTICAL);
        addView(mMarkerList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMap = new AMap(this);
    }

    public AMap getMap() {
        return mMap;
    }

    /**
     * Empty in this stub, as are onResume, onPause and onSaveInstanceState; AMap's MapView needs
     * onCreate before its map works.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        mMap.clear();
    }

    void showMarkers(List<Marker> markers) {
        mMarkerList.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (final Marker marker : markers) {
            if (!marker.getOptions().isVisible()) continue;
            TextView row = new TextView(getContext());
            row.setText(marker.getTitle());
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMap.onMarkerClick(marker);
                }
            });
            mMarkerList.addView(row);
        }
    }
}
