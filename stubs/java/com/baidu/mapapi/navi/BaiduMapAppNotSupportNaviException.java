// Stand-in for Baidu map's BaiduMapAppNotSupportNaviException: thrown when no Baidu Map app takes the navigation request.
package com.baidu.mapapi.navi;

public class BaiduMapAppNotSupportNaviException extends Exception {

    public BaiduMapAppNotSupportNaviException(String message) {
        super(message);
    }
}
