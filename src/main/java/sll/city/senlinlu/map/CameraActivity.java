/*
 * Shows two points on an AMap view, a property read from the "lat"/"lng" extras and a sales office
 * read from "lats"/"lngs", and lets the user frame both or focus on either. While the screen is
 * open, a location client keeps updating the user's position into currlat/currlng. The two
 * navigation rows use that position to start a route in the Gaode app if installed, otherwise the
 * Baidu app, otherwise an in-app route screen. onCreate wires the listeners, starts location, then
 * calls init, which loads the extras, places the markers and frames them. The map and location
 * client follow the activity lifecycle.
 */
package sll.city.senlinlu.map;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

import sll.city.senlinlu.R;
import sll.city.senlinlu.util.DeviceUtil;

public class CameraActivity extends CheckPermissionsActivity {

    private MapView mapView;

    private AMap aMap;

    private float initZoom;

    private final String GAODE_MAP_APP = "com.autonavi.minimap";
    /**
     * Property coordinates, set in init from the "lat" and "lng" extras; 0.0 when an extra is
     * absent.
     */
    double lat;
    double lng;

    /**
     * Sales office coordinates, set in init from the "lats" and "lngs" extras.
     */
    double lats;
    double lngs;

    /**
     * The user's latest position. It stays 0.0 until the first successful fix, and the navigation
     * handlers read 0.0 latitude as "no fix yet".
     */
    double currlat;
    double currlng;


    private  InfoWinAdapter adapter;

     LinearLayout ll_navi;


    /**
     * Created in initLocation and released in destroyLocation, which also nulls both fields so a
     * repeated destroy does nothing.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * Destination labels passed to the external navigation apps: name for the property, names for
     * the sales office.
     */
    String name = "";
    String names = "";

    /**
     * Used as the snippet text on both markers.
     */
    String title = "";

    LinearLayout ll_root;
    TextView tv_title;
    TextView tv_all;
    TextView tv_sale;
    TextView tv_building;
    LinearLayout ll_building;
    LinearLayout ll_salebuilding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_activity);
        DeviceUtil.setStatusBarActivity(this);


        ll_root = (LinearLayout)findViewById(R.id.ll_root);

        tv_all = (TextView)findViewById(R.id.tv_all);
        // Frames both points with 150 px padding. It also highlights this tab and greys the other
        // two. This listener reads tv_building and tv_sale, which are assigned further down in
        // onCreate. That works only because the body runs on a click, after onCreate has finished.
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tv_all.setTextColor(getResources().getColor(R.color.main_green));
                tv_building.setTextColor(getResources().getColor(R.color.text_9));
                tv_sale.setTextColor(getResources().getColor(R.color.text_9));


                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                LatLng ll = new LatLng(lat, lng);
                LatLng llss = new LatLng(lats, lngs);
                boundsBuilder.include(ll);
                boundsBuilder.include(llss);
                // A bounds built from the two points is the smallest box holding both. For
                // example, property (30.10, 120.20) and office (30.12, 120.25) give a box from
                // (30.10, 120.20) to (30.12, 120.25).
                LatLngBounds latLngBounds = boundsBuilder.build();
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds,150));

            }
        });

        tv_sale = (TextView)findViewById(R.id.tv_sale);
        // Focuses on the sales office alone. This is the same camera move that a click on the
        // sales office marker makes.
        tv_sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tv_all.setTextColor(getResources().getColor(R.color.text_9));
                tv_building.setTextColor(getResources().getColor(R.color.text_9));
                tv_sale.setTextColor(getResources().getColor(R.color.main_green));

                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                LatLng ll = new LatLng(lat, lng);
                LatLng llss = new LatLng(lats, lngs);
                boundsBuilder.include(llss);
                // One included point gives a zero-size bounds, so the bounds move only centres the
                // camera. The zoomTo(15) that follows then sets a fixed zoom level.
                LatLngBounds latLngBounds = boundsBuilder.build();
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds,15));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

            }
        });

        tv_building = (TextView)findViewById(R.id.tv_building);
        // Focuses on the property alone, using the same centre-then-zoom-15 steps as the sales
        // office tab.
        tv_building.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tv_all.setTextColor(getResources().getColor(R.color.text_9));
                tv_building.setTextColor(getResources().getColor(R.color.main_green));
                tv_sale.setTextColor(getResources().getColor(R.color.text_9));

                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                LatLng ll = new LatLng(lat, lng);
                LatLng llss = new LatLng(lats, lngs);
                boundsBuilder.include(ll);
                LatLngBounds latLngBounds = boundsBuilder.build();
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds,15));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            }
        });

        mapView = (MapView)findViewById(R.id.map);
        // The MapView must receive onCreate before init calls getMap on it, which is why init runs
        // at the end of this method.
        mapView.onCreate(savedInstanceState);

        ll_navi = (LinearLayout)findViewById(R.id.ll_navi);
        ll_building = (LinearLayout)findViewById(R.id.ll_building);
        ll_salebuilding = (LinearLayout)findViewById(R.id.ll_salebuilding);
        tv_title = (TextView) findViewById(R.id.tv_title);
        // Fixed screen title text.
        tv_title.setText("楼盘导航");


        // Starts navigation from the current position to the property. Apps are tried in this
        // order: Gaode, then Baidu, then the in-app route screen.
        ll_building.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only latitude is tested, so a fix is treated as missing exactly when currlat is
                // still 0.0.
                if(0.0 == currlat){
                    ToastUtils.showShort("定位失败，请重新定位");
                }else {

                    if (isApplicationInstall(GAODE_MAP_APP)) {
                        try {
                            double lat = 0;
                            double lon = 0;

                            // These locals shadow the fields inside the try block only. The catch
                            // block below therefore reads the fields lat/lng again.
                            lat = CameraActivity.this.lat;
                            lon = CameraActivity.this.lng;
                            String uri = "amapuri://route/plan/?dlat=%s&dlon=%s&dname=%s&dev=0&t=0";
                            // Each %s is filled with the double's string form, for example 30.1
                            // becomes "30.1". The name is inserted into the URI text as it is.
                            String routeMap = String.format(uri, lat, lon, name);
                            Intent routeMapIntent = new Intent();
                            routeMapIntent.setAction(Intent.ACTION_VIEW);
                            routeMapIntent.addCategory(Intent.CATEGORY_DEFAULT);
                            routeMapIntent.setData(Uri.parse(routeMap));
                            // Setting the package restricts the intent to the Gaode app, so the
                            // ActivityNotFoundException path is taken when that app has no
                            // matching activity.
                            routeMapIntent.setPackage(GAODE_MAP_APP);
                            startActivity(routeMapIntent);

                        } catch (ActivityNotFoundException e2) {

                            // Used when the Gaode package is installed but no activity accepts
                            // the route intent.
                            Intent intent = new Intent(CameraActivity.this, DriveRouteActivity.class);
                            // DriveRouteActivity receives the start point under
                            // "currlat"/"currlng" and the destination under
                            // "targetlat"/"targetlng".
                            intent.putExtra("currlat",currlat);
                            intent.putExtra("currlng",currlng);

                            intent.putExtra("targetlat",lat);
                            intent.putExtra("targetlng",lng);

                            startActivity(intent);
                        }

                    } else if (isApplicationInstall("com.baidu.BaiduMap")) {


                        com.baidu.mapapi.model.LatLng start = new com.baidu.mapapi.model.LatLng(currlat, currlng);
                        com.baidu.mapapi.model.LatLng end = new com.baidu.mapapi.model.LatLng(lat, lng);
                        // The Baidu start and end points are built from the same numeric
                        // coordinates used for AMap, with no conversion step here.
                        NaviParaOption para = new NaviParaOption().startPoint(start).endPoint(end).startName("当前位置").endName(name);

                        try {
                            BaiduMapNavigation.openBaiduMapNavi(para, CameraActivity.this);
                        } catch (BaiduMapAppNotSupportNaviException e) {
                            // If the Baidu app cannot navigate, the exception is only printed and
                            // no other route is offered.
                            e.printStackTrace();
                        }


                    } else {

                        // SingleRouteCalculateActivity uses other keys than DriveRouteActivity:
                        // "lat"/"lng" carry the start and "lats"/"lngs" carry the destination.
                        Intent intent = new Intent(CameraActivity.this, SingleRouteCalculateActivity.class);
                        intent.putExtra("lat", currlat);
                        intent.putExtra("lng", currlng);
                        intent.putExtra("lats", lat);
                        intent.putExtra("lngs", lng);
                        startActivity(intent);

                    }

                }           }

        });

        // Same three-app sequence as the property row above, but the destination is lats/lngs and
        // the label is names.
        ll_salebuilding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(0.0 == currlat){
                    ToastUtils.showShort("定位失败，请重新定位");
                }else {

                    if (isApplicationInstall(GAODE_MAP_APP)) {
                        try {
                            double lat = 0;
                            double lon = 0;

                            // Here the locals take the sales office coordinates rather than the
                            // property ones.
                            lat = CameraActivity.this.lats;
                            lon = CameraActivity.this.lngs;
                            String uri = "amapuri://route/plan/?dlat=%s&dlon=%s&dname=%s&dev=0&t=0";
                            String routeMap = String.format(uri, lat, lon, names);
                            Intent routeMapIntent = new Intent();
                            routeMapIntent.setAction(Intent.ACTION_VIEW);
                            routeMapIntent.addCategory(Intent.CATEGORY_DEFAULT);
                            routeMapIntent.setData(Uri.parse(routeMap));
                            routeMapIntent.setPackage(GAODE_MAP_APP);
                            startActivity(routeMapIntent);

                        } catch (ActivityNotFoundException e2) {

                            Intent intent = new Intent(CameraActivity.this, DriveRouteActivity.class);
                            intent.putExtra("currlat",currlat);
                            intent.putExtra("currlng",currlng);

                            // In this catch block lats/lngs are the fields, since the try-block
                            // locals are out of scope.
                            intent.putExtra("targetlat",lats);
                            intent.putExtra("targetlng",lngs);

                            startActivity(intent);
                        }

                    } else if (isApplicationInstall("com.baidu.BaiduMap")) {


                        com.baidu.mapapi.model.LatLng start = new com.baidu.mapapi.model.LatLng(currlat, currlng);
                        com.baidu.mapapi.model.LatLng end = new com.baidu.mapapi.model.LatLng(lats, lngs);
                        NaviParaOption para = new NaviParaOption().startPoint(start).endPoint(end).startName("当前位置").endName(names);

                        try {
                            BaiduMapNavigation.openBaiduMapNavi(para, CameraActivity.this);
                        } catch (BaiduMapAppNotSupportNaviException e) {
                            e.printStackTrace();
                        }


                    } else {

                        Intent intent = new Intent(CameraActivity.this, SingleRouteCalculateActivity.class);
                        intent.putExtra("lat", currlat);
                        intent.putExtra("lng", currlng);
                        intent.putExtra("lats", lats);
                        intent.putExtra("lngs", lngs);
                        startActivity(intent);

                    }

                }           }

        });

        // Location starts before init, so fixes may already be arriving while the markers are
        // being placed.
        initLocation();

        init();
    }

    /**
     * Closes the screen. The public method taking a single View has the form that an XML onClick
     * attribute requires.
     */
    public void navi_back(View v){
        finish();
    }

    /**
     * Returns true only when the package manager reports the named package as installed, so the
     * navigation choice depends on whether that package is visible to this app.
     */
    private boolean isApplicationInstall(String uri) {
        try {
            // Flags value 0 asks for no extra package details. Only whether the lookup throws
            // matters here.
            getPackageManager().getPackageInfo(uri, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    private void init() {
        // The map object is fetched once and reused for every later call.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        aMap.getUiSettings().setZoomControlsEnabled(false);



        // getDoubleExtra returns the 0.0 default when a key is missing, so a missing extra puts
        // that point at (0, 0).
        lat = getIntent().getDoubleExtra("lat",0.0);
        lats = getIntent().getDoubleExtra("lats",0.0);

        lng = getIntent().getDoubleExtra("lng",0.0);
        lngs = getIntent().getDoubleExtra("lngs",0.0);

        // getStringExtra returns null when a key is missing.
        name = getIntent().getStringExtra("name");
        names = getIntent().getStringExtra("names");
        title = getIntent().getStringExtra("title");

        final  LatLng ll = new LatLng(lat, lng);
        final  LatLng llss = new LatLng(lats, lngs);

        //添加楼盘和售楼部标记
        aMap.clear();
        // Inflating with ll_root as parent but attach set to false resolves layout parameters
        // without adding the view to the screen. The view is used only to render the marker
        // bitmap.
        View viewMarker = getLayoutInflater().inflate(R.layout.info_marker, ll_root, false);
        TextView tv = (TextView) viewMarker.findViewById(R.id.titleTv);
        tv.setText("楼盘");
        // The title strings set here are what the marker click listener compares against, so they
        // must match exactly.
        MarkerOptions options = new MarkerOptions()
                .position(ll)
                .icon(BitmapDescriptorFactory.fromView(viewMarker))
                .title("楼盘")
                .snippet(title)
                .visible(true);

        View viewMarkers = getLayoutInflater().inflate(R.layout.info_marker, ll_root, false);
        TextView tvs = (TextView) viewMarkers.findViewById(R.id.titleTv);
        tvs.setText("售楼部");
        MarkerOptions optionss = new MarkerOptions()
                .position(llss)
                .icon(BitmapDescriptorFactory.fromView(viewMarkers))
                .title("售楼部")
                .snippet(title)
                .visible(true);

        // Both markers are added in one call from a two-element list.
        ArrayList<MarkerOptions> options1 = new ArrayList<>();
        options1.add(options);
        options1.add(optionss);
        aMap.addMarkers(options1,true);


        Handler handler=new Handler();

        // The same two-point framing as the "all" tab. It uses the final locals captured here
        // rather than re-reading the fields.
        Runnable runnable=new Runnable(){
            @Override
            public void run() {

                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                boundsBuilder.include(ll);
                boundsBuilder.include(llss);
                LatLngBounds latLngBounds = boundsBuilder.build();
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds,150));
            }
        };

        // The Handler is bound to the main thread's looper, so the framing runs there 200 ms later
        // instead of inside onCreate.
        handler.postDelayed(runnable,200);

        AMap.OnMarkerClickListener  onMarkerClickListener = new AMap.OnMarkerClickListener(){
            @Override
            public boolean onMarkerClick(Marker marker) {

                // Markers are told apart only by their title text. A marker with any other title
                // changes nothing but is still reported as handled.
                if(marker.getOptions().getTitle().equals("售楼部")){
                    tv_all.setTextColor(getResources().getColor(R.color.text_9));
                    tv_building.setTextColor(getResources().getColor(R.color.text_9));
                    tv_sale.setTextColor(getResources().getColor(R.color.main_green));

                    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                    LatLng ll = new LatLng(lat, lng);
                    LatLng llss = new LatLng(lats, lngs);
                    boundsBuilder.include(llss);
                    LatLngBounds latLngBounds = boundsBuilder.build();
                    aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds,15));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

                }else if(marker.getOptions().getTitle().equals("楼盘")){
                    tv_all.setTextColor(getResources().getColor(R.color.text_9));
                    tv_building.setTextColor(getResources().getColor(R.color.main_green));
                    tv_sale.setTextColor(getResources().getColor(R.color.text_9));

                    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                    LatLng ll = new LatLng(lat, lng);
                    LatLng llss = new LatLng(lats, lngs);
                    boundsBuilder.include(ll);
                    LatLngBounds latLngBounds = boundsBuilder.build();
                    aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds,15));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                }
                // Returning true marks the click as handled, so the map skips its own default
                // marker-click behaviour.
                return true;
            }
        };

        aMap.setOnMarkerClickListener(onMarkerClickListener);

    }




    /**
     * Wires the client with the options and listener before startLocation, so the first result
     * already goes to locationListener.
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this.getApplicationContext());
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);

        // With setOnceLocation(false) and a 2000 ms interval, this keeps delivering fixes about
        // every 2 seconds until destroyLocation runs.
        locationClient.startLocation();
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置gps不优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(false);//设置为持续定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        // This setter is called on the class, not on mOption, so the protocol choice is not
        // carried by the returned option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言为默认语言
        return mOption;
    }

    /**
     * Fires on each location result. It is the only place currlat/currlng are written.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Error code 0 means success. On any other code or a null result, the previous
                // position is kept, and if there was none it stays 0.0.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功，记录当前位置

                    currlat = amapLocation.getLatitude();
                    currlng = amapLocation.getLongitude();


                }
            }
        }
    };



    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mapView. onResume ()，重新绘制加载地图
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mapView. onPause ()，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView. onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is stopped before the map is destroyed, and both happen after the
        // superclass teardown.
        destroyLocation();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mapView.onDestroy();
    }

    /**
     * 根据给定的 {@link CameraUpdate} 直接改变地图状态，不使用动画。
     * @param update 地图状态的更新
     */
    private void changeCamera(CameraUpdate update) {
        // Applies the update immediately, with no animation.
        aMap.moveCamera(update);

    }

    /**
     * 销毁定位
     */
    private void destroyLocation(){
        if (null != locationClient) {
            // AMapLocationClient在当前Activity实例化，需在onDestroy中销毁
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }
}
