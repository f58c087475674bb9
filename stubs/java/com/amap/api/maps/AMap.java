// Stand-in for AMap's AMap: holds the markers, the camera centre and zoom, and the marker-click listener; its MapView lists the markers.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView mMapView;
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private OnMarkerClickListener mOnMarkerClickListener;
    private LatLng mTarget;
    private float mZoom = 10f;

    AMap(MapView mapView) {
        mMapView = mapView;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            mTarget = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            mZoom = update.zoom;
        }
    }

    public void clear() {
        mMarkers.clear();
        mMapView.showMarkers(mMarkers);
    }

    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (MarkerOptions option : options) {
            added.add(new Marker(option));
            bounds.include(option.getPosition());
        }
        mMarkers.addAll(added);
        if (moveToCenter && !added.isEmpty()) {
            // The padding is ignored, only the midpoint of the bounds becomes the centre, and the
            // zoom stays as it was, unlike AMap, which fits the camera so all the markers show.
            moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0));
        }
        mMapView.showMarkers(mMarkers);
        return added;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    void onMarkerClick(Marker marker) {
        if (mOnMarkerClickListener != null) {
            // The listener's return value is ignored in this stub, whereas in AMap returning false
            // lets the default marker-click handling run.
            mOnMarkerClickListener.onMarkerClick(marker);
        }
    }
}
