// Stand-in for AMap's UiSettings: holds whether the zoom buttons are wanted (the stand-in map draws none).
package com.amap.api.maps;

public class UiSettings {

    private boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
