/*
 * Opens an external map app at a given point with a label, choosing among three intent forms.
 * openMap checks two map packages in order by looking for each one's data directory and builds
 * that app's own URI intent. If neither is found, it falls back to a generic geo: URI that any map
 * handler can take. Only the second app's URI gets coordinates converted by transformCoordinates
 * first; the other two pass them through unchanged.
 */
package com.dalretec.doctor.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

public class MapUtils {
	
	/**
	 * [跳转地图]
	 * @param context
	 * @param address 地址名称
	 * @param latitude 纬度
	 * @param longitude 经度
	 */
	public static void openMap(Context context, String address, double latitude, double longitude){
		try{
			Intent intent;
			// Order matters: when both packages are present, the first one checked wins.
			if(isAppInstalled("com.baidu.BaiduMap")){//若存在百度地图则调用
				intent = buildBaiduIntent(address, latitude, longitude);
			} else if (isAppInstalled("com.autonavi.minimap")) {//若存在高德地图应用，则使用
				intent = buildAmapIntent(address, latitude, longitude);
			} else {
				intent = buildGeoIntent(address, latitude, longitude);
			}
			// If no activity handles the intent, the user sees a toast; any other exception is
			// dropped silently, so the caller gets no signal of failure.
			context.startActivity(intent);
		} catch(ActivityNotFoundException anf){
			Toast.makeText(context, "请安装地图应用（百度、高德地图）以继续查看位置详情", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {}
	}
	
	/**
	 * [构建百度地图的跳转Intent]
	 * @param latitude 纬度
	 * @param longitude 经度
	 */
	private static Intent buildBaiduIntent(String address, double latitude, double longitude){
		// The address is URI-encoded so spaces or ampersands in it cannot break the query string;
		// content is sent empty.
		Uri mUri = Uri.parse("baidumap://map/marker?"
				+ "location=" + latitude + "," + longitude
				+ "&title=" + Uri.encode(address)
				+ "&content="
				+ "&traffic=on");
		Intent intent = new Intent();
		intent.setData(mUri);
		intent.setAction(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		return intent;
	}
	
	/**
     * 高德地图转换
     * @param latitude 纬度
	 * @param longitude 经度
     */
    private static Intent buildAmapIntent(String address, double latitude, double longitude){
    	// transformCoordinates returns [longitude, latitude], the reverse of its argument order,
    	// so index 0 goes to longitude.
    	double[] gcjCoordinates  = transformCoordinates(latitude, longitude);
    	longitude = gcjCoordinates[0];
    	latitude = gcjCoordinates[1];
    	
    	Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		// Latitude and longitude here are the converted values, not the ones the caller passed.
		intent.setData(Uri.parse("androidamap://viewMap?sourceApplication=示例应用&poiname=" +  Uri.encode(address) + "&lat=" + latitude + "&lon=" + longitude + "&dev=0"));
		return intent;
    }
    
    private static Intent buildGeoIntent(String address, double latitude, double longitude){
    	// With latitude 30.5, longitude 114.3 and address "A B", this yields
    	// geo:30.5,114.3?q=A%20B.
    	Uri mUri = Uri.parse("geo:"
                +latitude
                +","
                +longitude
                +"?q="
                +Uri.encode(address));
    	return new Intent(Intent.ACTION_VIEW, mUri);
    }
    
    private static boolean isAppInstalled(String packageName){
    	// Tests only whether the package's private data directory exists on the filesystem; no
    	// PackageManager query is made.
    	return new File("/data/data/"+packageName).exists();
    }
    
    /**
    * 将bd-09转换为gcj-02
    * @param lat
    * @param lng
    * @return [经度, 纬度]
    */
    private static double[] transformCoordinates(double lat, double lng){
    	// Offsets are removed first, then the point is treated as a polar radius z and angle
    	// theta, each nudged by a small sine or cosine term, and converted back to Cartesian.
    	double x = lng - 0.0065;
    	double y = lat - 0.006;
    	// 52.35987755982988 = π * 3000 / 180
    	double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
    	double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
    	double[] lowCoordinates = new double[2];
    	double lowLng = z * Math.cos(theta);
    	double lowLat = z * Math.sin(theta);
    	lowCoordinates[0] = lowLng;
    	lowCoordinates[1] = lowLat;
    	return lowCoordinates;
    }
}
