/*
 * Shows a position in one of two map apps through a view Intent. Callers first ask
 * isGaodeMapInstalled or isBaiduMapInstalled, then call the matching open method. That method
 * encodes the labels into the app's URI, pins the Intent to the app's package and starts it
 * through start. start adds a new-task flag when the context is not an Activity.
 */
package com.synedex.wisdom.app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.synedex.wisdom.app.MyApplication;

/**
 * Hands a position over to an installed map app (Gaode/AMap or Baidu Map) through the URI
 * schemes those apps publish. Coordinates are taken as GCJ-02, the system both apps show.
 */
public class MapNavigator {

    /**
     * Package name of Gaode (AMap).
     */
    public static final String GAODE_PACKAGE = "com.autonavi.minimap";

    /**
     * Package name of Baidu Map.
     */
    public static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";

    private MapNavigator() {
    }

    public static boolean isGaodeMapInstalled() {
        return isInstalled(GAODE_PACKAGE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU_PACKAGE);
    }

    /**
     * Uses the application context, so the check needs no Activity. NameNotFoundException from
     * getPackageInfo is read as "not installed".
     */
    private static boolean isInstalled(String packageName) {
        try {
            MyApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shows the point in Gaode: androidamap://viewMap?sourceApplication=..&poiname=..&lat=..&lon=..&dev=0
     *
     * @param appName  name of the calling app, shown by Gaode as the source
     * @param poiName  label of the point
     */
    public static void openGaodeMap(Context context, double latitude, double longitude, String appName, String poiName) {
        // Labels go through Uri.encode so that spaces, '&' or Chinese text cannot break the query.
        // Coordinates are appended in Double's text form, e.g. 31.2304 stays 31.2304.
        Uri uri = Uri.parse("androidamap://viewMap?sourceApplication=" + Uri.encode(appName)
                + "&poiname=" + Uri.encode(poiName)
                + "&lat=" + latitude
                + "&lon=" + longitude
                + "&dev=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Pinning the package means no chooser appears. If the app is missing, startActivity
        // throws ActivityNotFoundException, so callers check isGaodeMapInstalled first.
        intent.setPackage(GAODE_PACKAGE);
        start(context, intent);
    }

    /**
     * Shows the point in Baidu Map: baidumap://map/marker?location=lat,lon&title=..&content=..&coord_type=gcj02
     *
     * @param title label of the point
     */
    public static void openBaiduMap(Context context, double latitude, double longitude, String title) {
        // The point is sent as "lat,lon", e.g. location=31.2304,121.4737. The title is used as
        // both title and content, and src carries this app's package name.
        Uri uri = Uri.parse("baidumap://map/marker?location=" + latitude + "," + longitude
                + "&title=" + Uri.encode(title)
                + "&content=" + Uri.encode(title)
                + "&coord_type=gcj02"
                + "&src=" + Uri.encode(context.getPackageName()));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(BAIDU_PACKAGE);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            // The platform requires FLAG_ACTIVITY_NEW_TASK when starting an Activity from a
            // non-Activity context, such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
