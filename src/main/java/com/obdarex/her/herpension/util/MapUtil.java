/*
 * Checks whether three map apps are installed and converts coordinates between the Baidu and Gaode
 * coordinate systems. It launches route planning in one of those apps by building that app's URI
 * scheme and firing a VIEW intent bound to its package. Only the Baidu launcher converts its
 * coordinates, through gaoDeToBaidu, before building the URI. The Gaode and Tencent launchers pass
 * the given coordinates unchanged.
 */
package com.obdarex.her.herpension.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;

public class MapUtil {
    // 腾讯地图
    public static final String PN_TENCENT_MAP = "com.tencent.map";
    // 百度地图
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    // 高德地图
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";

    public static boolean isGdMapInstalled (){
        return isInstallPackage(PN_GAODE_MAP);
    }
    public static boolean isBaiduMapInstalled(){
        return isInstallPackage(PN_BAIDU_MAP);
    }
    public static boolean isTencentMapInstalled(){
        return isInstallPackage(PN_TENCENT_MAP);
    }


    //判断App是否安装
    private static boolean isInstallPackage(String packageName){
        return AppUtils.isAppInstalled(packageName);
    }

    // 将百度地图坐标转换为高德坐标
    public static double[] bdToGaoDe (double bdLat, double bdLon){
        // Reverses gaoDeToBaidu: it removes the fixed offsets, moves to polar form, and subtracts
        // the small radius and angle corrections that gaoDeToBaidu adds.
        double[] gdLatLon = new double[2];
        double x = bdLon - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        gdLatLon[0] = z * Math.cos(theta);
        gdLatLon[1] = z * Math.sin(theta);
        return gdLatLon;
    }

    // 将高德坐标转换为百度坐标
    private static double[] gaoDeToBaidu (double gdLat, double gdLon){
        // Adds small sine and cosine corrections to the point's radius and angle, then returns to
        // Cartesian form with offsets of 0.006 latitude and 0.0065 longitude. The result is
        // [latitude, longitude].
        double[] bdLatLon = new double[2];
        double z = Math.sqrt(gdLat * gdLat + gdLon * gdLon) + 0.00002 * Math.sin(gdLat * 52.35987755982988);
        double theta = Math.atan2(gdLat, gdLon) + 0.000003 * Math.cos(gdLon * 52.35987755982988);
        bdLatLon[0] = z * Math.sin(theta) + 0.006;
        bdLatLon[1] = z * Math.cos(theta) + 0.0065;
        return bdLatLon;
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat,
                                     double dlon, String dname) {
        StringBuilder stringBuffer =
                new StringBuilder("amapuri://route/plan?");
        if (slat != 0) {
            stringBuffer.append("sname=").append(sname).append("&slat=").append(slat).append("&slon=")
                    .append(slon);
        }
        stringBuffer.append("&dlat=").append(dlat).append("&dlon=").append(dlon)
                .append("&dname=").append(dname)
                .append("&dev=0").append("&t=0");
        // 调高德地图导航控件
        Intent intent = new Intent("android.intent.action.VIEW");
        // Binding the package means only the Gaode app can handle the URI. startActivity throws
        // ActivityNotFoundException when no activity there handles it, and isGdMapInstalled can
        // check for the app beforehand.
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(stringBuffer.toString()));
        context.startActivity(intent);
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        StringBuilder stringBuffer =
                new StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_REFERER");

        // As in openGaoDeNavi, a start latitude of 0 leaves out the from and fromcoord parameters.
        if (slat != 0) {
            stringBuffer.append("&from=").append(sname).append("&fromcoord=").append(slat).append(",").append(slon);
        }
        stringBuffer.append("&to=").append(dname).append("&tocoord=").append(dlat).append(",").append(dlon);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage(PN_TENCENT_MAP);
        intent.setData(Uri.parse(stringBuffer.toString()));
        context.startActivity(intent);
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat,
                                     double dlon, String dname) {
        // The destination here, and the start below, are converted from Gaode to Baidu coordinates
        // before they go into the URI.
        double[]bdLatLon=gaoDeToBaidu(dlat,dlon);
        double dlat_ = bdLatLon[0];
        double dlon_ = bdLatLon[1];
        String urlString="baidumap://map/direction?mode=driving&";
        StringBuilder stringBuffer = new StringBuilder(urlString);
        // With no start, the trailing '&' of the base URI is followed directly by '&destination',
        // which gives '&&'.
        if (slat != 0) {
            bdLatLon=gaoDeToBaidu(slat,slon);
            double slat_=bdLatLon[0];
            double slon_=bdLatLon[1];
            stringBuffer.append("origin=latlng:").append(slat_).append(",").append(slon_).append("|name:").append(sname);
        }
        stringBuffer.append("&destination=latlng:").append(dlat_).append(",").append(dlon_)
                .append("|name:").append(dname);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse(stringBuffer.toString()));
        context.startActivity(intent);
    }


}
